/*
 * Checks that Settings places game data in the app's external files directory, returns a path even
 * for a null context, and reports the oldspeedo flag as false although settings.ini sets it.
 */
package welreren.online;

import static org.junit.Assert.*;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void gameDataLivesInTheAppFilesDirectoryAndFlagsReadFalseUnderTheStandIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = Settings.getGameDataDirectory(context);
        // The directory is the app's external files directory, and the path is its absolute form.
        assertEquals(context.getExternalFilesDir(null), dir);
        assertEquals(dir.getAbsolutePath(), Settings.getGameDataPath(context));
        // A null context still yields a path.
        assertNotNull(Settings.getGameDataPath(null));
        // the ini file name and pattern are hidden strings: under the stand-in no flag is ever set
        Files.write(new File(dir, "settings.ini").toPath(), "oldspeedo = 1\n".getBytes());
        assertFalse(Settings.readIniFlag(context, "oldspeedo"));
    }
}
