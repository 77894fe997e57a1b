/*
 * Holds the settings screen's model: a fixed catalogue of setting descriptions, the current
 * integer value of each one keyed by its key, and a scroll position per section. Values start at
 * the catalogue defaults. receive can replace them wholesale from a JSON catalogue, and set clamps
 * a value and passes only real changes to the Listener. While not ready, edits, resets and map or
 * layout gestures are dropped. The Listener also receives map visibility, map gestures and
 * control-layout edits. Graphics and HUD versions are tracked as selected versus active to decide
 * whether a restart is needed.
 */
package com.welreren.game.ui.settings;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/** Состояние экрана настроек: описания параметров, текущие значения и слушатель изменений. */
public final class GameSettingsState {
    public enum Section {
        CONTROLS("УПРАВЛЕНИЕ"),
        SOUND("ЗВУК"),
        GRAPHICS("ГРАФИКА");
        public final String title;
        Section(String title) { this.title = title; }
    }

    public enum Kind { CHOICE, TOGGLE, SLIDER }

    /** Описание одного параметра настроек. */
    public static final class Setting {
        /**
         * receive matches catalogue entries by id, and display uses it to choose a format; key is
         * what both maps are indexed by.
         */
        public final int id;
        public final String key, title;
        public final Section section;
        public final Kind kind;
        /**
         * defaultValue is not clamped here, so reset clamps it before storing; every stored value
         * stays within min..max.
         */
        public final int defaultValue, min, max;
        public final List<String> choices;

        private Setting(int id, String key, String title, Section section, Kind kind,
                        int defaultValue, int min, int max, String... choices) {
            this.id = id;
            this.key = key;
            this.title = title;
            this.section = section;
            this.kind = kind;
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
            this.choices = Collections.unmodifiableList(Arrays.asList(choices));
        }

        public int clamp(int value) { return Math.max(min, Math.min(max, value)); }
        /**
         * Gives the value's position in the range as 0..100, e.g. min 20, max 45, value 27 gives 7
         * * 100 / 25 = 28. Math.max(1, …) keeps a range with min == max from dividing by zero.
         */
        public int progress(int value) {
            int v = clamp(value);
            return Math.round((v - min) * 100f / Math.max(1, max - min));
        }
        /**
         * Inverse of progress. For example, min 1, max 100 and 50 percent give 1 + 50 * 99 / 100 =
         * 50.5, which rounds to 51.
         */
        public int fromProgress(int percent) {
            percent = Math.max(0, Math.min(100, percent));
            return clamp(Math.round(min + percent * (max - min) / 100f));
        }
        public String display(int value) {
            // Choice values are offsets from min, so for min -1 a value of -1 shows the first
            // label; clamping keeps the index within the list as long as the range fits the
            // labels.
            if (kind == Kind.CHOICE) return choices.get(clamp(value) - min);
            // 27/28 показывают само значение, остальные — долю диапазона в процентах
            if (id == 27 || id == 28)
                return clamp(value) + "%";
            // Toggles have range 0..1, so they show as 0% or 100%.
            return progress(value) + "%";
        }
    }

    private static Setting choice(int id, String key, String title, Section section, int def,
                                  String... choices) {
        // Plain choices use 0..n-1, so the stored value is the label index.
        return new Setting(id, key, title, section, Kind.CHOICE, def, 0, choices.length - 1, choices);
    }

    private static Setting toggle(int id, String key, String title, Section section,
                                  boolean defaultOn) {
        return new Setting(id, key, title, section, Kind.TOGGLE, defaultOn ? 1 : 0, 0, 1);
    }

    private static Setting slider(int id, String key, String title, Section section,
                                  int def, int min, int max) {
        return new Setting(id, key, title, section, Kind.SLIDER, def, min, max);
    }

