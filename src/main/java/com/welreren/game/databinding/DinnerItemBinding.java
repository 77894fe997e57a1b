/*
 * Binds the dinner_item layout: a LinearLayout with two image views and five text views for a food
 * item's title and its price and satiety labels and values. The inflate overloads take an optional
 * parent whose layout params are applied during inflation, while attaching depends on the caller's
 * flag. All paths end in bind, which finds each child in order. bind either returns a fully
 * populated binding or throws naming the first absent id, so holders of the object need no null
 * checks on its fields.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class DinnerItemBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up separately from imageViewDinner by its own id, and both must be present.
   */
  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageView imageViewDinner;

  @NonNull
  public final TextView krTitleDinerPrice;

  @NonNull
  public final TextView krTitleDinerSatiety;

  @NonNull
  public final TextView krValueDinerPrice;

  @NonNull
  public final TextView krValueDinerSatiety;

  @NonNull
  public final TextView titleFoodItem;

  private DinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull ImageView imageViewDinner,
      @NonNull TextView krTitleDinerPrice, @NonNull TextView krTitleDinerSatiety,
      @NonNull TextView krValueDinerPrice, @NonNull TextView krValueDinerSatiety,
      @NonNull TextView titleFoodItem) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.imageViewDinner = imageViewDinner;
    this.krTitleDinerPrice = krTitleDinerPrice;
    this.krTitleDinerSatiety = krTitleDinerSatiety;
    this.krValueDinerPrice = krValueDinerPrice;
    this.krValueDinerSatiety = krValueDinerSatiety;
    this.titleFoodItem = titleFoodItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the inflater builds layout params for the parent's
    // type without adding the view. When attachToParent is false, the caller decides when the view
    // is added.
    View root = inflater.inflate(R.layout.dinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DinnerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seven lookups run in declaration order, and id is overwritten before each one. If
    // kr_value_diner_price is missing after four successful lookups, id is left equal to
    // R.id.kr_value_diner_price.
    missingId: {
      id = R.id.background_image_view;
      // The lookup result is cast to ImageView on assignment, so a view of another class under
      // this id throws ClassCastException.
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.image_view_dinner;
      ImageView imageViewDinner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDinner == null) {
        break missingId;
      }

      id = R.id.kr_title_diner_price;
      TextView krTitleDinerPrice = ViewBindings.findChildViewById(rootView, id);
      if (krTitleDinerPrice == null) {
        break missingId;
      }

      id = R.id.kr_title_diner_satiety;
      TextView krTitleDinerSatiety = ViewBindings.findChildViewById(rootView, id);
      if (krTitleDinerSatiety == null) {
        break missingId;
      }

      id = R.id.kr_value_diner_price;
      TextView krValueDinerPrice = ViewBindings.findChildViewById(rootView, id);
      if (krValueDinerPrice == null) {
        break missingId;
      }

      id = R.id.kr_value_diner_satiety;
      TextView krValueDinerSatiety = ViewBindings.findChildViewById(rootView, id);
      if (krValueDinerSatiety == null) {
        break missingId;
      }

      id = R.id.title_food_item;
      TextView titleFoodItem = ViewBindings.findChildViewById(rootView, id);
      if (titleFoodItem == null) {
        break missingId;
      }

      // Every child was found by this point. The cast requires the root passed to bind to be a
      // LinearLayout.
      return new DinnerItemBinding((LinearLayout) rootView, backgroundImageView, imageViewDinner,
          krTitleDinerPrice, krTitleDinerSatiety, krValueDinerPrice, krValueDinerSatiety,
          titleFoodItem);
    }
    // The failure surfaces as an unchecked NullPointerException, so neither bind nor inflate
    // declares a checked exception.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a missing title_food_item gives a message ending in :id/title_food_item.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
