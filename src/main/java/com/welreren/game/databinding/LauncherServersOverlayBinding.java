/*
 * Binds the launcher_servers_overlay layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which finds the back button and the RecyclerView by id and stores them
 * with the root. Callers then use the public final fields and getRoot and never repeat the
 * lookups.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class LauncherServersOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout launcherServersBackButton;

  @NonNull
  public final FrameLayout launcherServersOverlay;

  @NonNull
  public final RecyclerView launcherServersRV;

  private LauncherServersOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout launcherServersBackButton, @NonNull FrameLayout launcherServersOverlay,
      @NonNull RecyclerView launcherServersRV) {
    this.rootView = rootView;
    this.launcherServersBackButton = launcherServersBackButton;
    this.launcherServersOverlay = launcherServersOverlay;
    this.launcherServersRV = launcherServersRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherServersOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherServersOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // by addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.launcher_servers_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherServersOverlayBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error code after it. id is set
    // before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.launcherServersBackButton;
      FrameLayout launcherServersBackButton = ViewBindings.findChildViewById(rootView, id);
      if (launcherServersBackButton == null) {
        break missingId;
      }

      // The overlay is the root itself, so it needs no lookup. A root that is not a FrameLayout
      // fails this cast with a ClassCastException, not the missing-view error.
      FrameLayout launcherServersOverlay = (FrameLayout) rootView;

      id = R.id.launcherServersRV;
      RecyclerView launcherServersRV = ViewBindings.findChildViewById(rootView, id);
      if (launcherServersRV == null) {
        break missingId;
      }

      return new LauncherServersOverlayBinding((FrameLayout) rootView,
          launcherServersBackButton, launcherServersOverlay, launcherServersRV);
    }
    // This line runs only after a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
