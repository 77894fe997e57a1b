/*
 * Holds typed references to the views of the donate_coins_deposit layout: a LinearLayout root with
 * a button, two EditText fields, two TextViews, two FrameLayouts and a RecyclerView. inflate
 * builds the tree and passes it to bind. bind looks up each id and builds the binding only if all
 * eight views are present. Callers may also call bind directly on a tree inflated elsewhere.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class DonateCoinsDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * email and value are EditText fields holding whatever the user typed, and this class only keeps
   * the references without reading their contents.
   */
  @NonNull
  public final EditText email;

  @NonNull
  public final TextView headerProposals;

  @NonNull
  public final FrameLayout hot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView sales;

  @NonNull
  public final EditText value;

  @NonNull
  public final FrameLayout x2;

  private DonateCoinsDepositBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull EditText email, @NonNull TextView headerProposals, @NonNull FrameLayout hot,
      @NonNull RecyclerView rv, @NonNull TextView sales, @NonNull EditText value,
      @NonNull FrameLayout x2) {
    this.rootView = rootView;
    this.button = button;
    this.email = email;
    this.headerProposals = headerProposals;
    this.hot = hot;
    this.rv = rv;
    this.sales = sales;
    this.value = value;
    this.x2 = x2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonateCoinsDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation and attaching are kept separate so that root stays the layout's own root for bind.
   * When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static DonateCoinsDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.donate_coins_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonateCoinsDepositBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id left at the missing view, so the error
    // names the first absent id in declaration order. For example, it names R.id.headerProposals
    // when button and email exist but that view does not.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.headerProposals;
      TextView headerProposals = ViewBindings.findChildViewById(rootView, id);
      if (headerProposals == null) {
        break missingId;
      }

      id = R.id.hot;
      FrameLayout hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sales;
      TextView sales = ViewBindings.findChildViewById(rootView, id);
      if (sales == null) {
        break missingId;
      }

      id = R.id.value;
      EditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.x2;
      FrameLayout x2 = ViewBindings.findChildViewById(rootView, id);
      if (x2 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, and the cast requires the root to be a
      // LinearLayout.
      return new DonateCoinsDepositBinding((LinearLayout) rootView, button, email, headerProposals,
          hot, rv, sales, value, x2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
