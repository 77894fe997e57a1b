/*
 * Binds the main_render_screen layout: a FrameLayout root holding a dark_screen view, a
 * SurfaceView and a ui_layout FrameLayout. inflate builds the tree and hands it to bind. bind
 * finds the three children by id, and the root doubles as the mainFlRoot field. The holder keeps
 * all of them in final fields.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class MainRenderScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is typed only as View, so any view class with id dark_screen satisfies the lookup.
   */
  @NonNull
  public final View darkScreen;

  @NonNull
  public final FrameLayout mainFlRoot;

  @NonNull
  public final SurfaceView mainSv;

  @NonNull
  public final FrameLayout uiLayout;

  private MainRenderScreenBinding(@NonNull FrameLayout rootView, @NonNull View darkScreen,
      @NonNull FrameLayout mainFlRoot, @NonNull SurfaceView mainSv, @NonNull FrameLayout uiLayout) {
    this.rootView = rootView;
    this.darkScreen = darkScreen;
    this.mainFlRoot = mainFlRoot;
    this.mainSv = mainSv;
    this.uiLayout = uiLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRenderScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRenderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes the parent for layout params, with attachment off. The addView below attaches
    // the root when asked, so that path needs a non-null parent.
    View root = inflater.inflate(R.layout.main_render_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRenderScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dark_screen;
      View darkScreen = ViewBindings.findChildViewById(rootView, id);
      if (darkScreen == null) {
        break missingId;
      }

      // mainFlRoot is the root itself, cast rather than looked up. A non-FrameLayout root throws a
      // ClassCastException here, after dark_screen has been found.
      FrameLayout mainFlRoot = (FrameLayout) rootView;

      id = R.id.main_sv;
      SurfaceView mainSv = ViewBindings.findChildViewById(rootView, id);
      if (mainSv == null) {
        break missingId;
      }

      id = R.id.ui_layout;
      FrameLayout uiLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiLayout == null) {
        break missingId;
      }

      // rootView and mainFlRoot receive the same object, so getRoot and mainFlRoot always return
      // one view.
      return new MainRenderScreenBinding((FrameLayout) rootView, darkScreen, mainFlRoot, mainSv,
          uiLayout);
    }
    // Reached only by a break, with id still naming the child that was missing. The resource name
    // from getResourceName goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
