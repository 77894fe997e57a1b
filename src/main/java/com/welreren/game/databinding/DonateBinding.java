/*
 * Binds the donate layout: a RelativeLayout root with a header, a footer, two RecyclerViews,
 * several buttons and text views, a LinearLayout rail and a UIContainer. Either inflate overload
 * inflates the layout detached and passes the root to bind, which finds all eighteen children in
 * declaration order. A binding is returned only when every child is found with the expected type,
 * so each public field is a final, non-null reference to a view under the root. Missing children
 * are reported one at a time, because the exception names only the first id that failed.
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
import com.welreren.game.common.UIContainer;

public final class DonateBinding implements ViewBinding {
  /**
   * A separate view from header, which is also a RelativeLayout but is found under this root by
   * its own id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's UIContainer, so the layout must declare the container id with that class,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final UIContainer container;

  @NonNull
  public final Button donateButtonBCPlus;

  @NonNull
  public final Button donateButtonMoneyPlus;

  @NonNull
  public final Button donateKingPassBtn;

  @NonNull
  public final LinearLayout donateRail;

  @NonNull
  public final TextView donateRubleSymbol;

  @NonNull
  public final TextView donateTitleMain;

  @NonNull
  public final Button footerLeft;

  /**
   * Only the reference is held; this class sets no adapter on footerRV or headerRV.
   */
  @NonNull
  public final RecyclerView footerRV;

  @NonNull
  public final Button footerRight;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerCoins;

  @NonNull
  public final Button headerExit;

  @NonNull
  public final Button headerLeft;

  @NonNull
  public final RecyclerView headerRV;

  @NonNull
  public final Button headerRight;

  @NonNull
  public final TextView headerRubles;

  /**
   * A different id from donateRubleSymbol. Both are required text views and are looked up
   * separately.
   */
  @NonNull
  public final TextView symbol;

  private DonateBinding(@NonNull RelativeLayout rootView, @NonNull UIContainer container,
      @NonNull Button donateButtonBCPlus, @NonNull Button donateButtonMoneyPlus,
      @NonNull Button donateKingPassBtn, @NonNull LinearLayout donateRail,
      @NonNull TextView donateRubleSymbol, @NonNull TextView donateTitleMain,
      @NonNull Button footerLeft, @NonNull RecyclerView footerRV, @NonNull Button footerRight,
      @NonNull RelativeLayout header, @NonNull TextView headerCoins, @NonNull Button headerExit,
      @NonNull Button headerLeft, @NonNull RecyclerView headerRV, @NonNull Button headerRight,
      @NonNull TextView headerRubles, @NonNull TextView symbol) {
    this.rootView = rootView;
    this.container = container;
    this.donateButtonBCPlus = donateButtonBCPlus;
    this.donateButtonMoneyPlus = donateButtonMoneyPlus;
    this.donateKingPassBtn = donateKingPassBtn;
    this.donateRail = donateRail;
    this.donateRubleSymbol = donateRubleSymbol;
    this.donateTitleMain = donateTitleMain;
    this.footerLeft = footerLeft;
    this.footerRV = footerRV;
    this.footerRight = footerRight;
    this.header = header;
    this.headerCoins = headerCoins;
    this.headerExit = headerExit;
    this.headerLeft = headerLeft;
    this.headerRV = headerRV;
    this.headerRight = headerRight;
    this.headerRubles = headerRubles;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from XML are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attachToRoot false. Adding to parent is a separate step, and it throws
    // if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.donate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the constructor's argument order. A layout missing both header and symbol is
    // reported as missing header, the earlier of the two; once that is fixed, the next bind
    // reports symbol.
    missingId: {
      id = R.id.container;
      // The lookup result is cast to UIContainer on assignment, so a different class under this id
      // throws rather than breaking out.
      UIContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.donateButtonBCPlus;
      Button donateButtonBCPlus = ViewBindings.findChildViewById(rootView, id);
      if (donateButtonBCPlus == null) {
        break missingId;
      }

      id = R.id.donateButtonMoneyPlus;
      Button donateButtonMoneyPlus = ViewBindings.findChildViewById(rootView, id);
      if (donateButtonMoneyPlus == null) {
        break missingId;
      }

      id = R.id.donateKingPassBtn;
      Button donateKingPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (donateKingPassBtn == null) {
        break missingId;
      }

      id = R.id.donateRail;
      LinearLayout donateRail = ViewBindings.findChildViewById(rootView, id);
      if (donateRail == null) {
        break missingId;
      }

      id = R.id.donateRubleSymbol;
      TextView donateRubleSymbol = ViewBindings.findChildViewById(rootView, id);
      if (donateRubleSymbol == null) {
        break missingId;
      }

      id = R.id.donateTitleMain;
      TextView donateTitleMain = ViewBindings.findChildViewById(rootView, id);
      if (donateTitleMain == null) {
        break missingId;
      }

      id = R.id.footerLeft;
      Button footerLeft = ViewBindings.findChildViewById(rootView, id);
      if (footerLeft == null) {
        break missingId;
      }

      id = R.id.footerRV;
      RecyclerView footerRV = ViewBindings.findChildViewById(rootView, id);
      if (footerRV == null) {
        break missingId;
      }

      id = R.id.footerRight;
      Button footerRight = ViewBindings.findChildViewById(rootView, id);
      if (footerRight == null) {
        break missingId;
      }

      // header is checked before headerCoins and the other header-prefixed views. Each id is
      // looked up under rootView rather than inside header, so this order does not require those
      // views to sit inside header.
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerCoins;
      TextView headerCoins = ViewBindings.findChildViewById(rootView, id);
      if (headerCoins == null) {
        break missingId;
      }

      id = R.id.headerExit;
      Button headerExit = ViewBindings.findChildViewById(rootView, id);
      if (headerExit == null) {
        break missingId;
      }

      id = R.id.headerLeft;
      Button headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.headerRV;
      RecyclerView headerRV = ViewBindings.findChildViewById(rootView, id);
      if (headerRV == null) {
        break missingId;
      }

      id = R.id.headerRight;
      Button headerRight = ViewBindings.findChildViewById(rootView, id);
      if (headerRight == null) {
        break missingId;
      }

      id = R.id.headerRubles;
      TextView headerRubles = ViewBindings.findChildViewById(rootView, id);
      if (headerRubles == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // All eighteen views are non-null here. Only the cast of rootView to RelativeLayout can
      // still throw.
      return new DonateBinding((RelativeLayout) rootView, container, donateButtonBCPlus,
          donateButtonMoneyPlus, donateKingPassBtn, donateRail, donateRubleSymbol, donateTitleMain,
          footerLeft, footerRV, footerRight, header, headerCoins, headerExit, headerLeft, headerRV,
          headerRight, headerRubles, symbol);
    }
    // Example: if headerRV is the first view missing, id holds R.id.headerRV, and the message ends
    // with its :id/headerRV resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
