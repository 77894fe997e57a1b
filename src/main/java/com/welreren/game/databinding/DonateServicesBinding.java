/*
 * Binds the donate_services layout: a LinearLayout root holding a RecyclerView, a FrameLayout, a
 * LinearLayout and a tile view handed to DonateTileBinding. bind looks up the four ids in order
 * and wraps the tile view in its own binding. Only then does it build this object, so the nested
 * binding and the outer one refer to the same view tree.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class DonateServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView donateServicesRV;

  @NonNull
  public final FrameLayout listFl1;

  @NonNull
  public final LinearLayout listLl1;

  /**
   * Stored as a nested binding rather than a raw View, so callers reach the tile's views through
   * this field's own fields.
   */
  @NonNull
  public final DonateTileBinding tileDonateFrame;

  private DonateServicesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView donateServicesRV, @NonNull FrameLayout listFl1,
      @NonNull LinearLayout listLl1, @NonNull DonateTileBinding tileDonateFrame) {
    this.rootView = rootView;
    this.donateServicesRV = donateServicesRV;
    this.listFl1 = listFl1;
    this.listLl1 = listLl1;
    this.tileDonateFrame = tileDonateFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonateServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonateServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.donate_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonateServicesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.donateServicesRV;
      RecyclerView donateServicesRV = ViewBindings.findChildViewById(rootView, id);
      if (donateServicesRV == null) {
        break missingId;
      }

      id = R.id.list_fl_1;
      FrameLayout listFl1 = ViewBindings.findChildViewById(rootView, id);
      if (listFl1 == null) {
        break missingId;
      }

      id = R.id.list_ll_1;
      LinearLayout listLl1 = ViewBindings.findChildViewById(rootView, id);
      if (listLl1 == null) {
        break missingId;
      }

      id = R.id.tileDonateFrame;
      // Looked up as a plain View because it is only passed on to DonateTileBinding.bind, which
      // takes it as its root.
      View tileDonateFrame = ViewBindings.findChildViewById(rootView, id);
      if (tileDonateFrame == null) {
        break missingId;
      }
      // Runs only after the tile view was found and before the outer constructor, so if this call
      // throws, no DonateServicesBinding is created.
      DonateTileBinding binding_tileDonateFrame = DonateTileBinding.bind(tileDonateFrame);

      return new DonateServicesBinding((LinearLayout) rootView, donateServicesRV, listFl1, listLl1,
          binding_tileDonateFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
