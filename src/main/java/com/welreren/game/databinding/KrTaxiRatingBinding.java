/*
 * Gives typed access to the views of the kr_taxi_rating layout, whose root is a FrameLayout
 * holding a RatingBar, four buttons, a title TextView and a plain View. inflate builds the tree
 * and passes its root to bind. bind checks the seven child ids in order and either throws for the
 * first one that is absent or builds the binding through the private constructor. The fields are
 * final and set once per tree.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class KrTaxiRatingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so whatever view carries kr_rating_view is accepted without a type check.
   */
  @NonNull
  public final View krRatingView;

  @NonNull
  public final RatingBar krTaxiBar;

  @NonNull
  public final Button krTaxiButt0;

  @NonNull
  public final Button krTaxiButt1;

  @NonNull
  public final Button krTaxiButt2;

  @NonNull
  public final Button krTaxiButt3;

  @NonNull
  public final TextView krTaxiRatingTitle;

  /**
   * The four Button parameters share a type, so the order here must match the call in bind;
   * otherwise the numbered fields would silently point at the wrong buttons.
   */
  private KrTaxiRatingBinding(@NonNull FrameLayout rootView, @NonNull View krRatingView,
      @NonNull RatingBar krTaxiBar, @NonNull Button krTaxiButt0, @NonNull Button krTaxiButt1,
      @NonNull Button krTaxiButt2, @NonNull Button krTaxiButt3,
      @NonNull TextView krTaxiRatingTitle) {
    this.rootView = rootView;
    this.krRatingView = krRatingView;
    this.krTaxiBar = krTaxiBar;
    this.krTaxiButt0 = krTaxiButt0;
    this.krTaxiButt1 = krTaxiButt1;
    this.krTaxiButt2 = krTaxiButt2;
    this.krTaxiButt3 = krTaxiButt3;
    this.krTaxiRatingTitle = krTaxiRatingTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrTaxiRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrTaxiRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately below, so bind always
    // receives the inflated root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.kr_taxi_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrTaxiRatingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id, which is then reported.
    int id;
    // id always holds the last id tried. For example, if kr_taxi_butt2 is absent, four lookups
    // succeed and the error names kr_taxi_butt2.
    missingId: {
      id = R.id.kr_rating_view;
      View krRatingView = ViewBindings.findChildViewById(rootView, id);
      if (krRatingView == null) {
        break missingId;
      }

      id = R.id.kr_taxi_bar;
      RatingBar krTaxiBar = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiBar == null) {
        break missingId;
      }

      id = R.id.kr_taxi_butt0;
      Button krTaxiButt0 = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiButt0 == null) {
        break missingId;
      }

      id = R.id.kr_taxi_butt1;
      Button krTaxiButt1 = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiButt1 == null) {
        break missingId;
      }

      id = R.id.kr_taxi_butt2;
      Button krTaxiButt2 = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiButt2 == null) {
        break missingId;
      }

      id = R.id.kr_taxi_butt3;
      Button krTaxiButt3 = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiButt3 == null) {
        break missingId;
      }

      id = R.id.kr_taxi_rating_title;
      TextView krTaxiRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiRatingTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException once every lookup
      // has passed.
      return new KrTaxiRatingBinding((FrameLayout) rootView, krRatingView, krTaxiBar, krTaxiButt0,
          krTaxiButt1, krTaxiButt2, krTaxiButt3, krTaxiRatingTitle);
    }
    // Converts the missing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
