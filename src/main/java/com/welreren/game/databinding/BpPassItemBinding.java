/*
 * Holds typed, final references to the sixteen required views of the bp_pass_item layout.
 * Inflation goes through the overloads to bind, which checks each id in turn and leaves the
 * labeled block at the first miss. When nothing is missing, bind passes every view to the private
 * constructor in field order. Most views come in pairs, a plain one and a P-prefixed one
 * (check/pcheck, frame/pframe, get/pget, lock/plock, name/pname, window/pwindow), and each pair is
 * bound the same way. The root itself must be a FrameLayout.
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

public final class BpPassItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bpIpassCheck;

  @NonNull
  public final FrameLayout bpIpassCircle;

  @NonNull
  public final ImageView bpIpassFrame;

  @NonNull
  public final TextView bpIpassGet;

  @NonNull
  public final ImageView bpIpassLock;

  @NonNull
  public final TextView bpIpassName;

  /**
   * Declared as plain View, so a widget of any class with this id binds without a cast failure.
   */
  @NonNull
  public final View bpIpassNextLine;

  @NonNull
  public final ImageView bpIpassPcheck;

  @NonNull
  public final ImageView bpIpassPframe;

  @NonNull
  public final TextView bpIpassPget;

  @NonNull
  public final ImageView bpIpassPlock;

  @NonNull
  public final TextView bpIpassPname;

  @NonNull
  public final TextView bpIpassPos;

  /**
   * Like bpIpassNextLine, typed as View, so only the presence of the id is checked.
   */
  @NonNull
  public final View bpIpassPrevLine;

  @NonNull
  public final FrameLayout bpIpassPwindow;

  @NonNull
  public final FrameLayout bpIpassWindow;

  /**
   * Parameters arrive in the order bind looks them up, and each is stored as given. Since the
   * constructor is private and bind null-checks every view first, every field of an instance is
   * non-null.
   */
  private BpPassItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView bpIpassCheck,
      @NonNull FrameLayout bpIpassCircle, @NonNull ImageView bpIpassFrame,
      @NonNull TextView bpIpassGet, @NonNull ImageView bpIpassLock, @NonNull TextView bpIpassName,
      @NonNull View bpIpassNextLine, @NonNull ImageView bpIpassPcheck,
      @NonNull ImageView bpIpassPframe, @NonNull TextView bpIpassPget,
      @NonNull ImageView bpIpassPlock, @NonNull TextView bpIpassPname, @NonNull TextView bpIpassPos,
      @NonNull View bpIpassPrevLine, @NonNull FrameLayout bpIpassPwindow,
      @NonNull FrameLayout bpIpassWindow) {
    this.rootView = rootView;
    this.bpIpassCheck = bpIpassCheck;
    this.bpIpassCircle = bpIpassCircle;
    this.bpIpassFrame = bpIpassFrame;
    this.bpIpassGet = bpIpassGet;
    this.bpIpassLock = bpIpassLock;
    this.bpIpassName = bpIpassName;
    this.bpIpassNextLine = bpIpassNextLine;
    this.bpIpassPcheck = bpIpassPcheck;
    this.bpIpassPframe = bpIpassPframe;
    this.bpIpassPget = bpIpassPget;
    this.bpIpassPlock = bpIpassPlock;
    this.bpIpassPname = bpIpassPname;
    this.bpIpassPos = bpIpassPos;
    this.bpIpassPrevLine = bpIpassPrevLine;
    this.bpIpassPwindow = bpIpassPwindow;
    this.bpIpassWindow = bpIpassWindow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpPassItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpPassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root itself. A
    // given parent only shapes the layout parameters, and attachToParent with a null parent fails
    // on the addView call.
    View root = inflater.inflate(R.layout.bp_pass_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpPassItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run alphabetically by id name. If both bp_ipass_check and bp_ipass_window were
      // absent, only bp_ipass_check would be reported, because the first miss ends the search.
      id = R.id.bp_ipass_check;
      ImageView bpIpassCheck = ViewBindings.findChildViewById(rootView, id);
      if (bpIpassCheck == null) {
        break missingId;
      }

      id = R.id.bp_ipass_circle;
      FrameLayout bpIpassCircle = ViewBindings.findChildViewById(rootView, id);
      if (bpIpassCircle == null) {
        break missingId;
      }

      id = R.id.bp_ipass_frame;
      ImageView bpIpassFrame = ViewBindings.findChildViewById(rootView, id);
      if (bpIpassFrame == null) {
        break missingId;
      }

      id = R.id.bp_ipass_get;
      TextView bpIpassGet = ViewBindings.findChildViewById(rootView, id);
      if (bpIpassGet == null) {
        break missingId;
      }

      id = R.id.bp_ipass_lock;
      ImageView bpIpassLock = ViewBindings.findChildViewById(rootView, id);
      if (bpIpassLock == null) {
        break missingId;
      }

      id = R.id.bp_ipass_name;
      TextView bpIpassName = ViewBindings.findChildViewById(rootView, id);
      if (bpIpassName == null) {
        break missingId;
      }

      id = R.id.bp_ipass_next_line;
      // For this view the null check is the only requirement, since the generic result needs no
      // narrowing to View.
      View bpIpassNextLine = ViewBindings.findChildViewById(rootView, id);
      if (bpIpassNextLine == null) {
        break missingId;
      }

      id = R.id.bp_ipass_pcheck;
      ImageView bpIpassPcheck = ViewBindings.findChildViewById(rootView, id);
      if (bpIpassPcheck == null) {
        break missingId;
      }

      id = R.id.bp_ipass_pframe;
      ImageView bpIpassPframe = ViewBindings.findChildViewById(rootView, id);
      if (bpIpassPframe == null) {
        break missingId;
      }

      id = R.id.bp_ipass_pget;
      TextView bpIpassPget = ViewBindings.findChildViewById(rootView, id);
      if (bpIpassPget == null) {
        break missingId;
      }

      id = R.id.bp_ipass_plock;
      ImageView bpIpassPlock = ViewBindings.findChildViewById(rootView, id);
      if (bpIpassPlock == null) {
        break missingId;
      }

      id = R.id.bp_ipass_pname;
      TextView bpIpassPname = ViewBindings.findChildViewById(rootView, id);
      if (bpIpassPname == null) {
        break missingId;
      }

      id = R.id.bp_ipass_pos;
      TextView bpIpassPos = ViewBindings.findChildViewById(rootView, id);
      if (bpIpassPos == null) {
        break missingId;
      }

      id = R.id.bp_ipass_prev_line;
      View bpIpassPrevLine = ViewBindings.findChildViewById(rootView, id);
      if (bpIpassPrevLine == null) {
        break missingId;
      }

      id = R.id.bp_ipass_pwindow;
      // Narrowed to FrameLayout at this assignment, so a bp_ipass_pwindow of another class throws
      // ClassCastException here instead of being treated as missing.
      FrameLayout bpIpassPwindow = ViewBindings.findChildViewById(rootView, id);
      if (bpIpassPwindow == null) {
        break missingId;
      }

      id = R.id.bp_ipass_window;
      FrameLayout bpIpassWindow = ViewBindings.findChildViewById(rootView, id);
      if (bpIpassWindow == null) {
        break missingId;
      }

      // The root cast is the last check, so a layout whose views all exist but whose root is not a
      // FrameLayout still fails here.
      return new BpPassItemBinding((FrameLayout) rootView, bpIpassCheck, bpIpassCircle, bpIpassFrame,
          bpIpassGet, bpIpassLock, bpIpassName, bpIpassNextLine, bpIpassPcheck, bpIpassPframe,
          bpIpassPget, bpIpassPlock, bpIpassPname, bpIpassPos, bpIpassPrevLine, bpIpassPwindow,
          bpIpassWindow);
    }
    // id still holds the value of the failing lookup, so the message names exactly the view that
    // stopped the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
