/*
 * Builds a full-screen settings screen in code, placing every child at absolute design coordinates
 * and scaling them to the viewport. Every state change goes through GameSettingsState and then
 * rebuild(). This includes section, map visibility, layout editing and chosen values. rebuild()
 * discards all children and recreates them from that state, so the views keep nothing between
 * rebuilds. The list's scroll position survives rebuilds because it is saved into the state in
 * design units and reapplied after the new scroll view's first layout. rebuild() picks one of
 * three modes: the control-layout editor, the map, or the tabbed settings list; value choices
 * appear as an overlay above content.
 */
package com.welreren.game.ui.settings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welreren.game.R;

public final class GameSettingsView extends FrameLayout {
    private static final int WHITE = 0xffffffff;
    private static final int PANEL = 0xff212228;
    private static final int BORDER = 0xff41434c;
    private static final int TITLE = 0xffdde3ff;

    /**
     * scale converts design units to pixels, and width/height are the viewport in design units, so
     * right- or bottom-anchored elements are placed at width - x or height - y. width stays 0
     * until the first real measure.
     */
    private float scale = 1f;
    private float width;
    private float height;
    private final GameSettingsState state;
    private final Runnable closeAction;
    private final Typeface typeface;
    private final GameSettingsAssets assets;
    /**
     * Last measured viewport, so the expensive rebuild runs only when the size actually changes,
     * not on every measure pass.
     */
    private int viewportWidth;
    private int viewportHeight;
    private ScrollView scroll;
    private FrameLayout content;
    private FrameLayout choicesOverlay;
    /**
     * True from creating a scroll view until its first layout. Scroll events in that window would
     * report an unrestored offset and overwrite the saved one.
     */
    private boolean restoringScroll;

    public GameSettingsView(Context ctx, GameSettingsState state, Runnable closeAction) {
        super(ctx);
        this.state = state;
        this.closeAction = closeAction;
        typeface = getResources().getFont(R.font.halvareng_bd);
        assets = new GameSettingsAssets(ctx);
        setBackgroundColor(0xff1d1e20);
        setFocusableInTouchMode(true);
        setClickable(true);
    }

    // Layout is designed for 1920x1080 and scaled uniformly to fit the viewport.
    @Override protected void onMeasure(int wSpec, int hSpec) {
        int w = View.MeasureSpec.getSize(wSpec), h = View.MeasureSpec.getSize(hSpec);
        // Zero sizes are ignored so a spec without a size never produces a zero scale.
        if (w > 0 && h > 0 && (w != viewportWidth || h != viewportHeight)) {
            // Saved before scale changes because saveScroll divides by the old scale; the stored
            // design-unit offset then maps to the same content at the new size.
            saveScroll();
            viewportWidth = w; viewportHeight = h;
            // Example: 1280x720 gives scale 0.6667 and a 1920x1080 design area; 2400x1080 gives
            // scale 1 and width 2400, so extra room widens the right-anchored layout instead of
            // stretching it.
            scale = Math.min(w / 1920f, h / 1080f);
            width = w / scale; height = h / scale;
            // Rebuilt before super.onMeasure so the new children are measured in this same pass.
            rebuild();
        }
        super.onMeasure(wSpec, hSpec);
    }

    /**
     * Before the first measure width is 0 and scale is unknown; onMeasure will build then.
     */
    public void refresh() { if (width > 0) rebuild(); }
    public void saveScroll() {
        if (scroll != null && !restoringScroll) state.setScrollOffset(Math.round(scroll.getScrollY() / scale));
    }
    public void navigateBack() {
        // Unwinds the innermost layer first: the layout editor, then an open choice overlay, then
        // the list back to the map, and only from the map does it close.
        if (state.isEditingLayout()) state.controlLayout(1, 0, 0f, 0f, 0f);
        else if (choicesOverlay != null) dismissChoices();
        else if (!state.isMapVisible()) { saveScroll(); state.setMapVisible(true); rebuild(); }
        else closeAction.run();
    }

