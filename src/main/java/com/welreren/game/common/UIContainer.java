/*
 * A plain frame that screens use as the container of their content.
 */
package com.welreren.game.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UIContainer extends FrameLayout {
    public UIContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
