/*
 * The start command (README): runs the app under Robolectric as the host, with no clicks. It starts
 * the stub server on the start data, points the URL settings at it, launches the manifest's
 * launcher activity and then every activity the app itself starts, runs the main looper as the
 * app's timers need, and prints each screen it reaches (activity, visible texts) with a PNG of it
 * under target/screens/. It stops when nothing has changed for a while. Not a test (its name does
 * not end in Test): run it with -Dtest=StartApp.
 */
package welreren.online;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welreren.stubs.media.VideoDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import welreren.online.model.Servers;
import welreren.online.other.Lists;
import welreren.online.updater.UpdaterService;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class StartApp {
    /** The run ends after this long without a new screen or a change of the current one. */
    private static final long QUIET_MS = 15000;
    private static final long LIMIT_MS = 120000;

    private int screens = 0;

    @Test
    public void start() throws Exception {
        try (StubServer server = StubServer.start()) {
            Settings.API = server.url();
            Settings.API_FALLBACK = server.url();
            Settings.LAUNCHER_CONFIG_URL = server.url() + "launcher/config.json";
            Settings.LAUNCHER_CONFIG_URL_FALLBACK = server.url() + "launcher/config.json";
            Settings.GAME_URL_FALLBACK = server.url() + "game/";
            Settings.KR_PUBLIC_KEYS[0] = server.game().publicKey();
            // the device's part for the loading screen: the game directory, free storage, and the
            // updater service that it starts and binds
            Application app = RuntimeEnvironment.getApplication();
            Settings.GAME_PATH = Settings.getGameDataPath(app);
            ShadowStatFs.registerStats(Settings.getGameDataDirectory(app), 1 << 20, 1 << 20, 1 << 20);
            UpdaterService updater = Robolectric.buildService(UpdaterService.class).create().get();
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UpdaterService.class),
                    updater.onBind(UpdaterService.bindIntent(app)));
            System.out.println("START stub server at " + server.url() + " serving " + server.root());
            VideoDecoder.open(LauncherVideoBackground.videoFile(RuntimeEnvironment.getApplication()));

            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity current = open(launch);
            String shown = show(current);
            long start = System.currentTimeMillis();
            long lastChange = start;
            while (System.currentTimeMillis() - lastChange < QUIET_MS && System.currentTimeMillis() - start < LIMIT_MS) {
                Thread.sleep(100);
                // the looper's clock moves with real time, so delayed posts run when they are due
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // Robolectric also lists bound intents as started; the bind intent carries no action or extras
                Intent service = shadowOf(app).getNextStartedService();
                if (service != null && (service.getAction() != null || service.getExtras() != null)) {
                    updater.onStartCommand(service, 0, 1);
                }
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null) {
                    current = open(next);
                    shown = show(current);
                    lastChange = System.currentTimeMillis();
                } else if (!texts(current.getWindow().getDecorView()).toString().equals(shown)) {
                    shown = show(current);
                    lastChange = System.currentTimeMillis();
                }
            }
            System.out.println("END after " + screens + " screen(s); requests served: " + server.requests());
        }
    }

    private Activity open(Intent intent) throws Exception {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : info.activityInfo.name;
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Lets the screen settle, then prints it and saves its PNG; returns its texts. */
    private String show(Activity activity) throws Exception {
        long settle = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < settle) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        View decor = activity.getWindow().getDecorView();
        int width = 800, height = 480;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        screens++;
        File png = new File("target/screens", String.format("%02d-%s.png", screens, activity.getClass().getSimpleName()));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = texts(decor);
        System.out.println("SCREEN " + screens + ": " + activity.getClass().getName());
        System.out.println("  texts: " + texts);
        System.out.println("  png: " + png.getPath());
        if (!Lists.servers.isEmpty()) {
            List<String> servers = new ArrayList<>();
            for (Servers s : Lists.servers) {
                servers.add(s.getName() + " " + s.getOnline() + "/" + s.getMaxOnline());
            }
            System.out.println("  server list loaded: " + servers);
        }
        File video = LauncherVideoBackground.getReadyVideo(activity);
        if (video != null) System.out.println("  video stored: " + video + " (" + video.length() + " bytes)");
        return texts.toString();
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
