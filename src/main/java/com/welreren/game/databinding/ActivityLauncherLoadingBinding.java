/*
 * Binds the views of the activity_launcher_loading layout to typed final fields. The inflate
 * overloads create the view tree and pass it to bind, which resolves six child views by id in a
 * fixed order. bind stops at the first missing view and throws with its resource name. The root
 * FrameLayout is held twice, as the private rootView returned by getRoot and as the public
 * launcherLoadingRoot field.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class ActivityLauncherLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView launcherLoadingBackground;

  @NonNull
  public final FrameLayout launcherLoadingRepeatButton;

  @NonNull
  public final TextView launcherLoadingRepeatTV;

  @NonNull
  public final ProgressBar launcherLoadingRing;

  /**
   * This is the same object as rootView; it has no lookup of its own because it is the layout
   * root.
   */
  @NonNull
  public final FrameLayout launcherLoadingRoot;

  @NonNull
  public final TextView launcherLoadingStatusTV;

  @NonNull
  public final TextureView launcherLoadingVideo;

  private ActivityLauncherLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView launcherLoadingBackground,
      @NonNull FrameLayout launcherLoadingRepeatButton, @NonNull TextView launcherLoadingRepeatTV,
      @NonNull ProgressBar launcherLoadingRing, @NonNull FrameLayout launcherLoadingRoot,
      @NonNull TextView launcherLoadingStatusTV, @NonNull TextureView launcherLoadingVideo) {
    this.rootView = rootView;
    this.launcherLoadingBackground = launcherLoadingBackground;
    this.launcherLoadingRepeatButton = launcherLoadingRepeatButton;
    this.launcherLoadingRepeatTV = launcherLoadingRepeatTV;
    this.launcherLoadingRing = launcherLoadingRing;
    this.launcherLoadingRoot = launcherLoadingRoot;
    this.launcherLoadingStatusTV = launcherLoadingStatusTV;
    this.launcherLoadingVideo = launcherLoadingVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the root's XML layout params have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent, which
    // bind needs. Passing parent still produces fitting layout params, and attaching happens
    // manually afterwards.
    View root = inflater.inflate(R.layout.activity_launcher_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherLoadingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.launcherLoadingBackground;
      ImageView launcherLoadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (launcherLoadingBackground == null) {
        break missingId;
      }

      id = R.id.launcherLoadingRepeatButton;
      FrameLayout launcherLoadingRepeatButton = ViewBindings.findChildViewById(rootView, id);
      if (launcherLoadingRepeatButton == null) {
        break missingId;
      }

      id = R.id.launcherLoadingRepeatTV;
      TextView launcherLoadingRepeatTV = ViewBindings.findChildViewById(rootView, id);
      if (launcherLoadingRepeatTV == null) {
        break missingId;
      }

      id = R.id.launcherLoadingRing;
      ProgressBar launcherLoadingRing = ViewBindings.findChildViewById(rootView, id);
      if (launcherLoadingRing == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a FrameLayout, before the
      // status text and video lookups are tried.
      FrameLayout launcherLoadingRoot = (FrameLayout) rootView;

      id = R.id.launcherLoadingStatusTV;
      TextView launcherLoadingStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (launcherLoadingStatusTV == null) {
        break missingId;
      }

      id = R.id.launcherLoadingVideo;
      TextureView launcherLoadingVideo = ViewBindings.findChildViewById(rootView, id);
      if (launcherLoadingVideo == null) {
        break missingId;
      }

      // Reached only after all six lookups found their views; rootView fills both the binding root
      // and launcherLoadingRoot.
      return new ActivityLauncherLoadingBinding((FrameLayout) rootView,
          launcherLoadingBackground, launcherLoadingRepeatButton, launcherLoadingRepeatTV,
          launcherLoadingRing, launcherLoadingRoot, launcherLoadingStatusTV, launcherLoadingVideo);
    }
    // Maps the id to its full resource name, so a missing video view yields a message ending in
    // "id/launcherLoadingVideo". Only the first missing view in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
