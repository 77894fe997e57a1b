package com.daasuu.cat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for CountAnimationTextView (no registry serves it): a text view that shows its count as
 * text; the project calls none of its counting members.
 */
public class CountAnimationTextView extends TextView {
    public CountAnimationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
