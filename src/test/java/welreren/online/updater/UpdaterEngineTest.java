/*
 * Robolectric tests of UpdaterEngine against StubServer's signed game release. They cover a fresh
 * install, an incremental update, repair and resume, error outcomes, the launcher APK check,
 * offline checks and the KrJournal store. setUp points the Settings config and game URLs at the
 * stub and installs the stub's public key as KR_PUBLIC_KEYS[0], so signatures verify; root is the
 * game data directory the engine writes into. run builds an engine with a Run listener, starts it
 * through the given call, and idles the main looper until an outcome arrives. Chunk requests
 * counted from the stub's log show how much each run downloaded.
 */
package welreren.online.updater;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.GameRelease;
import stubserver.StubServer;
import welreren.online.Settings;

@RunWith(RobolectricTestRunner.class)
public class UpdaterEngineTest {
    /**
     * The tree the stub publishes first, and the tree expected in root after an install.
     */
    static final File RELEASE = new File(StubServer.DATA, "release");
    Context context;
    StubServer server;
    File root;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = StubServer.start();
        Settings.LAUNCHER_CONFIG_URL = Settings.LAUNCHER_CONFIG_URL_FALLBACK = server.url() + "launcher/config.json";
        Settings.GAME_URL_FALLBACK = server.url() + "game";
        // Set again before every test; the signature test rotates it and then restores it.
        Settings.KR_PUBLIC_KEYS[0] = server.game().publicKey();
        root = Settings.getGameDataDirectory(context);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** Runs the engine until its outcome; returns the events: stages, "complete", "error:..." etc. */
    static class Run implements UpdaterEngine.Listener {
        /**
         * Stages in the order they arrive. outcome stays null until a final callback sets it, and
         * apk holds the file from onApkReady.
         */
        final List<String> events = new ArrayList<>();
        String outcome;
        File apk;
        public void onStage(String stage) { events.add(stage); }
        public void onProgress(int percent, long downloaded, long total, String file) { }
        public void onComplete() { outcome = "complete"; }
        public void onError(String message, String detail) { outcome = "error:" + message; }
        public void onAppOutdated() { outcome = "outdated"; }
        public void onApkReady(File file) { apk = file; outcome = "apk"; }
        public void onNoLauncherUpdate() { outcome = "nolauncher"; }
    }

