/*
 * Wraps the view tree of the kr_notification layout and exposes its root plus six required
 * children as final fields. The static inflate methods build the tree and hand it to bind, which
 * looks each child up by ID and either returns a complete instance or throws, naming the first ID
 * it could not find.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class KrNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the same cast of the root in bind, so it always refers to the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout dwRoot;

  @NonNull
  public final Button krNotButton;

  @NonNull
  public final ImageView krNotIcon;

  @NonNull
  public final ProgressBar krNotProgress;

  @NonNull
  public final TextView krNotRuble;

  @NonNull
  public final TextView krNotText;

  @NonNull
  public final FrameLayout krNotView;

  private KrNotificationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dwRoot,
      @NonNull Button krNotButton, @NonNull ImageView krNotIcon,
      @NonNull ProgressBar krNotProgress, @NonNull TextView krNotRuble, @NonNull TextView krNotText,
      @NonNull FrameLayout krNotView) {
    this.rootView = rootView;
    this.dwRoot = dwRoot;
    this.krNotButton = krNotButton;
    this.krNotIcon = krNotIcon;
    this.krNotProgress = krNotProgress;
    this.krNotRuble = krNotRuble;
    this.krNotText = krNotText;
    this.krNotView = krNotView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout parameters here, and the attaching happens
    // separately below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.kr_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrNotificationBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than with the missing-ID exception.
    LinearLayout dwRoot = (LinearLayout) rootView;

    int id;
    // Each failed lookup leaves its ID in id and breaks out of this block, which skips the return;
    // only the first missing view in this order is reported.
    missingId: {
      id = R.id.kr_not_button;
      Button krNotButton = ViewBindings.findChildViewById(rootView, id);
      if (krNotButton == null) {
        break missingId;
      }

      id = R.id.kr_not_icon;
      ImageView krNotIcon = ViewBindings.findChildViewById(rootView, id);
      if (krNotIcon == null) {
        break missingId;
      }

      id = R.id.kr_not_progress;
      ProgressBar krNotProgress = ViewBindings.findChildViewById(rootView, id);
      if (krNotProgress == null) {
        break missingId;
      }

      id = R.id.kr_not_ruble;
      TextView krNotRuble = ViewBindings.findChildViewById(rootView, id);
      if (krNotRuble == null) {
        break missingId;
      }

      id = R.id.kr_not_text;
      TextView krNotText = ViewBindings.findChildViewById(rootView, id);
      if (krNotText == null) {
        break missingId;
      }

      id = R.id.kr_not_view;
      FrameLayout krNotView = ViewBindings.findChildViewById(rootView, id);
      if (krNotView == null) {
        break missingId;
      }

      return new KrNotificationBinding((LinearLayout) rootView, dwRoot, krNotButton, krNotIcon,
          krNotProgress, krNotRuble, krNotText, krNotView);
    }
    // Turns the numeric ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
