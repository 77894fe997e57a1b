/*
 * Binds one players_list_item row, which holds a background view and four text fields. inflate
 * creates the row and passes it to bind, and bind resolves all five children or throws. A finished
 * binding keeps direct references to these views, so code that fills in a row can set the ID,
 * level, name and ping text without searching the view tree again.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class PlayersListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View backgroundItem;

  @NonNull
  public final TextView playerId;

  @NonNull
  public final TextView playerLevel;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerPing;

  private PlayersListItemBinding(@NonNull RelativeLayout rootView, @NonNull View backgroundItem,
      @NonNull TextView playerId, @NonNull TextView playerLevel, @NonNull TextView playerName,
      @NonNull TextView playerPing) {
    this.rootView = rootView;
    this.backgroundItem = backgroundItem;
    this.playerId = playerId;
    this.playerLevel = playerLevel;
    this.playerName = playerName;
    this.playerPing = playerPing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row; parent only supplies layout parameters. Rows that
    // adapters create for a RecyclerView are normally inflated with attachToParent false, because
    // the list adds them itself.
    View root = inflater.inflate(R.layout.players_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayersListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, and id keeps the
    // ID that was being looked up. For example, a row missing only player_level breaks out after
    // player_id succeeds, and the error names player_level.
    missingId: {
      id = R.id.background_item;
      // Unlike the others, this lookup is typed as a plain View, so any widget type with this ID
      // is accepted.
      View backgroundItem = ViewBindings.findChildViewById(rootView, id);
      if (backgroundItem == null) {
        break missingId;
      }

      id = R.id.player_id;
      TextView playerId = ViewBindings.findChildViewById(rootView, id);
      if (playerId == null) {
        break missingId;
      }

      id = R.id.player_level;
      TextView playerLevel = ViewBindings.findChildViewById(rootView, id);
      if (playerLevel == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.player_ping;
      TextView playerPing = ViewBindings.findChildViewById(rootView, id);
      if (playerPing == null) {
        break missingId;
      }

      return new PlayersListItemBinding((RelativeLayout) rootView, backgroundItem, playerId,
          playerLevel, playerName, playerPing);
    }
    // This line is reached only through a break, so id always holds the ID of a view that could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
