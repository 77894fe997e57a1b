/*
 * Runs the loading screen shown before the game starts. It launches a foreground updater service,
 * binds to it, and mirrors the service's stage, progress and outcome callbacks into the status
 * text, the loading ring and the repeat button. On success it writes the player's nick into the
 * game save, checks the server selection, applies the graphics settings and starts Multiplayer. On
 * failure it shows the repeat button, which reruns the flow. A Sentry transaction spans each game
 * run, with one child span per reported stage. onCreate picks one of three entry paths
 * (launcher-only update, reinstall or plain install), and binding follows onStart and onStop once
 * this instance has launched the service.
 */
package welreren.online;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.joom.paranoid.Deobfuscator$libs$DirectProdRelease;
import com.welreren.game.Multiplayer;
import com.welreren.game.R;
import com.welreren.game.ui.util.KUtils;

import io.sentry.ISpan;
import io.sentry.ITransaction;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import welreren.online.activities.MainActivity;
import welreren.online.other.ServerConfig;
import welreren.online.updater.UpdaterEngine;
import welreren.online.updater.UpdaterService;

public class Downloader extends AppCompatActivity {
    public static final String EXTRA_LAUNCHER_ONLY = Deobfuscator$libs$DirectProdRelease.getString(-11943572616934L);
    public static final String EXTRA_REINSTALL = Deobfuscator$libs$DirectProdRelease.getString(-12025176995558L);
    // Set on the menu intent when no valid server is selected.
    public static final String EXTRA_NEED_SERVER = Deobfuscator$libs$DirectProdRelease.getString(-7502576432870L);

    /**
     * Fixed id passed to NotificationManagerCompat.cancel in onComplete; a cancel only removes a
     * notification posted under this same id, so both sides must keep it in step.
     */
    private static final int GAME_NOTIFICATION_ID = 2;

    // Load errors already captured this session; each one is sent to Sentry only once.
    private static final HashSet<String> reportedLoadErrors = new HashSet<>();

    /**
     * Views looked up by initialize after setContentView; they are null before that, so no engine
     * callback may reach this activity before onCreate has run initialize.
     */
    private View repeatButton;
    private TextView loadingInfo;
    private View loadingRing;
    private TextView repeatText;
    private Handler handler;
    private LauncherVideoBackground videoBackground;
    /**
     * Label of the latest stage. onProgress prefixes every progress line with it, so each flow
     * sets it before the service can report progress.
     */
    private String lastStage = Deobfuscator$libs$DirectProdRelease.getString(-8881260934886L);
    // A transaction covers the whole installGame() flow; a child span is rolled whenever the
    // stage changes. Null-safe everywhere.
    private ITransaction loadTx;
    private ISpan loadSpan;

    // The update/install/verify/download work runs in UpdaterService (a foreground service), not
    // here. We bind to it to mirror its progress into the loading screen.
    private UpdaterService updaterService;
    private boolean serviceBound = false;
    // True once this instance launched the service; onStart only rebinds in that case.
    private boolean serviceLaunched = false;
    // True once a bindService call was issued and until it is released. Distinct from
    // serviceBound, which only flips in onServiceConnected.
    private boolean bindRequested = false;

    /**
     * The binder is cast to UpdaterService.LocalBinder, so this connection only works for an
     * in-process binding. Attaching engineListener on connect is what routes service callbacks to
     * this screen. On disconnect the reference is only dropped, because the service object is
     * gone.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            updaterService = ((UpdaterService.LocalBinder) binder).getService();
            serviceBound = true;
            updaterService.attach(engineListener);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            updaterService = null;
            serviceBound = false;
        }
    };

    // Set when the installer was launched, so the following onResume shows the repeat button.
    private boolean installPromptLaunched = false;

    // True when this run only re-downloads the launcher.
    private boolean launcherUpdateOnly = false;
    // First-download tracking. Set when a non-zero download total is reported; the completion
    // event fires only after such a download and carries the downloaded size in MB.
    private boolean downloadStartReported = false;
    /**
     * Holds the total from the first non-zero report, so the completion event carries that same
     * figure even if later reports give a different total.
     */
    private long downloadTotalMb = 0;

