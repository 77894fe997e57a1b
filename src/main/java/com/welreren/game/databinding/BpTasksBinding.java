/*
 * Binds the bp_tasks layout, rooted in a LinearLayout, to two RecyclerViews and three text views.
 * bind checks the five ids in order and throws naming the first one missing, or else constructs
 * the holder. Both inflate overloads reach bind after inflating.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class BpTasksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bpTasksMRV and bpTasksRV are separate RecyclerViews under different ids, bound independently
   * of each other.
   */
  @NonNull
  public final RecyclerView bpTasksMRV;

  @NonNull
  public final RecyclerView bpTasksRV;

  @NonNull
  public final TextView bpTasksTime;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  private BpTasksBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView bpTasksMRV,
      @NonNull RecyclerView bpTasksRV, @NonNull TextView bpTasksTime, @NonNull TextView textView48,
      @NonNull TextView textView49) {
    this.rootView = rootView;
    this.bpTasksMRV = bpTasksMRV;
    this.bpTasksRV = bpTasksRV;
    this.bpTasksTime = bpTasksTime;
    this.textView48 = textView48;
    this.textView49 = textView49;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent only supplies layout parameters. A true attachToParent adds the root to it
    // afterwards and so needs a non-null parent.
    View root = inflater.inflate(R.layout.bp_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpTasksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first failing lookup ends the search, so with bp_tasks_mRV and bp_tasks_time both
      // absent only bp_tasks_mRV is reported.
      id = R.id.bp_tasks_mRV;
      RecyclerView bpTasksMRV = ViewBindings.findChildViewById(rootView, id);
      if (bpTasksMRV == null) {
        break missingId;
      }

      id = R.id.bp_tasks_RV;
      RecyclerView bpTasksRV = ViewBindings.findChildViewById(rootView, id);
      if (bpTasksRV == null) {
        break missingId;
      }

      id = R.id.bp_tasks_time;
      TextView bpTasksTime = ViewBindings.findChildViewById(rootView, id);
      if (bpTasksTime == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout to match the return type of getRoot, so any other root
      // class throws ClassCastException here.
      return new BpTasksBinding((LinearLayout) rootView, bpTasksMRV, bpTasksRV, bpTasksTime,
          textView48, textView49);
    }
    // id keeps the last value assigned before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
