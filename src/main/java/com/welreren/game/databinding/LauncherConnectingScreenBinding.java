/*
 * Binds the launcher_connecting_screen layout. Its FrameLayout root holds a modal overlay frame, a
 * ProgressBar ring and a status TextView. Both inflate methods go through bind, which looks up the
 * three children by id, uses the root itself as launcherConnectingRoot, and throws a
 * NullPointerException naming the first child it cannot find.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class LauncherConnectingScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout launcherConnectingModalOverlay;

  @NonNull
  public final ProgressBar launcherConnectingRing;

  /**
   * Always the same object as rootView, because bind fills it by casting the root rather than
   * searching for a child.
   */
  @NonNull
  public final FrameLayout launcherConnectingRoot;

  @NonNull
  public final TextView launcherConnectingStatusTV;

  private LauncherConnectingScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout launcherConnectingModalOverlay,
      @NonNull ProgressBar launcherConnectingRing, @NonNull FrameLayout launcherConnectingRoot,
      @NonNull TextView launcherConnectingStatusTV) {
    this.rootView = rootView;
    this.launcherConnectingModalOverlay = launcherConnectingModalOverlay;
    this.launcherConnectingRing = launcherConnectingRing;
    this.launcherConnectingRoot = launcherConnectingRoot;
    this.launcherConnectingStatusTV = launcherConnectingStatusTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherConnectingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherConnectingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent, when given, only supplies layout parameters, and
    // the root is added to it before binding only when attachToParent is true.
    View root = inflater.inflate(R.layout.launcher_connecting_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherConnectingScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left for the error message.
    int id;
    // Lookups run in the order overlay, ring, status. If the overlay is absent, the error names
    // launcherConnectingModalOverlay even when the ring is missing too.
    missingId: {
      id = R.id.launcherConnectingModalOverlay;
      FrameLayout launcherConnectingModalOverlay = ViewBindings.findChildViewById(rootView, id);
      if (launcherConnectingModalOverlay == null) {
        break missingId;
      }

      id = R.id.launcherConnectingRing;
      ProgressBar launcherConnectingRing = ViewBindings.findChildViewById(rootView, id);
      if (launcherConnectingRing == null) {
        break missingId;
      }

      // The cast sits between the lookups. A root that is not a FrameLayout throws
      // ClassCastException only after the overlay and ring were found, and a missing overlay or
      // ring is reported first.
      FrameLayout launcherConnectingRoot = (FrameLayout) rootView;

      id = R.id.launcherConnectingStatusTV;
      TextView launcherConnectingStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (launcherConnectingStatusTV == null) {
        break missingId;
      }

      return new LauncherConnectingScreenBinding((FrameLayout) rootView,
          launcherConnectingModalOverlay, launcherConnectingRing, launcherConnectingRoot,
          launcherConnectingStatusTV);
    }
    // Turns the id of the first missing view into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
