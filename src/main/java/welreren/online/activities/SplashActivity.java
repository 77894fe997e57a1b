/*
 * Lets the app continue to MainActivity only after three things finish on different threads: the
 * server list loaded through Retrofit, a 2.5 s timer started after that load, and a background
 * read of a launcher config JSON. If the device is offline, onCreate shows the no-internet modal
 * and starts nothing else. Otherwise each task sets its volatile flag and calls tryProceed.
 * tryProceed is synchronized, launches at most once, and refuses to launch after a network error
 * or when no server response was counted. A 12 s watchdog releases stalled waits or shows the
 * modal.
 */
package welreren.online.activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.joom.paranoid.Deobfuscator$libs$DirectProdRelease;
import com.welreren.game.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import welreren.online.LauncherVideoBackground;
import welreren.online.Settings;
import welreren.online.Utils;
import welreren.online.model.Servers;
import welreren.online.network.Interface;
import welreren.online.other.Lists;
import welreren.online.updater.KrDns;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SplashActivity extends AppCompatActivity {

    /**
     * Counts successful server-list responses, and only onResponse increments it, even for a null
     * body. startTimerIfReady, tryProceed and the watchdog all treat a value below 1 as servers
     * not loaded.
     */
    private final AtomicInteger            counter      = new AtomicInteger(0);
    /**
     * Ensures startTimer is scheduled at most once per activity instance.
     */
    private       boolean                  isStarted    = false;
    /**
     * Set by the config thread when the remote code is greater than the installed versionCode;
     * proceed then adds a boolean extra to the MainActivity intent.
     */
    private       volatile boolean         launcherUpdatePending = false;
    private       volatile boolean         storeUpdateRequired   = false;
    private       volatile String          storeUpdateLink       = Deobfuscator$libs$DirectProdRelease.getString(-6544798725862L);
    // True once the launcher config check has finished or the watchdog has fired.
    private       volatile boolean         storeCheckDone        = false;
    // True once the post-API timer or the watchdog has fired.
    private       volatile boolean         timerFired            = false;
    // Prevents proceed() from being called more than once (timer + store-check race).
    private       boolean                  launched              = false;

    /**
     * Watchdog delay in milliseconds; after it the timer and config check are no longer waited on.
     */
    private static final long CHECK_WATCHDOG_DELAY = 12000;
    /**
     * Set whenever the modal is shown. It stops tryProceed from launching and stops the watchdog
     * from showing the modal a second time.
     */
    private volatile boolean networkError = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Utils.applyLauncherFullscreen(this);

        // Cleared on every start; the watchdog and the failure callback set it again.
        Settings.isCorrupted = false;

        // Returning here starts no check, request or watchdog, so nothing can call tryProceed
        // later; only the modal's buttons lead anywhere.
        if (!isNetworkAvailable()) {
            showNoInternetModal();
            return;
        }

        // Fire config check in background (video sync + launcher update detection)
        checkLauncherUpdate();
        // Fetch the server list — tryProceed() waits for API + timer + store-check
        loadAPI();
        // Safety net — if API stalls or server check hangs beyond 12 s
        startWatchdog();
    }

    private boolean isNetworkAvailable() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Deobfuscator$libs$DirectProdRelease.getString(-6549093693158L));
            NetworkInfo ni = cm.getActiveNetworkInfo();
            return ni != null && ni.isConnected();
        } catch (Exception e) {
            return true;
        }
    }

    private void showNoInternetModal() {
        networkError = true;
        // Callers include the watchdog's Timer thread and the network callback, so views are
        // touched on the UI thread and skipped once the activity is finishing or destroyed.
        runOnUiThread(() -> {
            if (isFinishing() || isDestroyed()) return;
            ((TextView) findViewById(R.id.launcherModalTitleTV)).setText(Deobfuscator$libs$DirectProdRelease.getString(-6093827159782L));
            ((TextView) findViewById(R.id.launcherModalMessageTV)).setText(Deobfuscator$libs$DirectProdRelease.getString(-6166841603814L));
            ((TextView) findViewById(R.id.launcherModalPrimaryTV)).setText(Deobfuscator$libs$DirectProdRelease.getString(-6394474870502L));
            ((TextView) findViewById(R.id.launcherModalSecondaryTV)).setText(Deobfuscator$libs$DirectProdRelease.getString(-6437424543462L));
            // Retry builds a new instance, which starts with fresh flags and reruns onCreate.
            findViewById(R.id.launcherModalPrimaryButton).setOnClickListener(v -> SplashActivity.this.recreate());
            findViewById(R.id.launcherModalSecondaryButton).setOnClickListener(v -> {
                // Closes every activity in the task, then ends the process.
                finishAffinity();
                System.exit(0);
            });
            findViewById(R.id.launcherModalOverlay).setVisibility(View.VISIBLE);
        });
    }

    private void startWatchdog() {
        // Runs on a Timer thread. It sets both waiting flags so a hung timer or config check
        // cannot block launch. If no server response was counted and no modal is up yet, it marks
        // Settings.isCorrupted and shows the modal; otherwise it lets tryProceed decide.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                timerFired     = true;
                storeCheckDone = true;  // don't block on a store-check that never responded
                if (counter.get() < 1 && !networkError) { // API also failed → no internet
                    Settings.isCorrupted = true;
                    showNoInternetModal();
                } else {
                    tryProceed();
                }
            }
        }, CHECK_WATCHDOG_DELAY);
    }

    private void checkLauncherUpdate() {
        // A separate thread is needed because fetchLauncherConfig makes blocking HTTP calls.
        new Thread(() -> {
            try {
                String body = fetchLauncherConfig();
                if (body == null) return;
                JSONObject obj = new JSONObject(body);

                // Passes an int field of the config, 0 when absent, to the video background sync.
                LauncherVideoBackground.sync(
                        getApplicationContext(),
                        obj.optInt(Deobfuscator$libs$DirectProdRelease.getString(-6463194347238L), 0));

                int currentCode = currentVersionCode();
                int updateCode  = obj.optInt(Deobfuscator$libs$DirectProdRelease.getString(-6510438987494L), 0);
                // Example: remote 42 against installed 40 sets the flag, and 40 against 40 does
                // not. A failed version lookup returns Integer.MAX_VALUE, so no update is flagged.
                if (updateCode > currentCode) {
                    launcherUpdatePending = true;
                }
            } catch (Exception ignored) {
            } finally {
                // Runs on every path, including a null body and bad JSON, so the config check
                // never blocks launch.
                storeCheckDone = true;
                tryProceed();
            }
        }).start();
    }

    /**
     * GETs the launcher config JSON from the primary URL, falling back to the secondary URL.
     */
    private String fetchLauncherConfig() {
        // Each call is capped at 5 s, so trying both URLs takes at most about 10 s, inside the 12
        // s watchdog.
        OkHttpClient client = new OkHttpClient.Builder()
                .dns(KrDns.shared)
                .callTimeout(5, TimeUnit.SECONDS)
                .build();

        final String[] urls = new String[] {
                Settings.LAUNCHER_CONFIG_URL,
                Settings.LAUNCHER_CONFIG_URL_FALLBACK
        };
        // URLs are tried in order and the first successful response with a body wins. An exception
        // or a non-2xx status moves on to the next URL, and null is returned when both fail.
        for (String url : urls) {
            try {
                Request request = new Request.Builder()
                        .url(url)
                        .header(Deobfuscator$libs$DirectProdRelease.getString(-6604928268006L),
                                Deobfuscator$libs$DirectProdRelease.getString(-6665057810150L))
                        .build();
                // try-with-resources closes the response even when its status is not successful.
                try (Response response = client.newCall(request).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        return response.body().string();
                    }
                }
            } catch (Exception ignored) { }
        }
        return null;
    }

    private int currentVersionCode() {
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            return pi.versionCode;
        } catch (Exception e) {
            // Returns the largest int so that no remote code can count as newer.
            return Integer.MAX_VALUE;
        }
    }

    private void startTimerIfReady() {
        // Waits for the first server response, so the 2.5 s delay runs from data arrival, not from
        // onCreate.
        if (isStarted || counter.get() < 1) return;
        startTimer();
        isStarted = true;
    }

    /**
     * The config thread, the 2.5 s timer and the watchdog can call this at once. launched is set
     * under the lock, so only one caller posts proceed.
     */
    private synchronized void tryProceed() {
        if (launched)                      return;
        if (!timerFired || !storeCheckDone) return;
        if (networkError)                  return;
        if (counter.get() < 1)            return; // servers not loaded → no internet, don't proceed
        launched = true;
        runOnUiThread(this::proceed);
    }

    private void proceed() {
        // The activity may have been left while proceed waited in the UI queue.
        if (isFinishing() || isDestroyed()) return;
        Intent intent = new Intent(this, MainActivity.class);
        if (launcherUpdatePending) {
            intent.putExtra(Deobfuscator$libs$DirectProdRelease.getString(-6703712515814L), true);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    private void loadAPI() {
        // Replaces the shared static list before the request, so readers see an empty list until
        // the response is added.
        Lists.servers = new ArrayList<>();
        OkHttpClient okHttp = new OkHttpClient.Builder()
                .dns(KrDns.shared)
                .build();
        Retrofit client = new Retrofit.Builder()
                .client(okHttp)
                .baseUrl(Settings.API)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Interface api = client.create(Interface.class);

        api.getServers().enqueue(new Callback<List<Servers>>() {
            @Override
            public void onResponse(Call<List<Servers>> call, retrofit2.Response<List<Servers>> response) {
                // Each server is indexed by its position in the response: 0, 1, 2 and so on. A
                // null body still increments the counter, so an empty list counts as loaded.
                List<Servers> list = response.body();
                if (list != null) {
                    int index = 0;
                    for (Servers s : list) {
                        s.setIndex(index);
                        Lists.servers.add(s);
                        index++;
                    }
                }
                counter.incrementAndGet();
                startTimerIfReady();
            }

            @Override
            public void onFailure(Call<List<Servers>> call, Throwable t) {
                // networkError, set by showNoInternetModal, then stops tryProceed from ever
                // launching this instance.
                Settings.isCorrupted = true;
                showNoInternetModal();
            }
        });
    }

    private void startTimer() {
        // Fires 2500 ms after the first server response. Because the watchdog also sets
        // timerFired, launch comes once both this timer and the config check finish, or at the
        // watchdog.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                timerFired = true;
                tryProceed();
            }
        }, Settings.LAUNCHER_DELAY);
    }
}
