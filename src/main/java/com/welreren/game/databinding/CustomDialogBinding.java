/*
 * Wraps the custom_dialog layout, which has a RelativeLayout root and one required button. Both
 * inflate overloads end in bind, which fails at once if dialog_button is absent, so dialogButton
 * is never null on a built instance.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogButton;

  private CustomDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button dialogButton) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater drops the root's own layout params from XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards only when asked. Passing true for
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_button;
      Button dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      // Reached only when the button lookup succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new CustomDialogBinding((RelativeLayout) rootView, dialogButton);
    }
    // The message carries the full resource name of dialog_button, the only id this bind can
    // report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
