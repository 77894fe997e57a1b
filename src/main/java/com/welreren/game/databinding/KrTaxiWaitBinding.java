/*
 * Gives typed access to the kr_taxi_wait layout: a LinearLayout root with one Button and one
 * TextView. inflate builds the tree and passes its root to bind. bind requires both children and
 * throws, naming the first one that is absent, before the private constructor stores them.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class KrTaxiWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button krTaxiWaitClose;

  @NonNull
  public final TextView krTaxiWaitText;

  private KrTaxiWaitBinding(@NonNull LinearLayout rootView, @NonNull Button krTaxiWaitClose,
      @NonNull TextView krTaxiWaitText) {
    this.rootView = rootView;
    this.krTaxiWaitClose = krTaxiWaitClose;
    this.krTaxiWaitText = krTaxiWaitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrTaxiWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrTaxiWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.kr_taxi_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrTaxiWaitBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id, which is then reported.
    int id;
    // Checks the button first, so if both children are absent the error names kr_taxi_wait_close.
    missingId: {
      id = R.id.kr_taxi_wait_close;
      Button krTaxiWaitClose = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiWaitClose == null) {
        break missingId;
      }

      id = R.id.kr_taxi_wait_text;
      TextView krTaxiWaitText = ViewBindings.findChildViewById(rootView, id);
      if (krTaxiWaitText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new KrTaxiWaitBinding((LinearLayout) rootView, krTaxiWaitClose, krTaxiWaitText);
    }
    // Reports the missing view by its resource name instead of its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
