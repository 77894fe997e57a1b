/*
 * Gives typed, final references to the views of the bp_pass layout, so callers need neither
 * findViewById nor casts. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up the seven required views in a fixed order and throws at the first one that is absent.
 * Otherwise it hands all of them to the private constructor. The root is cast to FrameLayout, so
 * binding a root of any other class fails with ClassCastException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class BpPassBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bpPassAct;

  @NonNull
  public final RecyclerView bpPassLevelpriceRV;

  @NonNull
  public final Button bpPassPremiumButt;

  @NonNull
  public final RecyclerView bpPassRV;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView55;

  private BpPassBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bpPassAct,
      @NonNull RecyclerView bpPassLevelpriceRV, @NonNull Button bpPassPremiumButt,
      @NonNull RecyclerView bpPassRV, @NonNull TextView textView52, @NonNull TextView textView53,
      @NonNull TextView textView55) {
    this.rootView = rootView;
    this.bpPassAct = bpPassAct;
    this.bpPassLevelpriceRV = bpPassLevelpriceRV;
    this.bpPassPremiumButt = bpPassPremiumButt;
    this.bpPassRV = bpPassRV;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView55 = textView55;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach: a non-null parent only shapes the layout
    // parameters, and the addView below does the attaching, so the returned root is always the
    // layout's own root. Passing true with a null parent throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.bp_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpPassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bp_pass_act;
      // The lookup searches only below rootView, and its generic result is narrowed to
      // LinearLayout at this assignment, so a view with this id but another class throws
      // ClassCastException instead of counting as missing.
      LinearLayout bpPassAct = ViewBindings.findChildViewById(rootView, id);
      if (bpPassAct == null) {
        break missingId;
      }

      id = R.id.bp_pass_levelprice_RV;
      RecyclerView bpPassLevelpriceRV = ViewBindings.findChildViewById(rootView, id);
      if (bpPassLevelpriceRV == null) {
        break missingId;
      }

      id = R.id.bp_pass_premium_butt;
      Button bpPassPremiumButt = ViewBindings.findChildViewById(rootView, id);
      if (bpPassPremiumButt == null) {
        break missingId;
      }

      id = R.id.bp_pass_RV;
      RecyclerView bpPassRV = ViewBindings.findChildViewById(rootView, id);
      if (bpPassRV == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      return new BpPassBinding((FrameLayout) rootView, bpPassAct, bpPassLevelpriceRV,
          bpPassPremiumButt, bpPassRV, textView52, textView53, textView55);
    }
    // Turns the numeric id into its full resource name, so a missing bp_pass_RV gives a message
    // ending in that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
