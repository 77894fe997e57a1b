/*
 * Gives typed access to the views of the kr_sawmill layout, whose root is a ConstraintLayout. The
 * inflate methods build the view tree from the layout resource and hand its root to bind, which
 * looks up every required child by id and passes them all to the private constructor. If any child
 * is absent, bind throws a NullPointerException naming that view's resource instead of returning a
 * partly filled binding. Every field is final and set once, so a binding has no state beyond the
 * view references it was created with.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

/**
 * Instances come only from bind or inflate because the constructor is private, so every public
 * field is known to be non-null.
 */
public final class KrSawmillBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout; it is exposed only through
   * getRoot.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout frameLayout;

  /**
   * The twenty kr_sawmill views are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  public final View krSawmill0;

  public final View krSawmill1;

  public final View krSawmill10;

  public final View krSawmill11;

  public final View krSawmill12;

  public final View krSawmill13;

  public final View krSawmill14;

  public final View krSawmill15;

  public final View krSawmill16;

  public final View krSawmill17;

  public final View krSawmill18;

  public final View krSawmill19;

  public final View krSawmill2;

  public final View krSawmill3;

  public final View krSawmill4;

  public final View krSawmill5;

  public final View krSawmill6;

  public final View krSawmill7;

  public final View krSawmill8;

  public final View krSawmill9;

  public final Button krSawmillButt;

  public final ProgressBar krSawmillProgress;

  public final TextView krSawmillText;

  public final TextView textView16;

  public final TextView textView17;

  /**
   * Only stores the references; it does no null checks of its own and relies on bind having
   * checked every view first.
   */
  private KrSawmillBinding(ConstraintLayout rootView, FrameLayout frameLayout, View krSawmill0,
      View krSawmill1, View krSawmill10, View krSawmill11, View krSawmill12, View krSawmill13,
      View krSawmill14, View krSawmill15, View krSawmill16, View krSawmill17, View krSawmill18,
      View krSawmill19, View krSawmill2, View krSawmill3, View krSawmill4, View krSawmill5,
      View krSawmill6, View krSawmill7, View krSawmill8, View krSawmill9, Button krSawmillButt,
      ProgressBar krSawmillProgress, TextView krSawmillText, TextView textView16,
      TextView textView17) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.krSawmill0 = krSawmill0;
    this.krSawmill1 = krSawmill1;
    this.krSawmill10 = krSawmill10;
    this.krSawmill11 = krSawmill11;
    this.krSawmill12 = krSawmill12;
    this.krSawmill13 = krSawmill13;
    this.krSawmill14 = krSawmill14;
    this.krSawmill15 = krSawmill15;
    this.krSawmill16 = krSawmill16;
    this.krSawmill17 = krSawmill17;
    this.krSawmill18 = krSawmill18;
    this.krSawmill19 = krSawmill19;
    this.krSawmill2 = krSawmill2;
    this.krSawmill3 = krSawmill3;
    this.krSawmill4 = krSawmill4;
    this.krSawmill5 = krSawmill5;
    this.krSawmill6 = krSawmill6;
    this.krSawmill7 = krSawmill7;
    this.krSawmill8 = krSawmill8;
    this.krSawmill9 = krSawmill9;
    this.krSawmillButt = krSawmillButt;
    this.krSawmillProgress = krSawmillProgress;
    this.krSawmillText = krSawmillText;
    this.textView16 = textView16;
    this.textView17 = textView17;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrSawmillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrSawmillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attachment is left to
    // the next step. When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.kr_sawmill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root was added, so a missing view throws while the root is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static KrSawmillBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed. A
    // successful pass returns from inside the block, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.frameLayout;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no match exists.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Lookups follow the lexical order of the ids, so 10 to 19 come before 2. If kr_sawmill_10
      // and kr_sawmill_2 were both absent, the error would name kr_sawmill_10.
      id = R.id.kr_sawmill_0;
      View krSawmill0 = ViewBindings.findChildViewById(rootView, id);
      if (krSawmill0 == null) {
        break missingId;
      }

      id = R.id.kr_sawmill_1;
      View krSawmill1 = ViewBindings.findChildViewById(rootView, id);
      if (krSawmill1 == null) {
        break missingId;
      }

      id = R.id.kr_sawmill_10;
      View krSawmill10 = ViewBindings.findChildViewById(rootView, id);
      if (krSawmill10 == null) {
        break missingId;
      }

      id = R.id.kr_sawmill_11;
      View krSawmill11 = ViewBindings.findChildViewById(rootView, id);
      if (krSawmill11 == null) {
        break missingId;
      }

      id = R.id.kr_sawmill_12;
      View krSawmill12 = ViewBindings.findChildViewById(rootView, id);
      if (krSawmill12 == null) {
        break missingId;
      }

      id = R.id.kr_sawmill_13;
      View krSawmill13 = ViewBindings.findChildViewById(rootView, id);
      if (krSawmill13 == null) {
        break missingId;
      }

      id = R.id.kr_sawmill_14;
      View krSawmill14 = ViewBindings.findChildViewById(rootView, id);
      if (krSawmill14 == null) {
        break missingId;
      }

      id = R.id.kr_sawmill_15;
      View krSawmill15 = ViewBindings.findChildViewById(rootView, id);
      if (krSawmill15 == null) {
        break missingId;
      }

      id = R.id.kr_sawmill_16;
      View krSawmill16 = ViewBindings.findChildViewById(rootView, id);
      if (krSawmill16 == null) {
        break missingId;
      }

      id = R.id.kr_sawmill_17;
      View krSawmill17 = ViewBindings.findChildViewById(rootView, id);
      if (krSawmill17 == null) {
        break missingId;
      }

      id = R.id.kr_sawmill_18;
      View krSawmill18 = ViewBindings.findChildViewById(rootView, id);
      if (krSawmill18 == null) {
        break missingId;
      }

      id = R.id.kr_sawmill_19;
      View krSawmill19 = ViewBindings.findChildViewById(rootView, id);
      if (krSawmill19 == null) {
        break missingId;
      }

      id = R.id.kr_sawmill_2;
      View krSawmill2 = ViewBindings.findChildViewById(rootView, id);
      if (krSawmill2 == null) {
        break missingId;
      }

      id = R.id.kr_sawmill_3;
      View krSawmill3 = ViewBindings.findChildViewById(rootView, id);
      if (krSawmill3 == null) {
        break missingId;
      }

      id = R.id.kr_sawmill_4;
      View krSawmill4 = ViewBindings.findChildViewById(rootView, id);
      if (krSawmill4 == null) {
        break missingId;
      }

      id = R.id.kr_sawmill_5;
      View krSawmill5 = ViewBindings.findChildViewById(rootView, id);
      if (krSawmill5 == null) {
        break missingId;
      }

      id = R.id.kr_sawmill_6;
      View krSawmill6 = ViewBindings.findChildViewById(rootView, id);
      if (krSawmill6 == null) {
        break missingId;
      }

      id = R.id.kr_sawmill_7;
      View krSawmill7 = ViewBindings.findChildViewById(rootView, id);
      if (krSawmill7 == null) {
        break missingId;
      }

      id = R.id.kr_sawmill_8;
      View krSawmill8 = ViewBindings.findChildViewById(rootView, id);
      if (krSawmill8 == null) {
        break missingId;
      }

      id = R.id.kr_sawmill_9;
      View krSawmill9 = ViewBindings.findChildViewById(rootView, id);
      if (krSawmill9 == null) {
        break missingId;
      }

      id = R.id.kr_sawmill_butt;
      Button krSawmillButt = ViewBindings.findChildViewById(rootView, id);
      if (krSawmillButt == null) {
        break missingId;
      }

      id = R.id.kr_sawmill_progress;
      ProgressBar krSawmillProgress = ViewBindings.findChildViewById(rootView, id);
      if (krSawmillProgress == null) {
        break missingId;
      }

      id = R.id.kr_sawmill_text;
      TextView krSawmillText = ViewBindings.findChildViewById(rootView, id);
      if (krSawmillText == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a ConstraintLayout
      // therefore fails here with a ClassCastException rather than a missing-view error.
      return new KrSawmillBinding((ConstraintLayout) rootView, frameLayout, krSawmill0, krSawmill1,
          krSawmill10, krSawmill11, krSawmill12, krSawmill13, krSawmill14, krSawmill15, krSawmill16,
          krSawmill17, krSawmill18, krSawmill19, krSawmill2, krSawmill3, krSawmill4, krSawmill5,
          krSawmill6, krSawmill7, krSawmill8, krSawmill9, krSawmillButt, krSawmillProgress,
          krSawmillText, textView16, textView17);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // like "Missing required view with ID: …:id/kr_sawmill_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
