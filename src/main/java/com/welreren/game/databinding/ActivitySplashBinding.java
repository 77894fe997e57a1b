/*
 * Binds the activity_splash layout, whose only required child is launcherModalOverlay inside a
 * FrameLayout root. inflate builds the layout and calls bind, which fails fast with a
 * NullPointerException naming the id if the overlay is absent.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout launcherModalOverlay;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout launcherModalOverlay) {
    this.rootView = rootView;
    this.launcherModalOverlay = launcherModalOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // With a single required view, no labeled block is needed, so the check and the throw sit
    // inline.
    int id = R.id.launcherModalOverlay;
    FrameLayout launcherModalOverlay = ViewBindings.findChildViewById(rootView, id);
    if (launcherModalOverlay == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes after the lookup, so a missing overlay is reported before a wrong root
    // type would be.
    return new ActivitySplashBinding((FrameLayout) rootView, launcherModalOverlay);
  }
}
