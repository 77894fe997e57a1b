/*
 * Gives typed access to every identified view of the kr_taxi_order layout: a ConstraintLayout root
 * holding text views, buttons, a switch, an edit box, image views and several linear and frame
 * layouts. Both inflate overloads build the view tree from that layout and hand its root to bind.
 * bind looks up each child by id, stops at the first one that is absent and throws, and otherwise
 * passes every view to the private constructor. All fields are final and set once, so a binding
 * always reflects the one tree it was built from; callers reach the views through the public
 * fields and the whole tree through getRoot.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

/**
 * Instances come only from bind, because the constructor is private, and both inflate overloads
 * end in bind, so every binding has passed the full set of lookups.
 */
public final class KrTaxiOrderBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the interface's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView krTasiOrderEnd;

  @NonNull
  public final LinearLayout krTaxiOrderBusiness;

  @NonNull
  public final ImageView krTaxiOrderCard;

  @NonNull
  public final Switch krTaxiOrderCheck;

  @NonNull
  public final FrameLayout krTaxiOrderCity;

  @NonNull
  public final Button krTaxiOrderClose;

  @NonNull
  public final LinearLayout krTaxiOrderComfotable;

  @NonNull
  public final EditText krTaxiOrderComm;

  @NonNull
  public final LinearLayout krTaxiOrderEconom;

  @NonNull
  public final Button krTaxiOrderEndButt;

  @NonNull
  public final FrameLayout krTaxiOrderGett;

  @NonNull
  public final ImageView krTaxiOrderMoney;

  @NonNull
  public final ImageView krTaxiOrderPath;

  @NonNull
  public final Button krTaxiOrderSend;

  @NonNull
  public final TextView krTaxiOrderStart;

  /**
   * Declared as a plain View, so any view type found at kr_taxi_order_view is accepted and callers
   * must cast to use widget-specific methods.
   */
  @NonNull
  public final View krTaxiOrderView;

  @NonNull
  public final FrameLayout krTaxiOrderYandex;

  @NonNull
  public final TextView krTaxiTextCity;

  @NonNull
  public final TextView krTaxiTextGett;

  @NonNull
  public final TextView krTaxiTextYandex;

  @NonNull
  public final LinearLayout krTaxiordRowBottom;

  @NonNull
  public final LinearLayout krTaxiordRowTop;

  @NonNull
  public final LinearLayout krTaxiordTariffs;

  @NonNull
  public final LinearLayout krTaxiordTitleRow;

  /**
   * Only bind calls this, after checking that every argument is non-null. Argument order must
   * match the call in bind exactly: seven parameters are LinearLayouts and five are TextViews, so
   * swapping two of the same type would still compile but wire the wrong views to the fields.
   */
  private KrTaxiOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView krTasiOrderEnd,
      @NonNull LinearLayout krTaxiOrderBusiness, @NonNull ImageView krTaxiOrderCard,
      @NonNull Switch krTaxiOrderCheck, @NonNull FrameLayout krTaxiOrderCity,
      @NonNull Button krTaxiOrderClose, @NonNull LinearLayout krTaxiOrderComfotable,
      @NonNull EditText krTaxiOrderComm, @NonNull LinearLayout krTaxiOrderEconom,
      @NonNull Button krTaxiOrderEndButt, @NonNull FrameLayout krTaxiOrderGett,
      @NonNull ImageView krTaxiOrderMoney, @NonNull ImageView krTaxiOrderPath,
      @NonNull Button krTaxiOrderSend, @NonNull TextView krTaxiOrderStart,
      @NonNull View krTaxiOrderView, @NonNull FrameLayout krTaxiOrderYandex,
      @NonNull TextView krTaxiTextCity, @NonNull TextView krTaxiTextGett,
      @NonNull TextView krTaxiTextYandex, @NonNull LinearLayout krTaxiordRowBottom,
      @NonNull LinearLayout krTaxiordRowTop, @NonNull LinearLayout krTaxiordTariffs,
      @NonNull LinearLayout krTaxiordTitleRow) {
    this.rootView = rootView;
    this.krTasiOrderEnd = krTasiOrderEnd;
    this.krTaxiOrderBusiness = krTaxiOrderBusiness;
    this.krTaxiOrderCard = krTaxiOrderCard;
    this.krTaxiOrderCheck = krTaxiOrderCheck;
    this.krTaxiOrderCity = krTaxiOrderCity;
    this.krTaxiOrderClose = krTaxiOrderClose;
    this.krTaxiOrderComfotable = krTaxiOrderComfotable;
    this.krTaxiOrderComm = krTaxiOrderComm;
    this.krTaxiOrderEconom = krTaxiOrderEconom;
    this.krTaxiOrderEndButt = krTaxiOrderEndButt;
    this.krTaxiOrderGett = krTaxiOrderGett;
    this.krTaxiOrderMoney = krTaxiOrderMoney;
    this.krTaxiOrderPath = krTaxiOrderPath;
    this.krTaxiOrderSend = krTaxiOrderSend;
    this.krTaxiOrderStart = krTaxiOrderStart;
    this.krTaxiOrderView = krTaxiOrderView;
    this.krTaxiOrderYandex = krTaxiOrderYandex;
    this.krTaxiTextCity = krTaxiTextCity;
    this.krTaxiTextGett = krTaxiTextGett;
    this.krTaxiTextYandex = krTaxiTextYandex;
    this.krTaxiordRowBottom = krTaxiordRowBottom;
    this.krTaxiordRowTop = krTaxiordRowTop;
    this.krTaxiordTariffs = krTaxiordTariffs;
    this.krTaxiordTitleRow = krTaxiordTitleRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrTaxiOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrTaxiOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is only used to build layout params from the
    // root's layout attributes, and the add happens explicitly below, so the inflated root itself,
    // not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.kr_taxi_order, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child with ViewBindings.findChildViewById, which searches the descendants
   * of rootView by id, in the fixed order below. rootView must itself be a ConstraintLayout;
   * otherwise the cast in the final return throws ClassCastException, and only after all lookups
   * have succeeded.
   */
  @NonNull
  public static KrTaxiOrderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id, which is then reported.
    int id;
    // Before each lookup, id is set to that lookup's id, so after a break it names the view that
    // was missing. For example, if kr_taxi_order_card is absent, the first two lookups succeed and
    // the break happens with id equal to R.id.kr_taxi_order_card. Only this first missing view is
    // reported, even when later ones are also absent.
    missingId: {
      id = R.id.kr_tasi_order_end;
      TextView krTasiOrderEnd = ViewBindings.findChildViewById(rootView, id);
      if (krTasiOrderEnd == null) {
        break missingId;
      }

      id = R.id.kr_taxi_order_business;
      LinearLayout krTaxiOrderBusiness = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiOrderBusiness == null) {
        break missingId;
      }

      id = R.id.kr_taxi_order_card;
      ImageView krTaxiOrderCard = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiOrderCard == null) {
        break missingId;
      }

      id = R.id.kr_taxi_order_check;
      Switch krTaxiOrderCheck = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiOrderCheck == null) {
        break missingId;
      }

      id = R.id.kr_taxi_order_city;
      FrameLayout krTaxiOrderCity = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiOrderCity == null) {
        break missingId;
      }

      id = R.id.kr_taxi_order_close;
      Button krTaxiOrderClose = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiOrderClose == null) {
        break missingId;
      }

      id = R.id.kr_taxi_order_comfotable;
      LinearLayout krTaxiOrderComfotable = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiOrderComfotable == null) {
        break missingId;
      }

      id = R.id.kr_taxi_order_comm;
      EditText krTaxiOrderComm = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiOrderComm == null) {
        break missingId;
      }

      id = R.id.kr_taxi_order_econom;
      LinearLayout krTaxiOrderEconom = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiOrderEconom == null) {
        break missingId;
      }

      id = R.id.kr_taxi_order_end_butt;
      Button krTaxiOrderEndButt = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiOrderEndButt == null) {
        break missingId;
      }

      id = R.id.kr_taxi_order_gett;
      FrameLayout krTaxiOrderGett = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiOrderGett == null) {
        break missingId;
      }

      id = R.id.kr_taxi_order_money;
      ImageView krTaxiOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiOrderMoney == null) {
        break missingId;
      }

      id = R.id.kr_taxi_order_path;
      ImageView krTaxiOrderPath = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiOrderPath == null) {
        break missingId;
      }

      id = R.id.kr_taxi_order_send;
      Button krTaxiOrderSend = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiOrderSend == null) {
        break missingId;
      }

      id = R.id.kr_taxi_order_start;
      TextView krTaxiOrderStart = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiOrderStart == null) {
        break missingId;
      }

      id = R.id.kr_taxi_order_view;
      View krTaxiOrderView = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiOrderView == null) {
        break missingId;
      }

      id = R.id.kr_taxi_order_yandex;
      FrameLayout krTaxiOrderYandex = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiOrderYandex == null) {
        break missingId;
      }

      id = R.id.kr_taxi_text_city;
      TextView krTaxiTextCity = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiTextCity == null) {
        break missingId;
      }

      id = R.id.kr_taxi_text_gett;
      TextView krTaxiTextGett = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiTextGett == null) {
        break missingId;
      }

      id = R.id.kr_taxi_text_yandex;
      TextView krTaxiTextYandex = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiTextYandex == null) {
        break missingId;
      }

      id = R.id.kr_taxiord_row_bottom;
      LinearLayout krTaxiordRowBottom = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiordRowBottom == null) {
        break missingId;
      }

      id = R.id.kr_taxiord_row_top;
      LinearLayout krTaxiordRowTop = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiordRowTop == null) {
        break missingId;
      }

      id = R.id.kr_taxiord_tariffs;
      LinearLayout krTaxiordTariffs = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiordTariffs == null) {
        break missingId;
      }

      id = R.id.kr_taxiord_title_row;
      LinearLayout krTaxiordTitleRow = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiordTitleRow == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null views.
      return new KrTaxiOrderBinding((ConstraintLayout) rootView, krTasiOrderEnd,
          krTaxiOrderBusiness, krTaxiOrderCard, krTaxiOrderCheck, krTaxiOrderCity, krTaxiOrderClose,
          krTaxiOrderComfotable, krTaxiOrderComm, krTaxiOrderEconom, krTaxiOrderEndButt,
          krTaxiOrderGett, krTaxiOrderMoney, krTaxiOrderPath, krTaxiOrderSend, krTaxiOrderStart,
          krTaxiOrderView, krTaxiOrderYandex, krTaxiTextCity, krTaxiTextGett, krTaxiTextYandex,
          krTaxiordRowBottom, krTaxiordRowTop, krTaxiordTariffs, krTaxiordTitleRow);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message says which view was missing rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
