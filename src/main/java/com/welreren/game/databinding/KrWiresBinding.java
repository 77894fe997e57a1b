/*
 * Holds typed references to the views of the kr_wires layout under a LinearLayout root. These are
 * a ConstraintLayout frame, two buttons, three text views, ten numbered image views, and five
 * krWiresLitem and five krWiresRitem frame layouts. An instance comes only from bind, either
 * directly or through one of the inflate methods. Bind needs all 26 child views to be present and
 * gives up on the first one it cannot find. The numbered views are separate fields, not arrays, so
 * code that walks them by index has to name each field itself. Every field is final, so a binding
 * never changes which view it refers to.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class KrWiresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView krWiresAttached;

  @NonNull
  public final Button krWiresExit;

  @NonNull
  public final ConstraintLayout krWiresFrame;

  @NonNull
  public final Button krWiresHelp;

  @NonNull
  public final TextView krWiresHint;

  /**
   * One of ten image fields numbered 0 through 9. Each is filled from its own id, kr_wires_img_0
   * to kr_wires_img_9.
   */
  @NonNull
  public final ImageView krWiresImg0;

  @NonNull
  public final ImageView krWiresImg1;

  @NonNull
  public final ImageView krWiresImg2;

  @NonNull
  public final ImageView krWiresImg3;

  @NonNull
  public final ImageView krWiresImg4;

  @NonNull
  public final ImageView krWiresImg5;

  @NonNull
  public final ImageView krWiresImg6;

  @NonNull
  public final ImageView krWiresImg7;

  @NonNull
  public final ImageView krWiresImg8;

  @NonNull
  public final ImageView krWiresImg9;

  /**
   * One of five left-hand frames numbered 0 through 4. The right-hand krWiresRitem fields follow
   * the same numbering, so index n on one side lines up with index n on the other only by name.
   */
  @NonNull
  public final FrameLayout krWiresLitem0;

  @NonNull
  public final FrameLayout krWiresLitem1;

  @NonNull
  public final FrameLayout krWiresLitem2;

  @NonNull
  public final FrameLayout krWiresLitem3;

  @NonNull
  public final FrameLayout krWiresLitem4;

  @NonNull
  public final FrameLayout krWiresRitem0;

  @NonNull
  public final FrameLayout krWiresRitem1;

  @NonNull
  public final FrameLayout krWiresRitem2;

  @NonNull
  public final FrameLayout krWiresRitem3;

  @NonNull
  public final FrameLayout krWiresRitem4;

  @NonNull
  public final TextView krWiresTime;

  /**
   * Parameters come in long runs of the same type, ten ImageViews and ten FrameLayouts. If two
   * arguments of one type are swapped in bind's constructor call, it still compiles but binds the
   * wrong views, so the order here and in bind must stay the same.
   */
  private KrWiresBinding(@NonNull LinearLayout rootView, @NonNull TextView krWiresAttached,
      @NonNull Button krWiresExit, @NonNull ConstraintLayout krWiresFrame,
      @NonNull Button krWiresHelp, @NonNull TextView krWiresHint, @NonNull ImageView krWiresImg0,
      @NonNull ImageView krWiresImg1, @NonNull ImageView krWiresImg2, @NonNull ImageView krWiresImg3,
      @NonNull ImageView krWiresImg4, @NonNull ImageView krWiresImg5, @NonNull ImageView krWiresImg6,
      @NonNull ImageView krWiresImg7, @NonNull ImageView krWiresImg8, @NonNull ImageView krWiresImg9,
      @NonNull FrameLayout krWiresLitem0, @NonNull FrameLayout krWiresLitem1,
      @NonNull FrameLayout krWiresLitem2, @NonNull FrameLayout krWiresLitem3,
      @NonNull FrameLayout krWiresLitem4, @NonNull FrameLayout krWiresRitem0,
      @NonNull FrameLayout krWiresRitem1, @NonNull FrameLayout krWiresRitem2,
      @NonNull FrameLayout krWiresRitem3, @NonNull FrameLayout krWiresRitem4,
      @NonNull TextView krWiresTime) {
    // No null checks are made here, because bind has already broken out on any missing view before
    // this constructor can be reached.
    this.rootView = rootView;
    this.krWiresAttached = krWiresAttached;
    this.krWiresExit = krWiresExit;
    this.krWiresFrame = krWiresFrame;
    this.krWiresHelp = krWiresHelp;
    this.krWiresHint = krWiresHint;
    this.krWiresImg0 = krWiresImg0;
    this.krWiresImg1 = krWiresImg1;
    this.krWiresImg2 = krWiresImg2;
    this.krWiresImg3 = krWiresImg3;
    this.krWiresImg4 = krWiresImg4;
    this.krWiresImg5 = krWiresImg5;
    this.krWiresImg6 = krWiresImg6;
    this.krWiresImg7 = krWiresImg7;
    this.krWiresImg8 = krWiresImg8;
    this.krWiresImg9 = krWiresImg9;
    this.krWiresLitem0 = krWiresLitem0;
    this.krWiresLitem1 = krWiresLitem1;
    this.krWiresLitem2 = krWiresLitem2;
    this.krWiresLitem3 = krWiresLitem3;
    this.krWiresLitem4 = krWiresLitem4;
    this.krWiresRitem0 = krWiresRitem0;
    this.krWiresRitem1 = krWiresRitem1;
    this.krWiresRitem2 = krWiresRitem2;
    this.krWiresRitem3 = krWiresRitem3;
    this.krWiresRitem4 = krWiresRitem4;
    this.krWiresTime = krWiresTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from the view it was given. krWiresFrame is a
    // descendant found by id, not the root.
    return rootView;
  }

  @NonNull
  public static KrWiresBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout parameters from, so the root's
    // own layout_ attributes are not applied. Use the three-argument form when those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrWiresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only supplies layout parameters, and adding to it
    // is done explicitly afterward, so the tree is complete before bind runs.
    View root = inflater.inflate(R.layout.kr_wires, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrWiresBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left for the error message.
    int id;
    // Lookups run in a fixed order: text and buttons first, then images, then left frames, then
    // right frames. If kr_wires_img_3 and kr_wires_litem_0 are both absent, the message names
    // kr_wires_img_3, and nothing after it is looked up.
    missingId: {
      id = R.id.kr_wires_attached;
      TextView krWiresAttached = ViewBindings.findChildViewById(rootView, id);
      if (krWiresAttached == null) {
        break missingId;
      }

      id = R.id.kr_wires_exit;
      Button krWiresExit = ViewBindings.findChildViewById(rootView, id);
      if (krWiresExit == null) {
        break missingId;
      }

      id = R.id.kr_wires_frame;
      ConstraintLayout krWiresFrame = ViewBindings.findChildViewById(rootView, id);
      if (krWiresFrame == null) {
        break missingId;
      }

      id = R.id.kr_wires_help;
      Button krWiresHelp = ViewBindings.findChildViewById(rootView, id);
      if (krWiresHelp == null) {
        break missingId;
      }

      id = R.id.kr_wires_hint;
      TextView krWiresHint = ViewBindings.findChildViewById(rootView, id);
      if (krWiresHint == null) {
        break missingId;
      }

      // Ten image lookups follow, one check each. A layout that ends at kr_wires_img_8 fails at
      // kr_wires_img_9 and names that id.
      id = R.id.kr_wires_img_0;
      ImageView krWiresImg0 = ViewBindings.findChildViewById(rootView, id);
      if (krWiresImg0 == null) {
        break missingId;
      }

      id = R.id.kr_wires_img_1;
      ImageView krWiresImg1 = ViewBindings.findChildViewById(rootView, id);
      if (krWiresImg1 == null) {
        break missingId;
      }

      id = R.id.kr_wires_img_2;
      ImageView krWiresImg2 = ViewBindings.findChildViewById(rootView, id);
      if (krWiresImg2 == null) {
        break missingId;
      }

      id = R.id.kr_wires_img_3;
      ImageView krWiresImg3 = ViewBindings.findChildViewById(rootView, id);
      if (krWiresImg3 == null) {
        break missingId;
      }

      id = R.id.kr_wires_img_4;
      ImageView krWiresImg4 = ViewBindings.findChildViewById(rootView, id);
      if (krWiresImg4 == null) {
        break missingId;
      }

      id = R.id.kr_wires_img_5;
      ImageView krWiresImg5 = ViewBindings.findChildViewById(rootView, id);
      if (krWiresImg5 == null) {
        break missingId;
      }

      id = R.id.kr_wires_img_6;
      ImageView krWiresImg6 = ViewBindings.findChildViewById(rootView, id);
      if (krWiresImg6 == null) {
        break missingId;
      }

      id = R.id.kr_wires_img_7;
      ImageView krWiresImg7 = ViewBindings.findChildViewById(rootView, id);
      if (krWiresImg7 == null) {
        break missingId;
      }

      id = R.id.kr_wires_img_8;
      ImageView krWiresImg8 = ViewBindings.findChildViewById(rootView, id);
      if (krWiresImg8 == null) {
        break missingId;
      }

      id = R.id.kr_wires_img_9;
      ImageView krWiresImg9 = ViewBindings.findChildViewById(rootView, id);
      if (krWiresImg9 == null) {
        break missingId;
      }

      // The five left frames are checked before any right frame, so a layout missing only
      // kr_wires_ritem_2 gets through all the left lookups first.
      id = R.id.kr_wires_litem_0;
      FrameLayout krWiresLitem0 = ViewBindings.findChildViewById(rootView, id);
      if (krWiresLitem0 == null) {
        break missingId;
      }

      id = R.id.kr_wires_litem_1;
      FrameLayout krWiresLitem1 = ViewBindings.findChildViewById(rootView, id);
      if (krWiresLitem1 == null) {
        break missingId;
      }

      id = R.id.kr_wires_litem_2;
      FrameLayout krWiresLitem2 = ViewBindings.findChildViewById(rootView, id);
      if (krWiresLitem2 == null) {
        break missingId;
      }

      id = R.id.kr_wires_litem_3;
      FrameLayout krWiresLitem3 = ViewBindings.findChildViewById(rootView, id);
      if (krWiresLitem3 == null) {
        break missingId;
      }

      id = R.id.kr_wires_litem_4;
      FrameLayout krWiresLitem4 = ViewBindings.findChildViewById(rootView, id);
      if (krWiresLitem4 == null) {
        break missingId;
      }

      id = R.id.kr_wires_ritem_0;
      FrameLayout krWiresRitem0 = ViewBindings.findChildViewById(rootView, id);
      if (krWiresRitem0 == null) {
        break missingId;
      }

      id = R.id.kr_wires_ritem_1;
      FrameLayout krWiresRitem1 = ViewBindings.findChildViewById(rootView, id);
      if (krWiresRitem1 == null) {
        break missingId;
      }

      id = R.id.kr_wires_ritem_2;
      FrameLayout krWiresRitem2 = ViewBindings.findChildViewById(rootView, id);
      if (krWiresRitem2 == null) {
        break missingId;
      }

      id = R.id.kr_wires_ritem_3;
      FrameLayout krWiresRitem3 = ViewBindings.findChildViewById(rootView, id);
      if (krWiresRitem3 == null) {
        break missingId;
      }

      id = R.id.kr_wires_ritem_4;
      FrameLayout krWiresRitem4 = ViewBindings.findChildViewById(rootView, id);
      if (krWiresRitem4 == null) {
        break missingId;
      }

      id = R.id.kr_wires_time;
      TextView krWiresTime = ViewBindings.findChildViewById(rootView, id);
      if (krWiresTime == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all 26 lookups succeed. A root of another type
      // whose children are all present therefore fails here with ClassCastException, not with the
      // missing-view error.
      return new KrWiresBinding((LinearLayout) rootView, krWiresAttached, krWiresExit, krWiresFrame,
          krWiresHelp, krWiresHint, krWiresImg0, krWiresImg1, krWiresImg2, krWiresImg3, krWiresImg4,
          krWiresImg5, krWiresImg6, krWiresImg7, krWiresImg8, krWiresImg9, krWiresLitem0,
          krWiresLitem1, krWiresLitem2, krWiresLitem3, krWiresLitem4, krWiresRitem0, krWiresRitem1,
          krWiresRitem2, krWiresRitem3, krWiresRitem4, krWiresTime);
    }
    // id holds the last value assigned before the break, which is the id of the first view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
