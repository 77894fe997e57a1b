/*
 * Wraps the kr_fuel_fill layout in an object that holds a typed, non-null reference to each of its
 * named views, so callers reach them without searching by ID. A caller uses either inflate, which
 * builds the layout and then passes it to bind, or bind alone on a view that already exists. bind
 * looks up every required view in turn and builds the object only when all of them are found. If
 * any one is missing, nothing is returned and an exception names the first missing ID.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daasuu.cat.CountAnimationTextView;
import com.welreren.game.R;

/**
 * Instances are immutable after construction: every field is final and is set once by the private
 * constructor. A caller can therefore keep one binding for as long as the view tree lives.
 */
public final class KrFuelFillBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same object as fuelFillRoot, because bind
   * passes the one cast root view into both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fuelAmountGroup;

  @NonNull
  public final TextView fuelAmountLabel;

  @NonNull
  public final LinearLayout fuelCardsRow;

  /**
   * Not looked up by ID. bind casts the root view passed to it, so this field and getRoot always
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout fuelFillRoot;

  /**
   * A Guideline is a ConstraintLayout positioning helper rather than a drawn widget. It is still
   * required, so removing its ID from the layout makes bind fail.
   */
  @NonNull
  public final Guideline fuelGuideLeft;

  @NonNull
  public final LinearLayout fuelTitleRow;

  @NonNull
  public final Button krDialogFuelFillClose;

  @NonNull
  public final TextSwitcher krDialogFuelFillHint;

  @NonNull
  public final Button krFuelFillButton0;

  @NonNull
  public final Button krFuelFillButton1;

  @NonNull
  public final Button krFuelFillButton2;

  @NonNull
  public final Button krFuelFillButton3;

  @NonNull
  public final Button krFuelFillButton4;

  @NonNull
  public final Button krFuelFillBuy;

  @NonNull
  public final TextView krFuelFillLitres;

  @NonNull
  public final TextView krFuelFillMax;

  @NonNull
  public final CountAnimationTextView krFuelFillPrice;

  @NonNull
  public final SeekBar krFuelFillSlider;

  @NonNull
  public final TextView krFuelFillType;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has succeeded. Parameter order must match the call in bind exactly.
   */
  private KrFuelFillBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fuelAmountGroup, @NonNull TextView fuelAmountLabel,
      @NonNull LinearLayout fuelCardsRow, @NonNull ConstraintLayout fuelFillRoot,
      @NonNull Guideline fuelGuideLeft, @NonNull LinearLayout fuelTitleRow,
      @NonNull Button krDialogFuelFillClose, @NonNull TextSwitcher krDialogFuelFillHint,
      @NonNull Button krFuelFillButton0, @NonNull Button krFuelFillButton1,
      @NonNull Button krFuelFillButton2, @NonNull Button krFuelFillButton3,
      @NonNull Button krFuelFillButton4, @NonNull Button krFuelFillBuy,
      @NonNull TextView krFuelFillLitres, @NonNull TextView krFuelFillMax,
      @NonNull CountAnimationTextView krFuelFillPrice, @NonNull SeekBar krFuelFillSlider,
      @NonNull TextView krFuelFillType) {
    this.rootView = rootView;
    this.fuelAmountGroup = fuelAmountGroup;
    this.fuelAmountLabel = fuelAmountLabel;
    this.fuelCardsRow = fuelCardsRow;
    this.fuelFillRoot = fuelFillRoot;
    this.fuelGuideLeft = fuelGuideLeft;
    this.fuelTitleRow = fuelTitleRow;
    this.krDialogFuelFillClose = krDialogFuelFillClose;
    this.krDialogFuelFillHint = krDialogFuelFillHint;
    this.krFuelFillButton0 = krFuelFillButton0;
    this.krFuelFillButton1 = krFuelFillButton1;
    this.krFuelFillButton2 = krFuelFillButton2;
    this.krFuelFillButton3 = krFuelFillButton3;
    this.krFuelFillButton4 = krFuelFillButton4;
    this.krFuelFillBuy = krFuelFillBuy;
    this.krFuelFillLitres = krFuelFillLitres;
    this.krFuelFillMax = krFuelFillMax;
    this.krFuelFillPrice = krFuelFillPrice;
    this.krFuelFillSlider = krFuelFillSlider;
    this.krFuelFillType = krFuelFillType;
  }

  /**
   * Required by ViewBinding. Returns the top view of the layout, which a caller passes to
   * setContentView or adds to a dialog.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. As a result the root's XML layout parameters are not resolved against
   * any container, and the view is left unattached.
   */
  @NonNull
  public static KrFuelFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout parameters that suit it. If attachToParent is
   * true, parent must not be null, or the addView call throws a NullPointerException.
   */
  @NonNull
  public static KrFuelFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root itself rather than
    // the parent. The root must then be added by hand when attachment is wanted.
    View root = inflater.inflate(R.layout.kr_fuel_fill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first one that is missing. For example, if
   * the layout had no kr_fuel_fill_buy, id would hold that ID and control would skip to the throw.
   */
  @NonNull
  public static KrFuelFillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single exit for failures. Each break leaves id set to the ID
    // that was just looked up, which the code after the block uses for the message.
    missingId: {
      id = R.id.fuel_amount_group;
      LinearLayout fuelAmountGroup = ViewBindings.findChildViewById(rootView, id);
      if (fuelAmountGroup == null) {
        break missingId;
      }

      id = R.id.fuel_amount_label;
      TextView fuelAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (fuelAmountLabel == null) {
        break missingId;
      }

      id = R.id.fuel_cards_row;
      LinearLayout fuelCardsRow = ViewBindings.findChildViewById(rootView, id);
      if (fuelCardsRow == null) {
        break missingId;
      }

      // An unchecked cast. A root view that is not a ConstraintLayout fails here with
      // ClassCastException, not with the NullPointerException used for missing IDs.
      ConstraintLayout fuelFillRoot = (ConstraintLayout) rootView;

      id = R.id.fuel_guide_left;
      Guideline fuelGuideLeft = ViewBindings.findChildViewById(rootView, id);
      if (fuelGuideLeft == null) {
        break missingId;
      }

      id = R.id.fuel_title_row;
      LinearLayout fuelTitleRow = ViewBindings.findChildViewById(rootView, id);
      if (fuelTitleRow == null) {
        break missingId;
      }

      id = R.id.kr_dialog_fuel_fill_close;
      Button krDialogFuelFillClose = ViewBindings.findChildViewById(rootView, id);
      if (krDialogFuelFillClose == null) {
        break missingId;
      }

      id = R.id.kr_dialog_fuel_fill_hint;
      TextSwitcher krDialogFuelFillHint = ViewBindings.findChildViewById(rootView, id);
      if (krDialogFuelFillHint == null) {
        break missingId;
      }

      id = R.id.kr_fuel_fill_button_0;
      Button krFuelFillButton0 = ViewBindings.findChildViewById(rootView, id);
      if (krFuelFillButton0 == null) {
        break missingId;
      }

      id = R.id.kr_fuel_fill_button_1;
      Button krFuelFillButton1 = ViewBindings.findChildViewById(rootView, id);
      if (krFuelFillButton1 == null) {
        break missingId;
      }

      id = R.id.kr_fuel_fill_button_2;
      Button krFuelFillButton2 = ViewBindings.findChildViewById(rootView, id);
      if (krFuelFillButton2 == null) {
        break missingId;
      }

      id = R.id.kr_fuel_fill_button_3;
      Button krFuelFillButton3 = ViewBindings.findChildViewById(rootView, id);
      if (krFuelFillButton3 == null) {
        break missingId;
      }

      id = R.id.kr_fuel_fill_button_4;
      Button krFuelFillButton4 = ViewBindings.findChildViewById(rootView, id);
      if (krFuelFillButton4 == null) {
        break missingId;
      }

      id = R.id.kr_fuel_fill_buy;
      Button krFuelFillBuy = ViewBindings.findChildViewById(rootView, id);
      if (krFuelFillBuy == null) {
        break missingId;
      }

      id = R.id.kr_fuel_fill_litres;
      TextView krFuelFillLitres = ViewBindings.findChildViewById(rootView, id);
      if (krFuelFillLitres == null) {
        break missingId;
      }

      id = R.id.kr_fuel_fill_max;
      TextView krFuelFillMax = ViewBindings.findChildViewById(rootView, id);
      if (krFuelFillMax == null) {
        break missingId;
      }

      id = R.id.kr_fuel_fill_price;
      CountAnimationTextView krFuelFillPrice = ViewBindings.findChildViewById(rootView, id);
      if (krFuelFillPrice == null) {
        break missingId;
      }

      id = R.id.kr_fuel_fill_slider;
      SeekBar krFuelFillSlider = ViewBindings.findChildViewById(rootView, id);
      if (krFuelFillSlider == null) {
        break missingId;
      }

      id = R.id.kr_fuel_fill_type;
      TextView krFuelFillType = ViewBindings.findChildViewById(rootView, id);
      if (krFuelFillType == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what allows all the fields to
      // be marked @NonNull.
      return new KrFuelFillBinding((ConstraintLayout) rootView, fuelAmountGroup, fuelAmountLabel,
          fuelCardsRow, fuelFillRoot, fuelGuideLeft, fuelTitleRow, krDialogFuelFillClose,
          krDialogFuelFillHint, krFuelFillButton0, krFuelFillButton1, krFuelFillButton2,
          krFuelFillButton3, krFuelFillButton4, krFuelFillBuy, krFuelFillLitres, krFuelFillMax,
          krFuelFillPrice, krFuelFillSlider, krFuelFillType);
    }
    // getResourceName turns the numeric ID into a readable resource name for the message. It
    // throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
