/*
 * Wraps the views of the kr_new_hud layout in one object so callers can use typed, non-null
 * references instead of repeated id lookups. A caller either inflates the layout through one of
 * the inflate methods, which then delegates to bind, or passes an already inflated root to bind
 * directly. bind looks up every required child by id, stops at the first that is absent, and
 * builds the instance only when all are present. Once built, the object holds only final
 * references, so it reflects the view tree as it was at bind time.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

/**
 * Instances can only come from bind, because the constructor is private, so every public field
 * below is guaranteed non-null once an object exists.
 */
public final class KrNewHudBinding implements ViewBinding {
  /**
   * The same view object that was handed to bind, cast to ConstraintLayout; kept private and
   * exposed through getRoot as the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four Guideline fields are bound like any other child, so removing a guideline from the
   * layout makes bind throw even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guidelineGButtH;

  @NonNull
  public final Guideline guidelineGButtV;

  @NonNull
  public final LinearLayout hudAmmoRow;

  @NonNull
  public final ImageView hudArcArmourTrack;

  @NonNull
  public final ImageView hudArcHealthTrack;

  @NonNull
  public final ImageView hudArmourIcon;

  @NonNull
  public final LinearLayout hudFreeCaseTimer;

  @NonNull
  public final TextView hudFreeCaseTimerText;

  @NonNull
  public final TextView hudFreeCaseTitle;

  @NonNull
  public final TextView hudGreenZoneText;

  @NonNull
  public final ImageView hudHealthIcon;

  @NonNull
  public final ImageView hudRadarRings;

  @NonNull
  public final ImageView hudWeaponHex;

  @NonNull
  public final TextView krHudAmmo;

  @NonNull
  public final TextView krHudAmmoIn;

  /**
   * ProgressBar rather than a TextView, so callers update armour through the bar's progress value,
   * not through text.
   */
  @NonNull
  public final ProgressBar krHudArmour;

  @NonNull
  public final ImageView krHudDoubleLogo;

  @NonNull
  public final ImageView krHudFist;

  @NonNull
  public final ConstraintLayout krHudFreeCase;

  @NonNull
  public final ImageView krHudGButt;

  @NonNull
  public final ImageView krHudGps;

  @NonNull
  public final FrameLayout krHudGreenZone;

  /**
   * Also a ProgressBar, paired with krHudArmour; the two bars are the only progress-style views in
   * this binding.
   */
  @NonNull
  public final ProgressBar krHudHeart;

  @NonNull
  public final ImageView krHudIcMoney;

  @NonNull
  public final ImageView krHudInventory;

  @NonNull
  public final ImageView krHudLogo;

  @NonNull
  public final ImageView krHudMenu;

  @NonNull
  public final TextView krHudMoney;

  @NonNull
  public final ImageView krHudRadar;

  /**
   * Found by id below rootView like every other child, so it is a separate required field and bind
   * fails if the layout drops this id.
   */
  @NonNull
  public final ConstraintLayout krHudRoot;

  @NonNull
  public final ImageView krHudShop;