    /**
     * Defines the default catalogue; its order is the iteration order of settings(). radio_station
     * spans 1..12 over its twelve labels, and graphics_version spans -1..1 over three labels.
     */
    public static final List<Setting> SETTINGS = Collections.unmodifiableList(Arrays.asList(
            // === УПРАВЛЕНИЕ ===
            choice(9, "touch_layout", "РАСКЛАДКА СЕНСОРОВ", Section.CONTROLS, 0, "КЛАССИКА", "АДАПТИВНАЯ"),
            choice(3, "steering", "СЕНСОРНЫЙ РУЛЬ", Section.CONTROLS, 0, "АНАЛОГ", "КНОПКИ", "КАСАНИЕ"),
            choice(8, "accelerometer", "АКСЕЛЕРОМЕТР", Section.CONTROLS, 0, "ВЫКЛ.", "СЛАБЫЙ", "СИЛЬНЫЙ"),
            toggle(15, "invert_camera", "ИНВЕРСИЯ КАМЕРЫ", Section.CONTROLS, false),
            choice(10, "camera_height", "ВЫСОТА КАМЕРЫ", Section.CONTROLS, 1, "НИЗКАЯ", "ВЫСОКАЯ"),
            toggle(18, "bike_analog", "АНАЛОГОВОЕ УПРАВЛЕНИЕ\n(ВЕЛО/МОТО)", Section.CONTROLS, false),
            slider(23, "vehicle_sensitivity", "ЧУВСТВИТЕЛЬНОСТЬ РУЛЯ", Section.CONTROLS, 27, 20, 45),
            slider(27, "analog_threshold", "ПОРОГ АНАЛОГОВОГО\nРУЛЯ", Section.CONTROLS, 35, 1, 99),
            slider(28, "analog_response", "ОТКЛИК РУЛЯ\nНА ПОРОГЕ", Section.CONTROLS, 70, 1, 100),
            choice(6, "targeting", "ПРИЦЕЛИВАНИЕ", Section.CONTROLS, 0, "АВТОМАТИЧЕСКОЕ", "СВОБОДНОЕ"),
            toggle(35, "auto_climb", "АВТОМАТИЧЕСКИЙ ПОДЪЁМ", Section.CONTROLS, true),
            toggle(29, "vibration", "ВИБРАЦИЯ", Section.CONTROLS, true),
            slider(25, "joypad_x", "ОБЗОР ГЕЙМПАДОМ: X", Section.CONTROLS, 50, 0, 100),
            slider(26, "joypad_y", "ОБЗОР ГЕЙМПАДОМ: Y", Section.CONTROLS, 50, 0, 100),
            slider(31, "mouse_x", "ЧУВСТВИТЕЛЬНОСТЬ МЫШИ: X", Section.CONTROLS, 40, 1, 100),
            slider(32, "mouse_y", "ЧУВСТВИТЕЛЬНОСТЬ МЫШИ: Y", Section.CONTROLS, 40, 1, 100),
            // === ЗВУК ===
            slider(11, "effects_volume", "ГРОМКОСТЬ ЭФФЕКТОВ", Section.SOUND, 80, 0, 100),
            slider(12, "music_volume", "ГРОМКОСТЬ МУЗЫКИ", Section.SOUND, 80, 0, 100),
            toggle(13, "radio_autotune", "АВТОНАСТРОЙКА РАДИО", Section.SOUND, true),
            new Setting(14, "radio_station", "РАДИОСТАНЦИЯ", Section.SOUND, Kind.CHOICE, 1, 1, 12,
                    "PLAYBACK FM", "K-ROSE", "K-DST", "BOUNCE FM", "SF-UR", "RADIO LOS SANTOS",
                    "RADIO X", "CSR 103.9", "K-JAH WEST", "MASTER SOUNDS", "WCTR", "ВЫКЛ."),
            toggle(33, "hrtf", "ОБЪЁМНЫЙ ЗВУК", Section.SOUND, false),
            // === ГРАФИКА ===
            new Setting(100, "graphics_version", "УЛУЧШЕННАЯ\nГРАФИКА", Section.GRAPHICS,
                    Kind.CHOICE, 0, -1, 1, "ВЫКЛ.", "СТАРАЯ", "НОВАЯ"),
            choice(101, "frame_rate", "ЛИМИТ КАДРОВ", Section.GRAPHICS, 1,
                    "30 FPS", "60 FPS", "90 FPS", "120 FPS"),
            slider(16, "brightness", "ЯРКОСТЬ", Section.GRAPHICS, 60, 0, 100),
            choice(0, "visual_effects", "ВИЗУАЛЬНЫЕ ЭФФЕКТЫ", Section.GRAPHICS, 1,
                    "НИЗКИЕ", "СРЕДНИЕ", "ВЫСОКИЕ", "МАКСИМАЛЬНЫЕ"),
            slider(1, "resolution", "РАЗРЕШЕНИЕ ЭКРАНА", Section.GRAPHICS, 65, 0, 100),
            slider(2, "draw_distance", "ДАЛЬНОСТЬ ПРОРИСОВКИ", Section.GRAPHICS, 70, 0, 100),
            choice(5, "shadows", "ТЕНИ", Section.GRAPHICS, 1,
                    "ВЫКЛ.", "КЛАССИЧЕСКИЕ", "ДЕТАЛЬНЫЕ"),
            choice(7, "car_reflections", "ОТРАЖЕНИЯ МАШИН", Section.GRAPHICS, 1,
                    "ВЫКЛ.", "НИЗКИЕ", "СРЕДНИЕ", "ВЫСОКИЕ"),
            choice(102, "water", "КАЧЕСТВО ВОДЫ", Section.GRAPHICS, 2,
                    "СТАНДАРТНОЕ", "НИЗКОЕ", "СРЕДНЕЕ", "ВЫСОКОЕ"),
            toggle(103, "sky", "УЛУЧШЕННОЕ НЕБО", Section.GRAPHICS, true),
            toggle(104, "anti_aliasing", "СГЛАЖИВАНИЕ", Section.GRAPHICS, false),
            toggle(107, "ssaa", "СГЛАЖИВАНИЕ SSAA", Section.GRAPHICS, false),
            toggle(105, "lower_distance", "ОПТИМИЗИРОВАННАЯ\nПРОРИСОВКА", Section.GRAPHICS, true),
            toggle(106, "lower_cars", "СНИЖЕННАЯ ДАЛЬНОСТЬ\nПРОРИСОВКИ МАШИН", Section.GRAPHICS, true),
            toggle(24, "subtitles", "СУБТИТРЫ", Section.GRAPHICS, true),
            choice(108, "hud", "ИНТЕРФЕЙС ИГРЫ", Section.GRAPHICS, 1,
                    "СТАРЫЙ", "НОВЫЙ")));

