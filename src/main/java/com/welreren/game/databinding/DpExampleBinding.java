/*
 * Binds the dp_example layout: a RelativeLayout root holding a LinearLayout, two text views and a
 * button. inflate creates the root and passes it to bind, which finds the four children by id in
 * order and either returns an immutable holder or throws, naming the first id it could not find.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class DpExampleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button giveUsAReviewLandmineButton;

  @NonNull
  public final LinearLayout giveUsAReviewLandmineMainLayout;

  @NonNull
  public final TextView giveUsAReviewLandmineText1;

  @NonNull
  public final TextView giveUsAReviewLandmineText2;

  /**
   * The constructor is private, so bind is the only way to obtain an instance and every field is
   * non-null.
   */
  private DpExampleBinding(@NonNull RelativeLayout rootView,
      @NonNull Button giveUsAReviewLandmineButton,
      @NonNull LinearLayout giveUsAReviewLandmineMainLayout,
      @NonNull TextView giveUsAReviewLandmineText1, @NonNull TextView giveUsAReviewLandmineText2) {
    this.rootView = rootView;
    this.giveUsAReviewLandmineButton = giveUsAReviewLandmineButton;
    this.giveUsAReviewLandmineMainLayout = giveUsAReviewLandmineMainLayout;
    this.giveUsAReviewLandmineText1 = giveUsAReviewLandmineText1;
    this.giveUsAReviewLandmineText2 = giveUsAReviewLandmineText2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DpExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DpExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters without attaching it; when attachToParent is
    // true the view is added below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dp_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DpExampleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup so that after a break it names the view not found; if only
    // give_us_a_review_landmine_text_2 is absent, the three earlier checks pass and the message
    // names that id.
    missingId: {
      id = R.id.give_us_a_review_landmine_button;
      Button giveUsAReviewLandmineButton = ViewBindings.findChildViewById(rootView, id);
      if (giveUsAReviewLandmineButton == null) {
        break missingId;
      }

      id = R.id.give_us_a_review_landmine_main_layout;
      LinearLayout giveUsAReviewLandmineMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (giveUsAReviewLandmineMainLayout == null) {
        break missingId;
      }

      id = R.id.give_us_a_review_landmine_text_1;
      TextView giveUsAReviewLandmineText1 = ViewBindings.findChildViewById(rootView, id);
      if (giveUsAReviewLandmineText1 == null) {
        break missingId;
      }

      id = R.id.give_us_a_review_landmine_text_2;
      TextView giveUsAReviewLandmineText2 = ViewBindings.findChildViewById(rootView, id);
      if (giveUsAReviewLandmineText2 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, only after all four
      // children were found.
      return new DpExampleBinding((RelativeLayout) rootView, giveUsAReviewLandmineButton,
          giveUsAReviewLandmineMainLayout, giveUsAReviewLandmineText1, giveUsAReviewLandmineText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is thrown instead of returning null, so no
    // caller receives a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
