/*
 * Gives typed access to the views of the kr_serverselect layout, whose root is a FrameLayout.
 * inflate builds the tree from the layout resource and calls bind, which finds each required child
 * by id, reuses the root itself as one of the fields and passes everything to the private
 * constructor. A missing child makes bind throw a NullPointerException naming its resource, so a
 * returned binding always has every view. The fields are final and never change after
 * construction.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.welreren.game.PercentRecyclerView;
import com.welreren.game.R;

/**
 * Only bind and inflate create instances, since the constructor is private.
 */
public final class KrServerselectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button allServersButton;

  @NonNull
  public final LinearLayout chooseServerRootChoose;

  @NonNull
  public final ImageView krServerImage;

  @NonNull
  public final TextView krServerName;

  @NonNull
  public final TextView krServerOnline;

  @NonNull
  public final RoundCornerProgressBar krServerProgress;

  @NonNull
  public final Button krServersPlay;

  /**
   * Not looked up by id: bind stores the root here, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final FrameLayout krServerselectLayout;

  @NonNull
  public final PercentRecyclerView listServersChoose;

  @NonNull
  public final ScrollView mainServersChoose;

  @NonNull
  public final View serverListBackColor;

  @NonNull
  public final FrameLayout serverMainFrame;

  @NonNull
  public final Button serversBtnMyServer;

  /**
   * Stores the references without checks; bind has already guaranteed each one is non-null.
   */
  private KrServerselectBinding(@NonNull FrameLayout rootView, @NonNull Button allServersButton,
      @NonNull LinearLayout chooseServerRootChoose, @NonNull ImageView krServerImage,
      @NonNull TextView krServerName, @NonNull TextView krServerOnline,
      @NonNull RoundCornerProgressBar krServerProgress, @NonNull Button krServersPlay,
      @NonNull FrameLayout krServerselectLayout, @NonNull PercentRecyclerView listServersChoose,
      @NonNull ScrollView mainServersChoose, @NonNull View serverListBackColor,
      @NonNull FrameLayout serverMainFrame, @NonNull Button serversBtnMyServer) {
    this.rootView = rootView;
    this.allServersButton = allServersButton;
    this.chooseServerRootChoose = chooseServerRootChoose;
    this.krServerImage = krServerImage;
    this.krServerName = krServerName;
    this.krServerOnline = krServerOnline;
    this.krServerProgress = krServerProgress;
    this.krServersPlay = krServersPlay;
    this.krServerselectLayout = krServerselectLayout;
    this.listServersChoose = listServersChoose;
    this.mainServersChoose = mainServersChoose;
    this.serverListBackColor = serverListBackColor;
    this.serverMainFrame = serverMainFrame;
    this.serversBtnMyServer = serversBtnMyServer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrServerselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrServerselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so it can take layout params from parent, and it is added by
    // hand only when attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.kr_serverselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind comes after addView, a failed lookup leaves the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static KrServerselectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // id is updated before each search, so breaking out leaves it naming the first view not found.
    // The return inside the block means the lines after it run only on failure.
    missingId: {
      id = R.id.all_servers_button;
      Button allServersButton = ViewBindings.findChildViewById(rootView, id);
      if (allServersButton == null) {
        break missingId;
      }

      id = R.id.choose_server_root_choose;
      LinearLayout chooseServerRootChoose = ViewBindings.findChildViewById(rootView, id);
      if (chooseServerRootChoose == null) {
        break missingId;
      }

      id = R.id.kr_server_image;
      ImageView krServerImage = ViewBindings.findChildViewById(rootView, id);
      if (krServerImage == null) {
        break missingId;
      }

      id = R.id.kr_server_name;
      TextView krServerName = ViewBindings.findChildViewById(rootView, id);
      if (krServerName == null) {
        break missingId;
      }

      id = R.id.kr_server_online;
      TextView krServerOnline = ViewBindings.findChildViewById(rootView, id);
      if (krServerOnline == null) {
        break missingId;
      }

      id = R.id.kr_server_progress;
      RoundCornerProgressBar krServerProgress = ViewBindings.findChildViewById(rootView, id);
      if (krServerProgress == null) {
        break missingId;
      }

      id = R.id.kr_servers_play;
      Button krServersPlay = ViewBindings.findChildViewById(rootView, id);
      if (krServersPlay == null) {
        break missingId;
      }

      // The cast happens partway through the lookups. A root that is not a FrameLayout throws a
      // ClassCastException here, before the remaining children are checked.
      FrameLayout krServerselectLayout = (FrameLayout) rootView;

      id = R.id.list_servers_choose;
      PercentRecyclerView listServersChoose = ViewBindings.findChildViewById(rootView, id);
      if (listServersChoose == null) {
        break missingId;
      }

      id = R.id.main_servers_choose;
      ScrollView mainServersChoose = ViewBindings.findChildViewById(rootView, id);
      if (mainServersChoose == null) {
        break missingId;
      }

      id = R.id.server_list_back_color;
      View serverListBackColor = ViewBindings.findChildViewById(rootView, id);
      if (serverListBackColor == null) {
        break missingId;
      }

      id = R.id.server_main_frame;
      FrameLayout serverMainFrame = ViewBindings.findChildViewById(rootView, id);
      if (serverMainFrame == null) {
        break missingId;
      }

      id = R.id.servers_btn_my_server;
      Button serversBtnMyServer = ViewBindings.findChildViewById(rootView, id);
      if (serversBtnMyServer == null) {
        break missingId;
      }

      // Casts the same rootView again, so the root field and krServerselectLayout hold one
      // instance.
      return new KrServerselectBinding((FrameLayout) rootView, allServersButton,
          chooseServerRootChoose, krServerImage, krServerName, krServerOnline, krServerProgress,
          krServersPlay, krServerselectLayout, listServersChoose, mainServersChoose,
          serverListBackColor, serverMainFrame, serversBtnMyServer);
    }
    // The numeric id is turned into its resource name, such as an entry ending in
    // id/server_main_frame, so the exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
