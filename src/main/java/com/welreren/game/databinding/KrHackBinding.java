/*
 * Holds typed references to every view of the R.layout.kr_hack layout, a vertical-or-horizontal
 * LinearLayout root whose children are found by resource id once and then kept in public final
 * fields. Callers either call an inflate overload, which creates the view tree and hands it to
 * bind, or call bind directly on a tree they already inflated. The bind method looks up each
 * required id in a fixed order and builds the object only when all 75 children are present;
 * otherwise it throws with the resource name of the first id that was missing. After construction
 * nothing changes, so a single instance can be read from anywhere on the UI thread that owns the
 * views.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

/**
 * Instances exist only through bind, because the constructor is private, so every instance has all
 * of its fields set to views that were actually found under the same root.
 */
public final class KrHackBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot; it is typed as LinearLayout because bind
   * casts the passed view to that class before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The 26 ImageView fields numbered 3 through 28 carry no behaviour here beyond being required:
   * if any one of them is absent from the layout, bind fails for the whole binding.
   */
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  /**
   * The ImageView with id kr_hack_close; callers attach any click handling themselves, as nothing
   * here registers listeners.
   */
  @NonNull
  public final ImageView krHackClose;

  /**
   * TextView with id kr_hack_hint; like every field it is non-null, so callers may set its text
   * without a null check.
   */
  @NonNull
  public final TextView krHackHint;

  /**
   * Eighteen TextViews follow whose names take two digits, first 0 to 2 and second 0 to 5, for
   * example krHackItem14 maps to id kr_hack_item_14; a caller wanting to index them must build its
   * own array, since no array or list is provided.
   */
  @NonNull
  public final TextView krHackItem00;

  @NonNull
  public final TextView krHackItem01;

  @NonNull
  public final TextView krHackItem02;

  @NonNull
  public final TextView krHackItem03;

  @NonNull
  public final TextView krHackItem04;

  @NonNull
  public final TextView krHackItem05;

  @NonNull
  public final TextView krHackItem10;

  @NonNull
  public final TextView krHackItem11;

  @NonNull
  public final TextView krHackItem12;

  @NonNull
  public final TextView krHackItem13;

  @NonNull
  public final TextView krHackItem14;

  @NonNull
  public final TextView krHackItem15;

  @NonNull
  public final TextView krHackItem20;

  @NonNull
  public final TextView krHackItem21;

  @NonNull
  public final TextView krHackItem22;

  @NonNull
  public final TextView krHackItem23;

  @NonNull
  public final TextView krHackItem24;

  @NonNull
  public final TextView krHackItem25;

  /**
   * Twenty TextViews numbered 0 to 19 are declared in string order, so krHackKey10 to krHackKey19
   * come before krHackKey2; callers indexing by number should not rely on declaration order.
   */
  @NonNull
  public final TextView krHackKey0;

  @NonNull
  public final TextView krHackKey1;

  @NonNull
  public final TextView krHackKey10;

  @NonNull
  public final TextView krHackKey11;

  @NonNull
  public final TextView krHackKey12;

  @NonNull
  public final TextView krHackKey13;

  @NonNull
  public final TextView krHackKey14;

  @NonNull
  public final TextView krHackKey15;

  @NonNull
  public final TextView krHackKey16;

  @NonNull
  public final TextView krHackKey17;

  @NonNull
  public final TextView krHackKey18;

  @NonNull
  public final TextView krHackKey19;

  @NonNull
  public final TextView krHackKey2;

  @NonNull
  public final TextView krHackKey3;

  @NonNull
  public final TextView krHackKey4;

  @NonNull
  public final TextView krHackKey5;

  @NonNull
  public final TextView krHackKey6;

  @NonNull
  public final TextView krHackKey7;

  @NonNull
  public final TextView krHackKey8;

  @NonNull
  public final TextView krHackKey9;

  /**
   * Six TextViews numbered 0 to 5 mapping to ids kr_hack_pass_0 through kr_hack_pass_5.
   */
  @NonNull
  public final TextView krHackPass0;

  @NonNull
  public final TextView krHackPass1;

  @NonNull
  public final TextView krHackPass2;

  @NonNull
  public final TextView krHackPass3;

  @NonNull
  public final TextView krHackPass4;

  @NonNull
  public final TextView krHackPass5;

  /**
   * TextView with id kr_hack_time; its content is set only by callers.
   */
  @NonNull
  public final TextView krHackTime;

  /**
   * textView4 and textView7 are required like every other field, even though nothing here reads
   * them.
   */
  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  /**
   * Takes the root followed by 75 child views in exactly the order of the fields; bind is the only
   * caller and passes arguments positionally, so reordering parameters here without reordering
   * that call would silently swap views of the same type.
   */
  private KrHackBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull ImageView imageView17, @NonNull ImageView imageView18,
      @NonNull ImageView imageView19, @NonNull ImageView imageView20,
      @NonNull ImageView imageView21, @NonNull ImageView imageView22,
      @NonNull ImageView imageView23, @NonNull ImageView imageView24,
      @NonNull ImageView imageView25, @NonNull ImageView imageView26,
      @NonNull ImageView imageView27, @NonNull ImageView imageView28,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull ImageView krHackClose,
      @NonNull TextView krHackHint, @NonNull TextView krHackItem00, @NonNull TextView krHackItem01,
      @NonNull TextView krHackItem02, @NonNull TextView krHackItem03,
      @NonNull TextView krHackItem04, @NonNull TextView krHackItem05,
      @NonNull TextView krHackItem10, @NonNull TextView krHackItem11,
      @NonNull TextView krHackItem12, @NonNull TextView krHackItem13,
      @NonNull TextView krHackItem14, @NonNull TextView krHackItem15,
      @NonNull TextView krHackItem20, @NonNull TextView krHackItem21,
      @NonNull TextView krHackItem22, @NonNull TextView krHackItem23,
      @NonNull TextView krHackItem24, @NonNull TextView krHackItem25, @NonNull TextView krHackKey0,
      @NonNull TextView krHackKey1, @NonNull TextView krHackKey10, @NonNull TextView krHackKey11,
      @NonNull TextView krHackKey12, @NonNull TextView krHackKey13, @NonNull TextView krHackKey14,
      @NonNull TextView krHackKey15, @NonNull TextView krHackKey16, @NonNull TextView krHackKey17,
      @NonNull TextView krHackKey18, @NonNull TextView krHackKey19, @NonNull TextView krHackKey2,
      @NonNull TextView krHackKey3, @NonNull TextView krHackKey4, @NonNull TextView krHackKey5,
      @NonNull TextView krHackKey6, @NonNull TextView krHackKey7, @NonNull TextView krHackKey8,
      @NonNull TextView krHackKey9, @NonNull TextView krHackPass0, @NonNull TextView krHackPass1,
      @NonNull TextView krHackPass2, @NonNull TextView krHackPass3, @NonNull TextView krHackPass4,
      @NonNull TextView krHackPass5, @NonNull TextView krHackTime, @NonNull TextView textView4,
      @NonNull TextView textView7) {
    // Each assignment stores the reference as given, so the binding and the view tree share the
    // same view objects and changes made through a field show on screen.
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.krHackClose = krHackClose;
    this.krHackHint = krHackHint;
    this.krHackItem00 = krHackItem00;
    this.krHackItem01 = krHackItem01;
    this.krHackItem02 = krHackItem02;
    this.krHackItem03 = krHackItem03;
    this.krHackItem04 = krHackItem04;
    this.krHackItem05 = krHackItem05;
    this.krHackItem10 = krHackItem10;
    this.krHackItem11 = krHackItem11;
    this.krHackItem12 = krHackItem12;
    this.krHackItem13 = krHackItem13;
    this.krHackItem14 = krHackItem14;
    this.krHackItem15 = krHackItem15;
    this.krHackItem20 = krHackItem20;
    this.krHackItem21 = krHackItem21;
    this.krHackItem22 = krHackItem22;
    this.krHackItem23 = krHackItem23;
    this.krHackItem24 = krHackItem24;
    this.krHackItem25 = krHackItem25;
    this.krHackKey0 = krHackKey0;
    this.krHackKey1 = krHackKey1;
    this.krHackKey10 = krHackKey10;
    this.krHackKey11 = krHackKey11;
    this.krHackKey12 = krHackKey12;
    this.krHackKey13 = krHackKey13;
    this.krHackKey14 = krHackKey14;
    this.krHackKey15 = krHackKey15;
    this.krHackKey16 = krHackKey16;
    this.krHackKey17 = krHackKey17;
    this.krHackKey18 = krHackKey18;
    this.krHackKey19 = krHackKey19;
    this.krHackKey2 = krHackKey2;
    this.krHackKey3 = krHackKey3;
    this.krHackKey4 = krHackKey4;
    this.krHackKey5 = krHackKey5;
    this.krHackKey6 = krHackKey6;
    this.krHackKey7 = krHackKey7;
    this.krHackKey8 = krHackKey8;
    this.krHackKey9 = krHackKey9;
    this.krHackPass0 = krHackPass0;
    this.krHackPass1 = krHackPass1;
    this.krHackPass2 = krHackPass2;
    this.krHackPass3 = krHackPass3;
    this.krHackPass4 = krHackPass4;
    this.krHackPass5 = krHackPass5;
    this.krHackTime = krHackTime;
    this.textView4 = textView4;
    this.textView7 = textView7;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower LinearLayout return type, which Java allows as
   * a covariant override, so callers get the concrete class without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object every time; this is the view a caller passes to setContentView or
    // adds to a container.
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attachment, so layout parameters declared
   * on the root in XML that depend on a parent are not resolved against any container.
   */
  @NonNull
  public static KrHackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent together with false is required here; the three-argument overload
    // would throw a NullPointerException if attachToParent were true with a null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; when attachToParent is true the parent must be
   * non-null, because the code calls addView on it directly.
   */
  @NonNull
  public static KrHackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false, so LayoutInflater never attaches the view itself and
    // always returns the new root rather than the parent; the parent is still used to generate
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.kr_hack, parent, false);
    // Attachment is done by hand after inflation so that root, not the parent, is what gets bound
    // below; with inflater attachment the returned view would be the parent.
    if (attachToParent) {
      // addView throws if root already has a parent, which cannot happen here since root was just
      // inflated unattached.
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing-id failure leaves the new root already
    // added to the parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view tree that contains the kr_hack ids, not only one produced by inflate;
   * rootView must itself be a LinearLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static KrHackBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still holds the id of the failed lookup,
    // which the code after the block turns into the error message.
    int id;
    // A labeled block lets every failed lookup jump to the single error path below with one break
    // statement, instead of repeating the throw 75 times; normal completion never reaches the end
    // of the block because it returns from inside it.
    missingId: {
      // Lookups run in string order of the field names, so imageView10 through imageView28 are
      // checked before imageView3; order does not affect success, only which missing id is
      // reported when several are absent.
      id = R.id.imageView10;
      // findChildViewById is generic and the result type is inferred from the assignment, so a
      // view with this id that is not an ImageView throws ClassCastException here rather than
      // producing the missing-id error.
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      // A null result means no matching view was found under rootView; the break skips every later
      // lookup, so id still holds R.id.imageView10 when the message is built.
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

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

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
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

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      // Ids switch here from the numbered image views to the kr_hack_ names, which use underscores
      // in the layout while the fields drop them and capitalise each part, so kr_hack_close
      // becomes krHackClose.
      id = R.id.kr_hack_close;
      ImageView krHackClose = ViewBindings.findChildViewById(rootView, id);
      if (krHackClose == null) {
        break missingId;
      }

      // Each lookup from here on expects a TextView; an ImageView placed under one of these ids
      // would fail by ClassCastException, not by the missing-id path.
      id = R.id.kr_hack_hint;
      TextView krHackHint = ViewBindings.findChildViewById(rootView, id);
      if (krHackHint == null) {
        break missingId;
      }

      // Example of the error path: if kr_hack_item_03 is absent but everything before it exists,
      // the break leaves id equal to R.id.kr_hack_item_03 and the exception names that resource,
      // while the views found so far are discarded.
      id = R.id.kr_hack_item_00;
      TextView krHackItem00 = ViewBindings.findChildViewById(rootView, id);
      if (krHackItem00 == null) {
        break missingId;
      }

      id = R.id.kr_hack_item_01;
      TextView krHackItem01 = ViewBindings.findChildViewById(rootView, id);
      if (krHackItem01 == null) {
        break missingId;
      }

      id = R.id.kr_hack_item_02;
      TextView krHackItem02 = ViewBindings.findChildViewById(rootView, id);
      if (krHackItem02 == null) {
        break missingId;
      }

      id = R.id.kr_hack_item_03;
      TextView krHackItem03 = ViewBindings.findChildViewById(rootView, id);
      if (krHackItem03 == null) {
        break missingId;
      }

      id = R.id.kr_hack_item_04;
      TextView krHackItem04 = ViewBindings.findChildViewById(rootView, id);
      if (krHackItem04 == null) {
        break missingId;
      }

      id = R.id.kr_hack_item_05;
      TextView krHackItem05 = ViewBindings.findChildViewById(rootView, id);
      if (krHackItem05 == null) {
        break missingId;
      }

      id = R.id.kr_hack_item_10;
      TextView krHackItem10 = ViewBindings.findChildViewById(rootView, id);
      if (krHackItem10 == null) {
        break missingId;
      }

      id = R.id.kr_hack_item_11;
      TextView krHackItem11 = ViewBindings.findChildViewById(rootView, id);
      if (krHackItem11 == null) {
        break missingId;
      }

      id = R.id.kr_hack_item_12;
      TextView krHackItem12 = ViewBindings.findChildViewById(rootView, id);
      if (krHackItem12 == null) {
        break missingId;
      }

      id = R.id.kr_hack_item_13;
      TextView krHackItem13 = ViewBindings.findChildViewById(rootView, id);
      if (krHackItem13 == null) {
        break missingId;
      }

      id = R.id.kr_hack_item_14;
      TextView krHackItem14 = ViewBindings.findChildViewById(rootView, id);
      if (krHackItem14 == null) {
        break missingId;
      }

      id = R.id.kr_hack_item_15;
      TextView krHackItem15 = ViewBindings.findChildViewById(rootView, id);
      if (krHackItem15 == null) {
        break missingId;
      }

      id = R.id.kr_hack_item_20;
      TextView krHackItem20 = ViewBindings.findChildViewById(rootView, id);
      if (krHackItem20 == null) {
        break missingId;
      }

      id = R.id.kr_hack_item_21;
      TextView krHackItem21 = ViewBindings.findChildViewById(rootView, id);
      if (krHackItem21 == null) {
        break missingId;
      }

      id = R.id.kr_hack_item_22;
      TextView krHackItem22 = ViewBindings.findChildViewById(rootView, id);
      if (krHackItem22 == null) {
        break missingId;
      }

      id = R.id.kr_hack_item_23;
      TextView krHackItem23 = ViewBindings.findChildViewById(rootView, id);
      if (krHackItem23 == null) {
        break missingId;
      }

      id = R.id.kr_hack_item_24;
      TextView krHackItem24 = ViewBindings.findChildViewById(rootView, id);
      if (krHackItem24 == null) {
        break missingId;
      }

      id = R.id.kr_hack_item_25;
      TextView krHackItem25 = ViewBindings.findChildViewById(rootView, id);
      if (krHackItem25 == null) {
        break missingId;
      }

      // Key ids are checked in string order, 0, 1, then 10 to 19, then 2 to 9; if both
      // kr_hack_key_5 and kr_hack_key_12 are missing, only kr_hack_key_12 is reported.
      id = R.id.kr_hack_key_0;
      TextView krHackKey0 = ViewBindings.findChildViewById(rootView, id);
      if (krHackKey0 == null) {
        break missingId;
      }

      id = R.id.kr_hack_key_1;
      TextView krHackKey1 = ViewBindings.findChildViewById(rootView, id);
      if (krHackKey1 == null) {
        break missingId;
      }

      id = R.id.kr_hack_key_10;
      TextView krHackKey10 = ViewBindings.findChildViewById(rootView, id);
      if (krHackKey10 == null) {
        break missingId;
      }

      id = R.id.kr_hack_key_11;
      TextView krHackKey11 = ViewBindings.findChildViewById(rootView, id);
      if (krHackKey11 == null) {
        break missingId;
      }

      id = R.id.kr_hack_key_12;
      TextView krHackKey12 = ViewBindings.findChildViewById(rootView, id);
      if (krHackKey12 == null) {
        break missingId;
      }

      id = R.id.kr_hack_key_13;
      TextView krHackKey13 = ViewBindings.findChildViewById(rootView, id);
      if (krHackKey13 == null) {
        break missingId;
      }

      id = R.id.kr_hack_key_14;
      TextView krHackKey14 = ViewBindings.findChildViewById(rootView, id);
      if (krHackKey14 == null) {
        break missingId;
      }

      id = R.id.kr_hack_key_15;
      TextView krHackKey15 = ViewBindings.findChildViewById(rootView, id);
      if (krHackKey15 == null) {
        break missingId;
      }

      id = R.id.kr_hack_key_16;
      TextView krHackKey16 = ViewBindings.findChildViewById(rootView, id);
      if (krHackKey16 == null) {
        break missingId;
      }

      id = R.id.kr_hack_key_17;
      TextView krHackKey17 = ViewBindings.findChildViewById(rootView, id);
      if (krHackKey17 == null) {
        break missingId;
      }

      id = R.id.kr_hack_key_18;
      TextView krHackKey18 = ViewBindings.findChildViewById(rootView, id);
      if (krHackKey18 == null) {
        break missingId;
      }

      id = R.id.kr_hack_key_19;
      TextView krHackKey19 = ViewBindings.findChildViewById(rootView, id);
      if (krHackKey19 == null) {
        break missingId;
      }

      // kr_hack_key_2 is looked up only after all ten two-digit keys have been found.
      id = R.id.kr_hack_key_2;
      TextView krHackKey2 = ViewBindings.findChildViewById(rootView, id);
      if (krHackKey2 == null) {
        break missingId;
      }

      id = R.id.kr_hack_key_3;
      TextView krHackKey3 = ViewBindings.findChildViewById(rootView, id);
      if (krHackKey3 == null) {
        break missingId;
      }

      id = R.id.kr_hack_key_4;
      TextView krHackKey4 = ViewBindings.findChildViewById(rootView, id);
      if (krHackKey4 == null) {
        break missingId;
      }

      id = R.id.kr_hack_key_5;
      TextView krHackKey5 = ViewBindings.findChildViewById(rootView, id);
      if (krHackKey5 == null) {
        break missingId;
      }

      id = R.id.kr_hack_key_6;
      TextView krHackKey6 = ViewBindings.findChildViewById(rootView, id);
      if (krHackKey6 == null) {
        break missingId;
      }

      id = R.id.kr_hack_key_7;
      TextView krHackKey7 = ViewBindings.findChildViewById(rootView, id);
      if (krHackKey7 == null) {
        break missingId;
      }

      id = R.id.kr_hack_key_8;
      TextView krHackKey8 = ViewBindings.findChildViewById(rootView, id);
      if (krHackKey8 == null) {
        break missingId;
      }

      id = R.id.kr_hack_key_9;
      TextView krHackKey9 = ViewBindings.findChildViewById(rootView, id);
      if (krHackKey9 == null) {
        break missingId;
      }

      // The six kr_hack_pass ids follow the keys; each must resolve to a TextView for the binding
      // to be built.
      id = R.id.kr_hack_pass_0;
      TextView krHackPass0 = ViewBindings.findChildViewById(rootView, id);
      if (krHackPass0 == null) {
        break missingId;
      }

      id = R.id.kr_hack_pass_1;
      TextView krHackPass1 = ViewBindings.findChildViewById(rootView, id);
      if (krHackPass1 == null) {
        break missingId;
      }

      id = R.id.kr_hack_pass_2;
      TextView krHackPass2 = ViewBindings.findChildViewById(rootView, id);
      if (krHackPass2 == null) {
        break missingId;
      }

      id = R.id.kr_hack_pass_3;
      TextView krHackPass3 = ViewBindings.findChildViewById(rootView, id);
      if (krHackPass3 == null) {
        break missingId;
      }

      id = R.id.kr_hack_pass_4;
      TextView krHackPass4 = ViewBindings.findChildViewById(rootView, id);
      if (krHackPass4 == null) {
        break missingId;
      }

      id = R.id.kr_hack_pass_5;
      TextView krHackPass5 = ViewBindings.findChildViewById(rootView, id);
      if (krHackPass5 == null) {
        break missingId;
      }

      // kr_hack_time is the last named id before the two generic text views.
      id = R.id.kr_hack_time;
      TextView krHackTime = ViewBindings.findChildViewById(rootView, id);
      if (krHackTime == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // textView7 is the final required id, so reaching the return below proves every one of the
      // 75 lookups succeeded.
      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast of rootView is unchecked until here, so a non-LinearLayout root that contains
      // every id still fails at this point with ClassCastException, after all the lookups have
      // run.
      return new KrHackBinding((LinearLayout) rootView, imageView10, imageView11, imageView12,
          imageView13, imageView14, imageView15, imageView16, imageView17, imageView18, imageView19,
          imageView20, imageView21, imageView22, imageView23, imageView24, imageView25, imageView26,
          imageView27, imageView28, imageView3, imageView4, imageView5, imageView6, imageView7,
          imageView8, imageView9, krHackClose, krHackHint, krHackItem00, krHackItem01, krHackItem02,
          krHackItem03, krHackItem04, krHackItem05, krHackItem10, krHackItem11, krHackItem12,
          krHackItem13, krHackItem14, krHackItem15, krHackItem20, krHackItem21, krHackItem22,
          krHackItem23, krHackItem24, krHackItem25, krHackKey0, krHackKey1, krHackKey10, krHackKey11,
          krHackKey12, krHackKey13, krHackKey14, krHackKey15, krHackKey16, krHackKey17, krHackKey18,
          krHackKey19, krHackKey2, krHackKey3, krHackKey4, krHackKey5, krHackKey6, krHackKey7,
          krHackKey8, krHackKey9, krHackPass0, krHackPass1, krHackPass2, krHackPass3, krHackPass4,
          krHackPass5, krHackTime, textView4, textView7);
    }
    // Reached only through a break, so id is always a real resource id from R; getResourceName
    // returns the full name in package:type/entry form, for example ending in id/kr_hack_hint, and
    // throws Resources.NotFoundException if the id is not in the resources of this view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose so that a layout lacking a required view fails
    // immediately at bind time rather than later when a caller uses a null field; the message
    // carries the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
