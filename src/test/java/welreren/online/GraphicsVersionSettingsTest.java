/*
 * Checks that GraphicsVersionSettings reads and writes the graphics version in SAMP/settings.ini.
 * The test covers the order in which a stored preference, the ini file and a version remembered
 * from the game take priority. It also checks that a write keeps the other keys, the leading byte
 * order mark and leaves no extra files.
 */
package welreren.online;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import android.content.Context;
import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import org.ini4j.Wini;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GraphicsVersionSettingsTest {
    @Test
    public void versionGoesIntoSettingsIniKeepingOtherSectionsAndTheByteOrderMark() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File ini = new File(Settings.getGameDataPath(context), "SAMP/settings.ini");
        ini.getParentFile().mkdirs();
        // The file starts with a byte order mark and an unusual "[client] = " header. Both must
        // survive a rewrite.
        Files.write(ini.toPath(), "\uFEFF[client] = \nname = Player\n[graphics]\nversion = -1\nfps = 60\n".getBytes(UTF_8));
        // without a stored preference the ini answers; a stored one wins over the ini
        assertEquals(-1, GraphicsVersionSettings.getVersion(context));
        assertTrue(GraphicsVersionSettings.setVersion(context, 1));
        assertEquals(1, GraphicsVersionSettings.getVersion(context));

        // applyToGameSettings writes the version stored above (1) into the ini file.
        GraphicsVersionSettings.applyToGameSettings(context);
        String text = new String(Files.readAllBytes(ini.toPath()), UTF_8);
        assertTrue(text.startsWith("\uFEFF[client]"));
        // substring(1) drops the byte order mark before ini4j parses the text.
        Wini written = new Wini(new StringReader(text.substring(1)));
        assertEquals("Player", written.get("client", "name"));
        assertEquals("60", written.get("graphics", "fps"));
        assertEquals("1", written.get("graphics", "version"));
        // The directory must hold only settings.ini afterwards, with no backup or temporary file.
        assertArrayEquals(new String[] {"settings.ini"}, ini.getParentFile().list());

        // once the settings screen remembered a version, the ini wins; out-of-range values count as 0
        GraphicsVersionSettings.rememberGameVersion(context, 0);
        assertEquals(1, GraphicsVersionSettings.getVersion(context));
        // 5 is out of range, so the version read from the ini counts as 0.
        Files.write(ini.toPath(), "[graphics]\nversion = 5\n".getBytes(UTF_8));
        assertEquals(0, GraphicsVersionSettings.getVersion(context));
    }
}
