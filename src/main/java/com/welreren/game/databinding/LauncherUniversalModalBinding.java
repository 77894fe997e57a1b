/*
 * Binds the launcher_universal_modal layout: the root LinearLayout, an icon ImageView, title and
 * message TextViews, and two FrameLayout buttons, each with its own TextView label. inflate builds
 * the tree from the layout and hands the root to bind. bind resolves every child by id and fails
 * fast on the first one missing. The result is a holder whose final fields give direct access to
 * each part.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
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

public final class LauncherUniversalModalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same LinearLayout as rootView. It is taken from the root by a cast, not
   * found by id.
   */
  @NonNull
  public final LinearLayout launcherModal;

  @NonNull
  public final ImageView launcherModalIconIV;

  @NonNull
  public final TextView launcherModalMessageTV;

  @NonNull
  public final FrameLayout launcherModalPrimaryButton;

  @NonNull
  public final TextView launcherModalPrimaryTV;

  @NonNull
  public final FrameLayout launcherModalSecondaryButton;

  @NonNull
  public final TextView launcherModalSecondaryTV;

  @NonNull
  public final TextView launcherModalTitleTV;

  private LauncherUniversalModalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout launcherModal, @NonNull ImageView launcherModalIconIV,
      @NonNull TextView launcherModalMessageTV, @NonNull FrameLayout launcherModalPrimaryButton,
      @NonNull TextView launcherModalPrimaryTV, @NonNull FrameLayout launcherModalSecondaryButton,
      @NonNull TextView launcherModalSecondaryTV, @NonNull TextView launcherModalTitleTV) {
    this.rootView = rootView;
    this.launcherModal = launcherModal;
    this.launcherModalIconIV = launcherModalIconIV;
    this.launcherModalMessageTV = launcherModalMessageTV;
    this.launcherModalPrimaryButton = launcherModalPrimaryButton;
    this.launcherModalPrimaryTV = launcherModalPrimaryTV;
    this.launcherModalSecondaryButton = launcherModalSecondaryButton;
    this.launcherModalSecondaryTV = launcherModalSecondaryTV;
    this.launcherModalTitleTV = launcherModalTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherUniversalModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherUniversalModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment waits for the addView call, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.launcher_universal_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherUniversalModalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws a
      // ClassCastException before any missing child can be reported.
      LinearLayout launcherModal = (LinearLayout) rootView;

      // Each id is stored before its lookup so that the shared error path after the block knows
      // which view broke out. The buttons and their labels are looked up separately, so a button
      // without its label TextView still fails.
      id = R.id.launcherModalIconIV;
      ImageView launcherModalIconIV = ViewBindings.findChildViewById(rootView, id);
      if (launcherModalIconIV == null) {
        break missingId;
      }

      id = R.id.launcherModalMessageTV;
      TextView launcherModalMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (launcherModalMessageTV == null) {
        break missingId;
      }

      id = R.id.launcherModalPrimaryButton;
      FrameLayout launcherModalPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (launcherModalPrimaryButton == null) {
        break missingId;
      }

      id = R.id.launcherModalPrimaryTV;
      TextView launcherModalPrimaryTV = ViewBindings.findChildViewById(rootView, id);
      if (launcherModalPrimaryTV == null) {
        break missingId;
      }

      id = R.id.launcherModalSecondaryButton;
      FrameLayout launcherModalSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (launcherModalSecondaryButton == null) {
        break missingId;
      }

      id = R.id.launcherModalSecondaryTV;
      TextView launcherModalSecondaryTV = ViewBindings.findChildViewById(rootView, id);
      if (launcherModalSecondaryTV == null) {
        break missingId;
      }

      id = R.id.launcherModalTitleTV;
      TextView launcherModalTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (launcherModalTitleTV == null) {
        break missingId;
      }

      // All seven lookups have succeeded by this point, so every field passed here is non-null.
      return new LauncherUniversalModalBinding((LinearLayout) rootView, launcherModal,
          launcherModalIconIV, launcherModalMessageTV, launcherModalPrimaryButton,
          launcherModalPrimaryTV, launcherModalSecondaryButton, launcherModalSecondaryTV,
          launcherModalTitleTV);
    }
    // Only a break reaches this line. id holds the first missing view, and getResourceName turns
    // it into the name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
