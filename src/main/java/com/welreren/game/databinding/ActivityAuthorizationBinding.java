/*
 * Binds the views of the activity_authorization layout to typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up each required child by id in a fixed order and fails fast, naming the first one
 * that is missing. The private constructor only stores what bind found, so inflate or bind is the
 * only way to get an instance. getRoot returns the outer FrameLayout, which is the same object as
 * the container field.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class ActivityAuthorizationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cancelButton;

  @NonNull
  public final CheckBox checkBoxAuth;

  @NonNull
  public final FrameLayout chooseServer;

  @NonNull
  public final FrameLayout chooseServerCancelButton;

  @NonNull
  public final RecyclerView chooseServersRV;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView enter;

  @NonNull
  public final EditText nik;

  @NonNull
  public final EditText password;

  /**
   * This is a LinearLayout child whose id is root, not the rootView that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout serverLL;

  @NonNull
  public final TextView serverName;

  @NonNull
  public final TextView warning;

  private ActivityAuthorizationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cancelButton, @NonNull CheckBox checkBoxAuth,
      @NonNull FrameLayout chooseServer, @NonNull FrameLayout chooseServerCancelButton,
      @NonNull RecyclerView chooseServersRV, @NonNull FrameLayout container,
      @NonNull TextView enter, @NonNull EditText nik, @NonNull EditText password,
      @NonNull LinearLayout root, @NonNull LinearLayout serverLL, @NonNull TextView serverName,
      @NonNull TextView warning) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.checkBoxAuth = checkBoxAuth;
    this.chooseServer = chooseServer;
    this.chooseServerCancelButton = chooseServerCancelButton;
    this.chooseServersRV = chooseServersRV;
    this.container = container;
    this.enter = enter;
    this.nik = nik;
    this.password = password;
    this.root = root;
    this.serverLL = serverLL;
    this.serverName = serverName;
    this.warning = warning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the layout root's XML layout params have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root itself,
    // which bind needs. Passing parent still lets the inflater build matching layout params, and
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancelButton;
      FrameLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.checkBox_auth;
      CheckBox checkBoxAuth = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAuth == null) {
        break missingId;
      }

      id = R.id.chooseServer;
      FrameLayout chooseServer = ViewBindings.findChildViewById(rootView, id);
      if (chooseServer == null) {
        break missingId;
      }

      id = R.id.chooseServerCancelButton;
      FrameLayout chooseServerCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseServerCancelButton == null) {
        break missingId;
      }

      id = R.id.chooseServersRV;
      RecyclerView chooseServersRV = ViewBindings.findChildViewById(rootView, id);
      if (chooseServersRV == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup or null check. The cast throws
      // ClassCastException if the layout root is not a FrameLayout, and that happens before the
      // remaining lookups run.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.enter;
      TextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.nik;
      EditText nik = ViewBindings.findChildViewById(rootView, id);
      if (nik == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.serverLL;
      LinearLayout serverLL = ViewBindings.findChildViewById(rootView, id);
      if (serverLL == null) {
        break missingId;
      }

      id = R.id.serverName;
      TextView serverName = ViewBindings.findChildViewById(rootView, id);
      if (serverName == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; rootView is passed both as the binding
      // root and as container.
      return new ActivityAuthorizationBinding((FrameLayout) rootView, cancelButton, checkBoxAuth,
          chooseServer, chooseServerCancelButton, chooseServersRV, container, enter, nik, password,
          root, serverLL, serverName, warning);
    }
    // Turns the numeric id into its full resource name, so a missing warning view gives a message
    // ending in "id/warning". If several views are absent, only the first one in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
