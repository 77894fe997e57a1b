/*
 * Binds the entertainment_system_games_filter_item layout and exposes its single TextView. Both
 * inflate overloads end in bind, which looks the view up by id and throws if it is absent.
 */
package welreren.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welreren.game.R;

public final class EntertainmentSystemGamesFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gameItemFilter;

  private EntertainmentSystemGamesFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gameItemFilter) {
    this.rootView = rootView;
    this.gameItemFilter = gameItemFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntertainmentSystemGamesFilterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntertainmentSystemGamesFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added by hand, so the returned root is the inflated
    // view and never the parent.
    View root = inflater.inflate(R.layout.entertainment_system_games_filter_item, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntertainmentSystemGamesFilterItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block leaves id holding the lookup that failed, and the
    // exception then names it.
    missingId: {
      id = R.id.game_item_filter;
      TextView gameItemFilter = rootView.findViewById(id);
      if (gameItemFilter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new EntertainmentSystemGamesFilterItemBinding((ConstraintLayout) rootView,
          gameItemFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
