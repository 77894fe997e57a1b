/*
 * Draws a two-state switch from the "toggle_on"/"toggle_off" images and announces itself to
 * accessibility services as a Switch.
 */
package com.welreren.game.ui.settings;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.CompoundButton;

/** Switch drawn from the settings assets' toggle images. */
final class GameSettingsToggle extends CompoundButton {
    private final GameSettingsAssets assets;

    GameSettingsToggle(Context context, GameSettingsAssets assets) {
        super(context);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.assets = assets;
        // The default button and background are removed, so onDraw's image is all that shows.
        setButtonDrawable(null);
        setBackground(null);
        setPadding(0, 0, 0, 0);
    }

    @Override
    public void setChecked(boolean checked) {
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        // Redraws only when the state actually changes.
        if (changed) invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is placed in proportion to the view height; with a height of 118 px this
        // passes 24 and 70.
        assets.draw(canvas, isChecked() ? "toggle_on" : "toggle_off",
                0, getHeight() * 24f / 118f, getWidth(), getHeight() * 70f / 118f);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return "android.widget.Switch";
    }
}
