/*
 * Resource helper of the speedometers.
 */
package com.welreren.game.ui.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class Util {
    private Util() {
    }

    public static Drawable getRes(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
