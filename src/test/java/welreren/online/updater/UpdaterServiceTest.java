/*
 * Runs UpdaterService under Robolectric against a local StubServer and follows one service through
 * its life. Started with the game intent, the service goes to the foreground, forwards run events
 * to an attached listener, ends with the outcome "complete" and stops itself. A listener that
 * attaches after the run still gets the stored last stage and outcome. beginNewRun then clears
 * both before a launcher-only run. Before each test, setUp points the launcher config URLs and the
 * first entry of Settings.KR_PUBLIC_KEYS at the stub server and its game's key, and tearDown
 * closes the server.
 */
package welreren.online.updater;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import stubserver.StubServer;
import welreren.online.Settings;

@RunWith(RobolectricTestRunner.class)
public class UpdaterServiceTest {
    Context context;
    StubServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = StubServer.start();
        // Both the main and the fallback URL point at the stub, so a run that falls back still
        // reaches the stub server.
        Settings.LAUNCHER_CONFIG_URL = Settings.LAUNCHER_CONFIG_URL_FALLBACK = server.url() + "launcher/config.json";
        Settings.KR_PUBLIC_KEYS[0] = server.game().publicKey();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Polls until the run has an outcome or 60 seconds pass. Every 20 ms it idles the main looper
     * so that callbacks posted there are delivered. It returns the run either way, so a timeout
     * appears as a null outcome in the caller's assert.
     */
    UpdaterEngineTest.Run await(UpdaterEngineTest.Run run) throws Exception {
        long deadline = System.currentTimeMillis() + 60_000;
        while (run.outcome == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return run;
    }

    @Test
    public void runsInTheForegroundForwardsCallbacksKeepsTheOutcomeAndStops() throws Exception {
        UpdaterService.beginNewRun();
        ServiceController<UpdaterService> controller = Robolectric.buildService(UpdaterService.class,
                UpdaterService.gameIntent(context, false)).create().startCommand(0, 1);
        UpdaterService service = controller.get();
        assertEquals(UpdaterService.NOTIFICATION_ID, shadowOf(service).getLastForegroundNotificationId());
        UpdaterEngineTest.Run first = new UpdaterEngineTest.Run();
        service.attach(first);
        assertEquals("complete", await(first).outcome);
        assertFalse(first.events.isEmpty());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());

        // a listener attaching after the run gets the last stage and the outcome
        UpdaterEngineTest.Run late = new UpdaterEngineTest.Run();
        service.attach(late);
        assertEquals("complete", late.outcome);
        // The late listener's first event is the first listener's last event, which shows the
        // service replays its last stage when a listener attaches.
        assertEquals(first.events.get(first.events.size() - 1), late.events.get(0));
        service.detach(late);

        // a new run forgets them; the launcher-only run reports no launcher update
        UpdaterService.beginNewRun();
        UpdaterEngineTest.Run fresh = new UpdaterEngineTest.Run();
        service.attach(fresh);
        assertNull(fresh.outcome);
        assertTrue(fresh.events.isEmpty());
        // Calls onStartCommand directly, with start id 2, on the same service instance instead of
        // building a second controller.
        service.onStartCommand(UpdaterService.launcherIntent(context), 0, 2);
        assertEquals("nolauncher", await(fresh).outcome);
    }
}
