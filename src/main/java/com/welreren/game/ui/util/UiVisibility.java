/*
 * Visibility of overlay views: hiding stops a running show/hide animation first, so a late fade
 * cannot bring a hidden view back.
 */
package com.welreren.game.ui.util;

import android.view.View;

public final class UiVisibility {
    private UiVisibility() {
    }

    public static void cancelAnimation(View view) {
        if (view != null) view.animate().cancel();
    }

    /** Hides the view with the given visibility (GONE or INVISIBLE); a null view is skipped. */
    public static void hide(View view, int visibility) {
        if (view == null) return;
        cancelAnimation(view);
        view.setVisibility(visibility);
    }

    /** True when the view and all its parents are shown. */
    public static boolean isVisible(View view) {
        return view != null && view.isShown();
    }
}
