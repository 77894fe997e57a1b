/*
 * Holds typed references to the five views of the colorpick layout, so callers can reach them
 * without doing their own lookups. Both inflate overloads end in bind, and a caller can also pass
 * an already inflated root to bind directly. bind finds every required child before it builds the
 * object, so an instance exists only when all five views were found; otherwise it throws.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;
import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

public final class ColorpickBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reachable only through getRoot, which returns it
   * typed as RelativeLayout rather than View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AlphaTileView alphaTileView;

  @NonNull
  public final Button closeThisDialogColor;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final BrightnessSlideBar colorSlideBar;

  @NonNull
  public final TextView titleThisColor;

  private ColorpickBinding(@NonNull RelativeLayout rootView, @NonNull AlphaTileView alphaTileView,
      @NonNull Button closeThisDialogColor, @NonNull ColorPickerView colorPickerView,
      @NonNull BrightnessSlideBar colorSlideBar, @NonNull TextView titleThisColor) {
    this.rootView = rootView;
    this.alphaTileView = alphaTileView;
    this.closeThisDialogColor = closeThisDialogColor;
    this.colorPickerView = colorPickerView;
    this.colorSlideBar = colorSlideBar;
    this.titleThisColor = titleThisColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorpickBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes from XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorpickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and attaching
    // happens below. If attachToParent is true with a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.colorpick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorpickBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.alpha_tile_view;
      // The generic lookup result is cast to the local's type, so a view with this id but another
      // class throws ClassCastException instead of breaking out.
      AlphaTileView alphaTileView = ViewBindings.findChildViewById(rootView, id);
      if (alphaTileView == null) {
        break missingId;
      }

      id = R.id.close_this_dialog_color;
      Button closeThisDialogColor = ViewBindings.findChildViewById(rootView, id);
      if (closeThisDialogColor == null) {
        break missingId;
      }

      id = R.id.colorPickerView;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.color_slide_bar;
      BrightnessSlideBar colorSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (colorSlideBar == null) {
        break missingId;
      }

      id = R.id.title_this_color;
      TextView titleThisColor = ViewBindings.findChildViewById(rootView, id);
      if (titleThisColor == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast still fails if rootView is not a
      // RelativeLayout.
      return new ColorpickBinding((RelativeLayout) rootView, alphaTileView, closeThisDialogColor,
          colorPickerView, colorSlideBar, titleThisColor);
    }
    // Example: if close_this_dialog_color is absent, id still holds that id, and getResourceName
    // turns it into its package:id/close_this_dialog_color form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
