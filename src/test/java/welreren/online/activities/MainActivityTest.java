/*
 * Robolectric tests that drive the launcher's main screen through four flows: picking a server
 * from the list overlay, reacting to start extras, starting the loading screen for play, update
 * and reinstall, and saving a nickname. Before each test, setUp fills Lists.servers from a
 * StubServer the same way the splash screen would, so every screen built here sees the same four
 * servers. Screens come from start, and overlayOf finds the panel that wraps a view so a test can
 * check whether that panel is shown or hidden.
 */
package welreren.online.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import com.joom.paranoid.Deobfuscator$libs$DirectProdRelease;
import com.welreren.game.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubserver.StubServer;
import welreren.online.App;
import welreren.online.Downloader;
import welreren.online.model.Servers;
import welreren.online.network.Interface;
import welreren.online.other.Lists;
import welreren.online.other.ServerConfig;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Local HTTP stub started fresh for each test; it serves the server list and the logo images,
     * and records every request it gets.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // the list as the splash screen loads it: the server's order gives the index
        List<Servers> list = new Retrofit.Builder().baseUrl(server.url())
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(Interface.class).getServers().execute().body();
        // Assigning a new list instead of appending means servers from an earlier test are not
        // carried over into this one.
        Lists.servers = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIndex(i);
            Lists.servers.add(list.get(i));
        }
    }

    @After
    public void tearDown() {
        server.close();
    }

    private static MainActivity start(Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist and click handlers respond.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Walks up the parent chain until it reaches the view whose parent is also the parent of
     * launcherMainVideo, which is the top-level panel beside the background video. The given view
     * must sit somewhere under that shared parent for the walk to stop there.
     */
    private static View overlayOf(MainActivity activity, int id) {
        View v = activity.findViewById(id);
        while (v.getParent() != activity.findViewById(R.id.launcherMainVideo).getParent()) v = (View) v.getParent();
        return v;
    }

    @Test
    public void choosingAServerSelectsItAndShowsItsLogoFromTheServer() throws Exception {
        MainActivity activity = start(new Intent());
        View overlay = overlayOf(activity, R.id.launcherServersRV);
        // The server list panel starts hidden and only the choose button shows it.
        assertEquals(View.GONE, overlay.getVisibility());
        activity.findViewById(R.id.launcherMainChooseButton).performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        View root = activity.getWindow().getDecorView();
        // Robolectric does no layout pass by itself here; measuring and laying out at 800x480
        // makes the RecyclerView create its rows, otherwise getChildAt(1) would find no row.
        root.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 800, 480);
        androidx.recyclerview.widget.RecyclerView rv = activity.findViewById(R.id.launcherServersRV);
        // Four rows, one for each entry the stub server returned.
        assertEquals(4, rv.getAdapter().getItemCount());
        // The row at position 1 is the second server, which setUp gave index 1.
        rv.getChildAt(1).findViewById(R.id.launcherServerChooseButton).performClick();

        assertEquals(View.GONE, overlay.getVisibility());
        // The choice is persisted through ServerConfig: index 1, and the host and port that the
        // stub lists for that server.
        assertTrue(ServerConfig.hasValidSelection(activity));
        assertEquals(1, ServerConfig.getSelectedIndex(activity));
        assertEquals("127.0.0.1", ServerConfig.getHost(activity));
        assertEquals(7778, ServerConfig.getPort(activity));
        assertEquals("Green", ((android.widget.TextView) activity.findViewById(R.id.launcherMainServerNameTV)).getText().toString());
        // The App's list hands out the very objects that sit in Lists.servers, not copies of them.
        assertSame(Lists.servers.get(1), App.getInstance().getServerList().get(1));

        // the logo comes from the stub server through Glide, with KrGlideModule registered
        assertTrue(com.bumptech.glide.Glide.with(activity) instanceof welreren.online.network.GlideRequests);
        // Glide decodes the image off the main thread and delivers it through the main looper, so
        // the loop idles that looper between 50 ms sleeps, for at most 100 rounds or about 5
        // seconds.
        android.widget.ImageView logo = activity.findViewById(R.id.launcherMainLogo);
        for (int i = 0; i < 100 && !(logo.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Proves the image really was fetched from the stub rather than from a bundled resource.
        assertTrue(server.requests().contains("GET /launcher/logos/green.png"));
        assertTrue(logo.getDrawable() instanceof BitmapDrawable);

        // a new main screen still shows the selection
        MainActivity again = start(new Intent());
        // A second screen built from scratch reads the stored selection back.
        assertEquals("Green", ((android.widget.TextView) again.findViewById(R.id.launcherMainServerNameTV)).getText().toString());
    }

    @Test
    public void extrasOpenTheServerListOrTheLauncherUpdateAndPlayOpensTheLoadingScreen() {
        // The "need_server" extra in the starting intent opens the list panel as soon as the
        // screen is created.
        MainActivity fromGame = start(new Intent().putExtra("need_server", true));
        assertEquals(View.VISIBLE, overlayOf(fromGame, R.id.launcherServersRV).getVisibility());
        MainActivity fromLoading = start(new Intent());
        // A screen that is already running reacts the same way when it is handed the
        // EXTRA_NEED_SERVER extra through onNewIntent.
        fromLoading.onNewIntent(new Intent().putExtra(Downloader.EXTRA_NEED_SERVER, true));
        assertEquals(View.VISIBLE, overlayOf(fromLoading, R.id.launcherServersRV).getVisibility());

        // This boolean start extra makes the screen show its modal; the modal's primary button
        // then starts Downloader with EXTRA_LAUNCHER_ONLY set.
        MainActivity update = start(new Intent().putExtra(Deobfuscator$libs$DirectProdRelease.getString(-6703712515814L), true));
        assertEquals(View.VISIBLE, update.findViewById(R.id.launcherModalOverlay).getVisibility());
        update.findViewById(R.id.launcherModalPrimaryButton).performClick();
        // getNextStartedActivity removes the intent it returns, so each call consumes one started
        // activity; the null check after the cancel depends on this.
        Intent launcherOnly = shadowOf(update).getNextStartedActivity();
        assertEquals(Downloader.class.getName(), launcherOnly.getComponent().getClassName());
        assertTrue(launcherOnly.getBooleanExtra(Downloader.EXTRA_LAUNCHER_ONLY, false));

        MainActivity main = start(new Intent());
        main.findViewById(R.id.launcherMainPlayButton).performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(Downloader.class.getName(), play.getComponent().getClassName());
        // A plain play click passes no extras at all.
        assertNull(play.getExtras());
        // reinstall asks first; cancel starts nothing, yes opens the reinstall path
        main.findViewById(R.id.launcherSettingsReinstallButton).performClick();
        // Secondary is the cancel button; it only closes the modal.
        main.findViewById(R.id.launcherModalSecondaryButton).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        main.findViewById(R.id.launcherSettingsReinstallButton).performClick();
        main.findViewById(R.id.launcherModalPrimaryButton).performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getBooleanExtra(Downloader.EXTRA_REINSTALL, false));
    }

    @Test
    public void theNicknameIsKeptForTheLoadingScreenAndTheOldSpeedoFlagReadsFalseUnderTheStandIn() {
        MainActivity activity = start(new Intent());
        // Opens the nickname form.
        activity.findViewById(R.id.launcherMainEditButton).performClick();
        ((android.widget.EditText) activity.findViewById(R.id.launcherNickFirstNameET)).setText("Ivan");
        activity.findViewById(R.id.launcherNickSaveButton).performClick();
        assertNull(App.getInstance().getTempNik());  // both parts are needed
        ((android.widget.EditText) activity.findViewById(R.id.launcherNickLastNameET)).setText(" Petrov ");
        // The last name is trimmed and joined to the first name with an underscore: "Ivan" and "
        // Petrov " give "Ivan_Petrov".
        activity.findViewById(R.id.launcherNickSaveButton).performClick();
        assertEquals("Ivan_Petrov", App.getInstance().getTempNik());
        assertEquals("Ivan_Petrov", ((android.widget.TextView) activity.findViewById(R.id.launcherMainNicknameTV)).getText().toString());

        // the ini's file name and pattern are hidden strings: the flag is written but reads false
        activity.findViewById(R.id.launcherMainSettingsButton).performClick();
        activity.findViewById(R.id.launcherSettingsOldSpeedoButton).performClick();
        // The expected text is taken from the app's own string resource, so the check does not
        // depend on the locale.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.launcher_state_off),
                ((android.widget.TextView) activity.findViewById(R.id.launcherSettingsOldSpeedoStateTV)).getText().toString());
    }
}
