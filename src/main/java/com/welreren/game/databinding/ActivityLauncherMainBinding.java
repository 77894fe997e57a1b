/*
 * Holds typed references to the views of the activity_launcher_main layout, so callers reach them
 * as fields instead of repeating id lookups. A binding comes from inflate, which builds the layout
 * and hands its root to bind, or from bind directly on a tree that already exists. bind looks up
 * each required child by id in a fixed order and builds the object only when every lookup
 * succeeds. The first view not found ends the search with a NullPointerException that names its
 * id. All fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

/**
 * The constructor is private, so instances come only from bind, and both inflate overloads end in
 * bind.
 */
public final class ActivityLauncherMainBinding implements ViewBinding {
  /**
   * This is the top-level view given to bind, returned by getRoot. bind casts it to FrameLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView launcherMainBackground;

  @NonNull
  public final FrameLayout launcherMainChooseButton;

  @NonNull
  public final FrameLayout launcherMainEditButton;

  @NonNull
  public final ImageView launcherMainLogo;

  @NonNull
  public final FrameLayout launcherMainNickname;

  @NonNull
  public final TextView launcherMainNicknameTV;

  @NonNull
  public final TextView launcherMainOnlineTV;

  @NonNull
  public final TextView launcherMainOnlineTotalTV;

  @NonNull
  public final FrameLayout launcherMainPlayButton;

  /**
   * This is the same object as rootView. bind takes it from the root itself rather than from a
   * child lookup, so it can never be the view that triggers the missing-id path.
   */
  @NonNull
  public final FrameLayout launcherMainRoot;

  @NonNull
  public final TextView launcherMainServerNameTV;

  @NonNull
  public final LinearLayout launcherMainServerPanel;

  @NonNull
  public final FrameLayout launcherMainSettingsButton;

  @NonNull
  public final TextureView launcherMainVideo;

  @NonNull
  public final TextView launcherMainWelcomeTV;

  /**
   * ActivitySplashBinding also requires the same id, so both layouts must contain a FrameLayout
   * with this id.
   */
  @NonNull
  public final FrameLayout launcherModalOverlay;

