/*
 * Robolectric tests that feed JSON packets to the game activity's onJsonDataIncoming and check
 * three things: the popup windows that appear, the JSON sent back (read from the NativeCalls stub
 * by screen id), and KrNotification's static slot, count and queue fields. setUp resets that
 * static state, selects a server, builds the activity, creates the HUD and clears NativeCalls, so
 * each test sees only the calls its own packets cause. Timed behaviour is driven by advancing the
 * paused main looper with idle.
 */
package com.welreren.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welreren.game.ui.KrNotification;
import com.welreren.stubs.game.NativeCalls;

import java.nio.charset.Charset;
import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import welreren.online.model.Servers;
import welreren.online.other.ServerConfig;

/** The JSON GUI screens (ids 13, 14, 19) driven through the game activity's onJsonDataIncoming. */
@RunWith(RobolectricTestRunner.class)
public class KRGUIManagerTest {
    /**
     * Built fresh in setUp for every test.
     */
    private Multiplayer activity;

    @Before
    public void setUp() throws Exception {
        // Animations end at once; running ones would advance the clock and run the timers out.
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        // KrNotification keeps its slots and active count in static fields, so they are reset here
        // rather than inherited from another test.
        KrNotification.mNotifications = null;
        KrNotification.mActiveNotifications = 0;
        // A server must be selected before the activity is built; with none selected, Multiplayer
        // finishes and returns to the launcher, as MultiplayerTest shows.
        Servers server = new Gson().fromJson("{\"ip\":\"127.0.0.1\",\"port\":7777,\"name\":\"Test\"}", Servers.class);
        ServerConfig.select(RuntimeEnvironment.getApplication(), server);
        activity = Robolectric.buildActivity(Multiplayer.class).setup().get();
        // The native side creates the HUD that the action menu hides while it is open.
        GUIManager.receiveUiPacket(GUIManager.UI_ID_HUD, GUIManager.ACTION_CREATE, "");
        // Runs the work the HUD creation posted; the clear after it keeps those native calls out
        // of assertions such as NativeCalls.all() being empty.
        idle(0);
        NativeCalls.clear();
    }

    private void packet(int id, String json) {
        // The JSON goes in as windows-1251 bytes, so Cyrillic text such as the notification's
        // "Новое письмо" must survive that encoding to match the asserted strings.
        activity.onJsonDataIncoming(id, json.getBytes(Charset.forName("windows-1251")));
        idle(0);
    }

