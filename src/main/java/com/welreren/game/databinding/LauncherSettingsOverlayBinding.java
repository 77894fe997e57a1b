/*
 * Binds the launcher_settings_overlay layout to typed fields: eight FrameLayout and TextView
 * children found by id, plus the root FrameLayout, which also serves as the overlay field. inflate
 * creates the tree from the layout and always ends in bind. bind checks every required child
 * before it builds the holder, so a holder is never made with a null field. The fields are final
 * and set once in the private constructor.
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

public final class LauncherSettingsOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout launcherSettingsBackButton;

  @NonNull
  public final FrameLayout launcherSettingsDeleteAccountButton;

  @NonNull
  public final FrameLayout launcherSettingsDiscordButton;

  @NonNull
  public final FrameLayout launcherSettingsOldSpeedoButton;

  @NonNull
  public final TextView launcherSettingsOldSpeedoStateTV;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by looking it up.
   */
  @NonNull
  public final FrameLayout launcherSettingsOverlay;

  @NonNull
  public final TextView launcherSettingsPolicyTV;

  @NonNull
  public final FrameLayout launcherSettingsReinstallButton;

  @NonNull
  public final FrameLayout launcherSettingsTgButton;

  @NonNull
  public final FrameLayout launcherSettingsVkButton;

  private LauncherSettingsOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout launcherSettingsBackButton,
      @NonNull FrameLayout launcherSettingsDeleteAccountButton,
      @NonNull FrameLayout launcherSettingsDiscordButton,
      @NonNull FrameLayout launcherSettingsOldSpeedoButton,
      @NonNull TextView launcherSettingsOldSpeedoStateTV,
      @NonNull FrameLayout launcherSettingsOverlay, @NonNull TextView launcherSettingsPolicyTV,
      @NonNull FrameLayout launcherSettingsReinstallButton,
      @NonNull FrameLayout launcherSettingsTgButton, @NonNull FrameLayout launcherSettingsVkButton) {
    this.rootView = rootView;
    this.launcherSettingsBackButton = launcherSettingsBackButton;
    this.launcherSettingsDeleteAccountButton = launcherSettingsDeleteAccountButton;
    this.launcherSettingsDiscordButton = launcherSettingsDiscordButton;
    this.launcherSettingsOldSpeedoButton = launcherSettingsOldSpeedoButton;
    this.launcherSettingsOldSpeedoStateTV = launcherSettingsOldSpeedoStateTV;
    this.launcherSettingsOverlay = launcherSettingsOverlay;
    this.launcherSettingsPolicyTV = launcherSettingsPolicyTV;
    this.launcherSettingsReinstallButton = launcherSettingsReinstallButton;
    this.launcherSettingsTgButton = launcherSettingsTgButton;
    this.launcherSettingsVkButton = launcherSettingsVkButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherSettingsOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherSettingsOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call, so the new root gets layout params from parent
    // without joining it. Only the addView below attaches it, and that step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.launcher_settings_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherSettingsOverlayBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first miss. If both the Discord and Tg
    // buttons are absent, only the Discord id is reported, because its check comes first.
    missingId: {
      id = R.id.launcherSettingsBackButton;
      FrameLayout launcherSettingsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (launcherSettingsBackButton == null) {
        break missingId;
      }

      id = R.id.launcherSettingsDeleteAccountButton;
      FrameLayout launcherSettingsDeleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (launcherSettingsDeleteAccountButton == null) {
        break missingId;
      }

      id = R.id.launcherSettingsDiscordButton;
      FrameLayout launcherSettingsDiscordButton = ViewBindings.findChildViewById(rootView, id);
      if (launcherSettingsDiscordButton == null) {
        break missingId;
      }

      // For example, if launcherSettingsOldSpeedoButton is absent, id still holds
      // R.id.launcherSettingsOldSpeedoButton when the break happens. The error names that view,
      // and the five checks after it never run.
      id = R.id.launcherSettingsOldSpeedoButton;
      FrameLayout launcherSettingsOldSpeedoButton = ViewBindings.findChildViewById(rootView, id);
      if (launcherSettingsOldSpeedoButton == null) {
        break missingId;
      }

      id = R.id.launcherSettingsOldSpeedoStateTV;
      TextView launcherSettingsOldSpeedoStateTV = ViewBindings.findChildViewById(rootView, id);
      if (launcherSettingsOldSpeedoStateTV == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups, so a root of the wrong type fails
      // with a ClassCastException only after the first five children are found.
      FrameLayout launcherSettingsOverlay = (FrameLayout) rootView;

      id = R.id.launcherSettingsPolicyTV;
      TextView launcherSettingsPolicyTV = ViewBindings.findChildViewById(rootView, id);
      if (launcherSettingsPolicyTV == null) {
        break missingId;
      }

      id = R.id.launcherSettingsReinstallButton;
      FrameLayout launcherSettingsReinstallButton = ViewBindings.findChildViewById(rootView, id);
      if (launcherSettingsReinstallButton == null) {
        break missingId;
      }

      id = R.id.launcherSettingsTgButton;
      FrameLayout launcherSettingsTgButton = ViewBindings.findChildViewById(rootView, id);
      if (launcherSettingsTgButton == null) {
        break missingId;
      }

      id = R.id.launcherSettingsVkButton;
      FrameLayout launcherSettingsVkButton = ViewBindings.findChildViewById(rootView, id);
      if (launcherSettingsVkButton == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. Both rootView and
      // launcherSettingsOverlay therefore refer to one view.
      return new LauncherSettingsOverlayBinding((FrameLayout) rootView,
          launcherSettingsBackButton, launcherSettingsDeleteAccountButton,
          launcherSettingsDiscordButton, launcherSettingsOldSpeedoButton,
          launcherSettingsOldSpeedoStateTV, launcherSettingsOverlay, launcherSettingsPolicyTV,
          launcherSettingsReinstallButton, launcherSettingsTgButton, launcherSettingsVkButton);
    }
    // getResourceName maps the failing id to its resource name, so the NullPointerException
    // message shows which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
