/*
 * The layer of the game's custom on-screen buttons over the game frame; the native side shows and
 * hides it as a whole.
 */
package com.welreren.game.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.nvidia.devtech.NvEventQueueActivity;

public class Buttons {
    private final FrameLayout layer;

    public Buttons(NvEventQueueActivity activity) {
        layer = new FrameLayout(activity);
        activity.getParentLayout().addView(layer, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void toggleVisibility(boolean visible) {
        layer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
