/*
 * Inflates the kr_list_voice_muted layout and binds its two AppCompatTextView children plus the
 * root LinearLayoutCompat. Both inflate overloads end in bind, which throws a NullPointerException
 * naming the first child id it cannot find.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class KrListVoiceMutedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView krVoiceListBtn;

  @NonNull
  public final AppCompatTextView krVoiceListName;

  /**
   * The same object as the private rootView. It is taken from the root rather than looked up by id
   * because the child search in bind never examines the root itself.
   */
  @NonNull
  public final LinearLayoutCompat rootLayoutListR;

  private KrListVoiceMutedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView krVoiceListBtn, @NonNull AppCompatTextView krVoiceListName,
      @NonNull LinearLayoutCompat rootLayoutListR) {
    this.rootView = rootView;
    this.krVoiceListBtn = krVoiceListBtn;
    this.krVoiceListName = krVoiceListName;
    this.rootLayoutListR = rootLayoutListR;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static KrListVoiceMutedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrListVoiceMutedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always works on the bare root; attachment, when asked
    // for, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.kr_list_voice_muted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrListVoiceMutedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.kr_voice_list_btn;
      AppCompatTextView krVoiceListBtn = ViewBindings.findChildViewById(rootView, id);
      if (krVoiceListBtn == null) {
        break missingId;
      }

      id = R.id.kr_voice_list_name;
      AppCompatTextView krVoiceListName = ViewBindings.findChildViewById(rootView, id);
      if (krVoiceListName == null) {
        break missingId;
      }

      // This cast runs after both child lookups, so a root that is not a LinearLayoutCompat throws
      // ClassCastException only once both children have been found. The cast in the constructor
      // call below yields the identical reference.
      LinearLayoutCompat rootLayoutListR = (LinearLayoutCompat) rootView;

      return new KrListVoiceMutedBinding((LinearLayoutCompat) rootView, krVoiceListBtn,
          krVoiceListName, rootLayoutListR);
    }
    // id holds R.id.kr_voice_list_name only if kr_voice_list_btn was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
