/*
 * Holds typed references to the views of the kr_new_speed layout, a speedometer panel made of text
 * readouts, images and three SeekArc arc views. Callers get an instance from inflate, which
 * inflates the layout and calls bind, or by calling bind on a root they already have. bind checks
 * each required child by id and builds the object only when all are found; otherwise it throws,
 * naming the first missing id.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;
import com.triggertrap.seekarc.SeekArc;

/**
 * Every public field is non-null once an instance exists, because only bind can create one.
 */
public final class KrNewSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView leftNactive;

  @NonNull
  public final ImageView oldBlink;

  @NonNull
  public final ImageView rightNactive;

  @NonNull
  public final TextView speedCarHpText;

  @NonNull
  public final TextView speedFuelText2;

  /**
   * SeekArc comes from the com.triggertrap.seekarc library; three fields use it, and the lookup is
   * typed by the field, so a view of another class at this id would fail on assignment.
   */
  @NonNull
  public final SeekArc speedLine;

  @NonNull
  public final Space speedNewBase;

  @NonNull
  public final SeekArc speedNewFuelArc;

  /**
   * Declared as plain View, so any view class at this id satisfies bind; callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View speedNewHazardClick;

  @NonNull
  public final SeekArc speedNewHpArc;

  @NonNull
  public final ImageView speedNewIcFuel;

  @NonNull
  public final ImageView speedNewIcWrench;

  @NonNull
  public final TextView speedNewKmh;

  @NonNull
  public final FrameLayout speedNewMarkSpin;

  @NonNull
  public final ImageView speedNewOdo;

  @NonNull
  public final ImageView speedNewRedMark;

  @NonNull
  public final TextView speedText;

  /**
   * Unlike every other field, this is not looked up; it is the root itself, so it always refers to
   * the same object as getRoot.
   */
  @NonNull
  public final ConstraintLayout speedometer;

  @NonNull
  public final TextView textView2;

  /**
   * Stores each argument as given; the parameter order must match the single call in bind.
   */
  private KrNewSpeedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView5,
      @NonNull ImageView leftNactive, @NonNull ImageView oldBlink, @NonNull ImageView rightNactive,
      @NonNull TextView speedCarHpText, @NonNull TextView speedFuelText2,
      @NonNull SeekArc speedLine, @NonNull Space speedNewBase, @NonNull SeekArc speedNewFuelArc,
      @NonNull View speedNewHazardClick, @NonNull SeekArc speedNewHpArc,
      @NonNull ImageView speedNewIcFuel, @NonNull ImageView speedNewIcWrench,
      @NonNull TextView speedNewKmh, @NonNull FrameLayout speedNewMarkSpin,
      @NonNull ImageView speedNewOdo, @NonNull ImageView speedNewRedMark,
      @NonNull TextView speedText, @NonNull ConstraintLayout speedometer,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.leftNactive = leftNactive;
    this.oldBlink = oldBlink;
    this.rightNactive = rightNactive;
    this.speedCarHpText = speedCarHpText;
    this.speedFuelText2 = speedFuelText2;
    this.speedLine = speedLine;
    this.speedNewBase = speedNewBase;
    this.speedNewFuelArc = speedNewFuelArc;
    this.speedNewHazardClick = speedNewHazardClick;
    this.speedNewHpArc = speedNewHpArc;
    this.speedNewIcFuel = speedNewIcFuel;
    this.speedNewIcWrench = speedNewIcWrench;
    this.speedNewKmh = speedNewKmh;
    this.speedNewMarkSpin = speedNewMarkSpin;
    this.speedNewOdo = speedNewOdo;
    this.speedNewRedMark = speedNewRedMark;
    this.speedText = speedText;
    this.speedometer = speedometer;
    this.textView2 = textView2;
  }

  /**
   * Returns the root passed to bind, the same object held in speedometer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached view with no parent, for callers that add it to a container later.
   */
  @NonNull
  public static KrNewSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrNewSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done below only when requested, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.kr_new_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh view is validated the same way as one passed in from outside.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing each required id; a wrong root type fails with
   * a ClassCastException, and a missing child with a NullPointerException.
   */
  @NonNull
  public static KrNewSpeedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break carries the failing id out of the block to the error lines below; a full pass
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // Several ids here are in snake_case, such as left_nactive and speed_car_hp_text, while
      // their fields are camelCase, so search the layout by the id shown here, not by the field
      // name.
      id = R.id.left_nactive;
      ImageView leftNactive = ViewBindings.findChildViewById(rootView, id);
      if (leftNactive == null) {
        break missingId;
      }

      id = R.id.oldBlink;
      ImageView oldBlink = ViewBindings.findChildViewById(rootView, id);
      if (oldBlink == null) {
        break missingId;
      }

      id = R.id.right_nactive;
      ImageView rightNactive = ViewBindings.findChildViewById(rootView, id);
      if (rightNactive == null) {
        break missingId;
      }

      id = R.id.speed_car_hp_text;
      TextView speedCarHpText = ViewBindings.findChildViewById(rootView, id);
      if (speedCarHpText == null) {
        break missingId;
      }

      id = R.id.speed_fuel_text2;
      TextView speedFuelText2 = ViewBindings.findChildViewById(rootView, id);
      if (speedFuelText2 == null) {
        break missingId;
      }

      id = R.id.speed_line;
      SeekArc speedLine = ViewBindings.findChildViewById(rootView, id);
      if (speedLine == null) {
        break missingId;
      }

      id = R.id.speedNewBase;
      Space speedNewBase = ViewBindings.findChildViewById(rootView, id);
      if (speedNewBase == null) {
        break missingId;
      }

      id = R.id.speedNewFuelArc;
      SeekArc speedNewFuelArc = ViewBindings.findChildViewById(rootView, id);
      if (speedNewFuelArc == null) {
        break missingId;
      }

      id = R.id.speedNewHazardClick;
      View speedNewHazardClick = ViewBindings.findChildViewById(rootView, id);
      if (speedNewHazardClick == null) {
        break missingId;
      }

      id = R.id.speedNewHpArc;
      SeekArc speedNewHpArc = ViewBindings.findChildViewById(rootView, id);
      if (speedNewHpArc == null) {
        break missingId;
      }

      id = R.id.speedNewIcFuel;
      ImageView speedNewIcFuel = ViewBindings.findChildViewById(rootView, id);
      if (speedNewIcFuel == null) {
        break missingId;
      }

      id = R.id.speedNewIcWrench;
      ImageView speedNewIcWrench = ViewBindings.findChildViewById(rootView, id);
      if (speedNewIcWrench == null) {
        break missingId;
      }

      id = R.id.speedNewKmh;
      TextView speedNewKmh = ViewBindings.findChildViewById(rootView, id);
      if (speedNewKmh == null) {
        break missingId;
      }

      id = R.id.speedNewMarkSpin;
      FrameLayout speedNewMarkSpin = ViewBindings.findChildViewById(rootView, id);
      if (speedNewMarkSpin == null) {
        break missingId;
      }

      id = R.id.speedNewOdo;
      ImageView speedNewOdo = ViewBindings.findChildViewById(rootView, id);
      if (speedNewOdo == null) {
        break missingId;
      }

      id = R.id.speedNewRedMark;
      ImageView speedNewRedMark = ViewBindings.findChildViewById(rootView, id);
      if (speedNewRedMark == null) {
        break missingId;
      }

      id = R.id.speed_text;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      // Cast rather than looked up, so this step can never cause a break; a non-ConstraintLayout
      // root throws here, before textView2 is checked.
      ConstraintLayout speedometer = (ConstraintLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new KrNewSpeedBinding((ConstraintLayout) rootView, imageView5, leftNactive, oldBlink,
          rightNactive, speedCarHpText, speedFuelText2, speedLine, speedNewBase, speedNewFuelArc,
          speedNewHazardClick, speedNewHpArc, speedNewIcFuel, speedNewIcWrench, speedNewKmh,
          speedNewMarkSpin, speedNewOdo, speedNewRedMark, speedText, speedometer, textView2);
    }
    // Converts the failing id into its resource name so the exception message names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
