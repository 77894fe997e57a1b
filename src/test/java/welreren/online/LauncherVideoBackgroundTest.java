/*
 * Tests LauncherVideoBackground against a StubServer. sync downloads the launcher video on a named
 * worker thread: it asks conditionally while the version stays the same, downloads again for a new
 * version and falls back from a failing fallback base to the main base. awaitSync joins that
 * thread and then runs what it posted to the main looper. A separate test checks that an instance
 * with a surface plays a muted, looping player only while resumed.
 */
package welreren.online;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;

import com.joom.paranoid.Deobfuscator$libs$DirectProdRelease;
import com.welreren.stubs.media.VideoDecoder;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LauncherVideoBackgroundTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The expected video bytes are read once, straight from the stub server's data directory.
     */
    private final byte[] served = read(new File(StubServer.DATA, "launcher/video.mp4"));
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        // The main and fallback API bases both point at the stub unless a test changes them.
        Settings.API = server.url();
        Settings.API_FALLBACK = server.url();
    }

    @After
    public void stop() {
        server.close();
        // Releases the class's shared state so one test's player or download does not carry into
        // the next.
        LauncherVideoBackground.releaseShared();
    }

    @Test
    public void syncDownloadsTheVideoThenAsksConditionallyAndKeepsItWhileTheVersionStays() throws Exception {
        LauncherVideoBackground.sync(context, 3);
        awaitSync();
        File video = LauncherVideoBackground.videoFile(context);
        assertArrayEquals(served, read(video));

        // same version: the request carries the stored tag, the server answers 304, the file stays
        Files.write(video.toPath(), "kept".getBytes());
        LauncherVideoBackground.sync(context, 3);
        awaitSync();
        assertArrayEquals("kept".getBytes(), read(video));

        // a new version downloads again, unconditionally
        LauncherVideoBackground.sync(context, 4);
        awaitSync();
        assertArrayEquals(served, read(video));
        String path = "GET /" + Deobfuscator$libs$DirectProdRelease.getString(-12347299542758L);
        // All three syncs request the same path, including the conditional one that the server
        // answers with 304.
        assertEquals(Arrays.asList(path, path, path), server.requests());
    }

    @Test
    public void aFailingFallbackBaseFallsBackToTheMainBase() throws Exception {
        Settings.API_FALLBACK = server.url() + "down/";
        LauncherVideoBackground.sync(context, 1);
        awaitSync();
        assertArrayEquals(served, read(LauncherVideoBackground.videoFile(context)));
        // Two requests: the first goes to the failing fallback base, the second to the main base.
        assertEquals(2, server.requests().size());
        assertEquals("GET /" + Deobfuscator$libs$DirectProdRelease.getString(-12450378757862L), server.requests().get(1));
    }

    @Test
    public void anInstanceWithASurfaceAndAPreparedPlayerPlaysMutedAndLoopingOnlyWhileResumed() throws Exception {
        File video = LauncherVideoBackground.videoFile(context);
        Files.write(video.toPath(), served);
        VideoDecoder.open(video);
        List<MediaPlayer> players = new ArrayList<>();
        // Collects every MediaPlayer that is created, so the test can check that only one is made.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextureView textureView = new TextureView(activity);
        // Giving the TextureView a SurfaceTexture makes a surface available when the background
        // attaches.
        textureView.setSurfaceTexture(new SurfaceTexture(0));
        LauncherVideoBackground background = new LauncherVideoBackground(activity, textureView, new View(activity));

        background.attach();
        // Idling runs the work attach posted, which leaves the player PREPARED.
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayer player = players.get(0);
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(player).getState());

        background.onResume();
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        // Both channel volumes are exactly 0, so playback is muted.
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        assertEquals(0f, shadowOf(player).getRightVolume(), 0f);
        // Resuming reuses the prepared player instead of creating a second one.
        assertEquals(1, players.size());

        background.onPause();
        assertFalse(player.isPlaying());
    }

    /** Waits for sync's worker thread (named by a hidden string), then runs what it posted. */
    private static void awaitSync() throws InterruptedException {
        String name = Deobfuscator$libs$DirectProdRelease.getString(-12171205883622L);
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Each thread with that name is joined for up to 20 seconds. If the thread has already
            // ended it is not listed, and the loop moves on at once.
            if (name.equals(thread.getName())) thread.join(20_000);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static byte[] read(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (Exception e) {
            // Checked exceptions are wrapped so read can be used in a field initializer.
            throw new AssertionError(e);
        }
    }
}
