/*
 * Binds the menu_action_dialog layout: a LinearLayout root with a close Button, a RelativeLayout,
 * a title TextView, a RecyclerView and a plain view3 view. inflate builds the tree from the layout
 * and passes it to bind. bind finds each child by id, in field order, and reuses the root for
 * mainMenuLayoutNewLayout. The final fields then give callers direct access with no further
 * lookups.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class MenuActionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button krMenuCloseNew;

  @NonNull
  public final RelativeLayout krMenuLayout;

  @NonNull
  public final TextView krMenuTitle;

  @NonNull
  public final RecyclerView krRecViewMenu;

  /**
   * This holds the same object as rootView. bind obtains it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final LinearLayout mainMenuLayoutNewLayout;

  @NonNull
  public final View view3;

  private MenuActionDialogBinding(@NonNull LinearLayout rootView, @NonNull Button krMenuCloseNew,
      @NonNull RelativeLayout krMenuLayout, @NonNull TextView krMenuTitle,
      @NonNull RecyclerView krRecViewMenu, @NonNull LinearLayout mainMenuLayoutNewLayout,
      @NonNull View view3) {
    this.rootView = rootView;
    this.krMenuCloseNew = krMenuCloseNew;
    this.krMenuLayout = krMenuLayout;
    this.krMenuTitle = krMenuTitle;
    this.krRecViewMenu = krRecViewMenu;
    this.mainMenuLayoutNewLayout = mainMenuLayoutNewLayout;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to size the root's layout params. Attachment is left to addView,
    // which runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_action_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuActionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. If both kr_menu_title and view3 are absent, the error names
      // kr_menu_title, because its check breaks out first.
      id = R.id.kr_menu_close_new;
      Button krMenuCloseNew = ViewBindings.findChildViewById(rootView, id);
      if (krMenuCloseNew == null) {
        break missingId;
      }

      id = R.id.kr_menu_layout;
      RelativeLayout krMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (krMenuLayout == null) {
        break missingId;
      }

      id = R.id.kr_menu_title;
      TextView krMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (krMenuTitle == null) {
        break missingId;
      }

      id = R.id.kr_rec_view_menu;
      RecyclerView krRecViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (krRecViewMenu == null) {
        break missingId;
      }

      // The root is cast after four lookups have succeeded. A root that is not a LinearLayout
      // throws a ClassCastException here, not the missing-view error.
      LinearLayout mainMenuLayoutNewLayout = (LinearLayout) rootView;

      id = R.id.view3;
      // view3 is typed only as View, so any view with this id is accepted.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new MenuActionDialogBinding((LinearLayout) rootView, krMenuCloseNew, krMenuLayout,
          krMenuTitle, krRecViewMenu, mainMenuLayoutNewLayout, view3);
    }
    // Only a break from the block reaches this line. id holds the failing child, and
    // getResourceName turns it into the name reported in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
