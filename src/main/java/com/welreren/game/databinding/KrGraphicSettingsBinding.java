/*
 * Wraps the kr_graphic_settings layout in an object with a typed, non-null field for each required
 * view. These are paired SeekBar and TextView controls, five Switches, apply and close Buttons, a
 * ScrollView and a title. inflate builds the layout and passes it to bind, and bind resolves every
 * ID in a fixed order. The object is created only if all of them resolve. Otherwise a
 * NullPointerException names the first ID that could not be found.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

/**
 * All fields are final and are set only by the private constructor, so the references never change
 * after bind returns.
 */
public final class KrGraphicSettingsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It holds the same object as gsRoot, because bind passes
   * the one cast root view into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar carreflProgress;

  @NonNull
  public final TextView carreflText;

  @NonNull
  public final SeekBar distanceProgress;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final SeekBar fpsProgress;

  @NonNull
  public final TextView fpsText;

  @NonNull
  public final Button graphicApply;

  @NonNull
  public final Button graphicClose;

  /**
   * Not found by lookup. It is the root view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout gsRoot;

  /**
   * Only the ScrollView itself is found here. Views nested inside it are still reachable, because
   * findChildViewById searches all descendants of the root.
   */
  @NonNull
  public final ScrollView gsScroll;

  @NonNull
  public final TextView gsTitle;

  @NonNull
  public final SeekBar shadowsProgress;

  @NonNull
  public final TextView shadowsText;

  @NonNull
  public final Switch switchAa;

  @NonNull
  public final Switch switchLowerCars;

  @NonNull
  public final Switch switchLowerDd;

  @NonNull
  public final Switch switchSky;

  @NonNull
  public final Switch switchSsaa;

  @NonNull
  public final SeekBar visualsProgress;

  @NonNull
  public final TextView visualsText;

  @NonNull
  public final SeekBar waterProgress;

  @NonNull
  public final TextView waterText;

  /**
   * Private, so only bind can create an instance, and only after every required view has been
   * found. The argument order in bind has to match this parameter list one for one.
   */
  private KrGraphicSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar carreflProgress, @NonNull TextView carreflText,
      @NonNull SeekBar distanceProgress, @NonNull TextView distanceText,
      @NonNull SeekBar fpsProgress, @NonNull TextView fpsText, @NonNull Button graphicApply,
      @NonNull Button graphicClose, @NonNull ConstraintLayout gsRoot, @NonNull ScrollView gsScroll,
      @NonNull TextView gsTitle, @NonNull SeekBar shadowsProgress, @NonNull TextView shadowsText,
      @NonNull Switch switchAa, @NonNull Switch switchLowerCars, @NonNull Switch switchLowerDd,
      @NonNull Switch switchSky, @NonNull Switch switchSsaa, @NonNull SeekBar visualsProgress,
      @NonNull TextView visualsText, @NonNull SeekBar waterProgress, @NonNull TextView waterText) {
    this.rootView = rootView;
    this.carreflProgress = carreflProgress;
    this.carreflText = carreflText;
    this.distanceProgress = distanceProgress;
    this.distanceText = distanceText;
    this.fpsProgress = fpsProgress;
    this.fpsText = fpsText;
    this.graphicApply = graphicApply;
    this.graphicClose = graphicClose;
    this.gsRoot = gsRoot;
    this.gsScroll = gsScroll;
    this.gsTitle = gsTitle;
    this.shadowsProgress = shadowsProgress;
    this.shadowsText = shadowsText;
    this.switchAa = switchAa;
    this.switchLowerCars = switchLowerCars;
    this.switchLowerDd = switchLowerDd;
    this.switchSky = switchSky;
    this.switchSsaa = switchSsaa;
    this.visualsProgress = visualsProgress;
    this.visualsText = visualsText;
    this.waterProgress = waterProgress;
    this.waterText = waterText;
  }

  /**
   * Satisfies ViewBinding by returning the layout's top view, the same object as gsRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent container, so the root's layout parameters from XML are not applied
   * against any parent. The resulting view is detached.
   */
  @NonNull
  public static KrGraphicSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced by addView and so must be non-null. When
   * it is false, parent serves only to build suitable layout parameters.
   */
  @NonNull
  public static KrGraphicSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the layout root instead of the parent. That
    // root is what bind expects and what the optional addView attaches.
    View root = inflater.inflate(R.layout.kr_graphic_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in order and stops at the first absent one. For example, if the
   * layout lacked switch_sky, id would end up holding that ID and the method would throw instead
   * of returning.
   */
  @NonNull
  public static KrGraphicSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labelled block to the shared throw. id still holds
    // the ID that failed, which becomes the reported name.
    missingId: {
      id = R.id.carrefl_progress;
      SeekBar carreflProgress = ViewBindings.findChildViewById(rootView, id);
      if (carreflProgress == null) {
        break missingId;
      }

      id = R.id.carrefl_text;
      TextView carreflText = ViewBindings.findChildViewById(rootView, id);
      if (carreflText == null) {
        break missingId;
      }

      id = R.id.distance_progress;
      SeekBar distanceProgress = ViewBindings.findChildViewById(rootView, id);
      if (distanceProgress == null) {
        break missingId;
      }

      id = R.id.distance_text;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.fps_progress;
      SeekBar fpsProgress = ViewBindings.findChildViewById(rootView, id);
      if (fpsProgress == null) {
        break missingId;
      }

      id = R.id.fps_text;
      TextView fpsText = ViewBindings.findChildViewById(rootView, id);
      if (fpsText == null) {
        break missingId;
      }

      id = R.id.graphic_apply;
      Button graphicApply = ViewBindings.findChildViewById(rootView, id);
      if (graphicApply == null) {
        break missingId;
      }

      id = R.id.graphic_close;
      Button graphicClose = ViewBindings.findChildViewById(rootView, id);
      if (graphicClose == null) {
        break missingId;
      }

      // An unchecked cast of the root. A root of another type fails here with ClassCastException,
      // which is separate from the missing-ID path.
      ConstraintLayout gsRoot = (ConstraintLayout) rootView;

      id = R.id.gs_scroll;
      ScrollView gsScroll = ViewBindings.findChildViewById(rootView, id);
      if (gsScroll == null) {
        break missingId;
      }

      id = R.id.gs_title;
      TextView gsTitle = ViewBindings.findChildViewById(rootView, id);
      if (gsTitle == null) {
        break missingId;
      }

      id = R.id.shadows_progress;
      SeekBar shadowsProgress = ViewBindings.findChildViewById(rootView, id);
      if (shadowsProgress == null) {
        break missingId;
      }

      id = R.id.shadows_text;
      TextView shadowsText = ViewBindings.findChildViewById(rootView, id);
      if (shadowsText == null) {
        break missingId;
      }

      id = R.id.switch_aa;
      Switch switchAa = ViewBindings.findChildViewById(rootView, id);
      if (switchAa == null) {
        break missingId;
      }

      id = R.id.switch_lower_cars;
      Switch switchLowerCars = ViewBindings.findChildViewById(rootView, id);
      if (switchLowerCars == null) {
        break missingId;
      }

      id = R.id.switch_lower_dd;
      Switch switchLowerDd = ViewBindings.findChildViewById(rootView, id);
      if (switchLowerDd == null) {
        break missingId;
      }

      id = R.id.switch_sky;
      Switch switchSky = ViewBindings.findChildViewById(rootView, id);
      if (switchSky == null) {
        break missingId;
      }

      id = R.id.switch_ssaa;
      Switch switchSsaa = ViewBindings.findChildViewById(rootView, id);
      if (switchSsaa == null) {
        break missingId;
      }

      id = R.id.visuals_progress;
      SeekBar visualsProgress = ViewBindings.findChildViewById(rootView, id);
      if (visualsProgress == null) {
        break missingId;
      }

      id = R.id.visuals_text;
      TextView visualsText = ViewBindings.findChildViewById(rootView, id);
      if (visualsText == null) {
        break missingId;
      }

      id = R.id.water_progress;
      SeekBar waterProgress = ViewBindings.findChildViewById(rootView, id);
      if (waterProgress == null) {
        break missingId;
      }

      id = R.id.water_text;
      TextView waterText = ViewBindings.findChildViewById(rootView, id);
      if (waterText == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, which guarantees every @NonNull field
      // receives a real view.
      return new KrGraphicSettingsBinding((ConstraintLayout) rootView, carreflProgress, carreflText,
          distanceProgress, distanceText, fpsProgress, fpsText, graphicApply, graphicClose, gsRoot,
          gsScroll, gsTitle, shadowsProgress, shadowsText, switchAa, switchLowerCars,
          switchLowerDd, switchSky, switchSsaa, visualsProgress, visualsText, waterProgress,
          waterText);
    }
    // getResourceName converts the numeric ID into a readable resource name for the message. It
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
