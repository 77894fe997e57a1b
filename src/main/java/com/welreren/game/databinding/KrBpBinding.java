/*
 * Wraps one inflated kr_bp layout, whose root is a RelativeLayout, and exposes its header, frames,
 * four buttons, text views and progress bar as typed fields. inflate inflates without attaching,
 * optionally adds the root to the parent, then calls bind. bind fills each field by ID lookup, or
 * throws naming the first ID it could not find. Unlike the other fields, bpLayout is not looked
 * up: it is the root itself.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class KrBpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bpFrameBar;

  @NonNull
  public final LinearLayout bpHeader;

  /**
   * Always the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout bpLayout;

  @NonNull
  public final FrameLayout bpMainFrame;

  @NonNull
  public final Button krBpButtMarathon;

  @NonNull
  public final Button krBpButtPass;

  @NonNull
  public final Button krBpButtRating;

  @NonNull
  public final Button krBpButtTasks;

  @NonNull
  public final TextView krBpExp;

  @NonNull
  public final TextView krBpLeader;

  @NonNull
  public final TextView krBpLevel;

  @NonNull
  public final TextView krBpName;

  @NonNull
  public final ProgressBar krBpProgress;

  @NonNull
  public final TextView krBpTime;

  /**
   * rootView and bpLayout arrive as the same reference; the constructor stores both without
   * checking this.
   */
  private KrBpBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bpFrameBar,
      @NonNull LinearLayout bpHeader, @NonNull RelativeLayout bpLayout,
      @NonNull FrameLayout bpMainFrame, @NonNull Button krBpButtMarathon,
      @NonNull Button krBpButtPass, @NonNull Button krBpButtRating, @NonNull Button krBpButtTasks,
      @NonNull TextView krBpExp, @NonNull TextView krBpLeader, @NonNull TextView krBpLevel,
      @NonNull TextView krBpName, @NonNull ProgressBar krBpProgress, @NonNull TextView krBpTime) {
    this.rootView = rootView;
    this.bpFrameBar = bpFrameBar;
    this.bpHeader = bpHeader;
    this.bpLayout = bpLayout;
    this.bpMainFrame = bpMainFrame;
    this.krBpButtMarathon = krBpButtMarathon;
    this.krBpButtPass = krBpButtPass;
    this.krBpButtRating = krBpButtRating;
    this.krBpButtTasks = krBpButtTasks;
    this.krBpExp = krBpExp;
    this.krBpLeader = krBpLeader;
    this.krBpLevel = krBpLevel;
    this.krBpName = krBpName;
    this.krBpProgress = krBpProgress;
    this.krBpTime = krBpTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrBpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root; attaching, if asked
    // for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.kr_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, and that order decides which ID is named when several are
   * missing.
   */
  @NonNull
  public static KrBpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that was not found.
    missingId: {
      id = R.id.bp_frame_bar;
      LinearLayout bpFrameBar = ViewBindings.findChildViewById(rootView, id);
      if (bpFrameBar == null) {
        break missingId;
      }

      id = R.id.bp_header;
      LinearLayout bpHeader = ViewBindings.findChildViewById(rootView, id);
      if (bpHeader == null) {
        break missingId;
      }

      // Takes the root directly, with no lookup and no null check. The cast runs before the later
      // lookups, so a root that is not a RelativeLayout throws ClassCastException here even when
      // kr_bp_butt_marathon and the rest are missing.
      RelativeLayout bpLayout = (RelativeLayout) rootView;

      id = R.id.bp_main_frame;
      FrameLayout bpMainFrame = ViewBindings.findChildViewById(rootView, id);
      if (bpMainFrame == null) {
        break missingId;
      }

      id = R.id.kr_bp_butt_marathon;
      Button krBpButtMarathon = ViewBindings.findChildViewById(rootView, id);
      if (krBpButtMarathon == null) {
        break missingId;
      }

      id = R.id.kr_bp_butt_pass;
      Button krBpButtPass = ViewBindings.findChildViewById(rootView, id);
      if (krBpButtPass == null) {
        break missingId;
      }

      id = R.id.kr_bp_butt_rating;
      Button krBpButtRating = ViewBindings.findChildViewById(rootView, id);
      if (krBpButtRating == null) {
        break missingId;
      }

      id = R.id.kr_bp_butt_tasks;
      Button krBpButtTasks = ViewBindings.findChildViewById(rootView, id);
      if (krBpButtTasks == null) {
        break missingId;
      }

      id = R.id.kr_bp_exp;
      TextView krBpExp = ViewBindings.findChildViewById(rootView, id);
      if (krBpExp == null) {
        break missingId;
      }

      id = R.id.kr_bp_leader;
      TextView krBpLeader = ViewBindings.findChildViewById(rootView, id);
      if (krBpLeader == null) {
        break missingId;
      }

      id = R.id.kr_bp_level;
      TextView krBpLevel = ViewBindings.findChildViewById(rootView, id);
      if (krBpLevel == null) {
        break missingId;
      }

      id = R.id.kr_bp_name;
      TextView krBpName = ViewBindings.findChildViewById(rootView, id);
      if (krBpName == null) {
        break missingId;
      }

      id = R.id.kr_bp_progress;
      // A view under this ID that is not a ProgressBar throws ClassCastException instead of taking
      // the missing-view path.
      ProgressBar krBpProgress = ViewBindings.findChildViewById(rootView, id);
      if (krBpProgress == null) {
        break missingId;
      }

      id = R.id.kr_bp_time;
      TextView krBpTime = ViewBindings.findChildViewById(rootView, id);
      if (krBpTime == null) {
        break missingId;
      }

      // This cast repeats the one made for bpLayout, which has already succeeded by this point.
      return new KrBpBinding((RelativeLayout) rootView, bpFrameBar, bpHeader, bpLayout, bpMainFrame,
          krBpButtMarathon, krBpButtPass, krBpButtRating, krBpButtTasks, krBpExp, krBpLeader,
          krBpLevel, krBpName, krBpProgress, krBpTime);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
