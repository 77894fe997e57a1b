/*
 * Helpers for the Java side: show and hide a layout, look up a drawable, and ask whether a network
 * is connected.
 */
package com.welreren.game.ui.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.core.content.ContextCompat;

public final class Util {
    private Util() {
    }

    /** Shows the view; with isAnim it fades in from transparent over 300 ms. */
    public static void ShowLayout(View view, boolean isAnim) {
        if (view == null) return;
        UiVisibility.cancelAnimation(view);
        if (isAnim) {
            view.setAlpha(0.0f);
            view.animate().setDuration(300L).alpha(1.0f);
        } else {
            view.setAlpha(1.0f);
        }
        view.setVisibility(View.VISIBLE);
    }

    /** Hides the view with GONE at once, whatever isAnim says. */
    public static void HideLayout(View view, boolean isAnim) {
        UiVisibility.hide(view, View.GONE);
    }

    public static Drawable getRes(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
