/*
 * Holds typed references to the views of the registration_view layout, looked up once so callers
 * avoid repeated searches. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind finds each required child by id and either builds the binding or throws,
 * naming the first id it could not find. The layout's root must be a LinearLayout, because bind
 * casts it to one.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;
import com.welreren.game.common.UIContainer;

public final class RegistrationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View healthBar;

  @NonNull
  public final ImageView krlogo;

  @NonNull
  public final UIContainer regContainer;

  @NonNull
  public final TextView regHeader;

  @NonNull
  public final TextView regHello;

  @NonNull
  public final TextView regInfo;

  @NonNull
  public final TextView regNickname;

  @NonNull
  public final ImageView regPerson;

  @NonNull
  public final View view8;

  /**
   * Only bind calls this, and only after all nine views were found, so none of the public fields
   * is ever null.
   */
  private RegistrationViewBinding(@NonNull LinearLayout rootView, @NonNull View healthBar,
      @NonNull ImageView krlogo, @NonNull UIContainer regContainer, @NonNull TextView regHeader,
      @NonNull TextView regHello, @NonNull TextView regInfo, @NonNull TextView regNickname,
      @NonNull ImageView regPerson, @NonNull View view8) {
    this.rootView = rootView;
    this.healthBar = healthBar;
    this.krlogo = krlogo;
    this.regContainer = regContainer;
    this.regHeader = regHeader;
    this.regHello = regHello;
    this.regInfo = regInfo;
    this.regNickname = regNickname;
    this.regPerson = regPerson;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no parent to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the root is added here instead; the parent is
    // still passed so it can supply layout params. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.registration_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // The first missing view breaks out of this labeled block, leaving id set to that view's id
    // for the error path below. When all nine views are found, the method returns from inside the
    // block.
    missingId: {
      id = R.id.health_bar;
      View healthBar = ViewBindings.findChildViewById(rootView, id);
      if (healthBar == null) {
        break missingId;
      }

      id = R.id.krlogo;
      ImageView krlogo = ViewBindings.findChildViewById(rootView, id);
      if (krlogo == null) {
        break missingId;
      }

      id = R.id.reg_container;
      UIContainer regContainer = ViewBindings.findChildViewById(rootView, id);
      if (regContainer == null) {
        break missingId;
      }

      id = R.id.reg_header;
      TextView regHeader = ViewBindings.findChildViewById(rootView, id);
      if (regHeader == null) {
        break missingId;
      }

      id = R.id.reg_hello;
      TextView regHello = ViewBindings.findChildViewById(rootView, id);
      if (regHello == null) {
        break missingId;
      }

      id = R.id.reg_info;
      TextView regInfo = ViewBindings.findChildViewById(rootView, id);
      if (regInfo == null) {
        break missingId;
      }

      id = R.id.reg_nickname;
      TextView regNickname = ViewBindings.findChildViewById(rootView, id);
      if (regNickname == null) {
        break missingId;
      }

      id = R.id.reg_person;
      ImageView regPerson = ViewBindings.findChildViewById(rootView, id);
      if (regPerson == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new RegistrationViewBinding((LinearLayout) rootView, healthBar, krlogo, regContainer,
          regHeader, regHello, regInfo, regNickname, regPerson, view8);
    }
    // getResourceName turns the int id into its full name, ending in id/reg_info for
    // R.id.reg_info, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
