/*
 * The images of the settings screen, looked up by key (drawables game_settings_<key> shipped with
 * the app). drawable gives a new drawable for a view; draw paints one into a box on a canvas. An
 * unknown key gives null and draws nothing.
 */
package com.welreren.game.ui.settings;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.welreren.game.R;

import java.util.HashMap;
import java.util.Map;

final class GameSettingsAssets {
    private static final Map<String, Integer> IMAGES = Map.ofEntries(
            Map.entry("toggle_on", R.drawable.game_settings_toggle_on),
            Map.entry("toggle_off", R.drawable.game_settings_toggle_off),
            Map.entry("scroll_track", R.drawable.game_settings_scroll_track),
            Map.entry("scroll_thumb", R.drawable.game_settings_scroll_thumb),
            Map.entry("back", R.drawable.game_settings_back),
            Map.entry("close", R.drawable.game_settings_close),
            Map.entry("controls", R.drawable.game_settings_controls),
            Map.entry("controls_active", R.drawable.game_settings_controls_active),
            Map.entry("sound", R.drawable.game_settings_sound),
            Map.entry("sound_active", R.drawable.game_settings_sound_active),
            Map.entry("graphics", R.drawable.game_settings_graphics),
            Map.entry("graphics_active", R.drawable.game_settings_graphics_active),
            Map.entry("map_settings", R.drawable.game_settings_map_settings),
            Map.entry("layout_onfoot", R.drawable.game_settings_layout_onfoot),
            Map.entry("layout_vehicle", R.drawable.game_settings_layout_vehicle),
            Map.entry("slider_track", R.drawable.game_settings_slider_track),
            Map.entry("slider_fill", R.drawable.game_settings_slider_fill),
            Map.entry("slider_thumb", R.drawable.game_settings_slider_thumb));

    private final Context context;
    /** Drawables used by draw, one per key. */
    private final Map<String, Drawable> painted = new HashMap<>();

    GameSettingsAssets(Context context) {
        this.context = context;
    }

    Drawable drawable(String key) {
        Integer id = IMAGES.get(key);
        return id == null ? null : context.getDrawable(id).mutate();
    }

    void draw(Canvas canvas, String key, float x, float y, float width, float height) {
        Drawable image = painted.computeIfAbsent(key, this::drawable);
        if (image == null) return;
        image.setBounds(Math.round(x), Math.round(y), Math.round(x + width), Math.round(y + height));
        image.draw(canvas);
    }
}
