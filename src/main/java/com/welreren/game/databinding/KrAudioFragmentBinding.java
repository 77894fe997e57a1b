/*
 * Wraps one inflated kr_audio_fragment layout and exposes its 38 child views as typed public final
 * fields, so callers reach each widget without their own ID lookups. Control runs from
 * inflate(inflater) to inflate(inflater, parent, attachToParent), which inflates the layout,
 * optionally adds it to the parent and hands the root to bind. bind looks up every required child
 * by resource ID in a fixed order and passes them all to the private constructor. Because the
 * constructor is private, bind is the only way to get an instance, and it either returns a fully
 * populated binding or throws. The root must be a LinearLayout and each found view must be of its
 * field's widget class, or a ClassCastException is thrown.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class KrAudioFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; typed LinearLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final Button krAudioBack;

  /**
   * krAudioBut0 through krAudioBut3 start a pattern repeated below: the but, download, elem,
   * frame, name and price groups each have one field per index 0 to 3, so one index picks the
   * same-numbered field in every group.
   */
  @NonNull
  public final ImageView krAudioBut0;

  @NonNull
  public final ImageView krAudioBut1;

  @NonNull
  public final ImageView krAudioBut2;

  @NonNull
  public final ImageView krAudioBut3;

  /**
   * Starts a set of four krAudioCurrent fields that have no index and stand apart from the 0 to 3
   * groups.
   */
  @NonNull
  public final LinearLayout krAudioCurrent;

  @NonNull
  public final ImageView krAudioCurrentBut;

  @NonNull
  public final ImageView krAudioCurrentExp;

  @NonNull
  public final TextView krAudioCurrentName;

  @NonNull
  public final ImageView krAudioDownload0;

  @NonNull
  public final ImageView krAudioDownload1;

  @NonNull
  public final ImageView krAudioDownload2;

  @NonNull
  public final ImageView krAudioDownload3;

  @NonNull
  public final LinearLayout krAudioElem0;

  @NonNull
  public final LinearLayout krAudioElem1;

  @NonNull
  public final LinearLayout krAudioElem2;

  @NonNull
  public final LinearLayout krAudioElem3;

  @NonNull
  public final FrameLayout krAudioFrame0;

  @NonNull
  public final FrameLayout krAudioFrame1;

  @NonNull
  public final FrameLayout krAudioFrame2;

  @NonNull
  public final FrameLayout krAudioFrame3;

  @NonNull
  public final Button krAudioLeftArrow;

  @NonNull
  public final TextView krAudioName0;

  @NonNull
  public final TextView krAudioName1;

  @NonNull
  public final TextView krAudioName2;

  @NonNull
  public final TextView krAudioName3;

  @NonNull
  public final TextView krAudioPage;

  @NonNull
  public final TextView krAudioPrice0;

  @NonNull
  public final TextView krAudioPrice1;

  @NonNull
  public final TextView krAudioPrice2;

  @NonNull
  public final TextView krAudioPrice3;

  @NonNull
  public final Button krAudioRightArrow;

  /**
   * The only EditText in this binding; every other text field is a TextView.
   */
  @NonNull
  public final EditText krAudioSearch;

  /**
   * A FrameLayout, not a Button, despite its name.
   */
  @NonNull
  public final FrameLayout krAudioSearchBut;

  @NonNull
  public final LinearLayout krAudioSearchLayout;

  @NonNull
  public final TextView textView6;

  /**
   * Typed as plain View, so any widget class under this ID binds without a cast failure.
   */
  @NonNull
  public final View view2;

  /**
   * Called only from bind, after every argument has been checked for null. It stores the same view
   * objects that sit in the tree, so changes made through a field show in the layout.
   */
  private KrAudioFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView9,
      @NonNull Button krAudioBack, @NonNull ImageView krAudioBut0, @NonNull ImageView krAudioBut1,
      @NonNull ImageView krAudioBut2, @NonNull ImageView krAudioBut3,
      @NonNull LinearLayout krAudioCurrent, @NonNull ImageView krAudioCurrentBut,
      @NonNull ImageView krAudioCurrentExp, @NonNull TextView krAudioCurrentName,
      @NonNull ImageView krAudioDownload0, @NonNull ImageView krAudioDownload1,
      @NonNull ImageView krAudioDownload2, @NonNull ImageView krAudioDownload3,
      @NonNull LinearLayout krAudioElem0, @NonNull LinearLayout krAudioElem1,
      @NonNull LinearLayout krAudioElem2, @NonNull LinearLayout krAudioElem3,
      @NonNull FrameLayout krAudioFrame0, @NonNull FrameLayout krAudioFrame1,
      @NonNull FrameLayout krAudioFrame2, @NonNull FrameLayout krAudioFrame3,
      @NonNull Button krAudioLeftArrow, @NonNull TextView krAudioName0, @NonNull TextView krAudioName1,
      @NonNull TextView krAudioName2, @NonNull TextView krAudioName3, @NonNull TextView krAudioPage,
      @NonNull TextView krAudioPrice0, @NonNull TextView krAudioPrice1,
      @NonNull TextView krAudioPrice2, @NonNull TextView krAudioPrice3,
      @NonNull Button krAudioRightArrow, @NonNull EditText krAudioSearch,
      @NonNull FrameLayout krAudioSearchBut, @NonNull LinearLayout krAudioSearchLayout,
      @NonNull TextView textView6, @NonNull View view2) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
    this.krAudioBack = krAudioBack;
    this.krAudioBut0 = krAudioBut0;
    this.krAudioBut1 = krAudioBut1;
    this.krAudioBut2 = krAudioBut2;
    this.krAudioBut3 = krAudioBut3;
    this.krAudioCurrent = krAudioCurrent;
    this.krAudioCurrentBut = krAudioCurrentBut;
    this.krAudioCurrentExp = krAudioCurrentExp;
    this.krAudioCurrentName = krAudioCurrentName;
    this.krAudioDownload0 = krAudioDownload0;
    this.krAudioDownload1 = krAudioDownload1;
    this.krAudioDownload2 = krAudioDownload2;
    this.krAudioDownload3 = krAudioDownload3;
    this.krAudioElem0 = krAudioElem0;
    this.krAudioElem1 = krAudioElem1;
    this.krAudioElem2 = krAudioElem2;
    this.krAudioElem3 = krAudioElem3;
    this.krAudioFrame0 = krAudioFrame0;
    this.krAudioFrame1 = krAudioFrame1;
    this.krAudioFrame2 = krAudioFrame2;
    this.krAudioFrame3 = krAudioFrame3;
    this.krAudioLeftArrow = krAudioLeftArrow;
    this.krAudioName0 = krAudioName0;
    this.krAudioName1 = krAudioName1;
    this.krAudioName2 = krAudioName2;
    this.krAudioName3 = krAudioName3;
    this.krAudioPage = krAudioPage;
    this.krAudioPrice0 = krAudioPrice0;
    this.krAudioPrice1 = krAudioPrice1;
    this.krAudioPrice2 = krAudioPrice2;
    this.krAudioPrice3 = krAudioPrice3;
    this.krAudioRightArrow = krAudioRightArrow;
    this.krAudioSearch = krAudioSearch;
    this.krAudioSearchBut = krAudioSearchBut;
    this.krAudioSearchLayout = krAudioSearchLayout;
    this.textView6 = textView6;
    this.view2 = view2;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout; returns the same object bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrAudioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_ attributes are not turned into
    // LayoutParams, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrAudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches and the parent only supplies
    // LayoutParams for the root. Attaching is done separately below so that the value handed to
    // bind is the inflated root, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.kr_audio_fragment, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when a child is missing the exception comes after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout's tree, not only one made by inflate. The
   * first lookup that returns null aborts the labeled block, so the method never returns a partly
   * filled binding.
   */
  @NonNull
  public static KrAudioFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump to the error path after the block with a single break.
    // id keeps its value at that break, which is the ID that failed.
    missingId: {
      // id is set before each lookup, so on a break it holds the ID just searched for. For
      // example, if kr_audio_back and kr_audio_search are both absent, the break happens at
      // kr_audio_back and only that ID is reported.
      id = R.id.imageView9;
      // findChildViewById returns null when no view with this ID is found under the root.
      // Assigning the result to a typed local means a view of another class under the ID throws
      // ClassCastException rather than taking the null path.
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.kr_audio_back;
      Button krAudioBack = ViewBindings.findChildViewById(rootView, id);
      if (krAudioBack == null) {
        break missingId;
      }

      // All four kr_audio_but IDs are required, so a layout with fewer than four of them fails
      // bind at the first one that is absent.
      id = R.id.kr_audio_but_0;
      ImageView krAudioBut0 = ViewBindings.findChildViewById(rootView, id);
      if (krAudioBut0 == null) {
        break missingId;
      }

      id = R.id.kr_audio_but_1;
      ImageView krAudioBut1 = ViewBindings.findChildViewById(rootView, id);
      if (krAudioBut1 == null) {
        break missingId;
      }

      id = R.id.kr_audio_but_2;
      ImageView krAudioBut2 = ViewBindings.findChildViewById(rootView, id);
      if (krAudioBut2 == null) {
        break missingId;
      }

      id = R.id.kr_audio_but_3;
      ImageView krAudioBut3 = ViewBindings.findChildViewById(rootView, id);
      if (krAudioBut3 == null) {
        break missingId;
      }

      // From here to kr_audio_current_name each of the four unindexed views is required in the
      // same way.
      id = R.id.kr_audio_current;
      LinearLayout krAudioCurrent = ViewBindings.findChildViewById(rootView, id);
      if (krAudioCurrent == null) {
        break missingId;
      }

      id = R.id.kr_audio_current_but;
      ImageView krAudioCurrentBut = ViewBindings.findChildViewById(rootView, id);
      if (krAudioCurrentBut == null) {
        break missingId;
      }

      id = R.id.kr_audio_current_exp;
      ImageView krAudioCurrentExp = ViewBindings.findChildViewById(rootView, id);
      if (krAudioCurrentExp == null) {
        break missingId;
      }

      id = R.id.kr_audio_current_name;
      TextView krAudioCurrentName = ViewBindings.findChildViewById(rootView, id);
      if (krAudioCurrentName == null) {
        break missingId;
      }

      id = R.id.kr_audio_download_0;
      ImageView krAudioDownload0 = ViewBindings.findChildViewById(rootView, id);
      if (krAudioDownload0 == null) {
        break missingId;
      }

      id = R.id.kr_audio_download_1;
      ImageView krAudioDownload1 = ViewBindings.findChildViewById(rootView, id);
      if (krAudioDownload1 == null) {
        break missingId;
      }

      id = R.id.kr_audio_download_2;
      ImageView krAudioDownload2 = ViewBindings.findChildViewById(rootView, id);
      if (krAudioDownload2 == null) {
        break missingId;
      }

      id = R.id.kr_audio_download_3;
      ImageView krAudioDownload3 = ViewBindings.findChildViewById(rootView, id);
      if (krAudioDownload3 == null) {
        break missingId;
      }

      id = R.id.kr_audio_elem_0;
      LinearLayout krAudioElem0 = ViewBindings.findChildViewById(rootView, id);
      if (krAudioElem0 == null) {
        break missingId;
      }

      id = R.id.kr_audio_elem_1;
      LinearLayout krAudioElem1 = ViewBindings.findChildViewById(rootView, id);
      if (krAudioElem1 == null) {
        break missingId;
      }

      id = R.id.kr_audio_elem_2;
      LinearLayout krAudioElem2 = ViewBindings.findChildViewById(rootView, id);
      if (krAudioElem2 == null) {
        break missingId;
      }

      id = R.id.kr_audio_elem_3;
      LinearLayout krAudioElem3 = ViewBindings.findChildViewById(rootView, id);
      if (krAudioElem3 == null) {
        break missingId;
      }

      id = R.id.kr_audio_frame_0;
      FrameLayout krAudioFrame0 = ViewBindings.findChildViewById(rootView, id);
      if (krAudioFrame0 == null) {
        break missingId;
      }

      id = R.id.kr_audio_frame_1;
      FrameLayout krAudioFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (krAudioFrame1 == null) {
        break missingId;
      }

      id = R.id.kr_audio_frame_2;
      FrameLayout krAudioFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (krAudioFrame2 == null) {
        break missingId;
      }

      id = R.id.kr_audio_frame_3;
      FrameLayout krAudioFrame3 = ViewBindings.findChildViewById(rootView, id);
      if (krAudioFrame3 == null) {
        break missingId;
      }

      // The two arrow buttons and kr_audio_page are required singly, in the same order as the
      // fields.
      id = R.id.kr_audio_left_arrow;
      Button krAudioLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (krAudioLeftArrow == null) {
        break missingId;
      }

      id = R.id.kr_audio_name_0;
      TextView krAudioName0 = ViewBindings.findChildViewById(rootView, id);
      if (krAudioName0 == null) {
        break missingId;
      }

      id = R.id.kr_audio_name_1;
      TextView krAudioName1 = ViewBindings.findChildViewById(rootView, id);
      if (krAudioName1 == null) {
        break missingId;
      }

      id = R.id.kr_audio_name_2;
      TextView krAudioName2 = ViewBindings.findChildViewById(rootView, id);
      if (krAudioName2 == null) {
        break missingId;
      }

      id = R.id.kr_audio_name_3;
      TextView krAudioName3 = ViewBindings.findChildViewById(rootView, id);
      if (krAudioName3 == null) {
        break missingId;
      }

      id = R.id.kr_audio_page;
      TextView krAudioPage = ViewBindings.findChildViewById(rootView, id);
      if (krAudioPage == null) {
        break missingId;
      }

      id = R.id.kr_audio_price_0;
      TextView krAudioPrice0 = ViewBindings.findChildViewById(rootView, id);
      if (krAudioPrice0 == null) {
        break missingId;
      }

      id = R.id.kr_audio_price_1;
      TextView krAudioPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (krAudioPrice1 == null) {
        break missingId;
      }

      id = R.id.kr_audio_price_2;
      TextView krAudioPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (krAudioPrice2 == null) {
        break missingId;
      }

      id = R.id.kr_audio_price_3;
      TextView krAudioPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (krAudioPrice3 == null) {
        break missingId;
      }

      id = R.id.kr_audio_right_arrow;
      Button krAudioRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (krAudioRightArrow == null) {
        break missingId;
      }

      // A view under this ID that is not an EditText fails the cast here, even though a TextView
      // in its place would otherwise look alike.
      id = R.id.kr_audio_search;
      EditText krAudioSearch = ViewBindings.findChildViewById(rootView, id);
      if (krAudioSearch == null) {
        break missingId;
      }

      id = R.id.kr_audio_search_but;
      FrameLayout krAudioSearchBut = ViewBindings.findChildViewById(rootView, id);
      if (krAudioSearchBut == null) {
        break missingId;
      }

      id = R.id.kr_audio_search_layout;
      LinearLayout krAudioSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (krAudioSearchLayout == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 38 children were found.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast here, after all children were found, so a root that is not a LinearLayout
      // throws ClassCastException only once every lookup has passed.
      return new KrAudioFragmentBinding((LinearLayout) rootView, imageView9, krAudioBack,
          krAudioBut0, krAudioBut1, krAudioBut2, krAudioBut3, krAudioCurrent, krAudioCurrentBut,
          krAudioCurrentExp, krAudioCurrentName, krAudioDownload0, krAudioDownload1,
          krAudioDownload2, krAudioDownload3, krAudioElem0, krAudioElem1, krAudioElem2,
          krAudioElem3, krAudioFrame0, krAudioFrame1, krAudioFrame2, krAudioFrame3,
          krAudioLeftArrow, krAudioName0, krAudioName1, krAudioName2, krAudioName3, krAudioPage,
          krAudioPrice0, krAudioPrice1, krAudioPrice2, krAudioPrice3, krAudioRightArrow,
          krAudioSearch, krAudioSearchBut, krAudioSearchLayout, textView6, view2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, such as one ending in id/kr_audio_page, so the message names the
    // view rather than a number. The local can share the label's name because Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name; no binding is returned on
    // this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
