/*
 * Binds the black_pass_banner layout: a ConstraintLayout root holding two buttons. inflate creates
 * the tree and calls bind. bind resolves both buttons by id before building the binding and throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class BlackPassBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id R.id.ny_banner_butt.
   */
  @NonNull
  public final Button nyBannerButt;

  @NonNull
  public final Button nyBannerClose;

  private BlackPassBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button nyBannerButt, @NonNull Button nyBannerClose) {
    this.rootView = rootView;
    this.nyBannerButt = nyBannerButt;
    this.nyBannerClose = nyBannerClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackPassBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackPassBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.black_pass_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackPassBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id".
    int id;
    // The buttons are checked in order, ny_banner_butt then ny_banner_close, so if both are
    // missing the message names only ny_banner_butt.
    missingId: {
      id = R.id.ny_banner_butt;
      Button nyBannerButt = ViewBindings.findChildViewById(rootView, id);
      if (nyBannerButt == null) {
        break missingId;
      }

      id = R.id.ny_banner_close;
      Button nyBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (nyBannerClose == null) {
        break missingId;
      }

      // The root cast is the last step, so a root of the wrong type surfaces as ClassCastException
      // only after both buttons were found.
      return new BlackPassBannerBinding((ConstraintLayout) rootView, nyBannerButt, nyBannerClose);
    }
    // The message carries the full resource name, for example
    // com.welreren.game:id/ny_banner_close when the close button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
