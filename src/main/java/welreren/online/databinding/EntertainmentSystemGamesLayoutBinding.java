/*
 * Binds the entertainment_system_games_layout layout and exposes its RecyclerView. Both inflate
 * overloads end in bind, which looks the view up by id and throws if it is absent.
 */
package welreren.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welreren.game.R;

public final class EntertainmentSystemGamesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listWithGames;

  private EntertainmentSystemGamesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listWithGames) {
    this.rootView = rootView;
    this.listWithGames = listWithGames;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntertainmentSystemGamesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntertainmentSystemGamesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added by hand, so the returned root is the inflated
    // view and never the parent.
    View root = inflater.inflate(R.layout.entertainment_system_games_layout, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntertainmentSystemGamesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block leaves id holding the lookup that failed, and the
    // exception then names it.
    missingId: {
      id = R.id.list_with_games;
      RecyclerView listWithGames = rootView.findViewById(id);
      if (listWithGames == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new EntertainmentSystemGamesLayoutBinding((ConstraintLayout) rootView, listWithGames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
