/*
 * Binds the entertainment_system_main layout and exposes four buttons, a UIContainer and a title
 * TextView. Both inflate overloads end in bind, which looks up each view by id in declaration
 * order. bind fails with a NullPointerException on the first view that is missing. Callers then
 * reach the views through the public final fields.
 */
package welreren.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welreren.game.R;
import com.welreren.game.common.UIContainer;

public final class EntertainmentSystemMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final Button buttonInfo;

  @NonNull
  public final Button buttonTop;

  @NonNull
  public final UIContainer myContainer;

  @NonNull
  public final TextView title;

  private EntertainmentSystemMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBack, @NonNull Button buttonClose, @NonNull Button buttonInfo,
      @NonNull Button buttonTop, @NonNull UIContainer myContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonClose = buttonClose;
    this.buttonInfo = buttonInfo;
    this.buttonTop = buttonTop;
    this.myContainer = myContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntertainmentSystemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntertainmentSystemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added by hand, so the returned root is the inflated
    // view and never the parent.
    View root = inflater.inflate(R.layout.entertainment_system_main, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntertainmentSystemMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup reassigns id before checking for null, so breaking out leaves id at the first
    // missing view. Example: if button_info is absent, button_top and later views are never looked
    // up, and the message names button_info.
    missingId: {
      id = R.id.button_back;
      Button buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_close;
      Button buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_info;
      Button buttonInfo = rootView.findViewById(id);
      if (buttonInfo == null) {
        break missingId;
      }

      id = R.id.button_top;
      Button buttonTop = rootView.findViewById(id);
      if (buttonTop == null) {
        break missingId;
      }

      id = R.id.my_container;
      UIContainer myContainer = rootView.findViewById(id);
      if (myContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new EntertainmentSystemMainBinding((ConstraintLayout) rootView, buttonBack,
          buttonClose, buttonInfo, buttonTop, myContainer, title);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
