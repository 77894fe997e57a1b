/*
 * Slider of the settings rows (progress 0..100) drawn from the settings assets: a track, its filled
 * part up to the progress and a round thumb, centred in the view's height.
 */
package com.welreren.game.ui.settings;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.SeekBar;

final class GameSettingsSlider extends SeekBar {
    private final GameSettingsAssets assets;

    GameSettingsSlider(Context context, GameSettingsAssets assets) {
        super(context);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.assets = assets;
        setMax(100);
        // onDraw paints everything, so the default track, thumb and background are removed.
        setProgressDrawable(null);
        setThumb(null);
        setBackground(null);
        setPadding(0, 0, 0, 0);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), thumb = h * 50f / 118f, track = h * 12f / 118f;
        float x = (w - thumb) * getProgress() / Math.max(1, getMax());
        assets.draw(canvas, "slider_track", 0, (h - track) / 2, w, track);
        assets.draw(canvas, "slider_fill", 0, (h - track) / 2, x + thumb / 2, track);
        assets.draw(canvas, "slider_thumb", x, (h - thumb) / 2, thumb, thumb);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return SeekBar.class.getName();
    }
}
