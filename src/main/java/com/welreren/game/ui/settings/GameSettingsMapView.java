/*
 * The map mode of the settings screen: a transparent layer over the map the game draws, which turns
 * touches into map gestures for the state (sent on while the state is ready and the map shows):
 * kind 0 moves the map by dx, dy pixels; kind 1 zooms by the ratio in dx (two fingers moving
 * apart or together); kind 2 turns it by the angle in radians (two fingers turning); kind 3 is a
 * tap at x, y.
 */
package com.welreren.game.ui.settings;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

final class GameSettingsMapView extends View {
    static final int MOVE = 0, ZOOM = 1, ROTATE = 2, TAP = 3;
    private final GameSettingsState state;
    private final int touchSlop;
    /** Point, finger distance and angle of the previous event; distance 0 means one finger. */
    private float lastX, lastY, lastSpan, lastAngle;
    /** Whether the fingers went further than a tap since the first went down. */
    private boolean moved;

    GameSettingsMapView(Context context, GameSettingsState state) {
        super(context);
        this.state = state;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setTag("settings_map");
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        float x = event.getX(), y = event.getY(), span = 0, angle = 0;
        if (event.getPointerCount() > 1 && action != MotionEvent.ACTION_POINTER_UP) {
            float dx = event.getX(1) - x, dy = event.getY(1) - y;
            x += dx / 2; y += dy / 2;
            span = (float) Math.hypot(dx, dy);
            angle = (float) Math.atan2(dy, dx);
        } else if (action == MotionEvent.ACTION_POINTER_UP) {
            // The finger that stays becomes the reference point.
            int keep = event.getActionIndex() == 0 ? 1 : 0;
            x = event.getX(keep); y = event.getY(keep);
        }
        if (action == MotionEvent.ACTION_DOWN) {
            moved = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (!moved && Math.hypot(x - lastX, y - lastY) < touchSlop && span == lastSpan) return true;
            moved = true;
            state.mapGesture(MOVE, x - lastX, y - lastY, 0);
            if (span > 0 && lastSpan > 0) {
                state.mapGesture(ZOOM, span / lastSpan, 0, 0);
                state.mapGesture(ROTATE, 0, 0, angle - lastAngle);
            }
        } else if (action == MotionEvent.ACTION_UP) {
            if (!moved) state.mapGesture(TAP, x, y, 0);
            performClick();
        }
        lastX = x; lastY = y; lastSpan = span; lastAngle = angle;
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        return true;
    }
}
