/*
 * Wraps an inflated kr_captcha layout, a LinearLayout root holding one WebView, as a typed
 * binding. inflate inflates without attaching, optionally adds the root to the parent, and calls
 * bind. bind returns a binding only if captcha_webview is found under the root, and otherwise
 * throws naming that ID.
 */
package com.welreren.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welreren.game.R;

public final class KrCaptchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView captchaWebview;

  private KrCaptchaBinding(@NonNull LinearLayout rootView, @NonNull WebView captchaWebview) {
    this.rootView = rootView;
    this.captchaWebview = captchaWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kr_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrCaptchaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure always reports captcha_webview.
      id = R.id.captcha_webview;
      WebView captchaWebview = ViewBindings.findChildViewById(rootView, id);
      if (captchaWebview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the WebView has
      // been found.
      return new KrCaptchaBinding((LinearLayout) rootView, captchaWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
