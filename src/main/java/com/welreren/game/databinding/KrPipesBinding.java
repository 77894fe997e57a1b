/*
 * Holds typed references to every required view in the kr_pipes layout: twenty-three ImageView
 * fields, twenty-three RelativeLayout fields named krPipes0 to krPipes22, two FrameLayouts, two
 * Buttons and a TextView, all under a LinearLayout root. Callers get an instance only through
 * inflate or bind; inflate builds the tree from R.layout.kr_pipes and passes it to bind. bind
 * looks each child up by ID in a fixed order, collecting locals, and calls the private constructor
 * only after all fifty-one are found. If any lookup returns null, no instance is created and a
 * NullPointerException naming the first missing ID is thrown.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the tree it was
 * built from, and binding a fresh tree needs a new instance.
 */
public final class KrPipesBinding implements ViewBinding {
  /**
   * The same LinearLayout that bind received, cast only after every child lookup succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ImageView numbering has gaps, with no 24, 25, 31 or 38, so code that picks one of these
   * fields from a running index cannot assume consecutive numbers.
   */
  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final ImageView imageView46;

  /**
   * krPipes0 through krPipes22 map to kr_pipes_0 through kr_pipes_22, twenty-three containers
   * declared in text order, so krPipes10 to krPipes19 sit between krPipes1 and krPipes2; the same
   * order is used in the constructor and in bind.
   */
  @NonNull
  public final RelativeLayout krPipes0;

  @NonNull
  public final RelativeLayout krPipes1;

  @NonNull
  public final RelativeLayout krPipes10;

  @NonNull
  public final RelativeLayout krPipes11;

  @NonNull
  public final RelativeLayout krPipes12;

  @NonNull
  public final RelativeLayout krPipes13;

  @NonNull
  public final RelativeLayout krPipes14;

  @NonNull
  public final RelativeLayout krPipes15;

  @NonNull
  public final RelativeLayout krPipes16;

  @NonNull
  public final RelativeLayout krPipes17;

  @NonNull
  public final RelativeLayout krPipes18;

  @NonNull
  public final RelativeLayout krPipes19;

  @NonNull
  public final RelativeLayout krPipes2;

  @NonNull
  public final RelativeLayout krPipes20;

  @NonNull
  public final RelativeLayout krPipes21;

  @NonNull
  public final RelativeLayout krPipes22;

  @NonNull
  public final RelativeLayout krPipes3;

  @NonNull
  public final RelativeLayout krPipes4;

  @NonNull
  public final RelativeLayout krPipes5;

  @NonNull
  public final RelativeLayout krPipes6;

  @NonNull
  public final RelativeLayout krPipes7;

  @NonNull
  public final RelativeLayout krPipes8;

  @NonNull
  public final RelativeLayout krPipes9;

  /**
   * Both FrameLayouts are looked up after all krPipes containers, so a missing one is reported
   * only when every container is present.
   */
  @NonNull
  public final FrameLayout krPipesAng;

  @NonNull
  public final FrameLayout krPipesDir;

  /**
   * Typed as Button, so the view with ID kr_pipes_exit must be a Button or a subclass; any other
   * type causes a ClassCastException in bind instead of the missing-ID error.
   */
  @NonNull
  public final Button krPipesExit;

  @NonNull
  public final Button krPipesHelp;

  /**
   * The last field looked up in bind; its absence is reported only if all fifty other children
   * were found first.
   */
  @NonNull
  public final TextView krPipesHint;

