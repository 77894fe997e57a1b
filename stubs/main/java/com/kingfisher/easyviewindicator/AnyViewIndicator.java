package com.kingfisher.easyviewindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the page indicator widget of easyviewindicator (no registry serves it): a
 * horizontal row that holds the indicator's items; the project calls none of its own members.
 */
public class AnyViewIndicator extends LinearLayout {
    public AnyViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
