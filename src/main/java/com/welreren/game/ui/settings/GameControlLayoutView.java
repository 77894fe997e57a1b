/*
 * Full-screen editor for the positions and sizes of on-screen controls. The constructor keeps from
 * the state's control layout only the buttons whose modes bitmask includes the current mode.
 * Whenever the measured size changes, build() recreates a HUD preview from the activity, a gesture
 * layer over it, and a top panel of action and mode buttons scaled from a 1920×1080 design.
 * Dragging moves a button and two fingers resize it. Every change and panel action is reported
 * through state.controlLayout with an action code: 1–3 for the panel actions, 4 for a mode switch
 * and 5 for a move or resize.
 */
package com.welreren.game.ui.settings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welreren.game.R;
import com.nvidia.devtech.NvEventQueueActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GameControlLayoutView extends FrameLayout {
    /**
     * x and y are the button centre and width and height are its size, all as fractions of the
     * view's width and height, since onDraw and the hit test multiply them by getWidth() and
     * getHeight(); index identifies the button in updates.
     */
    private static final class Button {
        final int index;
        float x, y, width, height;
        Button(JSONObject item) {
            index = item.optInt("index");
            x = (float) item.optDouble("x");
            y = (float) item.optDouble("y");
            width = (float) item.optDouble("width");
            height = (float) item.optDouble("height");
        }
    }
    private final GameSettingsState state;
    private final GameSettingsAssets assets;
    private final ArrayList<Button> buttons = new ArrayList<>();
    private int viewportWidth, viewportHeight;
    /**
     * Layout mode from the state, 1 when absent; it is tested as a bitmask against each button's
     * modes and picks which mode button is shown selected.
     */
    private final int mode;
    /**
     * Pixels per design unit: the smaller of width/1920 and height/1080, so the whole design fits
     * on screen.
     */
    private float scale;
    /**
     * Set by cancel or apply so that further panel taps and gestures are ignored; reset leaves it
     * false.
     */
    private boolean finishing;

    public GameControlLayoutView(Context context, GameSettingsState state) {
        super(context);
        this.state = state;
        assets = new GameSettingsAssets(context);
        setTag("control_layout_editor");
        JSONObject layout = state.getControlLayout();
        mode = layout.optInt("mode", 1);
        JSONArray array = layout.optJSONArray("buttons");
        if (array != null) for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            // A button is kept when its modes share a bit with mode, e.g. modes 3 keeps it in both
            // mode 1 and mode 2.
            if (item != null && (item.optInt("modes") & mode) != 0)
                buttons.add(new Button(item));
        }
    }
    @Override protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec), height = MeasureSpec.getSize(heightSpec);
        // Rebuilds only when a non-zero size differs from the last one, so repeated measure passes
        // at the same size keep the existing children.
        if (width > 0 && height > 0 && (width != viewportWidth || height != viewportHeight)) {
            viewportWidth = width; viewportHeight = height;
            // E.g. 2400×1080 gives min(1.25, 1) = 1, so design units map 1:1 to pixels and the
            // height fits exactly.
            scale = Math.min(width / 1920f, height / 1080f);
            build();
        }
        super.onMeasure(widthSpec, heightSpec);
    }
    private void build() {
        removeAllViews();
        // The HUD preview comes only from an NvEventQueueActivity context; it is added first so
        // the gesture layer and panel draw above it.
        if (getContext() instanceof NvEventQueueActivity activity) {
            View hud = activity.createControlLayoutHudPreview();
            if (hud != null) addView(hud,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        addView(new Gestures(getContext()), new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Horizontal shift that centres the 1920-wide design: at 2400 px and scale 1 it is 2400/2
        // − 960 = 240, so the panel at 508 starts at 748.
        final float offset = viewportWidth / scale / 2f - 960f;
        View panel = new View(getContext());
        GradientDrawable panelBackground = background(0x801c1d22, false);
        panelBackground.setCornerRadius(15 * scale);
        panel.setBackground(panelBackground);
        // Consumes touches on the panel so they do not reach the gesture layer below it.
        panel.setOnTouchListener((v, event) -> true);
        place(panel, 508 + offset, 0, 912, 119);
        // Kinds 1, 2 and 3 are the action codes sent to state.controlLayout; colour 0 selects the
        // gradient background.
        action("ОТМЕНА", "layout_cancel", 531 + offset, 0xffff3232, 1);
        action("СБРОСИТЬ", "layout_reset", 826 + offset, 0xff212228, 2);
        action("ПРИМЕНИТЬ", "layout_apply", 1121 + offset, 0x00000000, 3);
        modeButton(1, 794 + offset, "layout_onfoot", "Пешком", 27.38f, 45, 66.828f, 13);
        modeButton(2, 971 + offset, "layout_vehicle", "В машине", 45.66f, 46, 58.023f, 12);
    }
    private void action(String text, String tag, float x, int color, int kind) {
        TextView view = new TextView(getContext());
        view.setTag(tag); view.setText(text);
        view.setTypeface(getResources().getFont(R.font.halvareng_bd), Typeface.NORMAL);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 29.369757f * scale);
        view.setTextColor(color == 0 ? 0xff212228 : Color.WHITE);
        view.setIncludeFontPadding(false); view.setGravity(Gravity.CENTER);
        view.setFocusable(true);
        GradientDrawable background = background(color, false);
        // Only the reset button gets an outline, at least 1 px wide.
        if (kind == 2) background.setStroke(Math.max(1, px(4)), 0xff41434c);
        view.setBackground(new RippleDrawable(ColorStateList.valueOf(0x33ffffff), background, null));
        view.setOnClickListener(v -> {
            if (finishing) return;
            // Reset can be tapped repeatedly; cancel and apply lock the editor after the first
            // tap.
            if (kind != 2) finishing = true;
            state.controlLayout(kind, 0, 0, 0, 0);
        });
        place(view, x, 20, 276, 79);
    }
    /**
     * Colour 0 means the two-colour left-to-right gradient instead of a solid fill; bottom rounds
     * only the lower two corners.
     */
    private GradientDrawable background(int color, boolean bottom) {
        GradientDrawable d = color == 0 ? new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xffffd55c, 0xfff29c14})
                : new GradientDrawable();
        if (color != 0) d.setColor(color);
        final float radius = 17 * scale;
        if (bottom) d.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});
        else d.setCornerRadius(radius);
        return d;
    }
    /**
     * width, height, left and top place the icon inside the button in design units; the button
     * itself sits under the panel at y 119 with height 70.
     */
    private void modeButton(int target, float x, String asset, String title,
                            float width, float height, float left, float top) {
        boolean selected = mode == target;
        FrameLayout button = new FrameLayout(getContext());
        button.setTag(target == 1 ? "layout_foot" : "layout_car");
        button.setContentDescription(title); button.setSelected(selected); button.setFocusable(true);
        button.setBackground(new RippleDrawable(ColorStateList.valueOf(0x33ffffff),
                background(selected ? 0 : 0xff41434c, true), null));
        ImageView icon = new ImageView(getContext());
        icon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        icon.setImageDrawable(assets.drawable(asset));
        icon.setScaleType(ImageView.ScaleType.FIT_XY);
        icon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        // The matrix replaces the icon's colour with fixed RGB values and multiplies its alpha by
        // the alpha factor; dividing by dim raises that factor for mode 2, e.g. unselected 0.6 /
        // 0.6 = 1 and selected 1 / 0.6 ≈ 1.67.
        final float dim = target == 2 ? 0.60f : 1f;
        final float alpha = (selected ? 1f : 0.6f) / dim;
        icon.setColorFilter(new ColorMatrixColorFilter(new float[]{
                0, 0, 0, 0, selected ? 33 : 255, 0, 0, 0, 0, selected ? 34 : 255,
                0, 0, 0, 0, selected ? 40 : 255, 0, 0, 0, alpha, 0}));
        LayoutParams p = new LayoutParams(px(width), px(height));
        p.leftMargin = px(left); p.topMargin = px(top);
        button.addView(icon, p);
        // Tapping the already selected mode does nothing; otherwise action 4 is sent with the
        // target mode.
        button.setOnClickListener(v -> {
            if (!finishing && !selected)
                state.controlLayout(4, target, 0, 0, 0);
        });
        place(button, x, 119, 163, 70);
    }
    /**
     * Converts design units to whole pixels, e.g. 119 at scale 0.75 gives 89.
     */
    private int px(float value) { return Math.round(value * scale); }
    /**
     * Positions a child by its left and top margins, given in design units.
     */
    private void place(View view, float x, float y, float width, float height) {
        LayoutParams p = new LayoutParams(px(width), px(height));
        p.leftMargin = px(x); p.topMargin = px(y); addView(view, p);
    }
    /**
     * Full-size transparent layer that hit-tests and drags the filtered buttons and outlines the
     * one that is grabbed.
     */
    private final class Gestures extends View {
        private Button selected;
        /**
         * Touch point and two-finger distance from the previous event; a span of 0 means there is
         * no pinch baseline yet.
         */
        private float lastX, lastY, span;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Gestures(Context context) {
            super(context);
            setTag("layout_gestures");
            setContentDescription("Перетащите кнопку. Два пальца изменяют её размер.");
            setClickable(true);
        }
        @Override protected void onDraw(Canvas canvas) {
            if (selected == null) return;
            paint.setColor(0xffffd55c); paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Math.max(1, 2 * scale));
            // The outline's diameter is the smaller of the button's pixel width and height, which
            // matches the hit-test radius.
            canvas.drawCircle(selected.x * getWidth(), selected.y * getHeight(),
                    Math.min(selected.width * getWidth(), selected.height * getHeight()) / 2, paint);
        }
        @Override public boolean onTouchEvent(MotionEvent event) {
            // After cancel or apply, all touches are swallowed without effect.
            if (finishing) return true;
            final int action = event.getActionMasked();
            float x = event.getX(), y = event.getY(), distance = 0;
            // With two or more pointers, the first two define the point as their midpoint and the
            // distance as their separation; any extra pointers are ignored.
            if (event.getPointerCount() > 1) {
                x = (x + event.getX(1)) / 2;
                y = (y + event.getY(1)) / 2;
                distance = (float) Math.hypot(event.getX(1) - event.getX(),
                        event.getY(1) - event.getY());
            }
            if (action == MotionEvent.ACTION_DOWN) {
                selected = null;
                // The list is searched from its end, so a later button wins where circles overlap.
                for (int i = buttons.size() - 1; i >= 0; i--) {
                    Button item = buttons.get(i);
                    float radius = Math.min(item.width * getWidth(), item.height * getHeight()) / 2;
                    if (Math.hypot(x - item.x * getWidth(), y - item.y * getHeight()) <= radius) {
                        selected = item; break;
                    }
                }
                // span is reset; a finger that lands on no button leaves selected null, and later
                // moves are then ignored.
                span = 0;
                // Подсказка только если кнопка реально схвачена.
                if (selected != null && state.consumeControlLayoutHint())
                    Toast.makeText(getContext(),
                            "Перемещение — одним пальцем, размер — двумя",
                            Toast.LENGTH_SHORT).show();
            } else if (action == MotionEvent.ACTION_MOVE && selected != null) {
                // Resizing needs a two-finger distance recorded by an earlier event, usually the
                // second finger's down.
                if (span > 0 && distance > 0) {
                    // Height follows the pinch ratio within fixed limits, e.g. height 0.1 with
                    // span 200 and distance 300 gives 0.15; width is then multiplied by the same
                    // 1.5 so the aspect ratio is kept.
                    float size = Math.max(0.02962963f, Math.min(0.2777778f,
                            selected.height * distance / span));
                    selected.width *= size / selected.height;
                    selected.height = size;
                }
                // Centres move by the pointer delta as a fraction of the view and are clamped so
                // the whole button stays inside it.
                selected.x = Math.max(selected.width / 2, Math.min(1f - selected.width / 2,
                        selected.x + (x - lastX) / getWidth()));
                selected.y = Math.max(selected.height / 2, Math.min(1f - selected.height / 2,
                        selected.y + (y - lastY) / getHeight()));
                // This band spans the panel horizontally, from 508 to 1420 design units around the
                // centre at 960; a button that overlaps it is pushed below 189 units, the bottom
                // of the mode buttons (119 + 70).
                float minX = getWidth() / 2f - 452 * scale;
                float maxX = getWidth() / 2f + 460 * scale;
                if ((selected.x + selected.width / 2) * getWidth() > minX
                        && (selected.x - selected.width / 2) * getWidth() < maxX)
                    selected.y = Math.max(selected.y,
                            189 * scale / getHeight() + selected.height / 2);
                // Each move sends action 5 with the button index and its new centre and height, so
                // the state receives every intermediate position.
                state.controlLayout(5, selected.index, selected.x, selected.y, selected.height);
            } else if (action == MotionEvent.ACTION_POINTER_UP) {
                // When one finger lifts, the remaining finger becomes the reference point and the
                // distance is cleared, so the drag does not jump and a new pinch starts from
                // scratch.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                x = event.getX(keep); y = event.getY(keep); distance = 0;
            } else if (action == MotionEvent.ACTION_UP) {
                // Reports a click for accessibility when the gesture ends.
                performClick();
            }
            // Every event, including down and pointer up, stores the point and distance used as
            // the baseline for the next move, then redraws the outline.
            lastX = x; lastY = y; span = distance; invalidate();
            return true;
        }
        @Override public boolean performClick() { super.performClick(); return true; }
    }
}