    /**
     * Receives every outcome of a run. installGame also calls onComplete directly when file
     * checking is off. Each method touches views, so calls must arrive on the main thread.
     */
    private final UpdaterEngine.Listener engineListener = new UpdaterEngine.Listener() {
        @Override
        public void onStage(String stage) {
            // Stored before anything else so the next onProgress call already shows the new label.
            lastStage = stage;
            loadingInfo.setText(stage);
            Sentry.addBreadcrumb(stage, Deobfuscator$libs$DirectProdRelease.getString(-7038719964902L));
            // Roll a child span per stage so a hung stage is visible in the transaction trace.
            if (loadSpan != null) {
                loadSpan.finish();
                loadSpan = null;
            }
            if (loadTx != null) {
                loadSpan = loadTx.startChild(Deobfuscator$libs$DirectProdRelease.getString(-7073079703270L), stage);
            }
        }

        @Override
        public void onProgress(int percent, long downloadedBytes, long totalBytes, String label) {
            // Integer division truncates. For example, 5,767,168 downloaded bytes give 5 rather
            // than 5.5. A total of 0 bytes shows 0 and never triggers the start event below.
            final long mb = downloadedBytes / Utils.MB;
            final long totalMb = totalBytes / Utils.MB;
            loadingInfo.setText(lastStage + Deobfuscator$libs$DirectProdRelease.getString(-7098849507046L) + mb
                    + Deobfuscator$libs$DirectProdRelease.getString(-7111734408934L) + totalMb + Deobfuscator$libs$DirectProdRelease.getString(-7141799180006L));
            // Report the first-download start once, with the total size in MB.
            if (!launcherUpdateOnly && !downloadStartReported && totalBytes > 0) {
                downloadStartReported = true;
                downloadTotalMb = totalMb;
                HashMap<String, Object> props = new HashMap<>();
                props.put(Deobfuscator$libs$DirectProdRelease.getString(-7163274016486L), totalMb);
                App.reportEvent(Deobfuscator$libs$DirectProdRelease.getString(-7201928722150L), props);
            }
        }

        @Override
        public void onComplete() {
            // The transaction is closed and the screen-on flag cleared first, so they happen on
            // every branch below, including the early returns to the menu.
            Sentry.addBreadcrumb(Deobfuscator$libs$DirectProdRelease.getString(-7274943166182L), Deobfuscator$libs$DirectProdRelease.getString(-7352252577510L));
            finishLoadTx(SpanStatus.OK);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Clear the updater's notification so it can't linger onto the game/menu screens.
            NotificationManagerCompat.from(getApplicationContext()).cancel(GAME_NOTIFICATION_ID);

            // Install completed after a download.
            if (downloadStartReported) {
                // The flag is reset so a second onComplete on this instance cannot send the
                // completion event twice.
                downloadStartReported = false;
                HashMap<String, Object> props = new HashMap<>();
                props.put(Deobfuscator$libs$DirectProdRelease.getString(-7386612315878L), downloadTotalMb);
                App.reportEvent(Deobfuscator$libs$DirectProdRelease.getString(-7425267021542L), props);
            }

            String tempNik = App.getInstance().getTempNik();
            // When there is neither a pending nick nor a non-empty result from getNick, the player
            // goes back to MainActivity before anything is written to the save or the game starts.
            if ((tempNik == null || tempNik.isEmpty()) && getNick().isEmpty()) {
                Toast.makeText(getApplicationContext(), Deobfuscator$libs$DirectProdRelease.getString(-7876238587622L), Toast.LENGTH_LONG).show();
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
                return;
            }
            // A pending nick takes priority and is cleared before it is written, so a save that is
            // still missing keeps it pending. Any Throwable from writing is rethrown unchecked, so
            // a write failure ends this callback with a crash instead of continuing to the game.
            if (tempNik != null && !tempNik.isEmpty()) {
                try {
                    App.getInstance().setTempNik(null);
                    uploadNick(tempNik);
                } catch (Throwable t) {
                    throw new RuntimeException(t);
                }
            } else {
                // With no pending nick, the nick read from the save is written back through the
                // same replace-and-rewrite path.
                try {
                    uploadNick(getNick());
                } catch (Throwable t) {
                    throw new RuntimeException(t);
                }
            }
            // Refresh the server availability; without a valid selection, go back to the menu.
            ServerConfig.refresh(getApplicationContext());
            if (!ServerConfig.hasValidSelection(getApplicationContext())) {
                Intent toMenu = new Intent(getApplicationContext(), MainActivity.class);
                // The menu is started with a boolean extra set to true, so MainActivity can tell
                // it was reached because no valid server is selected.
                toMenu.putExtra(EXTRA_NEED_SERVER, true);
                startActivity(toMenu);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
                return;
            }
            // Apply the graphics settings to the game files before launching the game.
            try {
                GraphicsVersionSettings.applyToGameSettings(Downloader.this);
            } catch (IOException e) {
                Toast.makeText(Downloader.this, Deobfuscator$libs$DirectProdRelease.getString(-7554116040422L), Toast.LENGTH_LONG).show();
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
                return;
            }

            // Loading is done: hide the loading layout and release the shared video background.
            KUtils.HideLayout(findViewById(R.id.launcherLoadingRoot), true);
            // The shared background is released statically, so this only happens on the path that
            // actually leaves for the game.
            LauncherVideoBackground.releaseShared();

            App.reportEvent(Deobfuscator$libs$DirectProdRelease.getString(-7824698980070L));
            // The local tempNik still holds the pending nick, even though App's copy was cleared
            // above, so the same nick that was written is passed to the analytics helper.
            TikTokAnalytics.identify(tempNik == null || tempNik.isEmpty() ? getNick() : tempNik);
            TikTokAnalytics.trackLogin();

            // finish after starting Multiplayer removes the loader from the back stack, so leaving
            // the game does not return here.
            Intent intent = new Intent(getApplicationContext(), Multiplayer.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }

        @Override
        public void onAppOutdated() {
            // The run is marked ABORTED rather than failed. The repeat button stays wired to
            // installGame, so a retry reruns the whole check.
            finishLoadTx(SpanStatus.ABORTED);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            loadingRing.setVisibility(View.GONE);
            loadingInfo.setText(Deobfuscator$libs$DirectProdRelease.getString(-8090986952422L));
            repeatButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void onApkReady(File apk) {
            // installApk only hands the file to the system installer. The result is not reported
            // back here; onResume shows the repeat button once the user returns.
            loadingInfo.setText(Deobfuscator$libs$DirectProdRelease.getString(-8352979957478L));
            try {
                // FileProvider.getUriForFile throws IllegalArgumentException for a file outside
                // its configured paths, and startActivity throws when no activity handles the
                // intent; either lands in the catch below.
                installApk(apk);
            } catch (Exception e) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                loadingInfo.setText(Deobfuscator$libs$DirectProdRelease.getString(-8486123943654L));
                loadingRing.setVisibility(View.GONE);
                repeatButton.setVisibility(View.VISIBLE);
                reportInstallError(Deobfuscator$libs$DirectProdRelease.getString(-8666512570086L), Deobfuscator$libs$DirectProdRelease.getString(-8700872308454L), e);
            }
        }

        @Override
        public void onNoLauncherUpdate() {
            // A launcher-only run that finds nothing to install leaves straight to the menu; no
            // transaction exists for it to close.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // No launcher update to install: return to the main menu.
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }

        @Override
        public void onError(String message, String detail) {
            // Report before the stage text is replaced.
            maybeReportLoadError(message, detail);
            // The error is reported first, then the transaction is closed as INTERNAL_ERROR, then
            // the message replaces the stage text on screen.
            finishLoadTx(SpanStatus.INTERNAL_ERROR);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            loadingInfo.setText(message);
            loadingRing.setVisibility(View.GONE);
            repeatButton.setVisibility(View.VISIBLE);
        }
    };

    /** Close the in-flight load child span and the transaction. Any Sentry failure is ignored. */
    private void finishLoadTx(SpanStatus status) {
        try {
            if (loadSpan != null) {
                loadSpan.finish();
                loadSpan = null;
            }
            if (loadTx != null) {
                loadTx.finish(status);
                loadTx = null;
            }
        } catch (Throwable ignored) {}
    }

    /**
     * Report a pre-game load error to Sentry. Two kinds of message are skipped entirely; for the
     * rest a breadcrumb is always added, and a capture event is sent once per message per session.
     */
    private void maybeReportLoadError(String message, String detail) {
        if (message != null && message.startsWith(Deobfuscator$libs$DirectProdRelease.getString(-8885555902182L))) return;
        if (message != null && message.startsWith(Deobfuscator$libs$DirectProdRelease.getString(-8967160280806L))) return;
        // The dedup key is the message alone; a null message maps to one fixed fallback key.
        // String concatenation below turns a null message into the text "null" in the breadcrumb.
        String dedupKey = message != null ? message : Deobfuscator$libs$DirectProdRelease.getString(-9250628122342L);
        Sentry.addBreadcrumb(Deobfuscator$libs$DirectProdRelease.getString(-9134664005350L) + message
                + (detail != null ? Deobfuscator$libs$DirectProdRelease.getString(-9190498580198L) + detail + Deobfuscator$libs$DirectProdRelease.getString(-9203383482086L) : Deobfuscator$libs$DirectProdRelease.getString(-9211973416678L)),
                Deobfuscator$libs$DirectProdRelease.getString(-9216268383974L));
        boolean firstThisSession;
        // The set is static and shared by every instance, so access is synchronized. add returns
        // false for a key already present, so reporting the same message twice returns at the next
        // check, even when the detail differs.
        synchronized (reportedLoadErrors) {
            firstThisSession = reportedLoadErrors.add(dedupKey);
        }
        if (!firstThisSession) return;
        // withScope limits the tag and extra to this single capture, so they do not stick to later
        // events.
        Sentry.withScope(scope -> {
            if (detail != null) {
                scope.setTag(Deobfuscator$libs$DirectProdRelease.getString(-11690169546470L), detail);
                scope.setExtra(Deobfuscator$libs$DirectProdRelease.getString(-11767478957798L), detail);
            }
            Sentry.captureMessage(Deobfuscator$libs$DirectProdRelease.getString(-11844788369126L) + message
                    + (detail != null ? Deobfuscator$libs$DirectProdRelease.getString(-11922097780454L) + detail : Deobfuscator$libs$DirectProdRelease.getString(-11939277649638L)));
        });
    }

    /** Capture an install-time failure with its step and detail. */
    private void reportInstallError(String step, String detail, Throwable error) {
        // The breadcrumb is always added. A capture carries the exception when one is given;
        // otherwise a message built from detail is sent. The only caller here passes an exception.
        Sentry.addBreadcrumb(Deobfuscator$libs$DirectProdRelease.getString(-9272102958822L) + step
                + Deobfuscator$libs$DirectProdRelease.getString(-9340822435558L) + detail, Deobfuscator$libs$DirectProdRelease.getString(-9358002304742L));
        Sentry.withScope(scope -> {
            scope.setTag(Deobfuscator$libs$DirectProdRelease.getString(-11449651377894L), step);
            if (detail != null) scope.setExtra(Deobfuscator$libs$DirectProdRelease.getString(-11509780920038L), detail);
            if (error != null) Sentry.captureException(error);
            else Sentry.captureMessage(Deobfuscator$libs$DirectProdRelease.getString(-11578500396774L) + detail);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initialize, because initialize looks up the views in it.
        setContentView(R.layout.activity_launcher_loading);
        Utils.applyLauncherFullscreen(this);
        initialize(savedInstanceState);
        final View rootView = getWindow().getDecorView();
        // Immersive-sticky hides the status and navigation bars, and the layout flags lay the
        // content out as if they were already hidden, so the view does not jump when the bars
        // briefly reappear.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        rootView.setSystemUiVisibility(flags);

        // The no-argument Handler constructor binds to the looper of the calling thread, which
        // here is the main thread.
        handler = new Handler();

        // Video background of the loading screen.
        videoBackground = new LauncherVideoBackground(
                this,
                findViewById(R.id.launcherLoadingVideo),
                findViewById(R.id.launcherLoadingBackground));
        videoBackground.attach();

        // Default retry path for game runs. It repeats the free-memory check from onCreate before
        // rerunning installGame. startLauncherUpdate replaces this listener for launcher-only
        // runs.
        repeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long memory = Utils.getFreeMemory();
                // The threshold is compared against the raw value from Utils.getFreeMemory; that
                // same value is formatted into the warning text.
                if (memory < 2000){
                    //Message Low RAM space and go main
                    Toast.makeText(getApplicationContext(), String.format(getString(R.string.warning_free_memory), memory), Toast.LENGTH_LONG).show();
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                    return;
                }

                installGame();
                repeatButton.setVisibility(View.GONE);
                loadingRing.setVisibility(View.VISIBLE);
            }
        });

        // Launcher self-update only.
        launcherUpdateOnly = getIntent().getBooleanExtra(EXTRA_LAUNCHER_ONLY, false);
        // The launcher-only path returns before the free-memory check, so a launcher update runs
        // whatever memory is reported.
        if (launcherUpdateOnly) {
            startLauncherUpdate();
            return;
        }

        long memory = Utils.getFreeMemory();
        if (memory < 2000){
            //Message Low RAM space and go main
            Toast.makeText(getApplicationContext(), String.format(getString(R.string.warning_free_memory), memory), Toast.LENGTH_LONG).show();
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
            return;
        }

        // A reinstall goes through reinstallGame, which clears the old files first and then calls
        // installGame itself, so installGame must not also run here.
        if (getIntent().getBooleanExtra(EXTRA_REINSTALL, false)) {
            reinstallGame();
            return;
        }

        installGame();
    }

