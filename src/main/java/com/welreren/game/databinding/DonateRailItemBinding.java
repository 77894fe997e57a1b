/*
 * Binds the donate_rail_item layout: a FrameLayout root holding a badge TextView, an icon
 * ImageView and a FrameLayout tab. Instances come only from inflate or bind, and bind confirms
 * that all three views are present before building one, so the public fields are never null.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class DonateRailItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView donateRailBadge;

  @NonNull
  public final ImageView donateRailIcon;

  /**
   * Kept separately from rootView and found by its own id, and getRoot returns rootView, not this
   * view.
   */
  @NonNull
  public final FrameLayout donateRailTab;

  private DonateRailItemBinding(@NonNull FrameLayout rootView, @NonNull TextView donateRailBadge,
      @NonNull ImageView donateRailIcon, @NonNull FrameLayout donateRailTab) {
    this.rootView = rootView;
    this.donateRailBadge = donateRailBadge;
    this.donateRailIcon = donateRailIcon;
    this.donateRailTab = donateRailTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonateRailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation. The view is attached afterwards only when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static DonateRailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.donate_rail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonateRailItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order badge, icon, tab. For a tree missing both the icon and the tab, the
    // break fires at the icon, so the message names only donateRailIcon.
    missingId: {
      id = R.id.donateRailBadge;
      TextView donateRailBadge = ViewBindings.findChildViewById(rootView, id);
      if (donateRailBadge == null) {
        break missingId;
      }

      id = R.id.donateRailIcon;
      ImageView donateRailIcon = ViewBindings.findChildViewById(rootView, id);
      if (donateRailIcon == null) {
        break missingId;
      }

      id = R.id.donateRailTab;
      FrameLayout donateRailTab = ViewBindings.findChildViewById(rootView, id);
      if (donateRailTab == null) {
        break missingId;
      }

      return new DonateRailItemBinding((FrameLayout) rootView, donateRailBadge, donateRailIcon,
          donateRailTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
