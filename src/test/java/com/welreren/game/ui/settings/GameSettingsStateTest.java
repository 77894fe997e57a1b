/*
 * Tests for the settings model GameSettingsState. Each test drives it through set, reset, receive,
 * setReady and the version setters, then checks both its answers and the events its listener
 * reports. One listener records every value change as "key=value" and every reset as "reset
 * SECTION" in a shared list. Each test then compares that list with the exact events it expects.
 * Map visibility and gesture callbacks are ignored.
 */
package com.welreren.game.ui.settings;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of the settings model. */
@RunWith(RobolectricTestRunner.class)
public class GameSettingsStateTest {
    /**
     * JUnit 4 builds a new instance for each test method, so every test starts with a fresh model
     * and an empty event list.
     */
    private final GameSettingsState state = new GameSettingsState();
    private final List<String> changes = new ArrayList<>();

    {
        // The instance initializer runs after the field initializers above, so the listener can
        // append to the list that already exists.
        state.setListener(new GameSettingsState.Listener() {
            @Override public void onValueChanged(GameSettingsState.Setting s, int value) { changes.add(s.key + "=" + value); }
            @Override public void onReset(GameSettingsState.Section section) { changes.add("reset " + section); }
            @Override public void onMapVisible(boolean visible) {}
            @Override public void onMapGesture(int kind, float x, float y, float value) {}
        });
    }

    @Test
    public void valuesAreClampedAndOnlyChangesAreReported() throws Exception {
        // Only the change to 45 may appear. Setting 99 and setting a key the model does not know
        // must both pass without any event.
        state.set("vehicle_sensitivity", 99);
        state.set("vehicle_sensitivity", 45);
        state.set("unknown", 1);
        assertEquals(List.of("vehicle_sensitivity=45"), changes);
        GameSettingsState.Setting setting = state.find("vehicle_sensitivity");
        // These numbers fix the mapping between a stored value and seek-bar progress in both
        // directions, including a negative progress.
        assertEquals(28, setting.progress(27));
        assertEquals(20, setting.fromProgress(-5));
        // A received catalogue sets new ranges and clamps the values into them.
        state.receive(new JSONArray("[{\"id\":23,\"min\":30,\"max\":40,\"value\":10},{\"id\":3,\"max\":-1}]"));
        // The received value 10 lies below the new minimum 30, so the stored value comes back as
        // 30.
        assertEquals(30, state.get(state.find("vehicle_sensitivity")));
        // After a catalogue arrives, find returns null for keys that the catalogue does not keep,
        // so both lookups here must miss.
        assertNull(state.find("steering"));
        assertNull(state.find("music_volume"));
    }

    @Test
    public void notReadyDropsEditsUntilACatalogueArrives() throws Exception {
        // While not ready, edits, resets and control layout changes are dropped without any
        // listener event.
        state.setReady(false);
        state.set("music_volume", 10);
        state.reset(GameSettingsState.Section.SOUND);
        state.controlLayout(3, 0, 0, 0, 0);
        assertTrue(changes.isEmpty());
        // A null catalogue leaves the model not ready. A JSON array with one entry is enough to
        // make it ready, and edits are then reported again.
        state.receive(null);
        assertFalse(state.isReady());
        state.receive(new JSONArray("[{\"id\":12,\"value\":50}]"));
        assertTrue(state.isReady());
        state.set("music_volume", 10);
        state.reset(GameSettingsState.Section.SOUND);
        assertEquals(List.of("music_volume=10", "reset SOUND"), changes);
    }

    @Test
    public void qualityTurnsASettingIntoFourLevels() throws Exception {
        // Both entries are marked as quality: one has four levels (0 to 3) and one has five (0 to
        // 4).
        state.receive(new JSONArray("[{\"id\":2,\"quality\":true,\"min\":0,\"max\":3,\"value\":2},"
                + "{\"id\":1,\"quality\":true,\"min\":0,\"max\":4,\"value\":2}]"));
        GameSettingsState.Setting distance = state.find("draw_distance");
        // The quality flag turns the four-level entry into a CHOICE setting, and level 2 displays
        // as its label together with a factor.
        assertEquals(GameSettingsState.Kind.CHOICE, distance.kind);
        assertEquals("ВЫСОКАЯ · 0,9×", distance.display(2));
        // Five levels do not fit the four labels: the entry is left out.
        assertNull(state.find("resolution"));
    }

    @Test
    public void restartIsNeededWhenASelectedVersionIsNotActive() {
        // A fresh model needs no restart. Two different graphics version arguments make it need
        // one. Once graphics agree, two different HUD version arguments still require a restart.
        assertFalse(state.requiresRestart());
        state.setGraphicsVersions(1, 0);
        assertTrue(state.requiresRestart());
        state.setGraphicsVersions(1, 1);
        state.setHudVersions(0, 1);
        assertTrue(state.requiresRestart());
    }
}
