/*
 * Inflates the kr_menu_action layout and binds fourteen views: thirteen children found by id, plus
 * the root ConstraintLayout, which is exposed both through getRoot and as krMenuMainLayout. Both
 * inflate overloads call bind, which checks the ids in a fixed order, stops at the first one it
 * cannot find and throws a NullPointerException naming it. Several fields are typed only as View,
 * so widget-specific methods need a cast.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

/**
 * Only bind builds instances, so every public field has been checked non-null before it is stored.
 */
public final class KrMenuActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBlackMenu;

  @NonNull
  public final TextView helpText2Menu;

  @NonNull
  public final Button krMenuClose;

  @NonNull
  public final LinearLayout krMenuDown;

  @NonNull
  public final LinearLayout krMenuDown2;

  @NonNull
  public final LinearLayout krMenuLayout;

  /**
   * Holds the same ConstraintLayout as rootView, so a change made through either reference shows
   * through the other.
   */
  @NonNull
  public final ConstraintLayout krMenuMainLayout;

  @NonNull
  public final TextView krMenuTitle;

  @NonNull
  public final LinearLayout krMenuUp;

  @NonNull
  public final View leftBlackMenu;

  @NonNull
  public final View rightBlackMenu;

  @NonNull
  public final View topBlackMenu;

  @NonNull
  public final View view3;

  @NonNull
  public final View windowMenu;

  /**
   * Six parameters share the plain View type, so if bind's call swapped two of them it would still
   * compile and put the wrong view in a field. Keep the call's argument order matched to this
   * parameter list.
   */
  private KrMenuActionBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBlackMenu,
      @NonNull TextView helpText2Menu, @NonNull Button krMenuClose,
      @NonNull LinearLayout krMenuDown, @NonNull LinearLayout krMenuDown2,
      @NonNull LinearLayout krMenuLayout, @NonNull ConstraintLayout krMenuMainLayout,
      @NonNull TextView krMenuTitle, @NonNull LinearLayout krMenuUp, @NonNull View leftBlackMenu,
      @NonNull View rightBlackMenu, @NonNull View topBlackMenu, @NonNull View view3,
      @NonNull View windowMenu) {
    this.rootView = rootView;
    this.bottomBlackMenu = bottomBlackMenu;
    this.helpText2Menu = helpText2Menu;
    this.krMenuClose = krMenuClose;
    this.krMenuDown = krMenuDown;
    this.krMenuDown2 = krMenuDown2;
    this.krMenuLayout = krMenuLayout;
    this.krMenuMainLayout = krMenuMainLayout;
    this.krMenuTitle = krMenuTitle;
    this.krMenuUp = krMenuUp;
    this.leftBlackMenu = leftBlackMenu;
    this.rightBlackMenu = rightBlackMenu;
    this.topBlackMenu = topBlackMenu;
    this.view3 = view3;
    this.windowMenu = windowMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrMenuActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrMenuActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; passing parent only lets it build matching layout params, and
    // attachment is left to the addView below.
    View root = inflater.inflate(R.layout.kr_menu_action, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws here before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrMenuActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.bottom_black_menu;
      // A lookup typed as View accepts any widget with this id, so it can fail only because the
      // view is absent, never because of its type.
      View bottomBlackMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlackMenu == null) {
        break missingId;
      }

      id = R.id.help_text_2_menu;
      TextView helpText2Menu = ViewBindings.findChildViewById(rootView, id);
      if (helpText2Menu == null) {
        break missingId;
      }

      id = R.id.kr_menu_close;
      Button krMenuClose = ViewBindings.findChildViewById(rootView, id);
      if (krMenuClose == null) {
        break missingId;
      }

      id = R.id.kr_menu_down;
      LinearLayout krMenuDown = ViewBindings.findChildViewById(rootView, id);
      if (krMenuDown == null) {
        break missingId;
      }

      id = R.id.kr_menu_down2;
      LinearLayout krMenuDown2 = ViewBindings.findChildViewById(rootView, id);
      if (krMenuDown2 == null) {
        break missingId;
      }

      id = R.id.kr_menu_layout;
      LinearLayout krMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (krMenuLayout == null) {
        break missingId;
      }

      // Taken directly from rootView rather than looked up, because the child search skips the
      // root. This cast runs before the remaining lookups, so a root of the wrong type throws
      // ClassCastException even if a later id is also missing.
      ConstraintLayout krMenuMainLayout = (ConstraintLayout) rootView;

      id = R.id.kr_menu_title;
      TextView krMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (krMenuTitle == null) {
        break missingId;
      }

      id = R.id.kr_menu_up;
      LinearLayout krMenuUp = ViewBindings.findChildViewById(rootView, id);
      if (krMenuUp == null) {
        break missingId;
      }

      id = R.id.left_black_menu;
      View leftBlackMenu = ViewBindings.findChildViewById(rootView, id);
      if (leftBlackMenu == null) {
        break missingId;
      }

      id = R.id.right_black_menu;
      View rightBlackMenu = ViewBindings.findChildViewById(rootView, id);
      if (rightBlackMenu == null) {
        break missingId;
      }

      id = R.id.top_black_menu;
      View topBlackMenu = ViewBindings.findChildViewById(rootView, id);
      if (topBlackMenu == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.window_menu;
      View windowMenu = ViewBindings.findChildViewById(rootView, id);
      if (windowMenu == null) {
        break missingId;
      }

      return new KrMenuActionBinding((ConstraintLayout) rootView, bottomBlackMenu, helpText2Menu,
          krMenuClose, krMenuDown, krMenuDown2, krMenuLayout, krMenuMainLayout, krMenuTitle,
          krMenuUp, leftBlackMenu, rightBlackMenu, topBlackMenu, view3, windowMenu);
    }
    // For example, if every id through kr_menu_up is found but left_black_menu is not, id holds
    // R.id.left_black_menu and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
