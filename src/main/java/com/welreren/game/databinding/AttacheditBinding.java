/*
 * Binds the attachedit layout, whose ConstraintLayout root is also its only exposed view,
 * attachMainLayot. No child lookups happen, so bind can fail only on a null root or one that is
 * not a ConstraintLayout.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welreren.game.R;

public final class AttacheditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout attachMainLayot;

  private AttacheditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attachMainLayot) {
    this.rootView = rootView;
    this.attachMainLayot = attachMainLayot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttacheditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttacheditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attachedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttacheditBinding bind(@NonNull View rootView) {
    // There is no child lookup that would fail first, so this explicit check gives a named
    // NullPointerException when the root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // attachMainLayot and rootView end up as the same object.
    ConstraintLayout attachMainLayot = (ConstraintLayout) rootView;

    return new AttacheditBinding((ConstraintLayout) rootView, attachMainLayot);
  }
}
