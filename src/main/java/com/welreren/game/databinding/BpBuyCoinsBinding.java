/*
 * Binds the bp_buy_coins layout, a LinearLayout root with two required text views, textView30 and
 * textView33. inflate builds the tree and calls bind, which looks up both by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class BpBuyCoinsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView30;

  /**
   * BpActivateBinding uses the same id name, but here it is resolved only within this layout's own
   * tree.
   */
  @NonNull
  public final TextView textView33;

  private BpBuyCoinsBinding(@NonNull LinearLayout rootView, @NonNull TextView textView30,
      @NonNull TextView textView33) {
    this.rootView = rootView;
    this.textView30 = textView30;
    this.textView33 = textView33;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpBuyCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpBuyCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bp_buy_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpBuyCoinsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id".
    int id;
    // textView30 is checked first, so when both are absent the error names textView30.
    missingId: {
      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after both text views were found, so a missing
      // view is reported before a wrong root type.
      return new BpBuyCoinsBinding((LinearLayout) rootView, textView30, textView33);
    }
    // The message gets the full resource name, for example com.welreren.game:id/textView33,
    // instead of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