    // Re-install flow: wipe the old game files on a background thread first, and only then
    // start the install on the UI thread.
    private void reinstallGame() {

        // The screen is switched to its loading state on the UI thread before the background
        // deletion starts.
        Sentry.addBreadcrumb(Deobfuscator$libs$DirectProdRelease.getString(-9516916094694L), Deobfuscator$libs$DirectProdRelease.getString(-9615700342502L));
        lastStage = Deobfuscator$libs$DirectProdRelease.getString(-9650060080870L);
        loadingInfo.setText(lastStage);
        loadingRing.setVisibility(View.VISIBLE);
        repeatButton.setVisibility(View.GONE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        new Thread(new Runnable() {
            public void run() {
                try {
                    // Every child of the game directory except the kept entry is removed. Any
                    // failure is only recorded as a breadcrumb, so the install below always goes
                    // ahead.
                    File games = new File(Settings.GAME_PATH);
                    File kept = new File(games, Deobfuscator$libs$DirectProdRelease.getString(-6828266567398L));
                    String keptPath = kept.getAbsolutePath();
                    File[] list = games.listFiles();
                    if (list != null) {
                        for (File child : list) {
                            deleteGameFiles(child, keptPath);
                        }
                    }
                } catch (Throwable e) {
                    Sentry.addBreadcrumb(Deobfuscator$libs$DirectProdRelease.getString(-6905575978726L) + e, Deobfuscator$libs$DirectProdRelease.getString(-7004360226534L));
                }
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Deletion can outlast the activity, so the install is skipped if the
                        // activity is finishing or already destroyed.
                        if (isFinishing() || isDestroyed()) return;
                        installGame();
                    }
                });
            }
        }).start();
    }

    // Recursively delete f bottom-up, skipping the kept path and everything under it.
    private void deleteGameFiles(File f, String keptPath) {
        // Paths are compared as absolute strings, so the kept entry and everything under it are
        // left alone. Children are deleted before their directory, because File.delete fails on a
        // non-empty directory. For example, games/a/b goes first, then games/a.
        String abs = f.getAbsolutePath();
        if (abs.equals(keptPath)) return;
        if (f.isDirectory()) {
            File[] list = f.listFiles();
            if (list != null) {
                for (File child : list) {
                    deleteGameFiles(child, keptPath);
                }
            }
        }
        //noinspection ResultOfMethodCallIgnored
        f.delete();
    }

    /**
     * Creates the file if it is missing, then overwrites it (append is false). Every IOException
     * is printed and swallowed, so callers get no sign of failure.
     */
    public static void writeFile(String filePath, String content){

        /**
         * Creating file if not exist..
         **/
        File file = new File(filePath);
        try {
            if(!file.exists()){
                file.createNewFile();
            }
        } catch (IOException e){e.printStackTrace();}

        FileWriter fileWriter = null;
        try {
            fileWriter = new FileWriter(new File(filePath), false);
            fileWriter.write(content);
            fileWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if(fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    // Start a launcher-only self-update through UpdaterService.
    private void startLauncherUpdate() {
        // No Sentry transaction is started on this path, so the stage callbacks create no spans
        // for launcher updates.
        lastStage = Deobfuscator$libs$DirectProdRelease.getString(-9744549361382L);
        loadingInfo.setText(lastStage);
        loadingRing.setVisibility(View.VISIBLE);
        repeatButton.setVisibility(View.GONE);
        // A tap of the repeat button re-runs the launcher update.
        repeatButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                repeatButton.setVisibility(View.GONE);
                startLauncherUpdate();
            }
        });
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // beginNewRun is called before the service is started, so the new run begins without any
        // outcome left from an earlier one.
        UpdaterService.beginNewRun();
        ContextCompat.startForegroundService(this, UpdaterService.launcherIntent(this));
        // Setting this lets onStart rebind after the activity has been stopped and restarted.
        serviceLaunched = true;
        bindUpdaterService();
    }

    private void installGame() {
        // Any transaction left open from a prior run is closed first.
        finishLoadTx(SpanStatus.CANCELLED);
        // Each game run gets a fresh transaction. The one closed just above as CANCELLED was a run
        // that never reported an outcome.
        loadTx = Sentry.startTransaction(Deobfuscator$libs$DirectProdRelease.getString(-9834743674598L), Deobfuscator$libs$DirectProdRelease.getString(-9907758118630L));
        Sentry.addBreadcrumb(Deobfuscator$libs$DirectProdRelease.getString(-9950707791590L), Deobfuscator$libs$DirectProdRelease.getString(-10045197072102L));
        lastStage = Deobfuscator$libs$DirectProdRelease.getString(-10079556810470L);
        loadingInfo.setText(lastStage);
        loadingRing.setVisibility(View.VISIBLE);
        repeatButton.setVisibility(View.GONE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // When file checking is disabled, go straight to the completion path.
        if (isFileCheckDisabled()) {
            Sentry.addBreadcrumb(Deobfuscator$libs$DirectProdRelease.getString(-10152571254502L), Deobfuscator$libs$DirectProdRelease.getString(-10302895109862L));
            engineListener.onComplete();
            return;
        }

        // Run the updater as a foreground service; it reports back through engineListener.
        // beginNewRun clears any outcome of an earlier run.
        boolean reinstall = getIntent().getBooleanExtra(EXTRA_REINSTALL, false);
        // Same order as the launcher path: clear the earlier outcome, start the service in the
        // foreground, mark it launched, then bind to receive callbacks.
        UpdaterService.beginNewRun();
        ContextCompat.startForegroundService(this, UpdaterService.gameIntent(this, reinstall));
        serviceLaunched = true;
        bindUpdaterService();
    }

    // Hand the downloaded file to the system installer through FileProvider.
    private void installApk(File apkFile) {
        // The authority is the package name plus a fixed suffix. It must match the FileProvider
        // declared in the manifest, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + Deobfuscator$libs$DirectProdRelease.getString(-10388794455782L), apkFile);
        Intent intent = new Intent(Deobfuscator$libs$DirectProdRelease.getString(-10431744128742L));
        intent.setDataAndType(uri, Deobfuscator$libs$DirectProdRelease.getString(-10547708245734L));
        // The read grant lets the installer open the content URI. NEW_TASK starts it in its own
        // task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // The flag is set only after startActivity returns, so a failed launch leaves it false and
        // onResume shows nothing extra.
        installPromptLaunched = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only (re)bind once this instance launched the service.
        if (serviceLaunched) {
            bindUpdaterService();
        }
    }

    @Override
    protected void onPause() {
        if (videoBackground != null) videoBackground.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoBackground != null) videoBackground.onResume();
        // Returning from the installer gives no result, so the screen stops waiting and offers the
        // repeat button. Clearing the flag first keeps later resumes from repeating this.
        if (installPromptLaunched) {
            installPromptLaunched = false;
            Sentry.addBreadcrumb(Deobfuscator$libs$DirectProdRelease.getString(-10719506937574L), Deobfuscator$libs$DirectProdRelease.getString(-10912780465894L));
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            loadingInfo.setText(Deobfuscator$libs$DirectProdRelease.getString(-10947140204262L));
            loadingRing.setVisibility(View.GONE);
            repeatButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStop() {
        // Unbinding detaches the listener, so no callback touches views while stopped. The service
        // was started in the foreground, so it keeps running after the unbind.
        unbindUpdaterService();
        super.onStop();
    }

    private void bindUpdaterService() {
        // Guard with bindRequested (set synchronously) rather than serviceBound, which only flips
        // in onServiceConnected.
        if (bindRequested) return;
        // If bindService returns false, bindRequested stays false, so the next onStart tries
        // again.
        if (bindService(UpdaterService.bindIntent(this), serviceConnection, Context.BIND_AUTO_CREATE)) {
            bindRequested = true;
        }
    }

    private void unbindUpdaterService() {
        if (!bindRequested) return;
        // The listener is detached before unbinding, so the service stops delivering callbacks
        // into this activity.
        if (updaterService != null) {
            updaterService.detach(engineListener);
        }
        // The connection may already be gone; ignore that.
        try {
            unbindService(serviceConnection);
        } catch (IllegalArgumentException ignored) {
        }
        // All binding state is reset together, so a later bind starts from a consistent state.
        bindRequested = false;
        serviceBound = false;
        updaterService = null;
    }

    @Override
    protected void onDestroy() {
        // This is a no-op when onStop already unbound, because of the bindRequested guard.
        unbindUpdaterService();
        // Close a transaction still open when the activity is destroyed.
        finishLoadTx(SpanStatus.CANCELLED);
        super.onDestroy();
    }

    // Write the nick into the game's save file.
    public void uploadNick(String nick) throws Throwable {
        // Reads the save, replaces each regex match with a fixed prefix followed by the nick, and
        // writes the result back. If the read fails, the text keeps its initial constant, and the
        // replace runs on that.
        String save_file_path = new File(Settings.getGameDataPath(this), Deobfuscator$libs$DirectProdRelease.getString(-11058809353958L)).getAbsolutePath();
        String dataFile = Deobfuscator$libs$DirectProdRelease.getString(-11136118765286L);
        try {
            dataFile = readUsingBufferedReader(save_file_path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String newDataFile = dataFile.replaceAll(Deobfuscator$libs$DirectProdRelease.getString(-11140413732582L), Deobfuscator$libs$DirectProdRelease.getString(-11179068438246L) + Matcher.quoteReplacement(nick));
        writeUsingFileWriter(newDataFile, save_file_path, nick);
    }

    // Write data to filesystem
    private void writeUsingFileWriter(String data, String save_file_path, String nick) throws Throwable {
        File file = new File(save_file_path);
        // When the save is missing, the nick is kept in App as pending and nothing is written. The
        // save is never created here.
        if (!file.exists()) {
            // The save file doesn't exist yet: keep the nick for later.
            App.getInstance().setTempNik(nick);
            return;
        }

        // The text goes to a temporary file that then replaces the save, so a failed open or
        // write leaves the old save in place; the error reaches the caller.
        File temp = new File(save_file_path + ".tmp");
        FileWriter fr = new FileWriter(temp);
        try {
            fr.write(data);
        } finally {
            fr.close();
        }
        if (!temp.renameTo(file)) throw new IOException(save_file_path);
    }

    // Get data from file using buffered reader
    private String readUsingBufferedReader(String save_file_path) throws IOException {
        // Each line is appended followed by the separator read from a system property. For
        // example, lines "a" and "b" with a one-character separator build "a\nb\n", and the final
        // delete trims that to "a\nb".
        String line = null;
        StringBuilder stringBuilder = new StringBuilder();
        String ls = System.getProperty(Deobfuscator$libs$DirectProdRelease.getString(-11213428176614L));

        try (BufferedReader reader = new BufferedReader(
                new FileReader(save_file_path))) {
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
                stringBuilder.append(ls);
            }
        }
        // An empty file returns a constant early; without this return, deleteCharAt on an empty
        // builder would throw StringIndexOutOfBoundsException.
        if (stringBuilder.length() == 0) {
            return Deobfuscator$libs$DirectProdRelease.getString(-11277852686054L);
        }
        // Drop the last character of the trailing separator.
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        return stringBuilder.toString();
    }

    private String getNick(){
        // Without external storage the save is not read at all, and a constant is returned
        // instead.
        if (!App.isExternalStorageAvailable(this))
            return Deobfuscator$libs$DirectProdRelease.getString(-11282147653350L);

        String save_file_path = new File(Settings.getGameDataPath(this), Deobfuscator$libs$DirectProdRelease.getString(-11329392293606L)).getAbsolutePath();
        String dataFile;
        try {
            dataFile = readUsingBufferedReader(save_file_path);

            Pattern pattern = Pattern.compile(Deobfuscator$libs$DirectProdRelease.getString(-11286442620646L), Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(dataFile);
            String nik = Deobfuscator$libs$DirectProdRelease.getString(-11406701704934L);
            int pos = 0;
            // Each find restarts at the end of the previous match, so the loop leaves nik holding
            // the last match in the file.
            while (matcher.find(pos)){
                pos = matcher.end();
                nik = matcher.group(0);
            }

            if (nik != null && nik.length() > 0){
                // The match is cut at a fixed offset past the marker found by indexOf. An empty
                // remainder falls through to the constant at the end.
                nik = nik.substring(nik.indexOf(Deobfuscator$libs$DirectProdRelease.getString(-11410996672230L)) + 7);

                if (nik.length() > 0)
                    return nik;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Deobfuscator$libs$DirectProdRelease.getString(-11445356410598L);
    }

    private void initialize(Bundle savedInstanceState) {
        // Must run after setContentView, or every lookup returns null.
        loadingInfo = findViewById(R.id.launcherLoadingStatusTV);
        loadingRing = findViewById(R.id.launcherLoadingRing);
        repeatButton = findViewById(R.id.launcherLoadingRepeatButton);
        repeatText = findViewById(R.id.launcherLoadingRepeatTV);
    }

    // File verification is never skipped.
    private boolean isFileCheckDisabled() {
        return false;
    }

    /**
     * The super call is omitted, so the back key never finishes this screen. It can only be left
     * through one of the outcome paths or the system's own navigation.
     */
    @Override
    public void onBackPressed() {
        // disable
    }

}
