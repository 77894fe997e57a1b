/*
 * Opens the game settings screen by packets on the game activity and checks its dialog, its views
 * found by tag and the settings.* calls that NativeCalls records, each with the session number as
 * its first argument. setUp creates the HUD by a UI packet before anything else and clears the
 * calls made so far. Tests read the session from the open call and expect every later call to
 * carry it. Reopening from the menu sends the next session number, and the list stays empty until
 * a packet with that session supplies values.
 */
package com.welreren.game.ui.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.google.gson.Gson;
import com.welreren.game.GUIManager;
import com.welreren.game.Multiplayer;
import com.welreren.game.R;
import com.welreren.stubs.game.NativeCalls;

import java.nio.charset.Charset;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import welreren.online.model.Servers;
import welreren.online.other.ServerConfig;

/** The game settings screen (gui 53) on the game activity, its changes at the native stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GUIGameSettingsTest {
    /**
     * Two settings: id 15 starting at 0, which the invert camera switch sets, and id 11 at 40.
     */
    private static final String SETTINGS = "\"settings\":[{\"id\":15,\"value\":0},{\"id\":11,\"value\":40}]";
    private Multiplayer activity;

    @Before
    public void setUp() {
        Servers server = new Gson().fromJson("{\"ip\":\"127.0.0.1\",\"port\":7777,\"name\":\"Test\"}", Servers.class);
        ServerConfig.select(RuntimeEnvironment.getApplication(), server);
        activity = Robolectric.buildActivity(Multiplayer.class).setup().get();
        // The native side creates the HUD: the menu hides it, the layout editor shows its preview.
        GUIManager.receiveUiPacket(GUIManager.UI_ID_HUD, GUIManager.ACTION_CREATE, "");
        idle();
        NativeCalls.clear();
    }

    private void packet(String json) {
        // The screen listens on gui 53.
        packet(53, json);
    }

    private void packet(int guiId, String json) {
        // Unlike the shop test the JSON is sent as written, encoded in windows-1251.
        activity.onJsonDataIncoming(guiId, json.getBytes(Charset.forName("windows-1251")));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static View find(String tag) {
        // Views are found by tag in the latest dialog's window.
        return dialog().getWindow().getDecorView().findViewWithTag(tag);
    }

    /** The session and the other arguments of the last settings call of that name. */
    private static List<Object> last(String name) {
        return NativeCalls.last("settings." + name).args;
    }

    private static void touch(View view, int action, float x, float y) {
        // Both the down time and the event time are 0, at the given point in view coordinates.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** The scroll listeners of the dialog's window. */
    private static int scrollListeners() throws Exception {
        // The observer's listener list is private, so it is read by reflection; a null field means
        // none is registered.
        java.lang.reflect.Field f = ViewTreeObserver.class.getDeclaredField("mOnScrollChangedListeners");
        f.setAccessible(true);
        Object list = f.get(dialog().getWindow().getDecorView().getViewTreeObserver());
        if (list == null) return 0;
        java.lang.reflect.Method size = list.getClass().getDeclaredMethod("size");
        size.setAccessible(true);
        return (int) size.invoke(list);
    }

    @Test
    public void packetOpensTheScreenAndChangesReachTheNativeSide() throws Exception {
        packet("{\"section\":\"controls\"," + SETTINGS + "}");
        assertTrue(dialog().isShowing());
        // The second argument false marks the list screen, where map mode below sends true.
        int session = (int) last("open").get(0);
        assertEquals(List.of(session, false), last("open"));
        find("invert_camera").performClick();
        // Clicking the switch sets setting 15 from 0 to 1.
        assertEquals(List.of(session, 15, 1), last("setValue"));
        // each rebuild of the list leaves no listener behind on the window
        int listeners = scrollListeners();
        // Each reset rebuilds the list, and the listener count must not grow with it.
        for (int i = 0; i < 3; i++) find("reset_settings").performClick();
        idle();
        assertEquals(listeners, scrollListeners());
        find("settings_close").performClick();
        idle();
        assertFalse(dialog().isShowing());
        assertEquals(List.of(session), last("close"));

        // The menu's settings tile opens it again under a new session; the list waits for the values.
        packet(14, "{}");
        // Packet 14 opens the menu in a popup; the settings tile is the fourth child of its last
        // row.
        ViewGroup lastRow = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.kr_menu_down2);
        lastRow.getChildAt(3).performClick();
        // The menu opens the settings after a delay, so 500 ms of looper time pass first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(dialog().isShowing());
        assertEquals(session + 1, (int) last("open").get(0));
        assertNull(find("invert_camera"));
        // Values for the new session fill the list.
        packet("{\"session\":" + (session + 1) + "," + SETTINGS + "}");
        assertNotNull(find("invert_camera"));
    }

    @Test
    public void mapModeSendsGesturesAndOpensTheList() {
        packet("{\"screen\":\"map\"," + SETTINGS + "}");
        int session = (int) last("open").get(0);
        assertEquals(List.of(session, true), last("open"));
        View map = find("settings_map");
        // A drag from (100, 100) to (160, 80) reports 60 and -20 with action 0.
        touch(map, MotionEvent.ACTION_DOWN, 100, 100);
        touch(map, MotionEvent.ACTION_MOVE, 160, 80);
        touch(map, MotionEvent.ACTION_UP, 160, 80);
        assertEquals(List.of(session, 0, 60f, -20f, 0f), last("mapGesture"));
        find("open_settings").performClick();
        // Opening the list from map mode sends showMap false.
        assertEquals(List.of(session, false), last("showMap"));
        assertNotNull(find("settings_scroll"));
    }

    @Test
    public void controlLayoutEditorSwitchesModeMovesAButtonAndApplies() {
        packet("{\"section\":\"controls\"," + SETTINGS + "}");
        int session = (int) last("open").get(0);
        find("edit_control_layout").performClick();
        // Action 0 asks the native side for the layout to edit.
        assertEquals(List.of(session, 0, 0, 0f, 0f, 0f), last("controlLayout"));
        // The native side answers with the layout to edit.
        packet("{\"layout\":{\"open\":true,\"mode\":1,\"buttons\":[{\"index\":4,\"x\":0.5,\"y\":0.75,"
                + "\"width\":0.2,\"height\":0.2,\"modes\":1}]}}");
        // The HUD's preview lies under the editor's gesture layer.
        assertNotEquals("layout_gestures", ((ViewGroup) find("control_layout_editor")).getChildAt(0).getTag());
        find("layout_car").performClick();
        // The car button sends action 4 with mode 2.
        assertEquals(List.of(session, 4, 2, 0f, 0f, 0f), last("controlLayout"));
        View gestures = find("layout_gestures");
        float w = gestures.getWidth(), h = gestures.getHeight();
        assertTrue(w > 0 && h > 0);
        // The touch starts at the button's centre, x 0.5 and y 0.75 of the gesture layer.
        touch(gestures, MotionEvent.ACTION_DOWN, w / 2, h * 0.75f);
        touch(gestures, MotionEvent.ACTION_MOVE, w / 2 - w / 10, h * 0.75f);
        List<Object> move = last("controlLayout");
        // Moving left by a tenth of the width sends action 5 for button 4 at x 0.4 and y 0.75.
        assertEquals(List.of(session, 5, 4), move.subList(0, 3));
        assertEquals(0.4f, (float) move.get(3), 0.01f);
        assertEquals(0.75f, (float) move.get(4), 0.01f);
        find("layout_apply").performClick();
        // Apply sends action 3.
        assertEquals(List.of(session, 3, 0, 0f, 0f, 0f), last("controlLayout"));
        // Once applied the editor takes no more actions.
        find("layout_reset").performClick();
        // The reset click sent nothing, so the last call is still the apply.
        assertEquals(3, (int) last("controlLayout").get(1));
    }
}
