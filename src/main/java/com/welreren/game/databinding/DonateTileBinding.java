/*
 * Holds typed references to every view of the donate_tile layout so callers reach them without
 * repeated lookups. A caller either inflates the layout through an inflate overload, which always
 * hands the new root to bind, or passes an already inflated root straight to bind. bind finds each
 * required child by id in a fixed order and builds the object only when all of them exist. The
 * outermost FrameLayout is stored twice, as the root and as tileDonateFrame. Fields are final, so
 * a binding never changes after construction.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and all twenty-five
 * public view fields are therefore non-null for its whole lifetime.
 */
public final class DonateTileBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and always the same object as tileDonateFrame.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView donateBadgeNew;

  @NonNull
  public final TextView donateBadgePercent;

  @NonNull
  public final TextView donateBadgeText;

  @NonNull
  public final TextView donateBadgeTime;

  @NonNull
  public final Button donateButton;

  @NonNull
  public final TextView donateLimitCount;

  @NonNull
  public final LinearLayout donateLimitLL;

  @NonNull
  public final TextView donatePrice;

  @NonNull
  public final TextView donatePriceStroked;

  @NonNull
  public final TextView donateSupriseTime;

  @NonNull
  public final ImageView imageSuprise;

  @NonNull
  public final TextView krAdditionalDonate;

  @NonNull
  public final TextView krDonateTileHeader;

  @NonNull
  public final ImageView krDonateTileImage;

  @NonNull
  public final TextView krDonateTileSubheader;

  @NonNull
  public final LinearLayout layoutBadges;

  @NonNull
  public final LinearLayout linearFooterTile;

  @NonNull
  public final RelativeLayout linearLayoutDefault;

  @NonNull
  public final RelativeLayout linearLayoutSurprise;

  @NonNull
  public final RelativeLayout relativeHeaderTile;

  @NonNull
  public final TextView surpriseStatus;

  @NonNull
  public final TextView texSubPrise;

  @NonNull
  public final TextView textPrise;

  @NonNull
  public final TextView textView23;

  /**
   * Not found by id lookup: bind fills it with the root itself cast to FrameLayout, so this field
   * and getRoot() return the same view.
   */
  @NonNull
  public final FrameLayout tileDonateFrame;

  /**
   * Parameters are positional and many share the TextView type, so their order must match the call
   * in bind exactly; swapping two TextView arguments still compiles but puts the wrong views in
   * the fields.
   */
  private DonateTileBinding(@NonNull FrameLayout rootView, @NonNull TextView donateBadgeNew,
      @NonNull TextView donateBadgePercent, @NonNull TextView donateBadgeText,
      @NonNull TextView donateBadgeTime, @NonNull Button donateButton,
      @NonNull TextView donateLimitCount, @NonNull LinearLayout donateLimitLL,
      @NonNull TextView donatePrice, @NonNull TextView donatePriceStroked,
      @NonNull TextView donateSupriseTime, @NonNull ImageView imageSuprise,
      @NonNull TextView krAdditionalDonate, @NonNull TextView krDonateTileHeader,
      @NonNull ImageView krDonateTileImage, @NonNull TextView krDonateTileSubheader,
      @NonNull LinearLayout layoutBadges, @NonNull LinearLayout linearFooterTile,
      @NonNull RelativeLayout linearLayoutDefault, @NonNull RelativeLayout linearLayoutSurprise,
      @NonNull RelativeLayout relativeHeaderTile, @NonNull TextView surpriseStatus,
      @NonNull TextView texSubPrise, @NonNull TextView textPrise, @NonNull TextView textView23,
      @NonNull FrameLayout tileDonateFrame) {
    this.rootView = rootView;
    this.donateBadgeNew = donateBadgeNew;
    this.donateBadgePercent = donateBadgePercent;
    this.donateBadgeText = donateBadgeText;
    this.donateBadgeTime = donateBadgeTime;
    this.donateButton = donateButton;
    this.donateLimitCount = donateLimitCount;
    this.donateLimitLL = donateLimitLL;
    this.donatePrice = donatePrice;
    this.donatePriceStroked = donatePriceStroked;
    this.donateSupriseTime = donateSupriseTime;
    this.imageSuprise = imageSuprise;
    this.krAdditionalDonate = krAdditionalDonate;
    this.krDonateTileHeader = krDonateTileHeader;
    this.krDonateTileImage = krDonateTileImage;
    this.krDonateTileSubheader = krDonateTileSubheader;
    this.layoutBadges = layoutBadges;
    this.linearFooterTile = linearFooterTile;
    this.linearLayoutDefault = linearLayoutDefault;
    this.linearLayoutSurprise = linearLayoutSurprise;
    this.relativeHeaderTile = relativeHeaderTile;
    this.surpriseStatus = surpriseStatus;
    this.texSubPrise = texSubPrise;
    this.textPrise = textPrise;
    this.textView23 = textView23;
    this.tileDonateFrame = tileDonateFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns FrameLayout instead of plain View, narrowing the ViewBinding return type so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static DonateTileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes are not turned into layout parameters,
    // and the caller must add the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonateTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater never attaches the view; the parent still lets the
    // root's layout parameters be built for that parent's type, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.donate_tile, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookup path serves freshly inflated roots and roots inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static DonateTileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so after a break id names the view that was not
    // found, and when several are absent the first in this order is reported. For example, if only
    // donatePrice and textPrise are missing, the block exits at donatePrice and the message names
    // donatePrice.
    missingId: {
      id = R.id.donateBadgeNew;
      // findChildViewById searches only below the root and returns null instead of throwing, which
      // lets each check branch out; the root's own view comes from a cast further down.
      TextView donateBadgeNew = ViewBindings.findChildViewById(rootView, id);
      if (donateBadgeNew == null) {
        break missingId;
      }

      id = R.id.donateBadgePercent;
      TextView donateBadgePercent = ViewBindings.findChildViewById(rootView, id);
      if (donateBadgePercent == null) {
        break missingId;
      }

      id = R.id.donateBadgeText;
      TextView donateBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (donateBadgeText == null) {
        break missingId;
      }

      id = R.id.donateBadgeTime;
      TextView donateBadgeTime = ViewBindings.findChildViewById(rootView, id);
      if (donateBadgeTime == null) {
        break missingId;
      }

      id = R.id.donate_button;
      Button donateButton = ViewBindings.findChildViewById(rootView, id);
      if (donateButton == null) {
        break missingId;
      }

      id = R.id.donateLimitCount;
      TextView donateLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (donateLimitCount == null) {
        break missingId;
      }

      id = R.id.donateLimitLL;
      LinearLayout donateLimitLL = ViewBindings.findChildViewById(rootView, id);
      if (donateLimitLL == null) {
        break missingId;
      }

      id = R.id.donatePrice;
      TextView donatePrice = ViewBindings.findChildViewById(rootView, id);
      if (donatePrice == null) {
        break missingId;
      }

      id = R.id.donatePriceStroked;
      TextView donatePriceStroked = ViewBindings.findChildViewById(rootView, id);
      if (donatePriceStroked == null) {
        break missingId;
      }

      id = R.id.donateSupriseTime;
      TextView donateSupriseTime = ViewBindings.findChildViewById(rootView, id);
      if (donateSupriseTime == null) {
        break missingId;
      }

      id = R.id.imageSuprise;
      ImageView imageSuprise = ViewBindings.findChildViewById(rootView, id);
      if (imageSuprise == null) {
        break missingId;
      }

      id = R.id.krAdditionalDonate;
      TextView krAdditionalDonate = ViewBindings.findChildViewById(rootView, id);
      if (krAdditionalDonate == null) {
        break missingId;
      }

      id = R.id.krDonateTileHeader;
      TextView krDonateTileHeader = ViewBindings.findChildViewById(rootView, id);
      if (krDonateTileHeader == null) {
        break missingId;
      }

      id = R.id.krDonateTileImage;
      ImageView krDonateTileImage = ViewBindings.findChildViewById(rootView, id);
      if (krDonateTileImage == null) {
        break missingId;
      }

      id = R.id.krDonateTileSubheader;
      TextView krDonateTileSubheader = ViewBindings.findChildViewById(rootView, id);
      if (krDonateTileSubheader == null) {
        break missingId;
      }

      id = R.id.layout_badges;
      LinearLayout layoutBadges = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadges == null) {
        break missingId;
      }

      id = R.id.linear_footer_tile;
      LinearLayout linearFooterTile = ViewBindings.findChildViewById(rootView, id);
      if (linearFooterTile == null) {
        break missingId;
      }

      id = R.id.linear_layout_default;
      RelativeLayout linearLayoutDefault = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDefault == null) {
        break missingId;
      }

      id = R.id.linear_layout_surprise;
      RelativeLayout linearLayoutSurprise = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSurprise == null) {
        break missingId;
      }

      id = R.id.relative_header_tile;
      RelativeLayout relativeHeaderTile = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeaderTile == null) {
        break missingId;
      }

      id = R.id.surpriseStatus;
      TextView surpriseStatus = ViewBindings.findChildViewById(rootView, id);
      if (surpriseStatus == null) {
        break missingId;
      }

      id = R.id.texSubPrise;
      TextView texSubPrise = ViewBindings.findChildViewById(rootView, id);
      if (texSubPrise == null) {
        break missingId;
      }

      id = R.id.textPrise;
      TextView textPrise = ViewBindings.findChildViewById(rootView, id);
      if (textPrise == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, only after all
      // twenty-four lookups succeeded, so a missing child is always reported first.
      FrameLayout tileDonateFrame = (FrameLayout) rootView;

      // The root is cast again for rootView, so rootView and tileDonateFrame end up holding the
      // same object.
      return new DonateTileBinding((FrameLayout) rootView, donateBadgeNew, donateBadgePercent,
          donateBadgeText, donateBadgeTime, donateButton, donateLimitCount, donateLimitLL,
          donatePrice, donatePriceStroked, donateSupriseTime, imageSuprise, krAdditionalDonate,
          krDonateTileHeader, krDonateTileImage, krDonateTileSubheader, layoutBadges,
          linearFooterTile, linearLayoutDefault, linearLayoutSurprise, relativeHeaderTile,
          surpriseStatus, texSubPrise, textPrise, textView23, tileDonateFrame);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form, so a missing textView23 gives a message ending in id/textView23.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