  private ActivityLauncherMainBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView launcherMainBackground, @NonNull FrameLayout launcherMainChooseButton,
      @NonNull FrameLayout launcherMainEditButton, @NonNull ImageView launcherMainLogo,
      @NonNull FrameLayout launcherMainNickname, @NonNull TextView launcherMainNicknameTV,
      @NonNull TextView launcherMainOnlineTV, @NonNull TextView launcherMainOnlineTotalTV,
      @NonNull FrameLayout launcherMainPlayButton, @NonNull FrameLayout launcherMainRoot,
      @NonNull TextView launcherMainServerNameTV, @NonNull LinearLayout launcherMainServerPanel,
      @NonNull FrameLayout launcherMainSettingsButton, @NonNull TextureView launcherMainVideo,
      @NonNull TextView launcherMainWelcomeTV, @NonNull FrameLayout launcherModalOverlay) {
    this.rootView = rootView;
    this.launcherMainBackground = launcherMainBackground;
    this.launcherMainChooseButton = launcherMainChooseButton;
    this.launcherMainEditButton = launcherMainEditButton;
    this.launcherMainLogo = launcherMainLogo;
    this.launcherMainNickname = launcherMainNickname;
    this.launcherMainNicknameTV = launcherMainNicknameTV;
    this.launcherMainOnlineTV = launcherMainOnlineTV;
    this.launcherMainOnlineTotalTV = launcherMainOnlineTotalTV;
    this.launcherMainPlayButton = launcherMainPlayButton;
    this.launcherMainRoot = launcherMainRoot;
    this.launcherMainServerNameTV = launcherMainServerNameTV;
    this.launcherMainServerPanel = launcherMainServerPanel;
    this.launcherMainSettingsButton = launcherMainSettingsButton;
    this.launcherMainVideo = launcherMainVideo;
    this.launcherMainWelcomeTV = launcherMainWelcomeTV;
    this.launcherModalOverlay = launcherModalOverlay;
  }

  /**
   * For an inflated binding, this is the view the caller sets as content or adds to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no parent to resolve against and
   * the returned view is left detached.
   */
  @NonNull
  public static ActivityLauncherMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true it would return the
    // parent instead of the new root, and bind would then search the wrong tree. Passing parent
    // still lets it build layout params that suit that parent.
    View root = inflater.inflate(R.layout.activity_launcher_main, parent, false);
    // Attaching is done by hand after inflation. attachToParent set to true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // An exception from here means the inflated layout has no view for one of the required ids.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, including one inflated elsewhere, as long as its
   * root is a FrameLayout.
   */
  @NonNull
  public static ActivityLauncherMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id".
    int id;
    // Lookups run in a fixed order, so when several views are absent the error names the earliest.
    // For example, with both the logo and the video missing, it reports launcherMainLogo, because
    // that is checked fourth and the video thirteenth.
    missingId: {
      id = R.id.launcherMainBackground;
      ImageView launcherMainBackground = ViewBindings.findChildViewById(rootView, id);
      if (launcherMainBackground == null) {
        break missingId;
      }

      id = R.id.launcherMainChooseButton;
      FrameLayout launcherMainChooseButton = ViewBindings.findChildViewById(rootView, id);
      if (launcherMainChooseButton == null) {
        break missingId;
      }

      id = R.id.launcherMainEditButton;
      FrameLayout launcherMainEditButton = ViewBindings.findChildViewById(rootView, id);
      if (launcherMainEditButton == null) {
        break missingId;
      }

      id = R.id.launcherMainLogo;
      ImageView launcherMainLogo = ViewBindings.findChildViewById(rootView, id);
      if (launcherMainLogo == null) {
        break missingId;
      }

      id = R.id.launcherMainNickname;
      FrameLayout launcherMainNickname = ViewBindings.findChildViewById(rootView, id);
      if (launcherMainNickname == null) {
        break missingId;
      }

      id = R.id.launcherMainNicknameTV;
      TextView launcherMainNicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (launcherMainNicknameTV == null) {
        break missingId;
      }

      id = R.id.launcherMainOnlineTV;
      TextView launcherMainOnlineTV = ViewBindings.findChildViewById(rootView, id);
      if (launcherMainOnlineTV == null) {
        break missingId;
      }

      id = R.id.launcherMainOnlineTotalTV;
      TextView launcherMainOnlineTotalTV = ViewBindings.findChildViewById(rootView, id);
      if (launcherMainOnlineTotalTV == null) {
        break missingId;
      }

      id = R.id.launcherMainPlayButton;
      FrameLayout launcherMainPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (launcherMainPlayButton == null) {
        break missingId;
      }

      // No lookup happens here. The cast throws ClassCastException if the root is not a
      // FrameLayout, but only after the nine views above were found.
      FrameLayout launcherMainRoot = (FrameLayout) rootView;

      id = R.id.launcherMainServerNameTV;
      TextView launcherMainServerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (launcherMainServerNameTV == null) {
        break missingId;
      }

      id = R.id.launcherMainServerPanel;
      LinearLayout launcherMainServerPanel = ViewBindings.findChildViewById(rootView, id);
      if (launcherMainServerPanel == null) {
        break missingId;
      }

      id = R.id.launcherMainSettingsButton;
      FrameLayout launcherMainSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (launcherMainSettingsButton == null) {
        break missingId;
      }

      id = R.id.launcherMainVideo;
      TextureView launcherMainVideo = ViewBindings.findChildViewById(rootView, id);
      if (launcherMainVideo == null) {
        break missingId;
      }

      id = R.id.launcherMainWelcomeTV;
      TextView launcherMainWelcomeTV = ViewBindings.findChildViewById(rootView, id);
      if (launcherMainWelcomeTV == null) {
        break missingId;
      }

      id = R.id.launcherModalOverlay;
      FrameLayout launcherModalOverlay = ViewBindings.findChildViewById(rootView, id);
      if (launcherModalOverlay == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups succeeded. The root is passed twice, as
      // rootView and as launcherMainRoot.
      return new ActivityLauncherMainBinding((FrameLayout) rootView, launcherMainBackground,
          launcherMainChooseButton, launcherMainEditButton, launcherMainLogo,
          launcherMainNickname, launcherMainNicknameTV, launcherMainOnlineTV,
          launcherMainOnlineTotalTV, launcherMainPlayButton, launcherMainRoot,
          launcherMainServerNameTV, launcherMainServerPanel, launcherMainSettingsButton,
          launcherMainVideo, launcherMainWelcomeTV, launcherModalOverlay);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, a
    // missing video becomes com.welreren.game:id/launcherMainVideo, which is easier to read in a
    // crash log than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and nothing catches it here, so a half-built binding is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
