/*
 * Binds the launcher_server_item layout, whose FrameLayout root is also exposed as
 * launcherServerCard. The root holds a choose-button frame and three TextViews. Both inflate
 * methods go through bind, which checks the root type first and then finds each child by id. It
 * throws a NullPointerException naming the first child that is missing.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class LauncherServerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final FrameLayout launcherServerCard;

  @NonNull
  public final FrameLayout launcherServerChooseButton;

  @NonNull
  public final TextView launcherServerNameTV;

  @NonNull
  public final TextView launcherServerOnlineTV;

  @NonNull
  public final TextView launcherServerOnlineTotalTV;

  private LauncherServerItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout launcherServerCard,
      @NonNull FrameLayout launcherServerChooseButton, @NonNull TextView launcherServerNameTV,
      @NonNull TextView launcherServerOnlineTV,
      @NonNull TextView launcherServerOnlineTotalTV) {
    this.rootView = rootView;
    this.launcherServerCard = launcherServerCard;
    this.launcherServerChooseButton = launcherServerChooseButton;
    this.launcherServerNameTV = launcherServerNameTV;
    this.launcherServerOnlineTV = launcherServerOnlineTV;
    this.launcherServerOnlineTotalTV = launcherServerOnlineTotalTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherServerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. attachToRoot stays false, and the view is added
    // to the parent before binding only when attachToParent is true.
    View root = inflater.inflate(R.layout.launcher_server_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherServerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any missing child can be reported. id is still unassigned here,
      // which Java allows because every break follows an assignment to it.
      FrameLayout launcherServerCard = (FrameLayout) rootView;

      id = R.id.launcherServerChooseButton;
      FrameLayout launcherServerChooseButton = ViewBindings.findChildViewById(rootView, id);
      if (launcherServerChooseButton == null) {
        break missingId;
      }

      id = R.id.launcherServerNameTV;
      TextView launcherServerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (launcherServerNameTV == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If launcherServerOnlineTV and launcherServerOnlineTotalTV
      // are both absent, only launcherServerOnlineTV is named.
      id = R.id.launcherServerOnlineTV;
      TextView launcherServerOnlineTV = ViewBindings.findChildViewById(rootView, id);
      if (launcherServerOnlineTV == null) {
        break missingId;
      }

      id = R.id.launcherServerOnlineTotalTV;
      TextView launcherServerOnlineTotalTV = ViewBindings.findChildViewById(rootView, id);
      if (launcherServerOnlineTotalTV == null) {
        break missingId;
      }

      return new LauncherServerItemBinding((FrameLayout) rootView, launcherServerCard,
          launcherServerChooseButton, launcherServerNameTV, launcherServerOnlineTV,
          launcherServerOnlineTotalTV);
    }
    // Converts the id left by the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