  /**
   * Private, so the only way to get an instance is through bind, which ensures every argument is
   * non-null. Many parameters share a type, so swapping two ImageView or RelativeLayout arguments
   * in the call from bind still compiles and binds the wrong view; the parameter order and that
   * call's order must stay in step.
   */
  private KrPipesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView20,
      @NonNull ImageView imageView21, @NonNull ImageView imageView22, @NonNull ImageView imageView23,
      @NonNull ImageView imageView26, @NonNull ImageView imageView27, @NonNull ImageView imageView28,
      @NonNull ImageView imageView29, @NonNull ImageView imageView30, @NonNull ImageView imageView32,
      @NonNull ImageView imageView33, @NonNull ImageView imageView34, @NonNull ImageView imageView35,
      @NonNull ImageView imageView36, @NonNull ImageView imageView37, @NonNull ImageView imageView39,
      @NonNull ImageView imageView40, @NonNull ImageView imageView41, @NonNull ImageView imageView42,
      @NonNull ImageView imageView43, @NonNull ImageView imageView44, @NonNull ImageView imageView45,
      @NonNull ImageView imageView46, @NonNull RelativeLayout krPipes0,
      @NonNull RelativeLayout krPipes1, @NonNull RelativeLayout krPipes10,
      @NonNull RelativeLayout krPipes11, @NonNull RelativeLayout krPipes12,
      @NonNull RelativeLayout krPipes13, @NonNull RelativeLayout krPipes14,
      @NonNull RelativeLayout krPipes15, @NonNull RelativeLayout krPipes16,
      @NonNull RelativeLayout krPipes17, @NonNull RelativeLayout krPipes18,
      @NonNull RelativeLayout krPipes19, @NonNull RelativeLayout krPipes2,
      @NonNull RelativeLayout krPipes20, @NonNull RelativeLayout krPipes21,
      @NonNull RelativeLayout krPipes22, @NonNull RelativeLayout krPipes3,
      @NonNull RelativeLayout krPipes4, @NonNull RelativeLayout krPipes5,
      @NonNull RelativeLayout krPipes6, @NonNull RelativeLayout krPipes7,
      @NonNull RelativeLayout krPipes8, @NonNull RelativeLayout krPipes9,
      @NonNull FrameLayout krPipesAng, @NonNull FrameLayout krPipesDir, @NonNull Button krPipesExit,
      @NonNull Button krPipesHelp, @NonNull TextView krPipesHint) {
    // Plain reference assignments; the constructor does no checking of its own and relies on bind
    // for the non-null guarantee.
    this.rootView = rootView;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.imageView36 = imageView36;
    this.imageView37 = imageView37;
    this.imageView39 = imageView39;
    this.imageView40 = imageView40;
    this.imageView41 = imageView41;
    this.imageView42 = imageView42;
    this.imageView43 = imageView43;
    this.imageView44 = imageView44;
    this.imageView45 = imageView45;
    this.imageView46 = imageView46;
    this.krPipes0 = krPipes0;
    this.krPipes1 = krPipes1;
    this.krPipes10 = krPipes10;
    this.krPipes11 = krPipes11;
    this.krPipes12 = krPipes12;
    this.krPipes13 = krPipes13;
    this.krPipes14 = krPipes14;
    this.krPipes15 = krPipes15;
    this.krPipes16 = krPipes16;
    this.krPipes17 = krPipes17;
    this.krPipes18 = krPipes18;
    this.krPipes19 = krPipes19;
    this.krPipes2 = krPipes2;
    this.krPipes20 = krPipes20;
    this.krPipes21 = krPipes21;
    this.krPipes22 = krPipes22;
    this.krPipes3 = krPipes3;
    this.krPipes4 = krPipes4;
    this.krPipes5 = krPipes5;
    this.krPipes6 = krPipes6;
    this.krPipes7 = krPipes7;
    this.krPipes8 = krPipes8;
    this.krPipes9 = krPipes9;
    this.krPipesAng = krPipesAng;
    this.krPipesDir = krPipesDir;
    this.krPipesExit = krPipesExit;
    this.krPipesHelp = krPipesHelp;
    this.krPipesHint = krPipesHint;
  }

  /**
   * Returns the root the binding was built from, the same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is left detached and its root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static KrPipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrPipesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater generate the root's layout parameters from
    // parent while the explicit addView below does the attaching, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.kr_pipes, parent, false);
    // Requires a non-null parent when true, since addView is called on parent directly. The tree
    // is attached before bind runs, so if a view is missing the exception is thrown after the root
    // is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate; the root must be a LinearLayout, and the views
   * under it must carry all fifty-one IDs with matching types.
   */
  @NonNull
  public static KrPipesBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when the block is left early it names the view
    // that was not found.
    int id;
    // A labelled block replaces a chain of nested ifs: each null result breaks out to the throw
    // below, and the return at the end is reached only when every lookup succeeded.
    missingId: {
      // Lookups run in this fixed order and stop at the first null; for example, if imageView22
      // and kr_pipes_5 are both absent, only imageView22 is reported, and kr_pipes_5 shows up only
      // once imageView22 is present.
      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = ViewBindings.findChildViewById(rootView, id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.imageView39;
      ImageView imageView39 = ViewBindings.findChildViewById(rootView, id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.imageView40;
      ImageView imageView40 = ViewBindings.findChildViewById(rootView, id);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.imageView41;
      ImageView imageView41 = ViewBindings.findChildViewById(rootView, id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.imageView42;
      ImageView imageView42 = ViewBindings.findChildViewById(rootView, id);
      if (imageView42 == null) {
        break missingId;
      }

      id = R.id.imageView43;
      ImageView imageView43 = ViewBindings.findChildViewById(rootView, id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.imageView44;
      ImageView imageView44 = ViewBindings.findChildViewById(rootView, id);
      if (imageView44 == null) {
        break missingId;
      }

      id = R.id.imageView45;
      ImageView imageView45 = ViewBindings.findChildViewById(rootView, id);
      if (imageView45 == null) {
        break missingId;
      }

      id = R.id.imageView46;
      ImageView imageView46 = ViewBindings.findChildViewById(rootView, id);
      if (imageView46 == null) {
        break missingId;
      }

      // The RelativeLayout lookups start here and follow the IDs in text order, not numeric order.
      id = R.id.kr_pipes_0;
      RelativeLayout krPipes0 = ViewBindings.findChildViewById(rootView, id);
      if (krPipes0 == null) {
        break missingId;
      }

      id = R.id.kr_pipes_1;
      RelativeLayout krPipes1 = ViewBindings.findChildViewById(rootView, id);
      if (krPipes1 == null) {
        break missingId;
      }

      // Text order puts kr_pipes_10 to kr_pipes_19 right after kr_pipes_1, so if kr_pipes_2 and
      // kr_pipes_15 are both missing, the exception names kr_pipes_15 because it is checked first.
      id = R.id.kr_pipes_10;
      RelativeLayout krPipes10 = ViewBindings.findChildViewById(rootView, id);
      if (krPipes10 == null) {
        break missingId;
      }

      id = R.id.kr_pipes_11;
      RelativeLayout krPipes11 = ViewBindings.findChildViewById(rootView, id);
      if (krPipes11 == null) {
        break missingId;
      }

      id = R.id.kr_pipes_12;
      RelativeLayout krPipes12 = ViewBindings.findChildViewById(rootView, id);
      if (krPipes12 == null) {
        break missingId;
      }

      id = R.id.kr_pipes_13;
      RelativeLayout krPipes13 = ViewBindings.findChildViewById(rootView, id);
      if (krPipes13 == null) {
        break missingId;
      }

      id = R.id.kr_pipes_14;
      RelativeLayout krPipes14 = ViewBindings.findChildViewById(rootView, id);
      if (krPipes14 == null) {
        break missingId;
      }

      id = R.id.kr_pipes_15;
      RelativeLayout krPipes15 = ViewBindings.findChildViewById(rootView, id);
      if (krPipes15 == null) {
        break missingId;
      }

      id = R.id.kr_pipes_16;
      RelativeLayout krPipes16 = ViewBindings.findChildViewById(rootView, id);
      if (krPipes16 == null) {
        break missingId;
      }

      id = R.id.kr_pipes_17;
      RelativeLayout krPipes17 = ViewBindings.findChildViewById(rootView, id);
      if (krPipes17 == null) {
        break missingId;
      }

      id = R.id.kr_pipes_18;
      RelativeLayout krPipes18 = ViewBindings.findChildViewById(rootView, id);
      if (krPipes18 == null) {
        break missingId;
      }

      id = R.id.kr_pipes_19;
      RelativeLayout krPipes19 = ViewBindings.findChildViewById(rootView, id);
      if (krPipes19 == null) {
        break missingId;
      }

      // kr_pipes_2 is checked only after the ten IDs kr_pipes_10 to kr_pipes_19, and kr_pipes_20
      // to kr_pipes_22 come after it, before kr_pipes_3.
      id = R.id.kr_pipes_2;
      RelativeLayout krPipes2 = ViewBindings.findChildViewById(rootView, id);
      if (krPipes2 == null) {
        break missingId;
      }

      id = R.id.kr_pipes_20;
      RelativeLayout krPipes20 = ViewBindings.findChildViewById(rootView, id);
      if (krPipes20 == null) {
        break missingId;
      }

      id = R.id.kr_pipes_21;
      RelativeLayout krPipes21 = ViewBindings.findChildViewById(rootView, id);
      if (krPipes21 == null) {
        break missingId;
      }

      id = R.id.kr_pipes_22;
      RelativeLayout krPipes22 = ViewBindings.findChildViewById(rootView, id);
      if (krPipes22 == null) {
        break missingId;
      }

      id = R.id.kr_pipes_3;
      RelativeLayout krPipes3 = ViewBindings.findChildViewById(rootView, id);
      if (krPipes3 == null) {
        break missingId;
      }

      id = R.id.kr_pipes_4;
      RelativeLayout krPipes4 = ViewBindings.findChildViewById(rootView, id);
      if (krPipes4 == null) {
        break missingId;
      }

      id = R.id.kr_pipes_5;
      RelativeLayout krPipes5 = ViewBindings.findChildViewById(rootView, id);
      if (krPipes5 == null) {
        break missingId;
      }

      id = R.id.kr_pipes_6;
      RelativeLayout krPipes6 = ViewBindings.findChildViewById(rootView, id);
      if (krPipes6 == null) {
        break missingId;
      }

      id = R.id.kr_pipes_7;
      RelativeLayout krPipes7 = ViewBindings.findChildViewById(rootView, id);
      if (krPipes7 == null) {
        break missingId;
      }

      id = R.id.kr_pipes_8;
      RelativeLayout krPipes8 = ViewBindings.findChildViewById(rootView, id);
      if (krPipes8 == null) {
        break missingId;
      }

      id = R.id.kr_pipes_9;
      RelativeLayout krPipes9 = ViewBindings.findChildViewById(rootView, id);
      if (krPipes9 == null) {
        break missingId;
      }

      // The lookup's result type is taken from the local's type, so a view with this ID that is
      // not a FrameLayout throws ClassCastException here instead of taking the break.
      id = R.id.kr_pipes_ang;
      FrameLayout krPipesAng = ViewBindings.findChildViewById(rootView, id);
      if (krPipesAng == null) {
        break missingId;
      }

      id = R.id.kr_pipes_dir;
      FrameLayout krPipesDir = ViewBindings.findChildViewById(rootView, id);
      if (krPipesDir == null) {
        break missingId;
      }

      id = R.id.kr_pipes_exit;
      Button krPipesExit = ViewBindings.findChildViewById(rootView, id);
      if (krPipesExit == null) {
        break missingId;
      }

      id = R.id.kr_pipes_help;
      Button krPipesHelp = ViewBindings.findChildViewById(rootView, id);
      if (krPipesHelp == null) {
        break missingId;
      }

      // Once this last check passes, every local is non-null, which is the guarantee the
      // constructor relies on.
      id = R.id.kr_pipes_hint;
      TextView krPipesHint = ViewBindings.findChildViewById(rootView, id);
      if (krPipesHint == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a root that is not a LinearLayout
      // but has every child fails with ClassCastException at this point; the arguments follow the
      // constructor's parameter order exactly.
      return new KrPipesBinding((LinearLayout) rootView, imageView20, imageView21, imageView22,
          imageView23, imageView26, imageView27, imageView28, imageView29, imageView30, imageView32,
          imageView33, imageView34, imageView35, imageView36, imageView37, imageView39, imageView40,
          imageView41, imageView42, imageView43, imageView44, imageView45, imageView46, krPipes0,
          krPipes1, krPipes10, krPipes11, krPipes12, krPipes13, krPipes14, krPipes15, krPipes16,
          krPipes17, krPipes18, krPipes19, krPipes2, krPipes20, krPipes21, krPipes22, krPipes3,
          krPipes4, krPipes5, krPipes6, krPipes7, krPipes8, krPipes9, krPipesAng, krPipesDir,
          krPipesExit, krPipesHelp, krPipesHint);
    }
    // Reached only through a break; getResourceName turns the int left in id into the resource's
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a tree that does not match this binding; nothing is partly bound, since no instance
    // was built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
