/*
 * Gives typed access to the kr_voicesettings layout: a LinearLayout root holding a ViewPager and a
 * TabLayout. inflate builds the tree and passes its root to bind. bind looks up the two children
 * by id and throws for the first one that is absent. Unlike the other fields, llSettingsRoot is
 * not looked up: it is the root itself, so it and getRoot return the same object.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welreren.game.R;

public final class KrVoicesettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSettingsRoot;

  @NonNull
  public final ViewPager masterViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private KrVoicesettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSettingsRoot, @NonNull ViewPager masterViewPager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.llSettingsRoot = llSettingsRoot;
    this.masterViewPager = masterViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrVoicesettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrVoicesettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kr_voicesettings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrVoicesettingsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The root carries this id itself, so it is taken by casting rather than searched for and
      // can never be reported as missing. A root that is not a LinearLayout throws
      // ClassCastException here, before any lookup runs.
      LinearLayout llSettingsRoot = (LinearLayout) rootView;

      id = R.id.masterViewPager;
      ViewPager masterViewPager = ViewBindings.findChildViewById(rootView, id);
      if (masterViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // rootView and llSettingsRoot are the same object, so both the rootView field and
      // llSettingsRoot end up pointing at one view.
      return new KrVoicesettingsBinding((LinearLayout) rootView, llSettingsRoot, masterViewPager,
          tabLayout);
    }
    // Reached only when masterViewPager or tabLayout was absent; id still holds the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
