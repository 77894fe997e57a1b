/*
 * Binds the views of the tuning apply submenu layout to typed fields, so callers reach the price
 * block, apply-and-buy button, close icon, titles, currency and price texts, divider line and
 * speed-info view without repeated lookups. Both inflate overloads end in bind, which searches the
 * inflated root for each required child in a fixed order. It builds the binding only when all
 * eleven children are found. A missing child ends binding with an exception naming its resource
 * id, so a layout that lacks a view fails at bind time rather than later.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

/**
 * Instances never change after construction; every field is final and set once from views that
 * bind has already checked to be non-null.
 */
public final class TuningSubmenuApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blockPrice;

  @NonNull
  public final Button buttonApplyBuy;

  @NonNull
  public final ImageView buttonCloseSubmenuApply;

  @NonNull
  public final TextView changeTitleSubmenuApply;

  @NonNull
  public final ImageView iconMoneyApply;

  @NonNull
  public final View lineSubmenuApply;

  @NonNull
  public final TextView titlePriceAction;

  @NonNull
  public final TextView titleSubmenuApply;

  @NonNull
  public final TextView tuningCurrencyApply;

  @NonNull
  public final TextView tuningValuePriceApply;

  @NonNull
  public final View viewSpeedInfo;

  /**
   * Private, so bind is the only way to build one; the argument order must match the order bind
   * passes its found views in.
   */
  private TuningSubmenuApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blockPrice, @NonNull Button buttonApplyBuy,
      @NonNull ImageView buttonCloseSubmenuApply, @NonNull TextView changeTitleSubmenuApply,
      @NonNull ImageView iconMoneyApply, @NonNull View lineSubmenuApply,
      @NonNull TextView titlePriceAction, @NonNull TextView titleSubmenuApply,
      @NonNull TextView tuningCurrencyApply, @NonNull TextView tuningValuePriceApply,
      @NonNull View viewSpeedInfo) {
    this.rootView = rootView;
    this.blockPrice = blockPrice;
    this.buttonApplyBuy = buttonApplyBuy;
    this.buttonCloseSubmenuApply = buttonCloseSubmenuApply;
    this.changeTitleSubmenuApply = changeTitleSubmenuApply;
    this.iconMoneyApply = iconMoneyApply;
    this.lineSubmenuApply = lineSubmenuApply;
    this.titlePriceAction = titlePriceAction;
    this.titleSubmenuApply = titleSubmenuApply;
    this.tuningCurrencyApply = tuningCurrencyApply;
    this.tuningValuePriceApply = tuningValuePriceApply;
    this.viewSpeedInfo = viewSpeedInfo;
  }

  /**
   * Returns the inflated root typed as ConstraintLayout, which the cast in bind guarantees.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes from the XML
   * are not resolved against any container.
   */
  @NonNull
  public static TuningSubmenuApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuningSubmenuApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the parent only supplies layout
    // parameters and the view is added explicitly below; when attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.tuning_submenu_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view tree, not just the output of inflate, provided its root is
   * a ConstraintLayout holding all eleven ids.
   */
  @NonNull
  public static TuningSubmenuApplyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.block_price;
      ConstraintLayout blockPrice = ViewBindings.findChildViewById(rootView, id);
      if (blockPrice == null) {
        break missingId;
      }

      id = R.id.button_apply_buy;
      Button buttonApplyBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyBuy == null) {
        break missingId;
      }

      id = R.id.button_close_submenu_apply;
      ImageView buttonCloseSubmenuApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseSubmenuApply == null) {
        break missingId;
      }

      id = R.id.change_title_submenu_apply;
      TextView changeTitleSubmenuApply = ViewBindings.findChildViewById(rootView, id);
      if (changeTitleSubmenuApply == null) {
        break missingId;
      }

      id = R.id.icon_money_apply;
      ImageView iconMoneyApply = ViewBindings.findChildViewById(rootView, id);
      if (iconMoneyApply == null) {
        break missingId;
      }

      id = R.id.line_submenu_apply;
      View lineSubmenuApply = ViewBindings.findChildViewById(rootView, id);
      if (lineSubmenuApply == null) {
        break missingId;
      }

      id = R.id.title_price_action;
      TextView titlePriceAction = ViewBindings.findChildViewById(rootView, id);
      if (titlePriceAction == null) {
        break missingId;
      }

      id = R.id.title_submenu_apply;
      TextView titleSubmenuApply = ViewBindings.findChildViewById(rootView, id);
      if (titleSubmenuApply == null) {
        break missingId;
      }

      id = R.id.tuning_currency_apply;
      TextView tuningCurrencyApply = ViewBindings.findChildViewById(rootView, id);
      if (tuningCurrencyApply == null) {
        break missingId;
      }

      id = R.id.tuning_value_price_apply;
      TextView tuningValuePriceApply = ViewBindings.findChildViewById(rootView, id);
      if (tuningValuePriceApply == null) {
        break missingId;
      }

      id = R.id.view_speed_info;
      View viewSpeedInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeedInfo == null) {
        break missingId;
      }

      // Every child was found, so the root is cast; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new TuningSubmenuApplyBinding((ConstraintLayout) rootView, blockPrice, buttonApplyBuy,
          buttonCloseSubmenuApply, changeTitleSubmenuApply, iconMoneyApply, lineSubmenuApply,
          titlePriceAction, titleSubmenuApply, tuningCurrencyApply, tuningValuePriceApply,
          viewSpeedInfo);
    }
    // Reached only after a break, with id still holding the first lookup that failed; for example,
    // if button_apply_buy is absent the message names that id and the later views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
