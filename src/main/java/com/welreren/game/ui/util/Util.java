/*
 * Helpers for the Java side: hide a layout, look up a drawable, and ask whether a network is
 * connected.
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

    /** Hides the view with GONE at once, as KUtils.HideLayout does, whatever isAnim says. */
    public static void HideLayout(View view, boolean isAnim) {
        UiVisibility.hide(view, View.GONE);
    }

    public static Drawable getRes(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
