/*
 * Binds the views of the activity_prize layout: a LinearLayout root holding a cancel button frame,
 * two images and two text views. inflate builds the layout and passes it to bind. bind looks up
 * each child by id and throws a NullPointerException naming the first one absent.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class ActivityPrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cancelButton;

  @NonNull
  public final TextView instruction;

  /**
   * This is the same object as rootView. bind takes it from the root cast rather than from a
   * lookup, so it never triggers the missing-id path.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView winBack;

  @NonNull
  public final ImageView winImage;

  @NonNull
  public final TextView winText;

  private ActivityPrizeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cancelButton, @NonNull TextView instruction,
      @NonNull LinearLayout root, @NonNull ImageView winBack, @NonNull ImageView winImage,
      @NonNull TextView winText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.instruction = instruction;
    this.root = root;
    this.winBack = winBack;
    this.winImage = winImage;
    this.winText = winText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the returned view is always the new root. Any
    // attaching happens on the next step.
    View root = inflater.inflate(R.layout.activity_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrizeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id".
    int id;
    // Lookup order is cancelButton, instruction, winBack, winImage, winText. If winImage and
    // winText are both absent, the error reports only winImage.
    missingId: {
      id = R.id.cancelButton;
      FrameLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.instruction;
      TextView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after cancelButton
      // and instruction were already found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.winBack;
      ImageView winBack = ViewBindings.findChildViewById(rootView, id);
      if (winBack == null) {
        break missingId;
      }

      id = R.id.winImage;
      ImageView winImage = ViewBindings.findChildViewById(rootView, id);
      if (winImage == null) {
        break missingId;
      }

      id = R.id.winText;
      TextView winText = ViewBindings.findChildViewById(rootView, id);
      if (winText == null) {
        break missingId;
      }

      return new ActivityPrizeBinding((LinearLayout) rootView, cancelButton, instruction, root,
          winBack, winImage, winText);
    }
    // Resolves the int id to its resource name for the message, such as
    // com.welreren.game:id/winText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