    /**
     * Shares its keys with settings, and a value is present exactly when its Setting is present.
     */
    private final Map<String, Integer> values = new LinkedHashMap<>();
    private final Map<String, Setting> settings = new LinkedHashMap<>();
    private final Map<Section, Integer> scrollOffsets = new LinkedHashMap<>();
    private boolean mapVisible;
    private Section section = Section.CONTROLS;
    private Listener listener;
    /**
     * Starts true; setReady(false) blocks set, reset, mapGesture and controlLayout until
     * setReady(true) or a non-null receive.
     */
    private boolean ready = true;
    private JSONObject controlLayout;
    /**
     * Makes consumeControlLayoutHint report true once per layout-editing session.
     */
    private boolean controlLayoutHintShown;
    private int graphicsVersion;
    private int activeGraphicsVersion;
    private int hudVersion = 1;
    private int activeHudVersion = 1;

    /**
     * These match the ids of the graphics_version, frame_rate and hud settings in SETTINGS.
     */
    public static final int GRAPHICS_VERSION = 100;
    public static final int FRAME_RATE = 101;
    public static final int HUD_VERSION = 108;

    public GameSettingsState() {
        for (Setting setting : SETTINGS) {
            settings.put(setting.key, setting);
            values.put(setting.key, setting.defaultValue);
        }
    }

