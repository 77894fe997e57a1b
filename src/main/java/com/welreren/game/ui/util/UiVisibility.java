/*
 * The one place where overlay views are hidden: hide stops any animation still running on the view
 * and sets the given visibility at once; isVisible tells whether the view is shown on screen.
 */
package com.welreren.game.ui.util;

import android.view.View;

public final class UiVisibility {
    private UiVisibility() {
    }

    public static void cancelAnimation(View view) {
        if (view == null) return;
        view.animate().cancel();
        view.clearAnimation();
    }

    public static void hide(View view, int visibility) {
        if (view == null) return;
        cancelAnimation(view);
        view.setVisibility(visibility);
    }

    public static boolean isVisible(View view) {
        return view.isShown() && view.getAlpha() > 0f;
    }
}
