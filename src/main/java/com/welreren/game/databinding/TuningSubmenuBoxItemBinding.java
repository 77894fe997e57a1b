/*
 * Binds the single text view of a tuning submenu box item layout, whose root is a LinearLayout.
 * Both inflate overloads end in bind, which looks up the text child and throws an exception naming
 * its id if it is absent.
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

public final class TuningSubmenuBoxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textBoxItem;

  private TuningSubmenuBoxItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textBoxItem) {
    this.rootView = rootView;
    this.textBoxItem = textBoxItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuningSubmenuBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuningSubmenuBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tuning_submenu_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuningSubmenuBoxItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.text_box_item;
      TextView textBoxItem = ViewBindings.findChildViewById(rootView, id);
      if (textBoxItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TuningSubmenuBoxItemBinding((LinearLayout) rootView, textBoxItem);
    }
    // Only text_box_item can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
