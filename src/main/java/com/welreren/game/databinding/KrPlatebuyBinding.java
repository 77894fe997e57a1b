/*
 * Holds typed references to the views of the kr_platebuy layout, so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads or
 * passes an already inflated root to bind. Both paths end in bind, which finds each required child
 * by ID and builds the instance through the private constructor. Binding fails fast: the first
 * absent view aborts with a NullPointerException that names its resource, so every binding that is
 * returned has all of its fields set. Fields are final and assigned once, so an instance reflects
 * the view tree at the moment bind ran.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

/**
 * Instances can only come from bind, because the constructor is private; nothing here keeps state
 * beyond the view references passed in.
 */
public final class KrPlatebuyBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot to satisfy ViewBinding; it is the same object handed
   * to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout byLayout;

  /**
   * Like every public field here, this is final and assigned once in the constructor, and bind has
   * already rejected null, so callers can use it without checks.
   */
  @NonNull
  public final AppCompatEditText krPlateEtBy;

  @NonNull
  public final AppCompatEditText krPlateEtKz;

  @NonNull
  public final AppCompatEditText krPlateEtRu;

  @NonNull
  public final AppCompatEditText krPlateEtUa;

  @NonNull
  public final LinearLayout krPlateMain1;

  @NonNull
  public final LinearLayout krPlateMain2;

  @NonNull
  public final AppCompatEditText krPlateRegKzEt;

  @NonNull
  public final AppCompatEditText krPlateRegRuEt;

  @NonNull
  public final TextView krPlatesAllowed;

  @NonNull
  public final Button krPlatesButtonBuy;

  @NonNull
  public final Button krPlatesButtonRefresh;

  @NonNull
  public final Button krPlatesBy;

  @NonNull
  public final ImageView krPlatesExit;

  @NonNull
  public final TextView krPlatesFormat;

  @NonNull
  public final Button krPlatesHelp;

  @NonNull
  public final TextView krPlatesHint;

  @NonNull
  public final Button krPlatesKz;

  @NonNull
  public final TextView krPlatesPrice;

  @NonNull
  public final TextView krPlatesPriceRefresh;

  @NonNull
  public final TextView krPlatesPriceTotal;

  @NonNull
  public final Button krPlatesRus;

  @NonNull
  public final Button krPlatesUa;

  @NonNull
  public final LinearLayout kzLayout;

  @NonNull
  public final ImageView plateBackdrop;

  @NonNull
  public final LinearLayout plateBottomBar;

  @NonNull
  public final FrameLayout plateCenter;

  @NonNull
  public final LinearLayout platePriceRow;

  @NonNull
  public final LinearLayout plateRail;

  @NonNull
  public final LinearLayout plateTitleRow;

  @NonNull
  public final LinearLayout ruLayout;

  /**
   * These names mirror R.id.textView and R.id.textView2 as used in bind; changing those IDs means
   * changing both the lookups there and these fields.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout uaLayout;

  /**
   * Only assigns and does no checking of its own, so it relies on bind having rejected nulls
   * first. Argument order must match the call at the end of bind. Many neighbouring parameters
   * share a type, such as the runs of LinearLayout and AppCompatEditText, so swapping two of them
   * would compile yet wire the wrong view.
   */
  private KrPlatebuyBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout byLayout,
      @NonNull AppCompatEditText krPlateEtBy, @NonNull AppCompatEditText krPlateEtKz,
      @NonNull AppCompatEditText krPlateEtRu, @NonNull AppCompatEditText krPlateEtUa,
      @NonNull LinearLayout krPlateMain1, @NonNull LinearLayout krPlateMain2,
      @NonNull AppCompatEditText krPlateRegKzEt, @NonNull AppCompatEditText krPlateRegRuEt,
      @NonNull TextView krPlatesAllowed, @NonNull Button krPlatesButtonBuy,
      @NonNull Button krPlatesButtonRefresh, @NonNull Button krPlatesBy, @NonNull ImageView krPlatesExit,
      @NonNull TextView krPlatesFormat, @NonNull Button krPlatesHelp, @NonNull TextView krPlatesHint,
      @NonNull Button krPlatesKz, @NonNull TextView krPlatesPrice,
      @NonNull TextView krPlatesPriceRefresh, @NonNull TextView krPlatesPriceTotal,
      @NonNull Button krPlatesRus, @NonNull Button krPlatesUa, @NonNull LinearLayout kzLayout,
      @NonNull ImageView plateBackdrop, @NonNull LinearLayout plateBottomBar,
      @NonNull FrameLayout plateCenter, @NonNull LinearLayout platePriceRow,
      @NonNull LinearLayout plateRail, @NonNull LinearLayout plateTitleRow,
      @NonNull LinearLayout ruLayout, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull LinearLayout uaLayout) {
    this.rootView = rootView;
    this.byLayout = byLayout;
    this.krPlateEtBy = krPlateEtBy;
    this.krPlateEtKz = krPlateEtKz;
    this.krPlateEtRu = krPlateEtRu;
    this.krPlateEtUa = krPlateEtUa;
    this.krPlateMain1 = krPlateMain1;
    this.krPlateMain2 = krPlateMain2;
    this.krPlateRegKzEt = krPlateRegKzEt;
    this.krPlateRegRuEt = krPlateRegRuEt;
    this.krPlatesAllowed = krPlatesAllowed;
    this.krPlatesButtonBuy = krPlatesButtonBuy;
    this.krPlatesButtonRefresh = krPlatesButtonRefresh;
    this.krPlatesBy = krPlatesBy;
    this.krPlatesExit = krPlatesExit;
    this.krPlatesFormat = krPlatesFormat;
    this.krPlatesHelp = krPlatesHelp;
    this.krPlatesHint = krPlatesHint;
    this.krPlatesKz = krPlatesKz;
    this.krPlatesPrice = krPlatesPrice;
    this.krPlatesPriceRefresh = krPlatesPriceRefresh;
    this.krPlatesPriceTotal = krPlatesPriceTotal;
    this.krPlatesRus = krPlatesRus;
    this.krPlatesUa = krPlatesUa;
    this.kzLayout = kzLayout;
    this.plateBackdrop = plateBackdrop;
    this.plateBottomBar = plateBottomBar;
    this.plateCenter = plateCenter;
    this.platePriceRow = platePriceRow;
    this.plateRail = plateRail;
    this.plateTitleRow = plateTitleRow;
    this.ruLayout = ruLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.uaLayout = uaLayout;
  }

  /**
   * Returns the view given to bind itself, not a copy, so changes made through it appear in the
   * live view tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the XML root that need a parent are not
   * resolved, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static KrPlatebuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout parameters while inflating, then attaches the root itself when
   * attachToParent is true. Passing true with a null parent throws a NullPointerException at
   * addView.
   */
  @NonNull
  public static KrPlatebuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is required here: with true, inflate would return parent instead of the layout root,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.kr_platebuy, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, the inflated view stays
      // attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, for example one inflated elsewhere. The root must be a
   * ConstraintLayout, and that is only checked by the cast at the end, after every lookup has
   * succeeded.
   */
  @NonNull
  public static KrPlatebuyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, skipping the
    // constructor; the success path returns from inside the block, so the code after it runs only
    // on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only one missing view is
      // ever reported; if both by_layout and ua_layout were absent, the message would name
      // by_layout.
      id = R.id.by_layout;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the ID. The result is cast to the declared type on assignment, so a view of
      // another class under this ID causes a ClassCastException, not a null.
      LinearLayout byLayout = ViewBindings.findChildViewById(rootView, id);
      if (byLayout == null) {
        break missingId;
      }

      id = R.id.kr_plate_et_by;
      AppCompatEditText krPlateEtBy = ViewBindings.findChildViewById(rootView, id);
      if (krPlateEtBy == null) {
        break missingId;
      }

      id = R.id.kr_plate_et_kz;
      AppCompatEditText krPlateEtKz = ViewBindings.findChildViewById(rootView, id);
      if (krPlateEtKz == null) {
        break missingId;
      }

      id = R.id.kr_plate_et_ru;
      AppCompatEditText krPlateEtRu = ViewBindings.findChildViewById(rootView, id);
      if (krPlateEtRu == null) {
        break missingId;
      }

      id = R.id.kr_plate_et_ua;
      AppCompatEditText krPlateEtUa = ViewBindings.findChildViewById(rootView, id);
      if (krPlateEtUa == null) {
        break missingId;
      }

      id = R.id.kr_plate_main_1;
      LinearLayout krPlateMain1 = ViewBindings.findChildViewById(rootView, id);
      if (krPlateMain1 == null) {
        break missingId;
      }

      id = R.id.kr_plate_main_2;
      LinearLayout krPlateMain2 = ViewBindings.findChildViewById(rootView, id);
      if (krPlateMain2 == null) {
        break missingId;
      }

      id = R.id.kr_plate_reg_kz_et;
      AppCompatEditText krPlateRegKzEt = ViewBindings.findChildViewById(rootView, id);
      if (krPlateRegKzEt == null) {
        break missingId;
      }

      id = R.id.kr_plate_reg_ru_et;
      AppCompatEditText krPlateRegRuEt = ViewBindings.findChildViewById(rootView, id);
      if (krPlateRegRuEt == null) {
        break missingId;
      }

      // Lookups depend only on the ID, not on position in the tree, so moving a view within the
      // layout does not affect binding as long as it keeps its ID and class.
      id = R.id.kr_plates_allowed;
      TextView krPlatesAllowed = ViewBindings.findChildViewById(rootView, id);
      if (krPlatesAllowed == null) {
        break missingId;
      }

      id = R.id.kr_plates_button_buy;
      Button krPlatesButtonBuy = ViewBindings.findChildViewById(rootView, id);
      if (krPlatesButtonBuy == null) {
        break missingId;
      }

      id = R.id.kr_plates_button_refresh;
      Button krPlatesButtonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (krPlatesButtonRefresh == null) {
        break missingId;
      }

      id = R.id.kr_plates_by;
      Button krPlatesBy = ViewBindings.findChildViewById(rootView, id);
      if (krPlatesBy == null) {
        break missingId;
      }

      id = R.id.kr_plates_exit;
      ImageView krPlatesExit = ViewBindings.findChildViewById(rootView, id);
      if (krPlatesExit == null) {
        break missingId;
      }

      id = R.id.kr_plates_format;
      TextView krPlatesFormat = ViewBindings.findChildViewById(rootView, id);
      if (krPlatesFormat == null) {
        break missingId;
      }

      id = R.id.kr_plates_help;
      Button krPlatesHelp = ViewBindings.findChildViewById(rootView, id);
      if (krPlatesHelp == null) {
        break missingId;
      }

      id = R.id.kr_plates_hint;
      TextView krPlatesHint = ViewBindings.findChildViewById(rootView, id);
      if (krPlatesHint == null) {
        break missingId;
      }

      id = R.id.kr_plates_kz;
      Button krPlatesKz = ViewBindings.findChildViewById(rootView, id);
      if (krPlatesKz == null) {
        break missingId;
      }

      id = R.id.kr_plates_price;
      TextView krPlatesPrice = ViewBindings.findChildViewById(rootView, id);
      if (krPlatesPrice == null) {
        break missingId;
      }

      id = R.id.kr_plates_price_refresh;
      TextView krPlatesPriceRefresh = ViewBindings.findChildViewById(rootView, id);
      if (krPlatesPriceRefresh == null) {
        break missingId;
      }

      id = R.id.kr_plates_price_total;
      TextView krPlatesPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (krPlatesPriceTotal == null) {
        break missingId;
      }

      id = R.id.kr_plates_rus;
      Button krPlatesRus = ViewBindings.findChildViewById(rootView, id);
      if (krPlatesRus == null) {
        break missingId;
      }

      id = R.id.kr_plates_ua;
      Button krPlatesUa = ViewBindings.findChildViewById(rootView, id);
      if (krPlatesUa == null) {
        break missingId;
      }

      // The null checks guard only against absence; a view that is present but hidden or has no
      // text still binds normally.
      id = R.id.kz_layout;
      LinearLayout kzLayout = ViewBindings.findChildViewById(rootView, id);
      if (kzLayout == null) {
        break missingId;
      }

      id = R.id.plate_backdrop;
      ImageView plateBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (plateBackdrop == null) {
        break missingId;
      }

      id = R.id.plate_bottom_bar;
      LinearLayout plateBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (plateBottomBar == null) {
        break missingId;
      }

      id = R.id.plate_center;
      FrameLayout plateCenter = ViewBindings.findChildViewById(rootView, id);
      if (plateCenter == null) {
        break missingId;
      }

      id = R.id.plate_price_row;
      LinearLayout platePriceRow = ViewBindings.findChildViewById(rootView, id);
      if (platePriceRow == null) {
        break missingId;
      }

      id = R.id.plate_rail;
      LinearLayout plateRail = ViewBindings.findChildViewById(rootView, id);
      if (plateRail == null) {
        break missingId;
      }

      id = R.id.plate_title_row;
      LinearLayout plateTitleRow = ViewBindings.findChildViewById(rootView, id);
      if (plateTitleRow == null) {
        break missingId;
      }

      id = R.id.ru_layout;
      LinearLayout ruLayout = ViewBindings.findChildViewById(rootView, id);
      if (ruLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.ua_layout;
      LinearLayout uaLayout = ViewBindings.findChildViewById(rootView, id);
      if (uaLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Arguments follow the constructor's parameter
      // order exactly, and the cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new KrPlatebuyBinding((ConstraintLayout) rootView, byLayout, krPlateEtBy, krPlateEtKz,
          krPlateEtRu, krPlateEtUa, krPlateMain1, krPlateMain2, krPlateRegKzEt, krPlateRegRuEt,
          krPlatesAllowed, krPlatesButtonBuy, krPlatesButtonRefresh, krPlatesBy, krPlatesExit,
          krPlatesFormat, krPlatesHelp, krPlatesHint, krPlatesKz, krPlatesPrice,
          krPlatesPriceRefresh, krPlatesPriceTotal, krPlatesRus, krPlatesUa, kzLayout, plateBackdrop,
          plateBottomBar, plateCenter, platePriceRow, plateRail, plateTitleRow, ruLayout, textView,
          textView2, uaLayout);
    }
    // Reached only after a break, so id still holds the last ID tried, which is the missing one.
    // getResourceName returns the full package:type/entry name, and it throws
    // Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to handle it; code that wants to recover from a layout
    // mismatch must catch NullPointerException around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