    private void rebuild() {
        setBackgroundColor(state.isMapVisible() || state.isEditingLayout() ? Color.TRANSPARENT : 0xff1d1e20);
        // References are cleared before new views exist, so listeners still attached to the old
        // tree fail their identity checks against scroll and stop saving.
        scroll = null; choicesOverlay = null; restoringScroll = false; removeAllViews();
        content = new FrameLayout(getContext());
        addView(content, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Editor and map modes return early, so they get no header, tabs or backdrop.
        if (state.isEditingLayout()) { content.addView(new GameControlLayoutView(getContext(), state), new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)); return; }
        if (state.isMapVisible()) { addMap(); return; }
        ImageView backdrop = new ImageView(getContext());
        backdrop.setImageResource(R.drawable.game_settings_pattern);
        backdrop.setScaleType(ImageView.ScaleType.FIT_XY);
        backdrop.setColorFilter(new ColorMatrixColorFilter(new float[]{0, 0, 0, 0, 65, 0, 0, 0, 0, 67, 0, 0, 0, 0, 76, -1.3421053f, 0, 0, 0, 342.23685f}));
        backdrop.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        // The backdrop is inset 7 units from the left and sized in proportion to the current
        // design width and height.
        place(content, backdrop, 7 * width / 1920, 0, width * 1913 / 1920, height * 1071 / 1080);
        addHeader(); addTabs();
        // Until the state is ready, a loading label takes the list's place while the header and
        // tabs still work.
        if (!state.isReady()) place(content, text("ЗАГРУЗКА НАСТРОЕК…", 44, TITLE), 606, 231, width - 686, 118);
        else addSettings();
    }

    private void addHeader() {
        // From the list this back button returns to the map via navigateBack rather than closing.
        place(content, iconButton("back", "Назад к карте", this::navigateBack, 34, 56), 46, 46, 124, 124);
        place(content, text("НАСТРОЙКИ", 65, TITLE), 206, 46, 600, 124);
        place(content, iconButton("close", "Закрыть настройки", closeAction, 33, 58.265f), width - 170, 46, 124, 124);
    }

    private void addTabs() {
        String[] icons = {"controls", "sound", "graphics"};
        // Per-tab icon and label geometry is indexed by Section ordinal, so each array needs one
        // entry per Section value in enum order.
        float[] iconX = {106, 144, 125}, iconY = {39, 45, 40}, iconW = {39.705f, 44, 43.699f}, iconH = {40, 31.221f, 39};
        float[] labelX = {164, 204.09f, 185}, labelW = {213, 135.637f, 173};
        for (GameSettingsState.Section section : GameSettingsState.Section.values()) {
            // The ordinal also sets the tab's row: tabs start at y 231 and step 140 units (118
            // tall plus a 22 gap).
            int i = section.ordinal(); boolean active = state.getSection() == section;
            FrameLayout tab = new FrameLayout(getContext());
            tab.setTag("tab_" + section.name());
            tab.setBackground(buttonBackground(active)); tab.setFocusable(true); tab.setSelected(active); tab.setContentDescription(section.title);
            place(tab, image(icons[i] + (active ? "_active" : "")), iconX[i], iconY[i], iconW[i], iconH[i]);
            TextView label = text(section.title, 43.974f, active ? PANEL : WHITE);
            label.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
            place(tab, label, labelX[i], 17, labelW[i], 85);
            // A click on the active tab does nothing, which avoids a needless rebuild; otherwise
            // scroll is saved before the section changes.
            tab.setOnClickListener(v -> { if (state.getSection() == section) return; saveScroll(); state.setSection(section); rebuild(); });
            place(content, tab, 46, 231 + 140 * i, 483, 118);
        }
    }

