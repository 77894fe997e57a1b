/*
 * Holds the views of the download layout under a LinearLayout root: progress texts and bar, status
 * and paused texts, and pause, cancel, cellular and Wi-Fi settings buttons. inflate produces the
 * root and always delegates to bind, which resolves sixteen required children by id in a fixed
 * order. If any is absent, bind throws with the resource name of the first missing id; otherwise
 * the private constructor stores each view in a final field.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

/**
 * Every instance comes from bind, so all sixteen public fields are non-null for its lifetime; the
 * root is not one of them and is reached through getRoot.
 */
public final class DownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout approveCellular;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout downloaderDashboard;

  /**
   * A separate view from downloaderDashboard with its own id; the layout must contain both.
   */
  @NonNull
  public final LinearLayout downloaderDashboard1;

  @NonNull
  public final Button pauseButton;

  @NonNull
  public final TextView progressAsFraction;

  @NonNull
  public final TextView progressAsPercentage;

  @NonNull
  public final TextView progressAverageSpeed;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressTimeRemaining;

  @NonNull
  public final Button resumeOverCellular;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView textPausedParagraph1;

  @NonNull
  public final TextView textPausedParagraph2;

  @NonNull
  public final Button wifiSettingsButton;

  /**
   * Argument order must follow the call in bind; several parameters share the Button, LinearLayout
   * or TextView type, so a misordered call still compiles.
   */
  private DownloadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout approveCellular,
      @NonNull LinearLayout buttonRow, @NonNull Button cancelButton,
      @NonNull LinearLayout downloaderDashboard, @NonNull LinearLayout downloaderDashboard1,
      @NonNull Button pauseButton, @NonNull TextView progressAsFraction,
      @NonNull TextView progressAsPercentage, @NonNull TextView progressAverageSpeed,
      @NonNull ProgressBar progressBar, @NonNull TextView progressTimeRemaining,
      @NonNull Button resumeOverCellular, @NonNull TextView statusText,
      @NonNull TextView textPausedParagraph1, @NonNull TextView textPausedParagraph2,
      @NonNull Button wifiSettingsButton) {
    this.rootView = rootView;
    this.approveCellular = approveCellular;
    this.buttonRow = buttonRow;
    this.cancelButton = cancelButton;
    this.downloaderDashboard = downloaderDashboard;
    this.downloaderDashboard1 = downloaderDashboard1;
    this.pauseButton = pauseButton;
    this.progressAsFraction = progressAsFraction;
    this.progressAsPercentage = progressAsPercentage;
    this.progressAverageSpeed = progressAverageSpeed;
    this.progressBar = progressBar;
    this.progressTimeRemaining = progressTimeRemaining;
    this.resumeOverCellular = resumeOverCellular;
    this.statusText = statusText;
    this.textPausedParagraph1 = textPausedParagraph1;
    this.textPausedParagraph2 = textPausedParagraph2;
    this.wifiSettingsButton = wifiSettingsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the return type to LinearLayout, the only root type bind accepts.
    return rootView;
  }

  @NonNull
  public static DownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied as layout parameters
    // and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never forwarded; the parent only supplies layout parameters, and adding is
    // done by hand so both cases end in bind.
    View root = inflater.inflate(R.layout.download, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in the order below with id set before each lookup, so when several views are
    // absent the first one listed decides the message. For example, with both pauseButton and
    // statusText missing, the block exits at pauseButton and the message names it.
    missingId: {
      id = R.id.approveCellular;
      // findChildViewById looks only below the root and returns null instead of throwing, which is
      // what lets each check branch out.
      LinearLayout approveCellular = ViewBindings.findChildViewById(rootView, id);
      if (approveCellular == null) {
        break missingId;
      }

      id = R.id.buttonRow;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.downloaderDashboard;
      LinearLayout downloaderDashboard = ViewBindings.findChildViewById(rootView, id);
      if (downloaderDashboard == null) {
        break missingId;
      }

      id = R.id.downloaderDashboard1;
      LinearLayout downloaderDashboard1 = ViewBindings.findChildViewById(rootView, id);
      if (downloaderDashboard1 == null) {
        break missingId;
      }

      id = R.id.pauseButton;
      Button pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.progressAsFraction;
      TextView progressAsFraction = ViewBindings.findChildViewById(rootView, id);
      if (progressAsFraction == null) {
        break missingId;
      }

      id = R.id.progressAsPercentage;
      TextView progressAsPercentage = ViewBindings.findChildViewById(rootView, id);
      if (progressAsPercentage == null) {
        break missingId;
      }

      id = R.id.progressAverageSpeed;
      TextView progressAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (progressAverageSpeed == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressTimeRemaining;
      TextView progressTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (progressTimeRemaining == null) {
        break missingId;
      }

      id = R.id.resumeOverCellular;
      Button resumeOverCellular = ViewBindings.findChildViewById(rootView, id);
      if (resumeOverCellular == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.textPausedParagraph1;
      TextView textPausedParagraph1 = ViewBindings.findChildViewById(rootView, id);
      if (textPausedParagraph1 == null) {
        break missingId;
      }

      id = R.id.textPausedParagraph2;
      TextView textPausedParagraph2 = ViewBindings.findChildViewById(rootView, id);
      if (textPausedParagraph2 == null) {
        break missingId;
      }

      id = R.id.wifiSettingsButton;
      Button wifiSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingsButton == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other view type throws ClassCastException here,
      // after all sixteen lookups succeeded.
      return new DownloadBinding((LinearLayout) rootView, approveCellular, buttonRow, cancelButton,
          downloaderDashboard, downloaderDashboard1, pauseButton, progressAsFraction,
          progressAsPercentage, progressAverageSpeed, progressBar, progressTimeRemaining,
          resumeOverCellular, statusText, textPausedParagraph1, textPausedParagraph2,
          wifiSettingsButton);
    }
    // Reached only through a break, so id is one of the sixteen ids above; getResourceName gives
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
