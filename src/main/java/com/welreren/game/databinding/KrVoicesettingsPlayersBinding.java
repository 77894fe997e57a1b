/*
 * Holds typed references to the views of the kr_voicesettings_players layout: a volume seek bar,
 * two buttons, two text fields and a list, all under a LinearLayoutCompat root. Both inflate
 * methods end in bind. Bind can also be called on a tree that is already inflated. It looks up
 * each child by id and stops at the first one it cannot find, throwing a NullPointerException that
 * names it. Every field is final and set once, so a binding always reflects the tree it was built
 * from.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class KrVoicesettingsPlayersBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SeekBar krSeekbarVolumeP;

  @NonNull
  public final Button krVoiceButton1;

  @NonNull
  public final Button krVoiceButton2;

  @NonNull
  public final EditText krVoiceEt1;

  @NonNull
  public final EditText krVoiceEt2;

  /**
   * Points to the same object as rootView. Bind casts the root itself instead of searching for a
   * child, so this field and getRoot() always return the same view.
   */
  @NonNull
  public final LinearLayoutCompat settingsRootLayout;

  @NonNull
  public final ListView voiceMuteList;

  private KrVoicesettingsPlayersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SeekBar krSeekbarVolumeP, @NonNull Button krVoiceButton1,
      @NonNull Button krVoiceButton2, @NonNull EditText krVoiceEt1, @NonNull EditText krVoiceEt2,
      @NonNull LinearLayoutCompat settingsRootLayout, @NonNull ListView voiceMuteList) {
    this.rootView = rootView;
    this.krSeekbarVolumeP = krSeekbarVolumeP;
    this.krVoiceButton1 = krVoiceButton1;
    this.krVoiceButton2 = krVoiceButton2;
    this.krVoiceEt1 = krVoiceEt1;
    this.krVoiceEt2 = krVoiceEt2;
    this.settingsRootLayout = settingsRootLayout;
    this.voiceMuteList = voiceMuteList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static KrVoicesettingsPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrVoicesettingsPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it.
    // attachToRoot is always false here. Attaching happens on the next line, before binding, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.kr_voicesettings_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrVoicesettingsPlayersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If both buttons are absent, the
    // message names kr_voice_button_1 only.
    missingId: {
      id = R.id.kr_seekbar_volume_p;
      SeekBar krSeekbarVolumeP = ViewBindings.findChildViewById(rootView, id);
      if (krSeekbarVolumeP == null) {
        break missingId;
      }

      id = R.id.kr_voice_button_1;
      Button krVoiceButton1 = ViewBindings.findChildViewById(rootView, id);
      if (krVoiceButton1 == null) {
        break missingId;
      }

      id = R.id.kr_voice_button_2;
      Button krVoiceButton2 = ViewBindings.findChildViewById(rootView, id);
      if (krVoiceButton2 == null) {
        break missingId;
      }

      id = R.id.kr_voice_et_1;
      EditText krVoiceEt1 = ViewBindings.findChildViewById(rootView, id);
      if (krVoiceEt1 == null) {
        break missingId;
      }

      id = R.id.kr_voice_et_2;
      EditText krVoiceEt2 = ViewBindings.findChildViewById(rootView, id);
      if (krVoiceEt2 == null) {
        break missingId;
      }

      // This view is not looked up. The root must itself be a LinearLayoutCompat, or this cast
      // throws ClassCastException instead of the NullPointerException below.
      LinearLayoutCompat settingsRootLayout = (LinearLayoutCompat) rootView;

      id = R.id.voice_mute_list;
      ListView voiceMuteList = ViewBindings.findChildViewById(rootView, id);
      if (voiceMuteList == null) {
        break missingId;
      }

      return new KrVoicesettingsPlayersBinding((LinearLayoutCompat) rootView, krSeekbarVolumeP,
          krVoiceButton1, krVoiceButton2, krVoiceEt1, krVoiceEt2, settingsRootLayout, voiceMuteList);
    }
    // id still holds the value from the lookup that broke out, so getResourceName turns it into
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
