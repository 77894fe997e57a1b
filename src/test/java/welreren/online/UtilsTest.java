/*
 * Tests Utils helpers on the app's game data directory: free space, install check, recursive
 * delete, size text, opening a store page, plus the launcher's fullscreen and edge-to-edge
 * handling of system bar insets.
 */
package welreren.online;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import com.joom.paranoid.Deobfuscator$libs$DirectProdRelease;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void helpersWorkOnTheGameDataDirectoryOfTheApp() throws Exception {
        App app = App.getInstance();
        File dir = Settings.getGameDataDirectory(app);
        ShadowStatFs.registerStats(dir, 2_000_000, 1_000_000, 1_000_000);
        // 3906 matches 1,000,000 available blocks of Robolectric's 4096 bytes counted in whole
        // mebibytes: 4,096,000,000 / 1,048,576 = 3906.25.
        assertEquals(3906, Utils.getFreeMemory());
        // No game files exist yet in the directory, so the game does not count as installed.
        assertFalse(Utils.isGameInstalled());

        File nested = new File(dir, "SAMP/cache/a.bin");
        nested.getParentFile().mkdirs();
        Files.write(nested.toPath(), new byte[] {1});
        // delete removes a directory that still holds nested files.
        Utils.delete(new File(dir, "SAMP"));
        assertFalse(new File(dir, "SAMP").exists());

        // units are hidden strings: the first unit the size reaches is named
        assertTrue(Utils.bytesIntoHumanReadable(1536).endsWith(Deobfuscator$libs$DirectProdRelease.getString(-20713895835366L)));
        assertTrue(Utils.bytesIntoHumanReadable(3 * Utils.GB).endsWith(Deobfuscator$libs$DirectProdRelease.getString(-20688126031590L)));
        // A negative size still ends with a unit.
        assertTrue(Utils.bytesIntoHumanReadable(-5).endsWith(Deobfuscator$libs$DirectProdRelease.getString(-20726780737254L)));

        // An empty URL starts nothing and returns false.
        assertFalse(Utils.openStorePage(app, ""));
        assertTrue(Utils.openStorePage(app, "https://store.example/game"));
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("https://store.example/game", started.getDataString());
        // The store intent is started from the application context, which requires
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void edgeToEdgePadsTheContentOnceByTheSystemBars() {
        ComponentActivity activity = Robolectric.setupActivity(ComponentActivity.class);
        Utils.applyLauncherFullscreen(activity);
        // Fullscreen lets content extend into the display cutout on its short edges.
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        FrameLayout content = new FrameLayout(activity);
        // The 16 px top padding is the content's own padding, to which the insets are added.
        content.setPadding(0, 16, 0, 0);
        activity.setContentView(content);
        Utils.applyEdgeToEdge(activity);
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 8)).build();
        ViewCompat.dispatchApplyWindowInsets(content, insets);
        // Insets are dispatched twice. The top stays 16 + 24 = 40, not 64, so insets are added to
        // the original padding and never pile up. The bottom is 0 + 8 = 8.
        ViewCompat.dispatchApplyWindowInsets(content, insets);
        assertEquals(40, content.getPaddingTop());
        assertEquals(8, content.getPaddingBottom());
    }
}
