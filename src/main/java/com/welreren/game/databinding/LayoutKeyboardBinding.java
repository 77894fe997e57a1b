/*
 * Binds the layout_keyboard layout: a ConstraintLayout root holding an input row with three
 * buttons and a CustomEditText. inflate builds the tree and passes it to bind. bind finds all five
 * children by id and returns a holder with direct final references. A missing child stops binding
 * with a NullPointerException that names its id.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;
import com.welreren.game.ui.util.CustomEditText;

public final class LayoutKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button mainButInputNext;

  @NonNull
  public final Button mainButInputPrev;

  @NonNull
  public final Button mainButInputSlash;

  /**
   * This field is typed as the app's CustomEditText, so the view with id main_et_input must be
   * that class for the typed result to hold.
   */
  @NonNull
  public final CustomEditText mainEtInput;

  @NonNull
  public final LinearLayout mainInput;

  private LayoutKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button mainButInputNext, @NonNull Button mainButInputPrev,
      @NonNull Button mainButInputSlash, @NonNull CustomEditText mainEtInput,
      @NonNull LinearLayout mainInput) {
    this.rootView = rootView;
    this.mainButInputNext = mainButInputNext;
    this.mainButInputPrev = mainButInputPrev;
    this.mainButInputSlash = mainButInputSlash;
    this.mainEtInput = mainEtInput;
    this.mainInput = mainInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to compute layout params. The root is attached later by
    // addView, and only when attachToParent is true and the parent is non-null.
    View root = inflater.inflate(R.layout.layout_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. A break then leaves the failing id in place for the error message
    // below the block.
    missingId: {
      id = R.id.main_but_input_next;
      Button mainButInputNext = ViewBindings.findChildViewById(rootView, id);
      if (mainButInputNext == null) {
        break missingId;
      }

      id = R.id.main_but_input_prev;
      Button mainButInputPrev = ViewBindings.findChildViewById(rootView, id);
      if (mainButInputPrev == null) {
        break missingId;
      }

      id = R.id.main_but_input_slash;
      Button mainButInputSlash = ViewBindings.findChildViewById(rootView, id);
      if (mainButInputSlash == null) {
        break missingId;
      }

      id = R.id.main_et_input;
      CustomEditText mainEtInput = ViewBindings.findChildViewById(rootView, id);
      if (mainEtInput == null) {
        break missingId;
      }

      // Unlike the other bindings, the main_input row is a child found by id, not the root. Here
      // the root is a ConstraintLayout and is kept only as rootView.
      id = R.id.main_input;
      LinearLayout mainInput = ViewBindings.findChildViewById(rootView, id);
      if (mainInput == null) {
        break missingId;
      }

      return new LayoutKeyboardBinding((ConstraintLayout) rootView, mainButInputNext,
          mainButInputPrev, mainButInputSlash, mainEtInput, mainInput);
    }
    // Only a break reaches this line. getResourceName converts the failing id into its resource
    // name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
