/*
 * Binds the bp_prize layout, whose root is a RelativeLayout, to six typed fields: two buttons, two
 * text views, an image view and a FrameLayout. inflate creates the layout and defers to bind,
 * which requires all six ids below the root. bind reports the first one missing, or else builds
 * the immutable holder.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class BpPrizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bpPrizeClose;

  @NonNull
  public final Button bpPrizeGet;

  @NonNull
  public final TextView bpPrizeHat;

  @NonNull
  public final ImageView bpPrizeImg;

  @NonNull
  public final TextView bpPrizeName;

  /**
   * Holds a FrameLayout despite its name, because bind narrows the view with id textView12 to
   * FrameLayout. If that id were on a TextView in the layout, bind would throw ClassCastException.
   */
  @NonNull
  public final FrameLayout textView12;

  private BpPrizeBinding(@NonNull RelativeLayout rootView, @NonNull Button bpPrizeClose,
      @NonNull Button bpPrizeGet, @NonNull TextView bpPrizeHat, @NonNull ImageView bpPrizeImg,
      @NonNull TextView bpPrizeName, @NonNull FrameLayout textView12) {
    this.rootView = rootView;
    this.bpPrizeClose = bpPrizeClose;
    this.bpPrizeGet = bpPrizeGet;
    this.bpPrizeHat = bpPrizeHat;
    this.bpPrizeImg = bpPrizeImg;
    this.bpPrizeName = bpPrizeName;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout parameters and attaching happens separately below, so
    // with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.bp_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpPrizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bp_prize_close;
      // Close and get are both Buttons told apart only by id, so swapping the two ids in the
      // layout would bind without error but swap the fields.
      Button bpPrizeClose = ViewBindings.findChildViewById(rootView, id);
      if (bpPrizeClose == null) {
        break missingId;
      }

      id = R.id.bp_prize_get;
      Button bpPrizeGet = ViewBindings.findChildViewById(rootView, id);
      if (bpPrizeGet == null) {
        break missingId;
      }

      id = R.id.bp_prize_hat;
      TextView bpPrizeHat = ViewBindings.findChildViewById(rootView, id);
      if (bpPrizeHat == null) {
        break missingId;
      }

      id = R.id.bp_prize_img;
      ImageView bpPrizeImg = ViewBindings.findChildViewById(rootView, id);
      if (bpPrizeImg == null) {
        break missingId;
      }

      id = R.id.bp_prize_name;
      TextView bpPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (bpPrizeName == null) {
        break missingId;
      }

      id = R.id.textView12;
      FrameLayout textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // Cast to RelativeLayout to match the narrowed return type of getRoot. A root of any other
      // class throws ClassCastException even after all lookups have passed.
      return new BpPrizeBinding((RelativeLayout) rootView, bpPrizeClose, bpPrizeGet, bpPrizeHat,
          bpPrizeImg, bpPrizeName, textView12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
