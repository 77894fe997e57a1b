/*
 * Binds the bp_rating layout, rooted in a LinearLayout, to six typed fields. bind looks up five
 * views by id in order and stops at the first one missing. The sixth, bpRatingFrame, is the root
 * itself. inflate always goes through bind, so both entry points share the same checks.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class BpRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bpRatingButt;

  /**
   * The same object that getRoot() returns, so changes made through either reference affect the
   * root.
   */
  @NonNull
  public final LinearLayout bpRatingFrame;

  @NonNull
  public final ImageView bpRatingImg;

  @NonNull
  public final TextView bpRatingOrder;

  @NonNull
  public final RecyclerView bpRatingRV;

  @NonNull
  public final TextView textView40;

  private BpRatingBinding(@NonNull LinearLayout rootView, @NonNull Button bpRatingButt,
      @NonNull LinearLayout bpRatingFrame, @NonNull ImageView bpRatingImg,
      @NonNull TextView bpRatingOrder, @NonNull RecyclerView bpRatingRV,
      @NonNull TextView textView40) {
    this.rootView = rootView;
    this.bpRatingButt = bpRatingButt;
    this.bpRatingFrame = bpRatingFrame;
    this.bpRatingImg = bpRatingImg;
    this.bpRatingOrder = bpRatingOrder;
    this.bpRatingRV = bpRatingRV;
    this.textView40 = textView40;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here. A true attachToParent adds the root to the parent
    // afterwards, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.bp_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpRatingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bp_rating_butt;
      Button bpRatingButt = ViewBindings.findChildViewById(rootView, id);
      if (bpRatingButt == null) {
        break missingId;
      }

      // Taken directly from rootView instead of looked up, since findChildViewById searches only
      // below the root and could not return it. No id is checked here, so a root that is not a
      // LinearLayout fails on this cast with ClassCastException before any later lookup runs.
      LinearLayout bpRatingFrame = (LinearLayout) rootView;

      id = R.id.bp_rating_img;
      ImageView bpRatingImg = ViewBindings.findChildViewById(rootView, id);
      if (bpRatingImg == null) {
        break missingId;
      }

      id = R.id.bp_rating_order;
      TextView bpRatingOrder = ViewBindings.findChildViewById(rootView, id);
      if (bpRatingOrder == null) {
        break missingId;
      }

      id = R.id.bp_rating_RV;
      // Narrowed at this assignment, so the id must belong to a RecyclerView or one of its
      // subclasses.
      RecyclerView bpRatingRV = ViewBindings.findChildViewById(rootView, id);
      if (bpRatingRV == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      return new BpRatingBinding((LinearLayout) rootView, bpRatingButt, bpRatingFrame, bpRatingImg,
          bpRatingOrder, bpRatingRV, textView40);
    }
    // Names whichever of the five looked-up ids failed; the frame taken from the root never
    // appears in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