    public Iterable<Setting> settings() { return settings.values(); }
    public Setting find(String key) { return settings.get(key); }
    /**
     * The setting must still be in the current map: after receive drops a key, values.get returns
     * null and unboxing it throws NullPointerException.
     */
    public int get(Setting setting) { return values.get(setting.key); }
    public boolean isReady() { return ready; }
    public void setReady(boolean ready) { this.ready = ready; }

    public void setListener(Listener listener) { this.listener = listener; }

    public void setGraphicsVersions(int selected, int active) {
        graphicsVersion = selected;
        activeGraphicsVersion = active;
    }

    public int getGraphicsVersion() { return graphicsVersion; }
    public int getActiveGraphicsVersion() { return activeGraphicsVersion; }

    public void setHudVersions(int selected, int active) {
        hudVersion = selected;
        activeHudVersion = active;
    }

    public int getHudVersion() { return hudVersion; }
    public int getActiveHudVersion() { return activeHudVersion; }

    /**
     * True when a selected version differs from the one in effect, e.g. selected 1 with active 0.
     */
    public boolean requiresRestart() {
        return graphicsVersion != activeGraphicsVersion
                || hudVersion != activeHudVersion;
    }

    public void set(Setting setting, int value) {
        // While not ready, the edit is dropped without storing or notifying.
        if (!ready) return;
        value = setting.clamp(value);
        // Storing an unchanged value is a no-op, so the listener fires only on real changes.
        if (get(setting) == value) return;
        values.put(setting.key, value);
        // The listener is read once into a local so that the null check and the call use the same
        // reference.
        Listener l = listener;
        if (l != null) l.onValueChanged(setting, value);
    }

    public void set(String key, int value) {
        Setting setting = settings.get(key);
        // Unknown keys are ignored silently.
        if (setting != null) set(setting, value);
    }

    /** Применяет присланный каталог: диапазоны, значения по умолчанию и текущие значения. */
    public void receive(JSONArray catalog) {
        // A null catalogue returns before clearing, so the previous state stays.
        if (catalog == null) return;
        // Everything is rebuilt, so settings that have no valid matching entry disappear; an empty
        // catalogue leaves no settings at all.
        settings.clear();
        values.clear();
        for (Setting def : SETTINGS) {
            // Result order follows SETTINGS, not the catalogue. For each definition the first
            // valid entry with its id wins, and an invalid duplicate is skipped so a later one can
            // still match.
            for (int i = 0; i < catalog.length(); i++) {
                JSONObject entry = catalog.optJSONObject(i);
                if (entry == null || entry.optInt("id", -1) != def.id) continue;
                int min = entry.optInt("min", def.min);
                int max = entry.optInt("max", def.max);
                // Параметры качества всегда показываются списком уровней
                Kind kind = def.kind;
                String[] choices = def.choices.toArray(new String[0]);
                // A quality entry turns the setting into a four-label choice. For example, min 0
                // and max 3 fit, while max 4 needs five labels and the entry is skipped by the
                // check below.
                if (entry.optBoolean("quality", false)) {
                    kind = Kind.CHOICE;
                    if (def.id == 2) {
                        choices = new String[]{"НИЗКАЯ · 0,5×", "СРЕДНЯЯ · 0,7×",
                                "ВЫСОКАЯ · 0,9×", "ОЧЕНЬ ВЫСОКАЯ · 1,1×"};
                    } else if (def.id == 0) {
                        choices = new String[]{"СТАНДАРТНЫЕ", "НИЗКИЕ", "СРЕДНИЕ", "ВЫСОКИЕ"};
                    } else if (def.id == 5) {
                        choices = new String[]{"ВЫКЛ.", "НИЗКИЕ", "СРЕДНИЕ", "УЛЬТРА"};
                    } else {
                        choices = new String[]{"ВЫКЛ.", "НИЗКИЕ", "СРЕДНИЕ", "ВЫСОКИЕ"};
                    }
                }
                // Rejects inverted ranges and choice ranges with more values than labels, so
                // display can never index past the list.
                if (max < min || kind == Kind.CHOICE && max - min + 1 > choices.length) continue;
                Setting setting = new Setting(def.id, def.key, def.title, def.section, kind,
                        entry.optInt("default", def.defaultValue), min, max, choices);
                settings.put(setting.key, setting);
                // The entry's value, or else the new default, is clamped into the new range before
                // it is stored.
                values.put(setting.key, setting.clamp(entry.optInt("value", setting.defaultValue)));
                break;
            }
        }
        // Any non-null catalogue marks the state ready, even when it matched nothing.
        ready = true;
    }

