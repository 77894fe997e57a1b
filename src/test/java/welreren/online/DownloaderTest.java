/*
 * End-to-end tests of the Downloader activity against a local StubServer. Setup points the
 * launcher config URLs and key slot 0 at the stub, roots the game path in the app's data directory
 * and registers plenty of free space. It also binds a real UpdaterService instance as the service
 * Downloader connects to. run() starts Downloader, forwards the service starts it made to that
 * instance and polls the main looper until an activity is started. Each test then checks which
 * activity comes next and the files left on disk.
 */
package welreren.online;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.google.gson.Gson;
import com.joom.paranoid.Deobfuscator$libs$DirectProdRelease;
import com.welreren.game.Multiplayer;
import com.welreren.game.R;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;
import welreren.online.activities.MainActivity;
import welreren.online.model.Servers;
import welreren.online.other.ServerConfig;
import welreren.online.updater.UpdaterService;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DownloaderTest {
    Application app;
    StubServer server;
    UpdaterService service;
    File root;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = StubServer.start();
        // Both the main and the fallback config URL point at the stub, so each request goes to the
        // stub server.
        Settings.LAUNCHER_CONFIG_URL = Settings.LAUNCHER_CONFIG_URL_FALLBACK = server.url() + "launcher/config.json";
        // Key slot 0 is replaced with the stub game's public key, so files the stub serves are
        // checked against the key that belongs to them.
        Settings.KR_PUBLIC_KEYS[0] = server.game().publicKey();
        root = Settings.getGameDataDirectory(app);
        Settings.GAME_PATH = root.getAbsolutePath();
        // 1<<20 blocks total, free and available: enough space for the install. One test later
        // lowers this to 1000.
        ShadowStatFs.registerStats(root, 1 << 20, 1 << 20, 1 << 20);
        // the host's part: the service that Downloader starts and binds
        service = Robolectric.buildService(UpdaterService.class).create().get();
        // Robolectric hands this service's binder to any bindService call for UpdaterService, so
        // Downloader talks to the same instance the test drives.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UpdaterService.class), service.onBind(UpdaterService.bindIntent(app)));
    }

    @After
    public void tearDown() {
        server.close();
    }

    void selectServer() throws Exception {
        // The server list is a template: ${server} is replaced by the stub's URL, and the first
        // entry is selected.
        String list = new String(Files.readAllBytes(new File(StubServer.DATA, "launcher/servers.json").toPath())).replace("${server}", server.url());
        assertTrue(ServerConfig.select(app, new Gson().fromJson(list, Servers[].class)[0]));
    }

    /** Runs the service for what Downloader started (Robolectric also lists bound intents, which carry no action or extras). */
    void startService() {
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (i.getAction() != null || i.getExtras() != null) service.onStartCommand(i, 0, 1);
        }
    }

    /** Starts Downloader, runs the service it starts, returns the activity it opens next. */
    Intent run(Intent intent) throws Exception {
        // setup() runs create, start and resume before the service is run.
        ActivityController<Downloader> c = Robolectric.buildActivity(Downloader.class, intent).setup();
        startService();
        long deadline = System.currentTimeMillis() + 60_000;
        Intent next;
        // Polls every 20 ms for up to 60 seconds. If nothing starts before the deadline, next
        // stays null and the caller's assertions fail on it.
        while ((next = shadowOf(c.get()).getNextStartedActivity()) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return next;
    }

    @Test
    public void installsTheReleaseAndStartsTheGame() throws Exception {
        selectServer();
        App.getInstance().setTempNik("Nick_Name");
        Intent next = run(new Intent(app, Downloader.class));
        // the release holds no save yet, so the nick stays pending for the next start
        assertEquals("Nick_Name", App.getInstance().getTempNik());
        // The latest toast text is used as the failure message, so an error toast shows up in the
        // report.
        assertEquals(ShadowToast.getTextOfLatestToast(), Multiplayer.class.getName(), next.getComponent().getClassName());
        assertArrayEquals(Files.readAllBytes(new File(StubServer.DATA, "release/models/player.dff").toPath()),
                Files.readAllBytes(new File(root, "models/player.dff").toPath()));

        // once there is a save, the pending nick goes into it as it is written
        File save = new File(root, Deobfuscator$libs$DirectProdRelease.getString(-11058809353958L));
        Files.write(save.toPath(), ("name=" + Deobfuscator$libs$DirectProdRelease.getString(-11140413732582L)).getBytes());
        App.getInstance().setTempNik("Nick$1\\");
        assertEquals(Multiplayer.class.getName(), run(new Intent(app, Downloader.class)).getComponent().getClassName());
        // The nick must appear literally, with its $1 and trailing backslash, after the looked-up
        // prefix. Once it has been written, the pending nick is cleared.
        assertTrue(new String(Files.readAllBytes(save.toPath())).startsWith("name=" + Deobfuscator$libs$DirectProdRelease.getString(-11179068438246L) + "Nick$1\\"));
        assertNull(App.getInstance().getTempNik());
    }

    @Test
    public void reinstallWipesTheGameFilesAndInstallsAgain() throws Exception {
        selectServer();
        // A file that is not part of the release is planted under models so the reinstall can be
        // seen to wipe it.
        File stray = new File(root, "models/old.dff");
        stray.getParentFile().mkdirs();
        Files.write(stray.toPath(), new byte[] {1});
        Intent next = run(new Intent(app, Downloader.class).putExtra(Downloader.EXTRA_REINSTALL, true));
        assertEquals(Multiplayer.class.getName(), next.getComponent().getClassName());
        assertFalse(stray.exists());
        // A fresh install also leaves SAMP/settings.ini in place.
        assertTrue(new File(root, "SAMP/settings.ini").exists());
    }

    @Test
    public void withoutAServerOrFreeStorageItGoesBackToTheMenu() throws Exception {
        // With no server selected, Downloader goes back to MainActivity and flags that a server is
        // needed.
        Intent next = run(new Intent(app, Downloader.class));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(Downloader.EXTRA_NEED_SERVER, false));

        // Only 1000 free blocks are left, so the next run also returns to the menu, with a toast
        // containing "3".
        ShadowStatFs.registerStats(root, 1 << 20, 1000, 1000);
        next = run(new Intent(app, Downloader.class));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("3"));
    }

    @Test
    public void launcherOnlyRunDownloadsTheVerifiedApk() throws Exception {
        // The update config leads to a launcher-only run that downloads an APK.
        Settings.LAUNCHER_CONFIG_URL = Settings.LAUNCHER_CONFIG_URL_FALLBACK = server.url() + "launcher/update.json";
        Downloader d = Robolectric.buildActivity(Downloader.class,
                new Intent(app, Downloader.class).putExtra(Downloader.EXTRA_LAUNCHER_ONLY, true)).setup().get();
        startService();
        long deadline = System.currentTimeMillis() + 60_000;
        // The repeat button becoming visible marks the end of the run. The loop waits for it for
        // up to 60 seconds.
        while (d.findViewById(R.id.launcherLoadingRepeatButton).getVisibility() != View.VISIBLE
                && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The stored launcher-update.apk must match the stub's APK byte for byte.
        assertArrayEquals(Files.readAllBytes(new File(StubServer.DATA, "launcher/launcher.apk").toPath()),
                Files.readAllBytes(new File(app.getFilesDir(), "launcher-update.apk").toPath()));
    }
}
