/*
 * Plays a muted, looping video behind a static background view and keeps that video file up to
 * date from the network. One static MediaPlayer is shared by every instance. The instance stored
 * in sActive is the one whose TextureView surface receives frames. attach(), the prepared listener
 * and onSurfaceTextureAvailable all lead to attachSurfaceAndPlay(), which starts playback only
 * once the player is prepared, a surface exists and the instance is resumed. sync() runs
 * download() on a worker thread, which tries two bases in turn, writes to a temp file, moves it
 * over the video file and posts reloadVideo() to the main thread to rebuild the player.
 */
package welreren.online;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.joom.paranoid.Deobfuscator$libs$DirectProdRelease;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import welreren.online.updater.KrDns;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Looping video behind the launcher menu: a shared {@link MediaPlayer}
 * decodes into a {@link TextureView} surface via
 * {@link MediaPlayer#setSurface(Surface)}, with audio muted.
 *
 * The static background view sits underneath; it's hidden only after the
 * first frame renders, and shown again when playback fails or the video is
 * reloaded.
 *
 * The video file is downloaded in the background by {@link #sync}.
 */
public class LauncherVideoBackground implements TextureView.SurfaceTextureListener {

    private static final String FILE_NAME = Deobfuscator$libs$DirectProdRelease.getString(-13640084698854L);
    private static final String CACHE_PREFERENCES = Deobfuscator$libs$DirectProdRelease.getString(-13743163913958L);

    /// Process-wide player and its output surface, shared by all instances so
    /// {@link #onPause}/{@link #onResume} don't re-prepare the decoder on
    /// every round-trip. Audio is always muted.
    private static MediaPlayer sPlayer;
    /**
     * Becomes true only in the prepared listener and false whenever a player is created or
     * released, so start, pause and isPlaying are never called on a player that is still
     * preparing.
     */
    private static boolean sPrepared;
    /**
     * The surface last passed to setSurface, compared by identity so a resume with the same
     * surface doesn't rebind it; cleared when that surface is destroyed or the player is released.
     */
    private static Surface sAttachedSurface;

    private final Activity activity;
    private final TextureView textureView;
    private final View staticBackground;

    /**
     * Wraps this TextureView's SurfaceTexture; created lazily when the texture becomes available
     * and released in onSurfaceTextureDestroyed.
     */
    private Surface surface;
    /**
     * Latch so the static background is hidden once per video load; reloadVideo resets it for the
     * instance active at that moment.
     */
    private boolean firstFrameShown = false;
    /**
     * Set by onResume and cleared by onPause; attachSurfaceAndPlay refuses to start the shared
     * player while it is false.
     */
    private boolean resumed = false;

    public static File videoFile(Context context) {
        // Lives in the app's private files directory; download moves each finished file here and
        // getReadyVideo checks it.
        return new File(context.getFilesDir(), Deobfuscator$libs$DirectProdRelease.getString(-12068126668518L));
    }

    public static File getReadyVideo(Context context) {
        File file = videoFile(context);
        // A missing or zero-length file yields null, so callers never hand an empty file to the
        // player.
        return file.exists() && file.length() != 0 ? file : null;
    }

    public static void sync(Context context, int remoteVersion) {
        // Returns at once for a non-positive version, or when a download is already running:
        // compareAndSet flips sSyncing from false to true for exactly one caller.
        if (remoteVersion <= 0 || !sSyncing.compareAndSet(false, true)) return;

        // The application context is captured so the worker thread doesn't keep the Activity
        // alive.
        Context applicationContext = context.getApplicationContext();
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            download(applicationContext, remoteVersion);
                        } finally {
                            // Reset in finally so a failed or throwing download still lets a later
                            // sync start.
                            sSyncing.set(false);
                        }
                    }
                },
                Deobfuscator$libs$DirectProdRelease.getString(-12171205883622L)
        ).start();
    }

    /// Releases the shared player and resets its state.
    public static void releaseShared() {
        if (sPlayer != null) {
            try {
                // Errors from release are swallowed; the reference is dropped either way, so
                // ensurePlayer builds a new player next time.
                sPlayer.release();
            } catch (Exception ignored) {
            }
            sPlayer = null;
        }
        sPrepared = false;
        sAttachedSurface = null;
        // Zero sizes make applyCenterCrop a no-op until the new player reports its dimensions.
        sVideoWidth = 0;
        sVideoHeight = 0;
    }

    /// Video dimensions reported by the player, used for the center-crop
    /// transform.
    private static int sVideoWidth;
    private static int sVideoHeight;

    /// Instance whose TextureView currently drives the shared player.
    /// Cleared on {@link #onSurfaceTextureDestroyed} of that instance.
    private static LauncherVideoBackground sActive;

    /**
     * Only stores the views; nothing plays until attach or onResume runs.
     */
    public LauncherVideoBackground(Activity activity, TextureView textureView, View staticBackground) {
        this.activity = activity;
        this.textureView = textureView;
        this.staticBackground = staticBackground;
    }

    // -------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------

    /// Registers this instance as the active renderer, creates the shared
    /// player if a video is ready and binds the surface if it's already
    /// available.
    public void attach() {
        // Set before the file check so that, even with no video yet, reloadVideo can find this
        // instance after a download finishes.
        sActive = this;
        textureView.setSurfaceTextureListener(this);
        File file = getReadyVideo(activity);
        // Without a ready file the static background stays visible; reloadVideo calls attach again
        // once a file lands.
        if (file == null) return;

        ensurePlayer(file);
        // The listener only reports future availability, so a texture that is already live would
        // otherwise never be bound.
        if (textureView.isAvailable()) {
            // TextureView already has a surface; bind it now.
            onSurfaceTextureAvailable(textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
        }
    }

    private void ensurePlayer(File file) {
        // Reusing the existing player is what keeps pause and resume cheap; a new file only takes
        // effect after releaseShared.
        if (sPlayer != null) return;

        sPlayer = new MediaPlayer();
        sPrepared = false;
        try {
            sPlayer.setDataSource(file.getAbsolutePath());
            sPlayer.setLooping(true);
            sPlayer.setVolume(0f, 0f);
            sPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                    // Callbacks from a player that has since been released and replaced fail this
                    // identity check and are ignored.
                    if (mp != sPlayer) return;
                    sVideoWidth = width;
                    sVideoHeight = height;
                    if (sActive != null) sActive.applyCenterCrop();
                }
            });
            sPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (mp != sPlayer) return;
                    sPrepared = true;
                    // Hand the surface to whichever instance is currently active.
                    // A surface may already exist if the TextureView reported
                    // available before onPrepared fired.
                    if (sActive != null) sActive.attachSurfaceAndPlay();
                }
            });
            sPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning true marks the error as handled, so MediaPlayer won't go on to
                    // call an OnCompletionListener.
                    if (mp != sPlayer) return true;
                    // Playback failed — fall back to the static background and
                    // drop the player so the next attach() starts fresh.
                    if (sActive != null) sActive.staticBackground.setVisibility(View.VISIBLE);
                    releaseShared();
                    return true;
                }
            });
            // Preparation is asynchronous: attach returns before onPrepared, which is why the
            // prepared listener retries the surface binding.
            sPlayer.prepareAsync();
        } catch (Exception failed) {
            // Setting the data source or listeners can throw, for example on an unreadable file;
            // the player is dropped so the next attach tries again.
            staticBackground.setVisibility(View.VISIBLE);
            releaseShared();
        }
    }

    /// Hooks {@link #surface} into {@link #sPlayer} once the player is
    /// prepared and a surface is available. A no-op when either is missing —
    /// the prepared listener and {@link #onSurfaceTextureAvailable} both call
    /// it, covering either order.
    private void attachSurfaceAndPlay() {
        // An instance that isn't active must not take over the shared player, and a paused one
        // must not start it.
        if (sActive != this || !resumed) return;
        if (sPlayer == null || !sPrepared || surface == null) return;

        try {
            // Bind the surface only when it differs from the attached one.
            if (sAttachedSurface != surface) {
                sPlayer.setSurface(surface);
                sAttachedSurface = surface;
            }
            // Reapplied on each bind because the view or video size may have changed while another
            // instance owned the player.
            applyCenterCrop();
            // The isPlaying check avoids a redundant start; start after pause continues from the
            // paused position.
            if (!sPlayer.isPlaying()) sPlayer.start();
        } catch (IllegalStateException ignored) {
            // Player is no longer usable; the next attach() prepares a new one.
        }
    }

    public void onResume() {
        resumed = true;
        // Re-attach so the shared player renders into this view's surface.
        attach();
    }

    public void onPause() {
        // Cleared even when another instance is active, so this one won't start playback from a
        // late surface callback.
        resumed = false;
        // Pause rather than stop so resuming is instant. Only the active
        // instance controls the player.
        if (sActive != this) return;
        try {
            // A player still preparing is left alone; once prepared it won't be started because
            // resumed is now false.
            if (sPlayer != null && sPrepared && sPlayer.isPlaying()) sPlayer.pause();
        } catch (IllegalStateException ignored) {
        }
    }

    // -------------------------------------------------------------------
    // Center-crop
    // -------------------------------------------------------------------

    /// Recompute the player→view transform so the video fills the view
    /// without distortion (equal scale on both axes), centered.
    private void applyCenterCrop() {
        int vw = textureView.getWidth();
        int vh = textureView.getHeight();
        // Skips until both the view has been laid out and the player has reported a video size.
        if (vw == 0 || vh == 0 || sVideoWidth == 0 || sVideoHeight == 0) return;

        // Taking the larger factor makes both axes cover the view; the other axis overflows and is
        // cropped equally on each side.
        float scale = Math.max((float) vw / sVideoWidth, (float) vh / sVideoHeight);
        float scaledW = sVideoWidth * scale;
        float scaledH = sVideoHeight * scale;
        Matrix matrix = new Matrix();
        // TextureView already stretches the frame to vw by vh, so the matrix scales relative to
        // the view size rather than by scale itself.
        matrix.setScale(scaledW / vw, scaledH / vh);
        // Example: view 1080x2400, video 1920x1080 gives scale = max(0.5625, 2.222) = 2.222,
        // scaled size 4267x2400, matrix scale 3.95 by 1.0 and x translation (1080-4267)/2 = -1593.
        matrix.postTranslate((vw - scaledW) / 2f, (vh - scaledH) / 2f);
        textureView.setTransform(matrix);
    }

    // -------------------------------------------------------------------
    // SurfaceTextureListener
    // -------------------------------------------------------------------

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Only a resumed instance reclaims the player here; a paused one keeps its surface but
        // leaves sActive unchanged.
        if (resumed) sActive = this;
        // Kept across repeated calls; a new Surface is made only after onSurfaceTextureDestroyed
        // has cleared the old one.
        if (surface == null) surface = new Surface(surfaceTexture);
        attachSurfaceAndPlay();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        // Sizes are read from textureView itself, so the callback's width and height are not
        // needed.
        applyCenterCrop();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Detach the dead surface from the shared player if it's the one
        // attached; the player itself stays alive for the next surface.
        if (sActive == this) sActive = null;
        // setSurface(null) runs only when this surface is the one bound, so a surface owned by
        // another instance stays attached.
        if (surface != null) {
            if (sAttachedSurface == surface && sPlayer != null) {
                try {
                    sPlayer.setSurface(null);
                } catch (IllegalStateException ignored) {
                }
                sAttachedSurface = null;
            }
            surface.release();
            surface = null;
        }
        // Returning true lets TextureView release the SurfaceTexture itself, since the Surface
        // wrapping it has already been released here.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        // The latch is per instance, so a new instance hides its own static background on its own
        // first frame.
        if (firstFrameShown) return;
        firstFrameShown = true;
        staticBackground.setVisibility(View.GONE);
    }

    /**
     * Shared by sync and its worker thread so that at most one download runs at a time.
     */
    private static final AtomicBoolean sSyncing = new AtomicBoolean();

    private static void download(Context context, int remoteVersion) {
        // Connect is capped at 10 seconds, each read at 30, and the whole call, body included, at
        // 5 minutes.
        OkHttpClient client = new OkHttpClient.Builder()
                // Resolve through the app's shared DNS resolver.
                .dns(KrDns.shared)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .callTimeout(5, TimeUnit.MINUTES)
                .build();

        SharedPreferences prefs = context.getSharedPreferences(
                Deobfuscator$libs$DirectProdRelease.getString(-12257105229542L), Context.MODE_PRIVATE);
        // Bases are tried in this order, fallback first, and the first base that succeeds ends the
        // loop.
        String[] bases = {
                Settings.API_FALLBACK + Deobfuscator$libs$DirectProdRelease.getString(-12347299542758L),
                Settings.API + Deobfuscator$libs$DirectProdRelease.getString(-12450378757862L)
        };

        for (String base : bases) {
            // Each base reuses the same temp path; deleting it in finally keeps a partial file
            // from one base out of the next attempt. After a successful move the delete simply
            // finds nothing.
            File tmpFile = new File(context.getFilesDir(), Deobfuscator$libs$DirectProdRelease.getString(-12553457972966L));
            boolean success = false;
            try {
                success = downloadFromBase(client, prefs, context, remoteVersion, base, tmpFile);
            } finally {
                // Always remove the temp file, whatever the outcome.
                //noinspection ResultOfMethodCallIgnored
                tmpFile.delete();
            }
            if (success) return;
        }
    }

    // Each value below is written and read under one hidden id: the version and base of the stored
    // file, the two response header values and the two request headers that carry them.
    private static final String VERSION_KEY = Deobfuscator$libs$DirectProdRelease.getString(-12922825160422L);
    private static final String BASE_KEY = Deobfuscator$libs$DirectProdRelease.getString(-12957184898790L);
    private static final String SAVED_VALUE_KEY = Deobfuscator$libs$DirectProdRelease.getString(-12978659735270L);
    private static final String FALLBACK_VALUE_KEY = Deobfuscator$libs$DirectProdRelease.getString(-13004429539046L);
    private static final String CONDITION_HEADER = Deobfuscator$libs$DirectProdRelease.getString(-13068854048486L);
    private static final String FALLBACK_CONDITION_HEADER = Deobfuscator$libs$DirectProdRelease.getString(-13128983590630L);

    /// Returns {@code true} when this base produced a successful response
    /// (either a fresh 200 download completed, or a confirmed 304 for the
    /// cached file). Any exception returns {@code false} so the caller falls
    /// through to the next base.
    @SuppressWarnings("resource")
    private static boolean downloadFromBase(
            OkHttpClient client,
            SharedPreferences prefs,
            Context context,
            int remoteVersion,
            String base,
            File tmpFile) {
        try {
            Request.Builder builder = new Request.Builder()
                    .url(base)
                    .header(Deobfuscator$libs$DirectProdRelease.getString(-12673717057254L),
                            Deobfuscator$libs$DirectProdRelease.getString(-12733846599398L))
                    .header(Deobfuscator$libs$DirectProdRelease.getString(-12815450978022L),
                            Deobfuscator$libs$DirectProdRelease.getString(-12884170454758L));

            // Conditional request when the cached file came from this base and version.
            if (getReadyVideo(context) != null
                    && prefs.getInt(VERSION_KEY, 0) == remoteVersion
                    && base.equals(prefs.getString(BASE_KEY,
                    Deobfuscator$libs$DirectProdRelease.getString(-12974364767974L)))) {
                // The first stored value is sent when non-empty, otherwise the second when
                // non-empty; if both are empty the request goes out unconditional.
                String savedValue = prefs.getString(SAVED_VALUE_KEY,
                        Deobfuscator$libs$DirectProdRelease.getString(-13000134571750L));
                String fallbackValue = prefs.getString(FALLBACK_VALUE_KEY,
                        Deobfuscator$libs$DirectProdRelease.getString(-13064559081190L));
                if (!savedValue.isEmpty()) {
                    builder.header(CONDITION_HEADER, savedValue);
                } else if (!fallbackValue.isEmpty()) {
                    builder.header(FALLBACK_CONDITION_HEADER, fallbackValue);
                }
            }

            Request request = builder.build();
            try (Response response = client.newCall(request).execute()) {
                // A 304 counts as success only if the request carried one of the conditional
                // headers and the cached file still exists; any other 304 falls through to the 200
                // check and fails.
                if (response.code() == 304
                        && getReadyVideo(context) != null
                        && (request.header(CONDITION_HEADER) != null
                        || request.header(FALLBACK_CONDITION_HEADER) != null)) {
                    return true;
                }
                if (response.code() != 200 || response.body() == null) return false;

                // contentLength is -1 when the length is unknown, in which case only the
                // empty-file check below applies.
                long expectedLength = response.body().contentLength();
                try (InputStream in = response.body().byteStream();
                     FileOutputStream out = new FileOutputStream(tmpFile)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
                    out.flush();
                }
                // Example: a declared length of 5,000,000 with 4,200,000 bytes written fails here
                // and the next base is tried.
                if (expectedLength >= 0 && tmpFile.length() != expectedLength) {
                    // Truncated stream — caller's tmp cleanup will delete the
                    // partial file before the next base tries.
                    return false;
                }

                // Catches an empty body when the length was unknown or declared as zero.
                if (tmpFile.length() <= 0) return false;

                // The atomic move means readers of videoFile see either the old file or the
                // complete new one; a filesystem that can't move atomically throws and this base
                // fails.
                Files.move(
                        tmpFile.toPath(),
                        videoFile(context).toPath(),
                        StandardCopyOption.ATOMIC_MOVE,
                        StandardCopyOption.REPLACE_EXISTING
                );

                // The version, base and two response header values feed the conditional request of
                // the next sync; they are written only after the move succeeds, so they never
                // describe a file that failed to land.
                prefs.edit()
                        .putInt(VERSION_KEY, remoteVersion)
                        .putString(BASE_KEY, base)
                        .putString(SAVED_VALUE_KEY,
                                response.header(Deobfuscator$libs$DirectProdRelease.getString(-13416746399462L),
                                        Deobfuscator$libs$DirectProdRelease.getString(-13438221235942L)))
                        .putString(FALLBACK_VALUE_KEY,
                                response.header(Deobfuscator$libs$DirectProdRelease.getString(-13502645745382L),
                                        Deobfuscator$libs$DirectProdRelease.getString(-13562775287526L)))
                        .apply();

                // The version is also recorded through Preferences under its own key.
                Preferences.putString(
                        context,
                        Deobfuscator$libs$DirectProdRelease.getString(-13567070254822L),
                        String.valueOf(remoteVersion)
                );

                // Swap the player for the new file on the main thread.
                reloadVideo();
                return true;
            }
        } catch (Exception ignored) {
            // Network, IO and move failures all end here, so download goes on to the next base.
            return false;
        }
    }

    /// Tear down the player, drop the {@link #firstFrameShown} latch, and
    /// re-show the static background until the first frame of the new file
    /// renders. Posted to the main thread because {@link #download} runs on
    /// a worker thread.
    private static void reloadVideo() {
        // MediaPlayer and the views are touched on the main thread only, so the swap is posted
        // there from the download thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Released first so that attach's ensurePlayer builds a fresh player for the new
                // file instead of reusing the old one.
                releaseShared();
                // With no active instance, the new file is picked up by the next attach.
                if (sActive == null) return;
                sActive.firstFrameShown = false;
                sActive.staticBackground.setVisibility(View.VISIBLE);
                // Skipped for a paused, finishing or destroyed activity; the attach in onResume
                // loads the new file later.
                if (sActive.resumed
                        && !sActive.activity.isFinishing()
                        && !sActive.activity.isDestroyed()) {
                    sActive.attach();
                }
            }
        });
    }
}
