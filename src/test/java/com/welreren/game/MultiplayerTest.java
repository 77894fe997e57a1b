/*
 * Robolectric tests of the Multiplayer game activity, checked through the NativeCalls stub's
 * record of calls into the native client. They cover startup, the server check, voice permission,
 * the connecting screen, the text keyboard, and the overlays that follow native requests. Tests
 * that need a running activity call selectServer first, because without a selection the activity
 * sends the user to MainActivity and finishes before any native init. Private methods are reached
 * by reflection through call, which idles the main looper so posted UI changes apply before the
 * assertions.
 */
package com.welreren.game;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.welreren.stubs.game.NativeCalls;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import welreren.online.activities.MainActivity;
import welreren.online.model.Servers;
import welreren.online.other.Lists;
import welreren.online.other.ServerConfig;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MultiplayerTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Each test starts from an empty record of native calls.
        NativeCalls.clear();
    }

    private void selectServer() {
        Servers s = new Gson().fromJson("{\"ip\":\" 127.0.0.1 \",\"port\":7777,\"name\":\"Test\"}", Servers.class);
        s.setIndex(2);
        // The list is replaced with this single entry, so the entry used is the one selected.
        Lists.servers.clear();
        Lists.servers.add(s);
        assertTrue(ServerConfig.select(app, Lists.servers.get(0)));
    }

    /** Started as Downloader starts it. */
    private Multiplayer start() {
        // An intent with no extras; the server comes from ServerConfig, not from the intent.
        ActivityController<Multiplayer> c = Robolectric.buildActivity(Multiplayer.class, new Intent(app, Multiplayer.class));
        return c.setup().get();
    }

    private static void call(Object target, String name, Object... args) throws Exception {
        // Matches by name and parameter count only, invokes the first match, then idles the main
        // looper. It throws NoSuchMethodException when nothing matches.
        for (Method m : Multiplayer.class.getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                m.invoke(target, args);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new NoSuchMethodException(name);
    }

    @Test
    public void startsWithSelectedServerAndInitialisesTheNativeClient() {
        selectServer();
        ActivityController<Multiplayer> c = Robolectric.buildActivity(Multiplayer.class, new Intent(app, Multiplayer.class)).setup();
        Multiplayer m = c.get();
        assertSame(m, Multiplayer.getInstance());
        // After setup the native client has the server address, has been initialised, has resumed
        // audio, and has been told the voice permission is not yet granted.
        assertEquals("[setServerAddress(\"127.0.0.1\", 7777, 2), initializeClient(60), jniAudioResume, jniVoicePermission(false)]",
                Arrays.toString(new Object[] {NativeCalls.last("setServerAddress"), NativeCalls.last("initializeClient"),
                        NativeCalls.last("jniAudioResume").name, NativeCalls.last("jniVoicePermission")}));
        assertTrue(NativeCalls.names().indexOf("setServerAddress") < NativeCalls.names().indexOf("initializeClient"));
        // the overlays sit in the base activity's UI frame
        assertNotNull(m.getParentLayout().findViewById(R.id.main_input));
        assertNotNull(m.getParentLayout().findViewById(R.id.reg_container));
        // voice: the native side asks, the missing permission is requested, the answer goes back
        NativeCalls.clear();
        m.requestVoicePermission();
        ShadowLooper.idleMainLooper();
        // The activity requests RECORD_AUDIO with request code 741.
        assertEquals(741, shadowOf(m).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // Empty result arrays still yield jniVoicePermission(true), so the activity reads the
        // granted permission itself rather than the arrays.
        m.onRequestPermissionsResult(741, new String[0], new int[0]);
        assertEquals("[jniVoicePermission(false), jniVoicePermission(true)]", NativeCalls.all().toString());

        NativeCalls.clear();
        m.onBackPressed();
        c.pause();
        // Back goes to the native side as an event, and pausing suspends native audio.
        assertEquals("[onEventBackPressed, jniAudioSuspend]", NativeCalls.names().toString());
    }

    @Test
    public void withoutSelectionReturnsToTheLauncherBeforeAnyNativeInit() {
        // Selecting null returns false, and the activity built next finds no server selected.
        assertFalse(ServerConfig.select(app, null));
        // Only create() runs, since the activity finishes during it.
        ActivityController<Multiplayer> c = Robolectric.buildActivity(Multiplayer.class, new Intent(app, Multiplayer.class)).create();
        Multiplayer m = c.get();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(m).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // need_server tells MainActivity why the user was sent back.
        assertTrue(next.getBooleanExtra("need_server", false));
        assertTrue(m.isFinishing());
        assertNull(NativeCalls.last("initializeClient"));
        assertNull(NativeCalls.last("setServerAddress"));
        // nothing to shut down, and the process (the launcher's too) goes on
        c.destroy();
        // Destroying an activity that never initialised the client makes no voice shutdown call.
        assertNull(NativeCalls.last("jniVoiceShutdown"));
    }

    @Test
    public void connectingScreenShowsStatusThenAnErrorThatLaterCallsCannotUndo() throws Exception {
        selectServer();
        Multiplayer m = start();
        TextView status = m.findViewById(R.id.launcherConnectingStatusTV);
        View overlay = m.findViewById(R.id.launcherConnectingModalOverlay);
        // Both the six- and the eight-digit colour tags are removed, the text is upper-cased and
        // the trailing space dropped, giving "CONNECTING TO SERVER".
        call(m, "showLoadingScreen", "{FF0000}Connecting to {FFFFFFFF}server ");
        assertEquals("CONNECTING TO SERVER", status.getText().toString());
        assertEquals(View.GONE, overlay.getVisibility());

        call(m, "showConnectingError", "{FF0000}Server is full");
        assertTrue(m.isConnectingErrorShown());
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals("Server is full", ((TextView) m.findViewById(R.id.launcherModalMessageTV)).getText().toString());
        // The error modal shows no secondary button.
        assertEquals(View.GONE, m.findViewById(R.id.launcherModalSecondaryButton).getVisibility());

        // Once an error is shown, later status updates and hide calls leave the status text and
        // its container as they were.
        call(m, "showLoadingScreen", "Connecting");
        call(m, "hideLoadingScreen");
        m.hideConnectingScreen();
        assertEquals("CONNECTING TO SERVER", status.getText().toString());
        assertTrue(((View) status.getParent()).isShown());
    }

    @Test
    public void connectingScreenHidesWithoutAnError() throws Exception {
        selectServer();
        Multiplayer m = start();
        call(m, "hideLoadingScreen");
        // Without an error, hiding the loading screen hides the status.
        assertFalse(m.findViewById(R.id.launcherConnectingStatusTV).isShown());
        assertFalse(m.isConnectingErrorShown());
    }

    @Test
    public void keyboardSendsWindows1251TextKeepsHistoryAndClosesWithAnEmptyString() throws Exception {
        selectServer();
        Multiplayer m = start();
        // Shows the input row; idling applies the posted change.
        m.SetVisibleKeyboardStandard(1, 0);
        ShadowLooper.idleMainLooper();
        View row = m.findViewById(R.id.main_input);
        TextView input = m.mKeyboardStandardManager.keyboardTextInput;
        assertTrue(row.isShown());

        for (String text : new String[] {"Привет", "/help", ""}) {
            input.setText(text);
            input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        }
        // Every send, the empty one included, reaches the native side as onInputEnd, and the field
        // is cleared afterwards.
        assertEquals("[onInputEnd(\"Привет\"), onInputEnd(\"/help\"), onInputEnd(\"\")]", NativeCalls.named("onInputEnd").toString());
        assertEquals("", input.getText().toString());

        // history: prev walks back over the sent texts (the empty one is not kept), next returns to an empty field
        m.findViewById(R.id.main_but_input_prev).performClick();
        assertEquals("/help", input.getText().toString());
        m.findViewById(R.id.main_but_input_prev).performClick();
        // With two texts kept, the third prev stays on the oldest, "Привет", instead of wrapping.
        m.findViewById(R.id.main_but_input_prev).performClick();
        assertEquals("Привет", input.getText().toString());
        m.findViewById(R.id.main_but_input_next).performClick();
        // Two nexts step past "/help" back to an empty field.
        m.findViewById(R.id.main_but_input_next).performClick();
        assertEquals("", input.getText().toString());
        m.findViewById(R.id.main_but_input_slash).performClick();
        // The slash button puts "/" into the field.
        assertEquals("/", input.getText().toString());

        NativeCalls.clear();
        // Back before the IME closes the keyboard as an empty send and hides the row.
        input.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("[onInputEnd(\"\")]", NativeCalls.all().toString());
        assertFalse(row.isShown());
    }

    @Test
    public void registrationClosesAndPauseAndButtonsFollowTheNativeSide() throws Exception {
        selectServer();
        Multiplayer m = start();
        View reg = m.findViewById(R.id.reg_container);
        assertTrue(reg.isShown());
        m.closeGUIRegistration();
        ShadowLooper.idleMainLooper();
        // Closing removes the registration view from the layout, and a second close on the removed
        // view is tolerated.
        assertNull(m.findViewById(R.id.reg_container));
        m.closeGUIRegistration();

        // The buttons layer is read by reflection from the private mButtons object.
        View buttons = (View) field(field(m, "mButtons"), "layer");
        m.toggleCustomButtons(false);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, buttons.getVisibility());
        m.toggleCustomButtons(true);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, buttons.getVisibility());

        // attach edit: a pause hides it, the end of the pause shows it again only while it is open
        View attach = m.findViewById(R.id.attach_main_layot);
        m.setPauseState(false);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, attach.getVisibility());
        ((com.welreren.game.ui.AttachEdit) field(m, "mAttachEdit")).isShow = true;
        m.setPauseState(false);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, attach.getVisibility());
        m.setPauseState(true);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, attach.getVisibility());
    }

    private static Object field(Object o, String name) throws Exception {
        // Looks only at fields declared on the object's own class, not on its superclasses.
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
