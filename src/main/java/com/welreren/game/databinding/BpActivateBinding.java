/*
 * Binds the bp_activate layout: a LinearLayout root with back, buy and premium-buy buttons, five
 * frame containers and nine text views. inflate creates the tree and hands it to bind. bind finds
 * all seventeen children by id, one after another, and only then builds the binding. The first
 * child not found stops the search and raises a NullPointerException carrying that view's resource
 * name, so a layout that matches only in part never yields a binding.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class BpActivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bpActBack;

  @NonNull
  public final Button bpActBuy;

  /**
   * bpActFr1 to bpActFr5 are five separate fields, not an array, so code that works through them
   * must name each one.
   */
  @NonNull
  public final FrameLayout bpActFr1;

  @NonNull
  public final FrameLayout bpActFr2;

  @NonNull
  public final FrameLayout bpActFr3;

  @NonNull
  public final FrameLayout bpActFr4;

  @NonNull
  public final FrameLayout bpActFr5;

  @NonNull
  public final Button bpActPremiumBuy;

  /**
   * bpActText1 to bpActText8 are also separate fields, each found by its own id from bp_act_text1
   * to bp_act_text8.
   */
  @NonNull
  public final TextView bpActText1;

  @NonNull
  public final TextView bpActText2;

  @NonNull
  public final TextView bpActText3;

  @NonNull
  public final TextView bpActText4;

  @NonNull
  public final TextView bpActText5;

  @NonNull
  public final TextView bpActText6;

  @NonNull
  public final TextView bpActText7;

  @NonNull
  public final TextView bpActText8;

  /**
   * Found by R.id.textView33. BpBuyCoinsBinding requires the same id, and each binding looks it up
   * only within its own layout's tree.
   */
  @NonNull
  public final TextView textView33;

  /**
   * The argument order must match what bind passes, since it passes them by position. Many
   * arguments share a type, so swapping two TextViews or two FrameLayouts would still compile but
   * would attach fields to the wrong views.
   */
  private BpActivateBinding(@NonNull LinearLayout rootView, @NonNull Button bpActBack,
      @NonNull Button bpActBuy, @NonNull FrameLayout bpActFr1, @NonNull FrameLayout bpActFr2,
      @NonNull FrameLayout bpActFr3, @NonNull FrameLayout bpActFr4, @NonNull FrameLayout bpActFr5,
      @NonNull Button bpActPremiumBuy, @NonNull TextView bpActText1, @NonNull TextView bpActText2,
      @NonNull TextView bpActText3, @NonNull TextView bpActText4, @NonNull TextView bpActText5,
      @NonNull TextView bpActText6, @NonNull TextView bpActText7, @NonNull TextView bpActText8,
      @NonNull TextView textView33) {
    this.rootView = rootView;
    this.bpActBack = bpActBack;
    this.bpActBuy = bpActBuy;
    this.bpActFr1 = bpActFr1;
    this.bpActFr2 = bpActFr2;
    this.bpActFr3 = bpActFr3;
    this.bpActFr4 = bpActFr4;
    this.bpActFr5 = bpActFr5;
    this.bpActPremiumBuy = bpActPremiumBuy;
    this.bpActText1 = bpActText1;
    this.bpActText2 = bpActText2;
    this.bpActText3 = bpActText3;
    this.bpActText4 = bpActText4;
    this.bpActText5 = bpActText5;
    this.bpActText6 = bpActText6;
    this.bpActText7 = bpActText7;
    this.bpActText8 = bpActText8;
    this.textView33 = textView33;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new root even when a parent is given. Attaching,
    // if asked for, is done by hand next.
    View root = inflater.inflate(R.layout.bp_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpActivateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id".
    int id;
    // Lookups follow the order back, buy, fr1 to fr5, premium buy, text1 to text8, textView33. If
    // bp_act_fr3 and bp_act_text2 are both absent, the message names bp_act_fr3 because it is
    // checked first.
    missingId: {
      id = R.id.bp_act_back;
      Button bpActBack = ViewBindings.findChildViewById(rootView, id);
      if (bpActBack == null) {
        break missingId;
      }

      id = R.id.bp_act_buy;
      Button bpActBuy = ViewBindings.findChildViewById(rootView, id);
      if (bpActBuy == null) {
        break missingId;
      }

      id = R.id.bp_act_fr1;
      FrameLayout bpActFr1 = ViewBindings.findChildViewById(rootView, id);
      if (bpActFr1 == null) {
        break missingId;
      }

      id = R.id.bp_act_fr2;
      FrameLayout bpActFr2 = ViewBindings.findChildViewById(rootView, id);
      if (bpActFr2 == null) {
        break missingId;
      }

      id = R.id.bp_act_fr3;
      FrameLayout bpActFr3 = ViewBindings.findChildViewById(rootView, id);
      if (bpActFr3 == null) {
        break missingId;
      }

      id = R.id.bp_act_fr4;
      FrameLayout bpActFr4 = ViewBindings.findChildViewById(rootView, id);
      if (bpActFr4 == null) {
        break missingId;
      }

      id = R.id.bp_act_fr5;
      FrameLayout bpActFr5 = ViewBindings.findChildViewById(rootView, id);
      if (bpActFr5 == null) {
        break missingId;
      }

      // bp_act_premium_buy is looked up after the frames even though it is a Button. The order
      // only decides which missing id gets reported.
      id = R.id.bp_act_premium_buy;
      Button bpActPremiumBuy = ViewBindings.findChildViewById(rootView, id);
      if (bpActPremiumBuy == null) {
        break missingId;
      }

      id = R.id.bp_act_text1;
      TextView bpActText1 = ViewBindings.findChildViewById(rootView, id);
      if (bpActText1 == null) {
        break missingId;
      }

      id = R.id.bp_act_text2;
      TextView bpActText2 = ViewBindings.findChildViewById(rootView, id);
      if (bpActText2 == null) {
        break missingId;
      }

      id = R.id.bp_act_text3;
      TextView bpActText3 = ViewBindings.findChildViewById(rootView, id);
      if (bpActText3 == null) {
        break missingId;
      }

      id = R.id.bp_act_text4;
      TextView bpActText4 = ViewBindings.findChildViewById(rootView, id);
      if (bpActText4 == null) {
        break missingId;
      }

      id = R.id.bp_act_text5;
      TextView bpActText5 = ViewBindings.findChildViewById(rootView, id);
      if (bpActText5 == null) {
        break missingId;
      }

      id = R.id.bp_act_text6;
      TextView bpActText6 = ViewBindings.findChildViewById(rootView, id);
      if (bpActText6 == null) {
        break missingId;
      }

      id = R.id.bp_act_text7;
      TextView bpActText7 = ViewBindings.findChildViewById(rootView, id);
      if (bpActText7 == null) {
        break missingId;
      }

      id = R.id.bp_act_text8;
      TextView bpActText8 = ViewBindings.findChildViewById(rootView, id);
      if (bpActText8 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      // Seventeen arguments, matched to the constructor parameters by position only. The root cast
      // to LinearLayout happens here, after every lookup passed.
      return new BpActivateBinding((LinearLayout) rootView, bpActBack, bpActBuy, bpActFr1, bpActFr2,
          bpActFr3, bpActFr4, bpActFr5, bpActPremiumBuy, bpActText1, bpActText2, bpActText3,
          bpActText4, bpActText5, bpActText6, bpActText7, bpActText8, textView33);
    }
    // Turns the id into a name such as com.welreren.game:id/bp_act_text5 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
