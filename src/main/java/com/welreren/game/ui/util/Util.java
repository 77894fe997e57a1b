/*
 * Resource helper of the speedometers.
 */
package com.welreren.game.ui.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

public final class Util {
    private Util() {
    }

    public static Drawable getRes(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /** True when there is an active, connected network. */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
