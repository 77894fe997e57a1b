/*
 * Binds the dinner_dialog layout: a LinearLayout root holding a close button, a RecyclerView list,
 * a RelativeLayout under the purchase button id, and several text views. Callers either inflate
 * through an inflate overload or hand an existing root to bind, and both paths end in bind. bind
 * looks up all eight children in a fixed order and builds the binding only when every lookup
 * succeeds. As a result, every public field is final and non-null for as long as the caller keeps
 * the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class DinnerDialogBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeButtonDinnerDialog;

  @NonNull
  public final TextView krDinerCurrencyPriceSum;

  /**
   * Typed as RelativeLayout, not Button, so the layout must declare kr_diner_purchase_button as a
   * RelativeLayout or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout krDinerPurchaseButton;

  @NonNull
  public final TextView krDinerTitlePriceSum;

  @NonNull
  public final TextView krDinerValuePriceSum;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView listItemsFoodDinnerDialog;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView titleNameDinnerDialog;

  private DinnerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeButtonDinnerDialog, @NonNull TextView krDinerCurrencyPriceSum,
      @NonNull RelativeLayout krDinerPurchaseButton, @NonNull TextView krDinerTitlePriceSum,
      @NonNull TextView krDinerValuePriceSum, @NonNull RecyclerView listItemsFoodDinnerDialog,
      @NonNull TextView textView10, @NonNull TextView titleNameDinnerDialog) {
    this.rootView = rootView;
    this.closeButtonDinnerDialog = closeButtonDinnerDialog;
    this.krDinerCurrencyPriceSum = krDinerCurrencyPriceSum;
    this.krDinerPurchaseButton = krDinerPurchaseButton;
    this.krDinerTitlePriceSum = krDinerTitlePriceSum;
    this.krDinerValuePriceSum = krDinerValuePriceSum;
    this.listItemsFoodDinnerDialog = listItemsFoodDinnerDialog;
    this.textView10 = textView10;
    this.titleNameDinnerDialog = titleNameDinnerDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DinnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes layout params. Attaching is a separate
    // step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dinner_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DinnerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the constructor's argument order. If both kr_diner_title_price_sum and
    // textView10 were missing, id would stop at kr_diner_title_price_sum, and only that id would
    // be named.
    missingId: {
      id = R.id.close_button_dinner_dialog;
      Button closeButtonDinnerDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonDinnerDialog == null) {
        break missingId;
      }

      id = R.id.kr_diner_currency_price_sum;
      TextView krDinerCurrencyPriceSum = ViewBindings.findChildViewById(rootView, id);
      if (krDinerCurrencyPriceSum == null) {
        break missingId;
      }

      id = R.id.kr_diner_purchase_button;
      // Like every lookup here, the result is cast to the local's type, so a mismatched class
      // fails with ClassCastException rather than a break.
      RelativeLayout krDinerPurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (krDinerPurchaseButton == null) {
        break missingId;
      }

      id = R.id.kr_diner_title_price_sum;
      TextView krDinerTitlePriceSum = ViewBindings.findChildViewById(rootView, id);
      if (krDinerTitlePriceSum == null) {
        break missingId;
      }

      id = R.id.kr_diner_value_price_sum;
      TextView krDinerValuePriceSum = ViewBindings.findChildViewById(rootView, id);
      if (krDinerValuePriceSum == null) {
        break missingId;
      }

      id = R.id.list_items_food_dinner_dialog;
      RecyclerView listItemsFoodDinnerDialog = ViewBindings.findChildViewById(rootView, id);
      if (listItemsFoodDinnerDialog == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.title_name_dinner_dialog;
      TextView titleNameDinnerDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleNameDinnerDialog == null) {
        break missingId;
      }

      // All eight views are non-null here. Only the cast of rootView to LinearLayout can still
      // fail.
      return new DinnerDialogBinding((LinearLayout) rootView, closeButtonDinnerDialog,
          krDinerCurrencyPriceSum, krDinerPurchaseButton, krDinerTitlePriceSum,
          krDinerValuePriceSum, listItemsFoodDinnerDialog, textView10, titleNameDinnerDialog);
    }
    // getResourceName gives the full package:id/name form of whichever id was being looked up when
    // the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
