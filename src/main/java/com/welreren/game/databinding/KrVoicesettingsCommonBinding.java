/*
 * Gives typed access to the kr_voicesettings_common layout: a LinearLayoutCompat root holding two
 * SeekBars, two SwitchCompats and an AppCompatTextView. inflate builds the tree and passes its
 * root to bind. bind looks up the five children in order and throws for the first one that is
 * absent. The root also serves as settingsRootLayout, so that field and getRoot refer to one
 * object.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class KrVoicesettingsCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SeekBar krVoiceDuration;

  @NonNull
  public final AppCompatTextView krVoiceDurationText;

  @NonNull
  public final SwitchCompat krVoiceSwitchList;

  @NonNull
  public final SwitchCompat krVoiceSwitchOnoff;

  @NonNull
  public final SeekBar krVoiceVolume;

  /**
   * Set to the root view itself rather than a child, so it always equals what getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat settingsRootLayout;

  private KrVoicesettingsCommonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SeekBar krVoiceDuration, @NonNull AppCompatTextView krVoiceDurationText,
      @NonNull SwitchCompat krVoiceSwitchList, @NonNull SwitchCompat krVoiceSwitchOnoff,
      @NonNull SeekBar krVoiceVolume, @NonNull LinearLayoutCompat settingsRootLayout) {
    this.rootView = rootView;
    this.krVoiceDuration = krVoiceDuration;
    this.krVoiceDurationText = krVoiceDurationText;
    this.krVoiceSwitchList = krVoiceSwitchList;
    this.krVoiceSwitchOnoff = krVoiceSwitchOnoff;
    this.krVoiceVolume = krVoiceVolume;
    this.settingsRootLayout = settingsRootLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static KrVoicesettingsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrVoicesettingsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the root is added explicitly afterwards, so a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.kr_voicesettings_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrVoicesettingsCommonBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run in the order duration, duration text, list switch, on/off switch, volume. If
    // both switches are absent, the error names kr_voice_switch_list, because it is checked first.
    missingId: {
      id = R.id.kr_voice_duration;
      SeekBar krVoiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (krVoiceDuration == null) {
        break missingId;
      }

      id = R.id.kr_voice_duration_text;
      AppCompatTextView krVoiceDurationText = ViewBindings.findChildViewById(rootView, id);
      if (krVoiceDurationText == null) {
        break missingId;
      }

      id = R.id.kr_voice_switch_list;
      SwitchCompat krVoiceSwitchList = ViewBindings.findChildViewById(rootView, id);
      if (krVoiceSwitchList == null) {
        break missingId;
      }

      id = R.id.kr_voice_switch_onoff;
      SwitchCompat krVoiceSwitchOnoff = ViewBindings.findChildViewById(rootView, id);
      if (krVoiceSwitchOnoff == null) {
        break missingId;
      }

      id = R.id.kr_voice_volume;
      SeekBar krVoiceVolume = ViewBindings.findChildViewById(rootView, id);
      if (krVoiceVolume == null) {
        break missingId;
      }

      // Taken by casting the root instead of by lookup, so this view cannot be reported missing.
      // The cast runs only after all five lookups pass, so a root of the wrong type surfaces as
      // ClassCastException rather than the missing-view error.
      LinearLayoutCompat settingsRootLayout = (LinearLayoutCompat) rootView;

      // The same root object is passed twice, once as the root and once as settingsRootLayout.
      return new KrVoicesettingsCommonBinding((LinearLayoutCompat) rootView, krVoiceDuration,
          krVoiceDurationText, krVoiceSwitchList, krVoiceSwitchOnoff, krVoiceVolume,
          settingsRootLayout);
    }
    // id still holds the last lookup attempted, which is the missing one; getResourceName turns it
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