    Run run(Consumer<UpdaterEngine> start) throws Exception {
        Run run = new Run();
        start.accept(new UpdaterEngine(context, root, run));
        // Waits up to 60 seconds, idling the main looper every 20 ms so work the engine posts
        // there, such as listener callbacks, can run.
        long deadline = System.currentTimeMillis() + 60_000;
        while (run.outcome == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // On timeout outcome is still null, and the caller's comparison then fails.
        return run;
    }

    String install() throws Exception {
        // start(false) is the ordinary run; start(true) also hashes every installed file.
        return run(e -> e.start(false)).outcome;
    }

    int chunkRequests() {
        int n = 0;
        // The stub's log is cumulative across runs, so tests take a count before a run and
        // subtract it afterwards.
        for (String r : server.requests()) if (r.startsWith("GET /game/chunks/")) n++;
        return n;
    }

    /**
     * Walks only the expected tree, so extra files in actual, such as the updater's own directory,
     * are ignored.
     */
    static void assertSameTree(File expected, File actual) throws Exception {
        for (File f : expected.listFiles()) {
            File g = new File(actual, f.getName());
            if (f.isDirectory()) assertSameTree(f, g);
            else assertArrayEquals(f.getPath(), Files.readAllBytes(f.toPath()), Files.readAllBytes(g.toPath()));
        }
    }

    static File copyOfRelease(File dir) throws Exception {
        // Copies three release files into dir as the starting point for a changed release.
        for (String p : new String[] {"SAMP/settings.ini", "data/release.txt", "models/player.dff"}) {
            File to = new File(dir, p);
            to.getParentFile().mkdirs();
            Files.copy(new File(RELEASE, p).toPath(), to.toPath());
        }
        return dir;
    }

    @Test
    public void freshInstallWritesEveryFileOfTheRelease() throws Exception {
        assertEquals("complete", install());
        assertSameTree(RELEASE, root);
        // One request for each chunk of the release.
        assertEquals(server.game().chunkPaths().size(), chunkRequests());
        // a second run trusts the journal and fetches nothing
        assertEquals("complete", install());
        assertEquals(server.game().chunkPaths().size(), chunkRequests());
    }

    @Test
    public void updateFetchesOnlyTheChangedChunksAndKeepsProtectedFiles() throws Exception {
        assertEquals("complete", install());
        File next = copyOfRelease(Files.createTempDirectory("release2").toFile());
        try (RandomAccessFile f = new RandomAccessFile(new File(next, "models/player.dff"), "rw")) {
            // The read moves the file pointer on by one, so the write changes the byte just after
            // offset CHUNK_SIZE + 5, still inside the second chunk of the file.
            f.seek(GameRelease.CHUNK_SIZE + 5);
            f.write(0x55 ^ f.read());
        }
        // The new release ships a different settings.ini, while the installed copy holds local
        // content of its own.
        Files.write(new File(next, "SAMP/settings.ini").toPath(), "[graphics]\nversion = 1\n".getBytes());
        Files.write(new File(root, "SAMP/settings.ini").toPath(), "[graphics]\nversion = -1\n".getBytes());
        // Request count before the new release is published, so only this run's requests are
        // counted.
        int before = chunkRequests();
        server.game().publish(next, 2, 0);

        assertEquals("complete", install());
        // Only the one changed chunk is downloaded.
        assertEquals(1, chunkRequests() - before);
        assertArrayEquals(Files.readAllBytes(new File(next, "models/player.dff").toPath()),
                Files.readAllBytes(new File(root, "models/player.dff").toPath()));
        // settings.ini keeps the local content even though the release changed it.
        assertEquals("[graphics]\nversion = -1\n", new String(Files.readAllBytes(new File(root, "SAMP/settings.ini").toPath())));
    }

    @Test
    public void corruptedFileIsRepairedAndAnInterruptedDownloadResumes() throws Exception {
        assertEquals("complete", install());
        File model = new File(root, "models/player.dff");
        // Saved so the change below can be hidden from a check that compares size and time.
        long mtime = model.lastModified();
        try (RandomAccessFile f = new RandomAccessFile(model, "rw")) {
            // The write lands just after offset 3, inside the first chunk.
            f.seek(3);
            f.write(0x55 ^ f.read());
        }
        // size and time as before: only the full check's hash finds it
        model.setLastModified(mtime);
        int before = chunkRequests();
        // start(true) hashes the installed files and fetches only the one broken chunk.
        assertEquals("complete", run(e -> e.start(true)).outcome);
        assertEquals(1, chunkRequests() - before);
        assertSameTree(RELEASE, root);

        // a download cut off after its first chunk: the work file keeps it, the rest is fetched
        byte[] data = Files.readAllBytes(model.toPath());
        // The work file's name is the target name plus ".kupd-" and the first 16 characters of the
        // file's b3 hash.
        String b3 = GameRelease.b3(data);
        File work = new File(root, "models/player.dff.kupd-" + b3.substring(0, 16));
        // The work file holds only the first chunk, as if the download had stopped there.
        Files.write(work.toPath(), java.util.Arrays.copyOf(data, GameRelease.CHUNK_SIZE));
        model.delete();
        before = chunkRequests();
        assertEquals("complete", install());
        // Two requests fetch the rest of the file; the chunk already in the work file is not
        // downloaded again.
        assertEquals(2, chunkRequests() - before);
        // The work file is gone once the file is complete.
        assertFalse(work.exists());
        assertSameTree(RELEASE, root);
    }

    @Test
    public void badSignatureWrongChunkAndOutdatedClientEndInTheirErrors() throws Exception {
        String key = Settings.KR_PUBLIC_KEYS[0];
        // Moving the first two characters of the key to the end gives a key the signature does not
        // verify against.
        Settings.KR_PUBLIC_KEYS[0] = key.substring(2) + key.substring(0, 2);
        assertEquals("error:Подпись обновления не прошла проверку", install());
        Settings.KR_PUBLIC_KEYS[0] = key;

        String chunk = server.game().chunkPaths().get(0);
        // The body is cloned before the last byte is flipped, and then stored back under the same
        // path, so the chunk no longer matches its hash.
        byte[] body = server.game().get(chunk).clone();
        body[body.length - 1] ^= 1;
        server.game().put(chunk, body);
        String outcome = install();
        assertTrue(outcome, outcome.startsWith("error:Не скачался кусок файла"));

        // Republishes the release with Integer.MAX_VALUE as the last argument, which makes the
        // engine call onAppOutdated.
        server.game().publish(RELEASE, 3, Integer.MAX_VALUE);
        assertEquals("outdated", install());
    }

    @Test
    public void launcherCheckDownloadsAndVerifiesTheNewerApk() throws Exception {
        // The default config offers no newer launcher.
        assertEquals("nolauncher", run(e -> e.startLauncherCheck()).outcome);

        // update.json offers a newer APK; both an ordinary start and a launcher-only check end
        // with it downloaded and matching the stub's file byte for byte.
        Settings.LAUNCHER_CONFIG_URL = Settings.LAUNCHER_CONFIG_URL_FALLBACK = server.url() + "launcher/update.json";
        Run run = run(e -> e.start(false));
        assertEquals("apk", run.outcome);
        assertArrayEquals(Files.readAllBytes(new File(StubServer.DATA, "launcher/launcher.apk").toPath()),
                Files.readAllBytes(run.apk.toPath()));
        assertEquals("apk", run(e -> e.startLauncherCheck()).outcome);
    }

    @Test
    public void offlineRunChecksTheInstalledFilesAgainstTheLocalManifest() throws Exception {
        assertEquals("complete", install());
        // With the server closed, the second run can only check against what the first run stored.
        server.close();
        assertEquals("complete", install());
        // A missing file can only be restored by downloading, so the offline run ends in the
        // "needs internet" error.
        new File(root, "data/release.txt").delete();
        assertEquals("error:Файлы игры повреждены, для восстановления нужен интернет", install());
    }

    @Test
    public void quickVerifyRefusesAManifestPathOutsideTheGameRoot() throws Exception {
        byte[] data = {1, 2, 3};
        // The file sits one level above root, and the manifest gives its correct size and hash, so
        // only the path check can refuse it.
        Files.write(new File(root, "../outside.bin").toPath(), data);
        byte[] json = ("{\"chunk_size\":8192,\"files\":[{\"path\":\"../outside.bin\",\"size\":3,\"b3\":\""
                + GameRelease.b3(data) + "\"}]}").getBytes();
        // The manifest is stored compressed, and the hash of the compressed bytes is the id the
        // journal records.
        byte[] zst = GameRelease.zstd(json);
        KrJournal journal = new KrJournal(new File(root, ".krupdater"));
        KrJournalData state = new KrJournalData();
        state.setManifestB3(GameRelease.b3(zst));
        // The journal is marked complete and the server is closed, so the run checks the installed
        // files against this local manifest alone.
        state.setComplete(true);
        journal.saveManifestCopy(state.getManifestB3(), zst);
        journal.save(state);
        server.close();
        String outcome = install();
        assertTrue(outcome, outcome.startsWith("error:Manifest path outside game root"));
    }

    @Test
    public void journalRoundTripsAndKeepsOneManifest() throws Exception {
        File dir = new File(root, ".krupdater");
        KrJournal journal = new KrJournal(dir);
        KrJournalData data = new KrJournalData();
        data.setSeq(7);
        // 32 repeats give 64 hex characters, the length of a 256-bit hash written in hex.
        data.setManifestB3("ab".repeat(32));
        KrFileState state = new KrFileState();
        state.setB3("cd");
        state.setSize(3);
        data.getFiles().put("a/b", state);
        journal.save(data);
        KrJournalData back = journal.load();
        assertEquals(7, back.getSeq());
        assertEquals(3, back.getFiles().get("a/b").getSize());
        journal.saveManifestCopy("ab".repeat(32), new byte[] {1});
        journal.saveManifestCopy("cd".repeat(32), new byte[] {2});
        // Keeps only the manifest copy with the given hash and deletes the others.
        journal.pruneManifests("cd".repeat(32));
        assertFalse(journal.manifestFile("ab".repeat(32)).exists());
        assertTrue(journal.manifestFile("cd".repeat(32)).exists());
        Files.write(new File(dir, "state.json").toPath(), "{broken".getBytes());
        // An unreadable state.json loads as fresh data with seq 0 instead of throwing.
        assertEquals(0, journal.load().getSeq());
    }
}
