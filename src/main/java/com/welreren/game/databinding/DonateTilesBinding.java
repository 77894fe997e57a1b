/*
 * Binds the donate_tiles screen: a back button, a header text, a RecyclerView and an
 * AnyViewIndicator inside a FrameLayout root. inflate creates the root and hands it to bind, which
 * finds the four children by id, stops at the first one missing, and otherwise builds an immutable
 * holder in which donateMainFrame is the root itself.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kingfisher.easyviewindicator.AnyViewIndicator;
import com.welreren.game.R;

public final class DonateTilesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button donateButtonBack;

  @NonNull
  public final FrameLayout donateMainFrame;

  @NonNull
  public final TextView donateTextHeader;

  @NonNull
  public final RecyclerView mainRV;

  @NonNull
  public final AnyViewIndicator rvIndicator;

  private DonateTilesBinding(@NonNull FrameLayout rootView, @NonNull Button donateButtonBack,
      @NonNull FrameLayout donateMainFrame, @NonNull TextView donateTextHeader,
      @NonNull RecyclerView mainRV, @NonNull AnyViewIndicator rvIndicator) {
    this.rootView = rootView;
    this.donateButtonBack = donateButtonBack;
    this.donateMainFrame = donateMainFrame;
    this.donateTextHeader = donateTextHeader;
    this.mainRV = mainRV;
    this.rvIndicator = rvIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonateTilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonateTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.donate_tiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonateTilesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the first view in this order that
    // could not be found.
    missingId: {
      id = R.id.donateButtonBack;
      Button donateButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (donateButtonBack == null) {
        break missingId;
      }

      // The cast sits after the first lookup, so a root that is not a FrameLayout throws
      // NullPointerException when donateButtonBack is missing and ClassCastException otherwise.
      FrameLayout donateMainFrame = (FrameLayout) rootView;

      id = R.id.donateTextHeader;
      TextView donateTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (donateTextHeader == null) {
        break missingId;
      }

      id = R.id.mainRV;
      RecyclerView mainRV = ViewBindings.findChildViewById(rootView, id);
      if (mainRV == null) {
        break missingId;
      }

      id = R.id.rvIndicator;
      AnyViewIndicator rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      // rootView and donateMainFrame receive the same FrameLayout.
      return new DonateTilesBinding((FrameLayout) rootView, donateButtonBack, donateMainFrame,
          donateTextHeader, mainRV, rvIndicator);
    }
    // getResourceName gives the readable package:type/name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