    public Map<String, Integer> snapshot() {
        // The copy is detached, so later set calls do not show through a snapshot taken earlier.
        return Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    /** Сброс раздела: передаётся слушателю, а без него значения возвращаются к умолчаниям локально. */
    public void reset(Section target) {
        if (!ready) return;
        Listener l = listener;
        // With a listener, resetting is left to it entirely and local values stay unchanged until
        // it calls back.
        if (l != null) { l.onReset(target); return; }
        for (Setting setting : settings.values()) {
            // Only settings in the current map are reset, using their possibly catalogue-supplied
            // defaults.
            if (setting.section == target) values.put(setting.key, setting.clamp(setting.defaultValue));
        }
    }

    public Section getSection() { return section; }
    /**
     * null is ignored, so the current section always stays set.
     */
    public void setSection(Section section) { if (section != null) this.section = section; }

    /** Открыта ли карта. */
    public boolean isMapVisible() { return mapVisible; }

    public void setMapVisible(boolean visible) {
        // Unchanged visibility sends no notification; unlike set, this is not gated by ready.
        if (mapVisible == visible) return;
        mapVisible = visible;
        Listener l = listener;
        if (l != null) l.onMapVisible(visible);
    }

    public void mapGesture(int kind, float x, float y, float value) {
        // Gestures are forwarded only while ready and while the map is shown.
        if (!ready || !mapVisible) return;
        Listener l = listener;
        if (l != null) l.onMapGesture(kind, x, y, value);
    }

    public int getScrollOffset() {
        // Each section keeps its own offset, and one never set reads as 0.
        return scrollOffsets.containsKey(section) ? scrollOffsets.get(section) : 0;
    }

    public void setScrollOffset(int offset) {
        // Negative offsets are stored as 0.
        scrollOffsets.put(section, Math.max(0, offset));
    }

    public JSONObject getControlLayout() { return controlLayout; }

    public boolean isEditingLayout() {
        return controlLayout != null && controlLayout.optBoolean("open");
    }

    public void receiveControlLayout(JSONObject state) {
        // The hint flag resets only when the previous layout was not open for editing, so updates
        // during one session do not show the hint again.
        if (!isEditingLayout()) controlLayoutHintShown = false;
        controlLayout = state;
    }

    /**
     * Returns true on the first call after an editing session starts and false afterwards.
     */
    public boolean consumeControlLayoutHint() {
        if (controlLayoutHintShown) return false;
        controlLayoutHintShown = true;
        return true;
    }

    public void controlLayout(int action, int id, float x, float y, float value) {
        // Layout edits are dropped while not ready, and also when there is no listener.
        if (!ready) return;
        Listener l = listener;
        if (l != null) l.onControlLayout(action, id, x, y, value);
    }

    public interface Listener {
        void onValueChanged(Setting setting, int value);
        void onReset(Section section);
        void onMapVisible(boolean visible);
        void onMapGesture(int kind, float x, float y, float value);
        /**
         * Listeners that do not handle control-layout editing can leave this no-op in place.
         */
        default void onControlLayout(int action, int id, float x, float y, float value) {}
    }
}
