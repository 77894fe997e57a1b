/*
 * Inflates the kr_hud layout and resolves thirty-four of its descendant views by id into public
 * final fields, so callers can reach them without their own findViewById calls. Both inflate
 * overloads end in bind, and bind can also be used on its own for a view tree inflated elsewhere.
 * bind looks up the ids one at a time in a fixed order and stops at the first one it does not
 * find, throwing a NullPointerException that names that id. The private constructor runs only when
 * every lookup succeeds. The binding holds no other state and does not change once built.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Instances come only from bind, so every field below was checked non-null before the constructor
 * received it, and a holder of a KrHudBinding can use any field without a null test.
 */
public final class KrHudBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guidelineGButtH;

  @NonNull
  public final Guideline guidelineGButtV;

  @NonNull
  public final ImageView hudStar1;

  @NonNull
  public final ImageView hudStar2;

  @NonNull
  public final ImageView hudStar3;

  @NonNull
  public final ImageView hudStar4;

  @NonNull
  public final ImageView hudStar5;

  @NonNull
  public final ImageView hudStar6;

  @NonNull
  public final TextView krHudAmmo;

  @NonNull
  public final TextView krHudAmmoIn;

  @NonNull
  public final ProgressBar krHudArmour;

  @NonNull
  public final ImageView krHudCenter;

  @NonNull
  public final ImageView krHudDoubleLogo;

  @NonNull
  public final ImageView krHudDown;

  @NonNull
  public final ImageView krHudFist;

  @NonNull
  public final ImageView krHudGButt;

  @NonNull
  public final ImageView krHudGps;

  @NonNull
  public final ImageView krHudGreenZone;

  @NonNull
  public final ProgressBar krHudHeart;

  @NonNull
  public final ImageView krHudIcArmour;

  @NonNull
  public final ImageView krHudIcHeart;

  @NonNull
  public final ImageView krHudIcMoney;

  @NonNull
  public final ImageView krHudLogo;

  @NonNull
  public final ImageView krHudMenu;

  @NonNull
  public final TextView krHudMoney;

  @NonNull
  public final ImageView krHudRadar;

  /**
   * Found by a child lookup rather than taken from rootView, so this is a nested ConstraintLayout
   * and a different object from getRoot().
   */
  @NonNull
  public final ConstraintLayout krHudRoot;

  @NonNull
  public final ImageView krHudUp;

  @NonNull
  public final ConstraintLayout linearLayout3;

  /**
   * Only stores references; all checking happened in bind before this runs.
   */
  private KrHudBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull Guideline guideline6, @NonNull Guideline guidelineGButtH,
      @NonNull Guideline guidelineGButtV, @NonNull ImageView hudStar1, @NonNull ImageView hudStar2,
      @NonNull ImageView hudStar3, @NonNull ImageView hudStar4, @NonNull ImageView hudStar5,
      @NonNull ImageView hudStar6, @NonNull TextView krHudAmmo, @NonNull TextView krHudAmmoIn,
      @NonNull ProgressBar krHudArmour, @NonNull ImageView krHudCenter,
      @NonNull ImageView krHudDoubleLogo, @NonNull ImageView krHudDown,
      @NonNull ImageView krHudFist, @NonNull ImageView krHudGButt, @NonNull ImageView krHudGps,
      @NonNull ImageView krHudGreenZone, @NonNull ProgressBar krHudHeart,
      @NonNull ImageView krHudIcArmour, @NonNull ImageView krHudIcHeart,
      @NonNull ImageView krHudIcMoney, @NonNull ImageView krHudLogo, @NonNull ImageView krHudMenu,
      @NonNull TextView krHudMoney, @NonNull ImageView krHudRadar,
      @NonNull ConstraintLayout krHudRoot, @NonNull ImageView krHudUp,
      @NonNull ConstraintLayout linearLayout3) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guidelineGButtH = guidelineGButtH;
    this.guidelineGButtV = guidelineGButtV;
    this.hudStar1 = hudStar1;
    this.hudStar2 = hudStar2;
    this.hudStar3 = hudStar3;
    this.hudStar4 = hudStar4;
    this.hudStar5 = hudStar5;
    this.hudStar6 = hudStar6;
    this.krHudAmmo = krHudAmmo;
    this.krHudAmmoIn = krHudAmmoIn;
    this.krHudArmour = krHudArmour;
    this.krHudCenter = krHudCenter;
    this.krHudDoubleLogo = krHudDoubleLogo;
    this.krHudDown = krHudDown;
    this.krHudFist = krHudFist;
    this.krHudGButt = krHudGButt;
    this.krHudGps = krHudGps;
    this.krHudGreenZone = krHudGreenZone;
    this.krHudHeart = krHudHeart;
    this.krHudIcArmour = krHudIcArmour;
    this.krHudIcHeart = krHudIcHeart;
    this.krHudIcMoney = krHudIcMoney;
    this.krHudLogo = krHudLogo;
    this.krHudMenu = krHudMenu;
    this.krHudMoney = krHudMoney;
    this.krHudRadar = krHudRadar;
    this.krHudRoot = krHudRoot;
    this.krHudUp = krHudUp;
    this.linearLayout3 = linearLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrHudBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the view tree comes back detached and the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrHudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets inflation build layout params suited to that parent, and attachment is done by
    // hand just below.
    View root = inflater.inflate(R.layout.kr_hud, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException before bind is reached.
      parent.addView(root);
    }
    // bind runs after attachment, so if a lookup fails the exception propagates while root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static KrHudBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. The last
    // statement inside returns, so the code after the block is reached only through a break.
    missingId: {
      id = R.id.guideline;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees and
      // returns null when no view has the id. The result is cast to the declared type, so a view
      // with the right id but another class raises a ClassCastException instead of the missing-id
      // error.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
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

      id = R.id.hud_star_1;
      ImageView hudStar1 = ViewBindings.findChildViewById(rootView, id);
      if (hudStar1 == null) {
        break missingId;
      }

      id = R.id.hud_star_2;
      ImageView hudStar2 = ViewBindings.findChildViewById(rootView, id);
      if (hudStar2 == null) {
        break missingId;
      }

      id = R.id.hud_star_3;
      ImageView hudStar3 = ViewBindings.findChildViewById(rootView, id);
      if (hudStar3 == null) {
        break missingId;
      }

      id = R.id.hud_star_4;
      ImageView hudStar4 = ViewBindings.findChildViewById(rootView, id);
      if (hudStar4 == null) {
        break missingId;
      }

      id = R.id.hud_star_5;
      ImageView hudStar5 = ViewBindings.findChildViewById(rootView, id);
      if (hudStar5 == null) {
        break missingId;
      }

      id = R.id.hud_star_6;
      ImageView hudStar6 = ViewBindings.findChildViewById(rootView, id);
      if (hudStar6 == null) {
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

      id = R.id.krHudCenter;
      ImageView krHudCenter = ViewBindings.findChildViewById(rootView, id);
      if (krHudCenter == null) {
        break missingId;
      }

      id = R.id.krHudDoubleLogo;
      ImageView krHudDoubleLogo = ViewBindings.findChildViewById(rootView, id);
      if (krHudDoubleLogo == null) {
        break missingId;
      }

      id = R.id.krHudDown;
      ImageView krHudDown = ViewBindings.findChildViewById(rootView, id);
      if (krHudDown == null) {
        break missingId;
      }

      id = R.id.krHudFist;
      ImageView krHudFist = ViewBindings.findChildViewById(rootView, id);
      if (krHudFist == null) {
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
      ImageView krHudGreenZone = ViewBindings.findChildViewById(rootView, id);
      if (krHudGreenZone == null) {
        break missingId;
      }

      id = R.id.krHudHeart;
      ProgressBar krHudHeart = ViewBindings.findChildViewById(rootView, id);
      if (krHudHeart == null) {
        break missingId;
      }

      id = R.id.krHudIcArmour;
      ImageView krHudIcArmour = ViewBindings.findChildViewById(rootView, id);
      if (krHudIcArmour == null) {
        break missingId;
      }

      id = R.id.krHudIcHeart;
      ImageView krHudIcHeart = ViewBindings.findChildViewById(rootView, id);
      if (krHudIcHeart == null) {
        break missingId;
      }

      id = R.id.krHudIcMoney;
      ImageView krHudIcMoney = ViewBindings.findChildViewById(rootView, id);
      if (krHudIcMoney == null) {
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

      id = R.id.krHudUp;
      ImageView krHudUp = ViewBindings.findChildViewById(rootView, id);
      if (krHudUp == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups returned non-null. The arguments must follow the
      // constructor's parameter order exactly: many share a type, so a swap would still compile
      // and wire the wrong view to a field.
      return new KrHudBinding((ConstraintLayout) rootView, guideline, guideline1, guideline4,
          guideline5, guideline6, guidelineGButtH, guidelineGButtV, hudStar1, hudStar2, hudStar3,
          hudStar4, hudStar5, hudStar6, krHudAmmo, krHudAmmoIn, krHudArmour, krHudCenter,
          krHudDoubleLogo, krHudDown, krHudFist, krHudGButt, krHudGps, krHudGreenZone, krHudHeart,
          krHudIcArmour, krHudIcHeart, krHudIcMoney, krHudLogo, krHudMenu, krHudMoney, krHudRadar,
          krHudRoot, krHudUp, linearLayout3);
    }
    // id still holds the value from the failed lookup, so the message names the first missing view
    // in lookup order. For example, if guideline and guideline1 are found but guideline4 is not,
    // id is R.id.guideline4, and getResourceName returns a package:type/entry string such as
    // com.welreren.game:id/guideline4, which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return. Ids after the missing one are
    // never checked, so adding one view back may only reveal the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
