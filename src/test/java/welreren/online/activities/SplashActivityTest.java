/*
 * Robolectric tests of the splash screen running against a StubServer. The screen fetches the
 * launcher config, asking a fallback URL when the first one is missing, and then the server list.
 * After that it starts MainActivity and finishes, and it does so even when the list is empty. A
 * malformed list instead shows a no-internet modal whose retry asks for the list again. setUp
 * points the static Settings URLs at the stub before any activity is built, because the screen
 * reads them when it starts.
 */
package welreren.online.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import stubserver.StubServer;
import welreren.online.Settings;
import welreren.online.model.Servers;
import welreren.online.other.Lists;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // The server list is requested from this base URL.
        Settings.API = server.url();
        // the first config URL is missing: the fallback is asked next
        Settings.LAUNCHER_CONFIG_URL = server.url() + "launcher/missing.json";
        Settings.LAUNCHER_CONFIG_URL_FALLBACK = server.url() + "launcher/config.json";
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** Runs the main looper until the activity has started another one or the time is up. */
    static Intent runUntilStarted(SplashActivity activity, long millis) throws InterruptedException {
        // The deadline is fixed once, at the start. Each round idles the main looper so results
        // posted from network threads run, checks whether an activity was started, and sleeps 50
        // ms to let background work go on; after the deadline it returns null.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void splashOpensTheMainScreenWithTheServerList() throws Exception {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = runUntilStarted(activity, 8000);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The stub lists four servers; the second keeps its position as its index, and its logo
        // URL is expected as an absolute address on the stub.
        assertEquals(4, Lists.servers.size());
        Servers second = Lists.servers.get(1);
        assertEquals("Green", second.getName());
        assertEquals(1, second.getIndex());
        assertEquals(7778, second.getPort());
        assertEquals(server.url() + "launcher/logos/green.png", second.getLogoUrl());
        // The splash finishes itself once it has handed over to the main screen.
        assertTrue(activity.isFinishing());
        // indexOf compares the positions of the first matching entries in the stub's request log,
        // proving the missing URL was asked before the fallback.
        assertTrue(server.requests().indexOf("GET /launcher/missing.json") < server.requests().indexOf("GET /launcher/config.json"));
    }

    @Test
    public void anEmptyListStillCountsAsLoadedAndNoConfigDoesNotBlock() throws Exception {
        // Every config request under /launcher/ answers 404, while servers.json answers an empty
        // JSON array.
        server.route("/launcher/", ex -> StubServer.send(ex, 404, null, null));
        server.route("/launcher/servers.json", ex -> StubServer.send(ex, 200, "application/json", "[]".getBytes()));
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = runUntilStarted(activity, 8000);
        // No null check comes first: if nothing was started, next is null and the test fails on
        // the dereference.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(Lists.servers.isEmpty());
    }

    @Test
    public void aFailedListShowsTheNoInternetModal() throws Exception {
        // The body is not valid JSON, so the list cannot be parsed.
        server.route("/launcher/servers.json", ex -> StubServer.send(ex, 200, "application/json", "{broken".getBytes()));
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Four seconds pass without any activity being started.
        assertNull(runUntilStarted(activity, 4000));
        View overlay = activity.findViewById(com.welreren.game.R.id.launcherModalOverlay);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // The failure also sets the global isCorrupted flag.
        assertTrue(Settings.isCorrupted);
        // retry recreates the splash, which asks for the list again
        activity.findViewById(com.welreren.game.R.id.launcherModalPrimaryButton).performClick();
        // Runs the recreate that the retry posted.
        shadowOf(Looper.getMainLooper()).idle();
        // Polls for up to 60 rounds of 50 ms, about 3 seconds, until the stub has logged a second
        // servers.json request.
        for (int i = 0; i < 60 && server.requests().stream().filter(r -> r.endsWith("servers.json")).count() < 2; i++) Thread.sleep(50);
        // Exactly two requests: the first try and the one made after the retry.
        assertEquals(2, server.requests().stream().filter(r -> r.endsWith("servers.json")).count());
    }
}
