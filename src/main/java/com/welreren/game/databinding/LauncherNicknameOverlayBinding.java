/*
 * Binds the launcher_nickname_overlay layout. Its FrameLayout root holds two text fields and a
 * save control, and the root itself is exposed as launcherNicknameOverlay. The inflate methods
 * pass the new tree to bind. Bind needs all three children and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class LauncherNicknameOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText launcherNickFirstNameET;

  @NonNull
  public final EditText launcherNickLastNameET;

  /**
   * The save control is a FrameLayout, not a Button. Any click handling goes on this frame.
   */
  @NonNull
  public final FrameLayout launcherNickSaveButton;

  /**
   * The same object as rootView, since bind casts the root instead of searching for a child.
   */
  @NonNull
  public final FrameLayout launcherNicknameOverlay;

  private LauncherNicknameOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull EditText launcherNickFirstNameET, @NonNull EditText launcherNickLastNameET,
      @NonNull FrameLayout launcherNickSaveButton, @NonNull FrameLayout launcherNicknameOverlay) {
    this.rootView = rootView;
    this.launcherNickFirstNameET = launcherNickFirstNameET;
    this.launcherNickLastNameET = launcherNickLastNameET;
    this.launcherNickSaveButton = launcherNickSaveButton;
    this.launcherNicknameOverlay = launcherNicknameOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherNicknameOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherNicknameOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The root is added to the parent before binding only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.launcher_nickname_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherNicknameOverlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left for the error message.
    int id;
    // Checks run first name, last name, then save control. With both text fields absent, the
    // message names launcherNickFirstNameET.
    missingId: {
      id = R.id.launcherNickFirstNameET;
      EditText launcherNickFirstNameET = ViewBindings.findChildViewById(rootView, id);
      if (launcherNickFirstNameET == null) {
        break missingId;
      }

      id = R.id.launcherNickLastNameET;
      EditText launcherNickLastNameET = ViewBindings.findChildViewById(rootView, id);
      if (launcherNickLastNameET == null) {
        break missingId;
      }

      id = R.id.launcherNickSaveButton;
      FrameLayout launcherNickSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (launcherNickSaveButton == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here, not the missing-view error.
      FrameLayout launcherNicknameOverlay = (FrameLayout) rootView;

      return new LauncherNicknameOverlayBinding((FrameLayout) rootView, launcherNickFirstNameET,
          launcherNickLastNameET, launcherNickSaveButton, launcherNicknameOverlay);
    }
    // id still holds the value from the failed lookup, which getResourceName turns into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
