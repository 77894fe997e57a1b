/*
 * Binds the bp_task layout, with a FrameLayout root, to eleven typed fields: two buttons, seven
 * text views and two image views. bind resolves the ids one by one in a fixed order and leaves the
 * labeled block at the first absent view, so that id can be named in the exception. Only when all
 * are found does it pass them to the private constructor. Both inflate overloads end in bind, so
 * freshly inflated roots and roots supplied by the caller are checked alike.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class BpTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bpTaskClose and bpTaskExch are both Buttons, and bind tells them apart only by id.
   */
  @NonNull
  public final Button bpTaskClose;

  @NonNull
  public final TextView bpTaskCoins;

  @NonNull
  public final TextView bpTaskDescription;

  @NonNull
  public final Button bpTaskExch;

  @NonNull
  public final TextView bpTaskExp;

  @NonNull
  public final TextView bpTaskHeader;

  @NonNull
  public final TextView bpTaskName;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView34;

  /**
   * Private, so instances come only from bind, and every stored view has already passed its null
   * check.
   */
  private BpTaskBinding(@NonNull FrameLayout rootView, @NonNull Button bpTaskClose,
      @NonNull TextView bpTaskCoins, @NonNull TextView bpTaskDescription, @NonNull Button bpTaskExch,
      @NonNull TextView bpTaskExp, @NonNull TextView bpTaskHeader, @NonNull TextView bpTaskName,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12, @NonNull TextView textView32,
      @NonNull TextView textView34) {
    this.rootView = rootView;
    this.bpTaskClose = bpTaskClose;
    this.bpTaskCoins = bpTaskCoins;
    this.bpTaskDescription = bpTaskDescription;
    this.bpTaskExch = bpTaskExch;
    this.bpTaskExp = bpTaskExp;
    this.bpTaskHeader = bpTaskHeader;
    this.bpTaskName = bpTaskName;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.textView32 = textView32;
    this.textView34 = textView34;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned value the layout root. Attaching happens through addView
    // afterwards, so a true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.bp_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so after a break id holds exactly the failed
      // id. For example, with bp_task_close present and bp_task_coins absent, the exception names
      // bp_task_coins.
      id = R.id.bp_task_close;
      Button bpTaskClose = ViewBindings.findChildViewById(rootView, id);
      if (bpTaskClose == null) {
        break missingId;
      }

      id = R.id.bp_task_coins;
      TextView bpTaskCoins = ViewBindings.findChildViewById(rootView, id);
      if (bpTaskCoins == null) {
        break missingId;
      }

      id = R.id.bp_task_description;
      TextView bpTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (bpTaskDescription == null) {
        break missingId;
      }

      id = R.id.bp_task_exch;
      Button bpTaskExch = ViewBindings.findChildViewById(rootView, id);
      if (bpTaskExch == null) {
        break missingId;
      }

      id = R.id.bp_task_exp;
      TextView bpTaskExp = ViewBindings.findChildViewById(rootView, id);
      if (bpTaskExp == null) {
        break missingId;
      }

      id = R.id.bp_task_header;
      TextView bpTaskHeader = ViewBindings.findChildViewById(rootView, id);
      if (bpTaskHeader == null) {
        break missingId;
      }

      id = R.id.bp_task_name;
      TextView bpTaskName = ViewBindings.findChildViewById(rootView, id);
      if (bpTaskName == null) {
        break missingId;
      }

      id = R.id.imageView11;
      // Narrowed to ImageView at this assignment, so a view with this id but another class throws
      // ClassCastException instead of counting as missing.
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a FrameLayout fails here only
      // when every child view exists.
      return new BpTaskBinding((FrameLayout) rootView, bpTaskClose, bpTaskCoins, bpTaskDescription,
          bpTaskExch, bpTaskExp, bpTaskHeader, bpTaskName, imageView11, imageView12, textView32,
          textView34);
    }
    // Resolves id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