    private void addSettings() {
        scroll = new ScrollView(getContext()); scroll.setTag("settings_scroll"); scroll.setVerticalScrollBarEnabled(false); scroll.setOverScrollMode(ScrollView.OVER_SCROLL_NEVER);
        // The inner column wraps its content, so the rows alone define the scroll range; the
        // 31-unit bottom padding keeps the last button off the edge.
        LinearLayout inner = new LinearLayout(getContext()); inner.setOrientation(LinearLayout.VERTICAL); inner.setPadding(0, 0, 0, px(31)); scroll.addView(inner, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (state.getSection() == GameSettingsState.Section.CONTROLS) {
            TextView editButton = text("РАСПОЛОЖЕНИЕ КНОПОК", 43.974f, PANEL);
            editButton.setTag("edit_control_layout");
            editButton.setGravity(Gravity.CENTER); editButton.setBackground(buttonBackground(true)); editButton.setFocusable(true);
            // Unlike the other handlers, this one does not call rebuild itself.
            editButton.setOnClickListener(v -> { saveScroll(); state.controlLayout(0, 0, 0f, 0f, 0f); });
            // Rows are 118 units tall with a 22-unit gap, the same 140-unit pitch as the tabs.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, px(118)); lp.bottomMargin = px(22); inner.addView(editButton, lp);
        }
        if (state.getSection() == GameSettingsState.Section.GRAPHICS && state.requiresRestart()) {
            addNotice(inner, "ВЫБРАННАЯ ГРАФИКА И ИНТЕРФЕЙС ПРИМЕНЯТСЯ\nПОСЛЕ ПЕРЕЗАПУСКА ИГРЫ.", "graphics_restart_notice");
        }
        for (GameSettingsState.Setting setting : state.settings()) {
            if (setting.section != state.getSection()) continue;
            // The setting with id 27 gets a notice inserted directly above its row.
            if (setting.id == 27) addNotice(inner, "КАЛИБРОВКА АНАЛОГОВОГО РУЛЯ\nПОРОГ И СИЛА ОТКЛИКА ПРИ МАЛОМ ОТКЛОНЕНИИ.", "analog_calibration_notice");
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, px(118)); lp.bottomMargin = px(22); inner.addView(settingRow(setting), lp);
        }
        TextView reset = text("ИСПОЛЬЗОВАТЬ НАСТРОЙКИ ПО УМОЛЧАНИЮ", 43.974f, WHITE);
        reset.setTag("reset_settings");
        reset.setGravity(Gravity.CENTER); reset.setBackground(ripple(rounded(BORDER, false))); reset.setFocusable(true);
        reset.setOnClickListener(v -> { saveScroll(); state.reset(state.getSection()); rebuild(); announceForAccessibility("Настройки раздела сброшены"); });
        inner.addView(reset, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, px(118)));
        // The list spans x 547 to width - 80 and runs from y 231 to the bottom.
        place(content, scroll, 547, 231, width - 627, height - 231);
        ScrollIndicator indicator = new ScrollIndicator(scroll, inner);
        // The indicator sits in the 80-unit strip right of the list, at width - 62, and ends 31
        // units above the bottom.
        place(content, indicator, width - 62, 231, 15.842f, height - 262);
        // Restore the saved offset once the rows are laid out; until then scroll changes are not saved.
        ScrollView target = scroll; int offset = px(state.getScrollOffset()); restoringScroll = true;
        // The listener belongs to this scroll view and goes with it at the next rebuild; the
        // identity check keeps a discarded view from saving another view's offset.
        scroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> { if (scroll != target) return; saveScroll(); indicator.invalidate(); });
        // One-shot: it removes itself at the first layout, when the rows' height is known and
        // scrollTo can reach the offset (ScrollView clamps it to the range). It then re-enables
        // saving and stores the clamped value.
        scroll.addOnLayoutChangeListener(new View.OnLayoutChangeListener() { public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int orr, int ob) { target.removeOnLayoutChangeListener(this); if (GameSettingsView.this.scroll != target) return; target.scrollTo(0, offset); restoringScroll = false; saveScroll(); indicator.invalidate(); }});
    }

    private void addNotice(LinearLayout inner, String message, String tag) {
        TextView notice = text(message, 31, TITLE);
        notice.setTag(tag);
        notice.setPadding(px(20), px(12), px(20), px(12)); inner.addView(notice, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, px(112)));
    }

    private FrameLayout settingRow(GameSettingsState.Setting setting) {
        // Row width equals the list width, width - 627.
        float rowW = width - 627;
        FrameLayout row = new FrameLayout(getContext()); row.setBackground(rounded(PANEL, true));
        TextView title = text(setting.title, 43.974f, WHITE); title.setMaxLines(2); title.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        // Multi-line titles get extra spacing equal to 40 scaled units minus the font's own
        // spacing, so their lines sit 40 units apart.
        if (setting.title.indexOf('\n') >= 0) title.setLineSpacing(px(40) - title.getPaint().getFontSpacing(), 1);
        // The title leaves 249 units on the right for a toggle, or 697 for a slider or value.
        place(row, title, 59, 17, rowW - (setting.kind == GameSettingsState.Kind.TOGGLE ? 249 : 697), 85);
        if (setting.kind == GameSettingsState.Kind.TOGGLE) {
            GameSettingsToggle toggle = new GameSettingsToggle(getContext(), assets);
            toggle.setTag(setting.key); toggle.setContentDescription(setting.title); toggle.setChecked(state.get(setting) == 1);
            // A toggle writes straight to the state with no rebuild.
            toggle.setOnCheckedChangeListener((button, enabled) -> state.set(setting, enabled ? 1 : 0));
            place(row, toggle, rowW - 190, 0, 133, 118);
            // Clicking anywhere on the row is forwarded to the toggle.
            row.setOnClickListener(v -> toggle.performClick()); return row;
        }
        if (setting.kind == GameSettingsState.Kind.SLIDER) {
            TextView value = text(setting.display(state.get(setting)), 40.976f, WHITE); value.setGravity(Gravity.CENTER); value.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
            place(row, value, rowW - 613, 35, 85.463f, 48);
            GameSettingsSlider slider = new GameSettingsSlider(getContext(), assets); slider.setTag(setting.key); slider.setContentDescription(setting.title.replace('\n', ' ')); slider.setProgress(setting.progress(state.get(setting)));
            slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                // The label is read back from the state after writing, so it shows whatever value
                // the state actually kept.
                public void onProgressChanged(SeekBar bar, int progress, boolean user) { state.set(setting, setting.fromProgress(progress)); value.setText(setting.display(state.get(setting))); }
                public void onStartTrackingTouch(SeekBar bar) {}
                public void onStopTrackingTouch(SeekBar bar) {}
            });
            place(row, slider, rowW - 542.532f, 0, 509.500f, 118); return row;
        }
        // Any kind other than toggle or slider is shown as its current value text and edited
        // through the choice overlay.
        TextView value = text(setting.display(state.get(setting)), 43.974f, WHITE); value.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL); value.setMaxLines(1); value.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        place(row, value, rowW - 633.108f, 17, 576.358f, 85);
        // The description carries the current value and is refreshed only when the row is rebuilt.
        row.setTag(setting.key); row.setBackground(buttonBackground(false)); row.setFocusable(true); row.setContentDescription(setting.title + ": " + value.getText());
        row.setOnClickListener(v -> showChoices(setting)); return row;
    }

    private void showChoices(GameSettingsState.Setting setting) {
        dismissChoices();
        choicesOverlay = new FrameLayout(getContext()); choicesOverlay.setBackgroundColor(0xbb111215);
        choicesOverlay.setOnClickListener(v -> dismissChoices());
        // The empty click listener consumes taps inside the box, so only taps on the dim area
        // reach the overlay's dismiss.
        LinearLayout box = new LinearLayout(getContext()); box.setOrientation(LinearLayout.VERTICAL); box.setPadding(px(32), px(28), px(32), px(28)); box.setBackground(rounded(PANEL, true)); box.setOnClickListener(v -> {});
        TextView title = text(setting.title, 43.974f, TITLE); title.setGravity(Gravity.CENTER); box.addView(title, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, px(100)));
        // There is one option per integer from min to max inclusive, and choices is indexed by
        // value - min. choices therefore needs max - min + 1 entries.
        for (int value = setting.min; value <= setting.max; value++) {
            boolean active = value == state.get(setting);
            TextView option = text(setting.choices.get(value - setting.min), 43.974f, active ? PANEL : WHITE);
            option.setTag(setting.key + "_option_" + value);
            option.setGravity(Gravity.CENTER); option.setBackground(buttonBackground(active)); option.setFocusable(true); option.setSelected(active);
            // rebuild also drops the overlay and recreates content, so no explicit dismiss is
            // needed.
            int answer = value; option.setOnClickListener(v -> { saveScroll(); state.set(setting, answer); rebuild(); });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, px(100)); lp.bottomMargin = px(12); box.addView(option, lp);
        }
        TextView back = text("НАЗАД", 40, TITLE); back.setGravity(Gravity.CENTER); back.setFocusable(true); back.setBackground(buttonBackground(false)); back.setOnClickListener(v -> dismissChoices());
        box.addView(back, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, px(90)));
        ScrollView scrollable = new ScrollView(getContext()); scrollable.setFillViewport(false); scrollable.addView(box, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Each option takes 112 units (100 plus a 12 margin) plus 258 for the title, back button
        // and padding. Three options give 594 units, capped at height - 92.
        int maxHeight = Math.min(px(height - 92), px((setting.max - setting.min + 1) * 112 + 258));
        // The box is at most 1000 units wide, or width - 92 on a narrow viewport.
        choicesOverlay.addView(scrollable, new FrameLayout.LayoutParams(px(Math.min(1000, width - 92)), maxHeight, Gravity.CENTER));
        // Content is hidden from accessibility while the overlay is up; dismissChoices restores
        // it.
        content.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        addView(choicesOverlay, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)); back.requestFocus();
    }

    /**
     * Focus returns to this view, which is focusable in touch mode, so back navigation keeps
     * working.
     */
    private void dismissChoices() { if (choicesOverlay == null) return; removeView(choicesOverlay); choicesOverlay = null; content.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_AUTO); requestFocus(); }

    private void addMap() {
        // On the map, the back and close buttons both run closeAction.
        content.addView(new GameSettingsMapView(getContext(), state), new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        place(content, iconButton("back", "Вернуться в игру", closeAction, 34, 56), 46, 46, 124, 124);
        place(content, iconButton("close", "Закрыть карту", closeAction, 33, 58.265f), width - 170, 46, 124, 124);
        ImageView settings = image("map_settings"); settings.setTag("open_settings");
        // Leaving the map rebuilds the list, which reapplies the saved scroll offset.
        settings.setContentDescription("Настройки игры"); settings.setFocusable(true); settings.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES); settings.setOnClickListener(v -> { state.setMapVisible(false); rebuild(); });
        place(content, settings, 46, height - 170, 124, 124);
    }

    private FrameLayout iconButton(String key, String description, Runnable action, float icon, float size) {
        FrameLayout button = new FrameLayout(getContext()); button.setTag("settings_" + key); button.setBackground(buttonBackground(false)); button.setContentDescription(description); button.setFocusable(true); button.setOnClickListener(v -> action.run());
        place(button, image(key), icon, icon, size, size); return button;
    }

    private ImageView image(String name) { ImageView view = new ImageView(getContext()); view.setLayerType(LAYER_TYPE_SOFTWARE, null); view.setImageDrawable(assets.drawable(name)); view.setScaleType(ImageView.ScaleType.FIT_XY); view.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO); return view; }

    /**
     * Text size is the design size times scale in pixels. Font padding is disabled so glyphs align
     * with the placed boxes.
     */
    private TextView text(String value, float size, int color) { TextView view = new TextView(getContext()); view.setText(value); view.setTypeface(typeface); view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG); view.setTextColor(color); view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * scale); view.setIncludeFontPadding(false); view.setGravity(Gravity.CENTER_VERTICAL); return view; }

    private Drawable buttonBackground(boolean selected) {
        if (!selected) return ripple(rounded(PANEL, true));
        // A selected button gets a left-to-right gradient with the same 17-unit corners as the
        // plain one.
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xffffd55c, 0xfff29c14}); gradient.setCornerRadius(px(17)); return ripple(gradient);
    }

    private Drawable ripple(Drawable content) { return new RippleDrawable(ColorStateList.valueOf(0x33ffffff), content, null); }

    /**
     * The stroke is at least 1 pixel, so the border stays visible even when 4 units round to 0 at
     * small scales.
     */
    private GradientDrawable rounded(int color, boolean border) { GradientDrawable drawable = new GradientDrawable(); drawable.setColor(color); drawable.setCornerRadius(px(17)); if (border) drawable.setStroke(Math.max(1, px(4)), BORDER); return drawable; }

    /**
     * Each value is rounded on its own, so adjacent edges can differ by one pixel.
     */
    private int px(float value) { return Math.round(value * scale); }
    /**
     * Every child is positioned absolutely through margins within its FrameLayout parent.
     */
    private void place(FrameLayout parent, View child, float x, float y, float w, float h) { FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(px(w), px(h)); lp.leftMargin = px(x); lp.topMargin = px(y); parent.addView(child, lp); }

    private final class ScrollIndicator extends View {
        private final ScrollView target; private final View rows;
        ScrollIndicator(ScrollView target, View rows) { super(GameSettingsView.this.getContext()); setLayerType(LAYER_TYPE_SOFTWARE, null); this.target = target; this.rows = rows; setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO); }
        /**
         * The thumb is 254.371 units tall but never taller than the track.
         */
        private float thumbHeight() { return Math.min(getHeight(), px(254.371f)); }
        /**
         * range is the scrollable distance; when the rows fit, nothing is drawn. Example: rows
         * 2000 px and view 800 px give a range of 1200, and scrollY 600 puts the thumb halfway
         * down the free track.
         */
        @Override protected void onDraw(Canvas canvas) { int range = rows.getHeight() - target.getHeight(); if (range <= 0) return; assets.draw(canvas, "scroll_track", 0, 0, getWidth(), getHeight()); float thumb = thumbHeight(), y = (getHeight() - thumb) * target.getScrollY() / range; assets.draw(canvas, "scroll_thumb", 0, y, getWidth(), thumb); }
        /**
         * A touch maps the finger's Y to the thumb centre, clamps the fraction to 0..1 and scales
         * it by range. Math.max(1, ...) avoids division by zero when the thumb fills the track.
         * Example: track 800, thumb 254, touch at 400 gives (400 - 127) / 546 = 0.5.
         */
        @Override public boolean onTouchEvent(MotionEvent event) { int range = rows.getHeight() - target.getHeight(); if (range <= 0) return false; if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE) { float fraction = (event.getY() - thumbHeight() / 2f) / Math.max(1, getHeight() - thumbHeight()); target.scrollTo(0, Math.round(Math.max(0, Math.min(1, fraction)) * range)); } if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick(); return true; }
        /**
         * ACTION_UP is routed through performClick so accessibility services see the touch as a
         * click.
         */
        @Override public boolean performClick() { super.performClick(); return true; }
    }
}
