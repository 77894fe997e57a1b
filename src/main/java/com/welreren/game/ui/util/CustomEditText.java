/*
 * The chat keyboard's text field. The back key that closes the soft keyboard reaches the field
 * before the keyboard, and is handed to the listener set with setOnBackPressed.
 */
package com.welreren.game.ui.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomEditText extends AppCompatEditText {
    private Runnable onBackPressed;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBackPressed(Runnable onBackPressed) {
        this.onBackPressed = onBackPressed;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && onBackPressed != null) {
            onBackPressed.run();
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
