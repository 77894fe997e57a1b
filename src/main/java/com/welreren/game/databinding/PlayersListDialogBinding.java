/*
 * Binds the players_list_dialog layout, a dialog with a search field, a clear icon, a header, a
 * close button and a RecyclerView for the player rows. Both inflate overloads build the view tree
 * and pass it to bind. bind resolves eight required children in a fixed order and stops at the
 * first one that is absent. A returned binding therefore never holds a null field, and callers
 * reach the views only through these fields and getRoot.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class PlayersListDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconClearSearchText;

  @NonNull
  public final ImageView iconSearchView;

  /**
   * Only the RecyclerView itself is bound here; its rows are separate views that are not part of
   * this binding.
   */
  @NonNull
  public final RecyclerView playersList;

  @NonNull
  public final Button playersListClose;

  @NonNull
  public final LinearLayout playersListHeader;

  @NonNull
  public final LinearLayout playersListNameColumn;

  @NonNull
  public final TextView playersListValuePlayers;

  @NonNull
  public final EditText searchView;

  private PlayersListDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconClearSearchText, @NonNull ImageView iconSearchView,
      @NonNull RecyclerView playersList, @NonNull Button playersListClose,
      @NonNull LinearLayout playersListHeader, @NonNull LinearLayout playersListNameColumn,
      @NonNull TextView playersListValuePlayers, @NonNull EditText searchView) {
    this.rootView = rootView;
    this.iconClearSearchText = iconClearSearchText;
    this.iconSearchView = iconSearchView;
    this.playersList = playersList;
    this.playersListClose = playersListClose;
    this.playersListHeader = playersListHeader;
    this.playersListNameColumn = playersListNameColumn;
    this.playersListValuePlayers = playersListValuePlayers;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayersListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayersListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching the view while still using parent for layout
    // parameters. Attachment happens only through the addView call below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.players_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayersListDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order the fields are declared, and id is updated before each one. The
    // reported ID is therefore always the earliest missing view. If icon_clear_search_text is
    // found and icon_search_view is not, the message names icon_search_view, and the six later
    // views are never looked up.
    missingId: {
      id = R.id.icon_clear_search_text;
      ImageView iconClearSearchText = ViewBindings.findChildViewById(rootView, id);
      if (iconClearSearchText == null) {
        break missingId;
      }

      id = R.id.icon_search_view;
      ImageView iconSearchView = ViewBindings.findChildViewById(rootView, id);
      if (iconSearchView == null) {
        break missingId;
      }

      id = R.id.players_list;
      // The result is assigned without an explicit cast, so a view with this ID that is not a
      // RecyclerView fails with ClassCastException at this assignment.
      RecyclerView playersList = ViewBindings.findChildViewById(rootView, id);
      if (playersList == null) {
        break missingId;
      }

      id = R.id.players_list_close;
      Button playersListClose = ViewBindings.findChildViewById(rootView, id);
      if (playersListClose == null) {
        break missingId;
      }

      id = R.id.players_list_header;
      LinearLayout playersListHeader = ViewBindings.findChildViewById(rootView, id);
      if (playersListHeader == null) {
        break missingId;
      }

      id = R.id.players_list_name_column;
      LinearLayout playersListNameColumn = ViewBindings.findChildViewById(rootView, id);
      if (playersListNameColumn == null) {
        break missingId;
      }

      id = R.id.players_list_value_players;
      TextView playersListValuePlayers = ViewBindings.findChildViewById(rootView, id);
      if (playersListValuePlayers == null) {
        break missingId;
      }

      id = R.id.search_view;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed, so every argument is non-null. The
      // cast requires the layout root to be a RelativeLayout.
      return new PlayersListDialogBinding((RelativeLayout) rootView, iconClearSearchText,
          iconSearchView, playersList, playersListClose, playersListHeader, playersListNameColumn,
          playersListValuePlayers, searchView);
    }
    // The ID number is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