  /**
   * Only bind calls this, passing views it has already checked for null; each argument is stored
   * unchanged, and the parameter order must match the call at the end of bind.
   */
  private KrNewHudBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline6, @NonNull Guideline guidelineGButtH,
      @NonNull Guideline guidelineGButtV, @NonNull LinearLayout hudAmmoRow,
      @NonNull ImageView hudArcArmourTrack, @NonNull ImageView hudArcHealthTrack,
      @NonNull ImageView hudArmourIcon, @NonNull LinearLayout hudFreeCaseTimer,
      @NonNull TextView hudFreeCaseTimerText, @NonNull TextView hudFreeCaseTitle,
      @NonNull TextView hudGreenZoneText, @NonNull ImageView hudHealthIcon,
      @NonNull ImageView hudRadarRings, @NonNull ImageView hudWeaponHex, @NonNull TextView krHudAmmo,
      @NonNull TextView krHudAmmoIn, @NonNull ProgressBar krHudArmour,
      @NonNull ImageView krHudDoubleLogo, @NonNull ImageView krHudFist,
      @NonNull ConstraintLayout krHudFreeCase, @NonNull ImageView krHudGButt,
      @NonNull ImageView krHudGps, @NonNull FrameLayout krHudGreenZone,
      @NonNull ProgressBar krHudHeart, @NonNull ImageView krHudIcMoney,
      @NonNull ImageView krHudInventory, @NonNull ImageView krHudLogo, @NonNull ImageView krHudMenu,
      @NonNull TextView krHudMoney, @NonNull ImageView krHudRadar, @NonNull ConstraintLayout krHudRoot,
      @NonNull ImageView krHudShop) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline6 = guideline6;
    this.guidelineGButtH = guidelineGButtH;
    this.guidelineGButtV = guidelineGButtV;
    this.hudAmmoRow = hudAmmoRow;
    this.hudArcArmourTrack = hudArcArmourTrack;
    this.hudArcHealthTrack = hudArcHealthTrack;
    this.hudArmourIcon = hudArmourIcon;
    this.hudFreeCaseTimer = hudFreeCaseTimer;
    this.hudFreeCaseTimerText = hudFreeCaseTimerText;
    this.hudFreeCaseTitle = hudFreeCaseTitle;
    this.hudGreenZoneText = hudGreenZoneText;
    this.hudHealthIcon = hudHealthIcon;
    this.hudRadarRings = hudRadarRings;
    this.hudWeaponHex = hudWeaponHex;
    this.krHudAmmo = krHudAmmo;
    this.krHudAmmoIn = krHudAmmoIn;
    this.krHudArmour = krHudArmour;
    this.krHudDoubleLogo = krHudDoubleLogo;
    this.krHudFist = krHudFist;
    this.krHudFreeCase = krHudFreeCase;
    this.krHudGButt = krHudGButt;
    this.krHudGps = krHudGps;
    this.krHudGreenZone = krHudGreenZone;
    this.krHudHeart = krHudHeart;
    this.krHudIcMoney = krHudIcMoney;
    this.krHudInventory = krHudInventory;
    this.krHudLogo = krHudLogo;
    this.krHudMenu = krHudMenu;
    this.krHudMoney = krHudMoney;
    this.krHudRadar = krHudRadar;
    this.krHudRoot = krHudRoot;
    this.krHudShop = krHudShop;
  }

  /**
   * Returns the view passed to bind, which is the view to attach to a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params from the XML are not
   * resolved against any container until a caller adds it somewhere.
   */
  @NonNull
  public static KrNewHudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
   * add the view.
   */
  @NonNull
  public static KrNewHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, so the inflater returns the layout's own root
    // rather than the parent; the attach step below is then done by hand.
    View root = inflater.inflate(R.layout.kr_new_hud, parent, false);
    if (attachToParent) {
      // Adding before bind means a failed bind still leaves the inflated view attached to parent.
      parent.addView(root);
    }
    // Inflated views still go through the same id checks as a view supplied from outside.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout containing every id below; a root of another type
   * fails with a ClassCastException at construction, and a missing child fails with a
   * NullPointerException.
   */
  @NonNull
  public static KrNewHudBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this block with id still holding the id that failed, and control falls
    // through to the error lines after it; the only way to finish the block normally is the return
    // at its end, so those error lines run only on failure.
    missingId: {
      // Lookups run in field order, so when several children are missing only the first is
      // reported; for example, if both krHudFist and krHudShop are absent, the message names
      // krHudFist.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guidelineGButtH;
      Guideline guidelineGButtH = ViewBindings.findChildViewById(rootView, id);
      if (guidelineGButtH == null) {
        break missingId;
      }

      id = R.id.guidelineGButtV;
      Guideline guidelineGButtV = ViewBindings.findChildViewById(rootView, id);
      if (guidelineGButtV == null) {
        break missingId;
      }

      id = R.id.hudAmmoRow;
      LinearLayout hudAmmoRow = ViewBindings.findChildViewById(rootView, id);
      if (hudAmmoRow == null) {
        break missingId;
      }

      id = R.id.hudArcArmourTrack;
      ImageView hudArcArmourTrack = ViewBindings.findChildViewById(rootView, id);
      if (hudArcArmourTrack == null) {
        break missingId;
      }

      id = R.id.hudArcHealthTrack;
      ImageView hudArcHealthTrack = ViewBindings.findChildViewById(rootView, id);
      if (hudArcHealthTrack == null) {
        break missingId;
      }

      id = R.id.hudArmourIcon;
      ImageView hudArmourIcon = ViewBindings.findChildViewById(rootView, id);
      if (hudArmourIcon == null) {
        break missingId;
      }

      id = R.id.hudFreeCaseTimer;
      LinearLayout hudFreeCaseTimer = ViewBindings.findChildViewById(rootView, id);
      if (hudFreeCaseTimer == null) {
        break missingId;
      }

      id = R.id.hudFreeCaseTimerText;
      TextView hudFreeCaseTimerText = ViewBindings.findChildViewById(rootView, id);
      if (hudFreeCaseTimerText == null) {
        break missingId;
      }

      id = R.id.hudFreeCaseTitle;
      TextView hudFreeCaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (hudFreeCaseTitle == null) {
        break missingId;
      }

      id = R.id.hudGreenZoneText;
      TextView hudGreenZoneText = ViewBindings.findChildViewById(rootView, id);
      if (hudGreenZoneText == null) {
        break missingId;
      }

      id = R.id.hudHealthIcon;
      ImageView hudHealthIcon = ViewBindings.findChildViewById(rootView, id);
      if (hudHealthIcon == null) {
        break missingId;
      }

      id = R.id.hudRadarRings;
      ImageView hudRadarRings = ViewBindings.findChildViewById(rootView, id);
      if (hudRadarRings == null) {
        break missingId;
      }

      id = R.id.hudWeaponHex;
      ImageView hudWeaponHex = ViewBindings.findChildViewById(rootView, id);
      if (hudWeaponHex == null) {
        break missingId;
      }

      id = R.id.krHudAmmo;
      TextView krHudAmmo = ViewBindings.findChildViewById(rootView, id);
      if (krHudAmmo == null) {
        break missingId;
      }

      id = R.id.krHudAmmoIn;
      TextView krHudAmmoIn = ViewBindings.findChildViewById(rootView, id);
      if (krHudAmmoIn == null) {
        break missingId;
      }

      id = R.id.krHudArmour;
      ProgressBar krHudArmour = ViewBindings.findChildViewById(rootView, id);
      if (krHudArmour == null) {
        break missingId;
      }

      id = R.id.krHudDoubleLogo;
      ImageView krHudDoubleLogo = ViewBindings.findChildViewById(rootView, id);
      if (krHudDoubleLogo == null) {
        break missingId;
      }

      id = R.id.krHudFist;
      ImageView krHudFist = ViewBindings.findChildViewById(rootView, id);
      if (krHudFist == null) {
        break missingId;
      }

      id = R.id.krHudFreeCase;
      ConstraintLayout krHudFreeCase = ViewBindings.findChildViewById(rootView, id);
      if (krHudFreeCase == null) {
        break missingId;
      }

      id = R.id.krHudGButt;
      ImageView krHudGButt = ViewBindings.findChildViewById(rootView, id);
      if (krHudGButt == null) {
        break missingId;
      }

      id = R.id.krHudGps;
      ImageView krHudGps = ViewBindings.findChildViewById(rootView, id);
      if (krHudGps == null) {
        break missingId;
      }

      id = R.id.krHudGreenZone;
      FrameLayout krHudGreenZone = ViewBindings.findChildViewById(rootView, id);
      if (krHudGreenZone == null) {
        break missingId;
      }

      id = R.id.krHudHeart;
      ProgressBar krHudHeart = ViewBindings.findChildViewById(rootView, id);
      if (krHudHeart == null) {
        break missingId;
      }

      id = R.id.krHudIcMoney;
      ImageView krHudIcMoney = ViewBindings.findChildViewById(rootView, id);
      if (krHudIcMoney == null) {
        break missingId;
      }

      id = R.id.krHudInventory;
      ImageView krHudInventory = ViewBindings.findChildViewById(rootView, id);
      if (krHudInventory == null) {
        break missingId;
      }

      id = R.id.krHudLogo;
      ImageView krHudLogo = ViewBindings.findChildViewById(rootView, id);
      if (krHudLogo == null) {
        break missingId;
      }

      id = R.id.krHudMenu;
      ImageView krHudMenu = ViewBindings.findChildViewById(rootView, id);
      if (krHudMenu == null) {
        break missingId;
      }

      id = R.id.krHudMoney;
      TextView krHudMoney = ViewBindings.findChildViewById(rootView, id);
      if (krHudMoney == null) {
        break missingId;
      }

      id = R.id.krHudRadar;
      ImageView krHudRadar = ViewBindings.findChildViewById(rootView, id);
      if (krHudRadar == null) {
        break missingId;
      }

      id = R.id.krHudRoot;
      ConstraintLayout krHudRoot = ViewBindings.findChildViewById(rootView, id);
      if (krHudRoot == null) {
        break missingId;
      }

      id = R.id.krHudShop;
      ImageView krHudShop = ViewBindings.findChildViewById(rootView, id);
      if (krHudShop == null) {
        break missingId;
      }

      // The cast is unchecked until this point, so a non-ConstraintLayout root passes every lookup
      // and only fails here.
      return new KrNewHudBinding((ConstraintLayout) rootView, guideline1, guideline6,
          guidelineGButtH, guidelineGButtV, hudAmmoRow, hudArcArmourTrack, hudArcHealthTrack,
          hudArmourIcon, hudFreeCaseTimer, hudFreeCaseTimerText, hudFreeCaseTitle, hudGreenZoneText,
          hudHealthIcon, hudRadarRings, hudWeaponHex, krHudAmmo, krHudAmmoIn, krHudArmour,
          krHudDoubleLogo, krHudFist, krHudFreeCase, krHudGButt, krHudGps, krHudGreenZone,
          krHudHeart, krHudIcMoney, krHudInventory, krHudLogo, krHudMenu, krHudMoney, krHudRadar,
          krHudRoot, krHudShop);
    }
    // Turns the numeric id into its full resource name, such as the package, the type id and the
    // entry name, so the error names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type callers see for a layout that lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
