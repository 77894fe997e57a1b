/*
 * Inflates the kr_new_captcha layout and binds four children of its RelativeLayout root, one of
 * them an MKLoader from the mkloader library. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the first id it cannot find. The RelativeLayout cast of the root
 * happens only after all four lookups succeed.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;
import com.tuyenmonkey.mkloader.MKLoader;

public final class KrNewCaptchaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MKLoader krNewCapchaLoad;

  @NonNull
  public final Button krNewCapchaOk;

  @NonNull
  public final EditText krNewCaphcaLine;

  @NonNull
  public final FrameLayout krNewCapthaImg;

  private KrNewCaptchaBinding(@NonNull RelativeLayout rootView, @NonNull MKLoader krNewCapchaLoad,
      @NonNull Button krNewCapchaOk, @NonNull EditText krNewCaphcaLine,
      @NonNull FrameLayout krNewCapthaImg) {
    this.rootView = rootView;
    this.krNewCapchaLoad = krNewCapchaLoad;
    this.krNewCapchaOk = krNewCapchaOk;
    this.krNewCaphcaLine = krNewCaphcaLine;
    this.krNewCapthaImg = krNewCapthaImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrNewCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrNewCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the view is added by hand below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.kr_new_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrNewCaptchaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.kr_new_capcha_load;
      // The generic lookup result is cast to MKLoader here, so a view with this id but another
      // class fails with a ClassCastException, not the missing-id error.
      MKLoader krNewCapchaLoad = ViewBindings.findChildViewById(rootView, id);
      if (krNewCapchaLoad == null) {
        break missingId;
      }

      id = R.id.kr_new_capcha_ok;
      Button krNewCapchaOk = ViewBindings.findChildViewById(rootView, id);
      if (krNewCapchaOk == null) {
        break missingId;
      }

      id = R.id.kr_new_caphca_line;
      EditText krNewCaphcaLine = ViewBindings.findChildViewById(rootView, id);
      if (krNewCaphcaLine == null) {
        break missingId;
      }

      id = R.id.kr_new_captha_img;
      FrameLayout krNewCapthaImg = ViewBindings.findChildViewById(rootView, id);
      if (krNewCapthaImg == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the cast here is the only type check
      // applied to rootView.
      return new KrNewCaptchaBinding((RelativeLayout) rootView, krNewCapchaLoad, krNewCapchaOk,
          krNewCaphcaLine, krNewCapthaImg);
    }
    // Only the first missing id is reported: with kr_new_capcha_load absent, id is still
    // R.id.kr_new_capcha_load, and the other three ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