    private static void idle(long ms) {
        // Advances the main looper clock by ms and runs whatever falls due, which is how tests
        // step through the notification timeouts and the menu's delayed clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static PopupWindow popup() {
        // The last popup the application showed, or null when none was shown, as the final test
        // expects.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }


    private static String json(String s) {
        // Lets expected JSON be written with single quotes; the result is compared as an exact
        // string, so key order counts.
        return s.replace('\'', '"');
    }

    @Test
    public void notificationShowsTextAndRepliesOnButtonAndTimeout() {
        // The {FF0000} colour tag is stripped from the shown text; "s" and "b" come back in the
        // reply.
        packet(13, "{\"t\":5,\"i\":\"Новое {FF0000}письмо\",\"d\":5,\"s\":3,\"b\":9,\"k\":\"Открыть\"}");
        View view = popup().getContentView();
        assertTrue(popup().isShowing());
        assertEquals("Новое письмо", ((TextView) view.findViewById(R.id.kr_not_text)).getText().toString());
        View button = view.findViewById(R.id.kr_not_button);
        // A release on the button is left to its click; a release elsewhere closes as a tap.
        assertTrue(release(view, button));
        // The release on the button sent nothing, so no reply is expected yet.
        idle(150);
        assertTrue(NativeCalls.jsonSent(13).isEmpty());
        button.performClick();
        idle(150);
        // A button click replies with t 0 and echoes s 3 and b 9, and frees slot 0.
        assertEquals(List.of(json("{'c':13,'t':0,'s':3,'b':9}")), NativeCalls.jsonSent(13));
        assertNull(KrNotification.mNotifications[0]);

        packet(13, "{\"t\":2,\"i\":\"x\",\"d\":2,\"s\":4}");
        // "d":2 means a two-second timeout here: at 1900 ms the notification is still active, and
        // by 2100 ms it has replied with t 1 and closed.
        idle(1900);
        assertEquals(1, KrNotification.mActiveNotifications);
        idle(200);
        // With no "b" in the packet, the reply carries b -1.
        assertEquals(json("{'c':13,'t':1,'s':4,'b':-1}"), NativeCalls.jsonSent(13).get(1));
        assertEquals(0, KrNotification.mActiveNotifications);

        packet(13, "{\"t\":0,\"i\":\"100\",\"s\":6}");
        View money = popup().getContentView();
        // a second quick tap closes nothing more
        release(money, money.findViewById(R.id.kr_not_text));
        release(money, money.findViewById(R.id.kr_not_text));
        idle(150);
        // Only one close reply follows the two earlier ones, so the second tap found nothing left
        // to close.
        assertEquals(List.of(json("{'c':13,'t':1,'s':6,'b':-1}")), NativeCalls.jsonSent(13).subList(2, NativeCalls.jsonSent(13).size()));
        assertEquals(0, KrNotification.mActiveNotifications);
    }

    /** An ACTION_UP at the centre of target, given to the popup's view. */
    private static boolean release(View view, View target) {
        // Uses the target's centre in screen coordinates, so the popup's view must route the event
        // by position; the result is whether the view consumed it.
        int[] at = new int[2];
        target.getLocationOnScreen(at);
        float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
        return view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void notificationsBeyondFourQueueAndTakeTheFreedSlot() {
        // Only b 2 gets a one-second timeout; the other notifications have d -1 and stay. Four
        // take slots and 5 and 6 are queued.
        for (int b = 1; b <= 6; b++) packet(13, "{\"t\":3,\"i\":\"n\",\"d\":" + (b == 2 ? 1 : -1) + ",\"b\":" + b + "}");
        assertEquals(6, KrNotification.mActiveNotifications);
        assertEquals(2, KrNotification.mQueuedNotifications.size());
        idle(1100);
        // The second one timed out: later ones move down, and the one queued last comes next.
        int[] slots = new int[4];
        for (int i = 0; i < 4; i++) slots[i] = KrNotification.mNotifications[i].mSubid;
        assertArrayEquals(new int[] {1, 3, 4, 6}, slots);
        // Notification 6 took the freed slot ahead of 5, so the queue is not drained first-in
        // first-out here.
        assertEquals(5, KrNotification.mQueuedNotifications.getFirst().mSubid);
        assertEquals(5, KrNotification.mActiveNotifications);
        // Without an "s" id nothing is reported.
        assertTrue(NativeCalls.jsonSent(13).isEmpty());
        // The server closes the second slot's: later ones move down and the queued one takes the last.
        KrNotification.closeNotificationById(3);
        for (int i = 0; i < 4; i++) slots[i] = KrNotification.mNotifications[i].mSubid;
        assertArrayEquals(new int[] {1, 4, 6, 5}, slots);
    }

    private View tile(int row, int index) {
        // Row 0 is the upper tile row, row 1 the lower one and row 2 the second lower row.
        int[] rows = {R.id.kr_menu_up, R.id.kr_menu_down, R.id.kr_menu_down2};
        return ((ViewGroup) popup().getContentView().findViewById(rows[row])).getChildAt(index);
    }

    @Test
    public void menuSendsTheChosenTileAndRestoresTheHud() {
        packet(14, "{}");
        assertTrue(popup().isShowing());
        // Opening the menu already sends t -1 with i 0 and calls toggleHud(1).
        assertEquals(List.of(json("{'t':-1,'i':0}")), NativeCalls.jsonSent(14));
        assertEquals(1, (int) NativeCalls.last("toggleHud").arg(0));
        // Without "f" in the packet, the third tile of the last row stays hidden.
        assertEquals(View.GONE, tile(2, 2).getVisibility());
        tile(1, 0).performClick();
        // While the click is pending every other click, the close button and the backdrop are ignored.
        tile(1, 1).performClick();
        popup().getContentView().findViewById(R.id.kr_menu_close).performClick();
        popup().getContentView().performClick();
        // Lets the delayed handling of the first click run; it sends t 4, closes the menu and
        // calls toggleHud(0).
        idle(500);
        assertFalse(popup().isShowing());
        assertEquals(List.of(json("{'t':-1,'i':0}"), json("{'t':4}")), NativeCalls.jsonSent(14));
        assertEquals(0, (int) NativeCalls.last("toggleHud").arg(0));
    }

    @Test
    public void menuCommunicationSubmenuAndCancel() {
        packet(14, "{\"f\":true}");
        // "f":true makes that tile visible.
        assertEquals(View.VISIBLE, tile(2, 2).getVisibility());
        tile(0, 3).performClick();
        // The fourth upper tile hides the second lower row rather than sending anything.
        idle(500);
        assertEquals(View.GONE, popup().getContentView().findViewById(R.id.kr_menu_down2).getVisibility());
        tile(0, 1).performClick();
        idle(500);
        assertEquals(json("{'t':31}"), NativeCalls.jsonSent(14).get(1));
        assertFalse(popup().isShowing());

        packet(14, "{}");
        popup().getContentView().performClick();
        // A backdrop tap is a cancel, sent as t -1 with i 1 right after the reopened menu's own
        // message.
        assertEquals(json("{'t':-1,'i':1}"), NativeCalls.jsonSent(14).get(3));
    }

    private View gfx(int id) {
        return popup().getContentView().findViewById(id);
    }

    @Test
    public void graphicsSettingsApplySendsTheChosenValues() throws Exception {
        packet(19, "{\"carrefl\":1,\"water\":2,\"sky\":1,\"aa\":0,\"lowerdd\":1,\"lowercars\":0,\"drawdist\":60,\"fps\":90,\"visuals\":3,\"shadows\":2,\"ssaa\":1}");
        // Water 2 shows "Средняя" and draw distance 60 shows "Высокая"; fps step 2 then shows 120.
        assertEquals("Средняя", ((TextView) gfx(R.id.water_text)).getText().toString());
        assertEquals("Высокая", ((TextView) gfx(R.id.distance_text)).getText().toString());
        ((SeekBar) gfx(R.id.fps_progress)).setProgress(2);
        assertEquals("120", ((TextView) gfx(R.id.fps_text)).getText().toString());
        ((Switch) gfx(R.id.switch_aa)).setChecked(true);
        gfx(R.id.graphic_apply).performClick();
        JSONObject sentJson = new JSONObject(NativeCalls.jsonSent(19).get(0));
        // Each packet key maps to one letter: water w, carrefl r, drawdist d, sky s, aa a, lowerdd
        // l, lowercars z, fps f, visuals v, shadows h, ssaa x. Only aa and fps differ from the
        // packet. Comparing the re-serialised string also checks key order.
        assertEquals(json("{'w':2,'r':1,'d':60,'s':1,'a':1,'l':1,'z':0,'f':120,'v':3,'h':2,'x':1}"), sentJson.toString());
        assertFalse(popup().isShowing());
    }

    @Test
    public void graphicsSettingsFpsStepsAndModes() {
        // Old mode: draw distance 0 to 100, the old switches shown, the new rows hidden.
        packet(19, "{\"fps\":100,\"drawdist\":80,\"shadows\":3}");
        // In the old mode, fps 100 maps to step 1.
        assertEquals(1, ((SeekBar) gfx(R.id.fps_progress)).getProgress());
        assertEquals(100, ((SeekBar) gfx(R.id.distance_progress)).getMax());
        // Shadows 3 reads "Высокие" in the old mode but "Ультра" in the new one.
        assertEquals("Высокие", ((TextView) gfx(R.id.shadows_text)).getText().toString());
        assertEquals(View.VISIBLE, ((View) gfx(R.id.switch_sky).getParent()).getVisibility());
        assertEquals(View.GONE, ((View) gfx(R.id.shadows_progress).getParent()).getVisibility());
        // A packet while the screen shows goes to it, and it keeps what it shows.
        packet(19, "{\"new\":1}");
        // The second packet did not switch the shown screen to the new mode's four-step range.
        assertEquals(100, ((SeekBar) gfx(R.id.distance_progress)).getMax());
        gfx(R.id.graphic_close).performClick();
        assertFalse(popup().isShowing());
        // Closing without apply sends nothing.
        assertTrue(NativeCalls.jsonSent(19).isEmpty());

        // New mode: four draw distance steps, the new rows shown, the old switches hidden.
        packet(19, "{\"new\":1,\"fps\":30,\"drawdist\":2,\"shadows\":3}");
        // Fps 30 maps to step 0, which is shown as 60.
        assertEquals(0, ((SeekBar) gfx(R.id.fps_progress)).getProgress());
        assertEquals("60", ((TextView) gfx(R.id.fps_text)).getText().toString());
        assertEquals(3, ((SeekBar) gfx(R.id.distance_progress)).getMax());
        // In the new mode, drawdist 2 is the third of four steps.
        assertEquals("Высокая (0,9×)", ((TextView) gfx(R.id.distance_text)).getText().toString());
        assertEquals("Ультра", ((TextView) gfx(R.id.shadows_text)).getText().toString());
        assertEquals(View.GONE, ((View) gfx(R.id.switch_sky).getParent()).getVisibility());
        assertEquals(View.VISIBLE, ((View) gfx(R.id.shadows_progress).getParent()).getVisibility());
    }

    @Test
    public void packetsThatAreNotJsonOrHaveNoScreenAreDropped() {
        // Text that is not JSON, on a real screen id, and a valid packet for an unknown id 99 both
        // leave no popup and no native call.
        packet(19, "not json");
        packet(99, "{}");
        assertNull(popup());
        assertTrue(NativeCalls.all().isEmpty());
    }
}
