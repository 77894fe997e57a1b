/*
 * Keeps a graphics version limited to -1, 0 or 1 in private shared preferences and copies it into
 * the game's settings.ini under section graphics, key version. getVersion prefers the ini value
 * once rememberGameVersion has set the settings_menu flag, then the stored preference, then the
 * ini file again, and gives 0 when a read fails. applyToGameSettings parses the ini through
 * readSettings, writes the resolved version and replaces the file atomically, putting back a
 * leading UTF-8 byte order mark if one was there.
 */
package welreren.online;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AtomicFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PushbackInputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import org.ini4j.Wini;

public final class GraphicsVersionSettings {
    private GraphicsVersionSettings() {
    }

    /**
     * Order matters: with settings_menu true, an ini value of "1" wins over a stored 0. An
     * IOException in that first block falls through to the preference.
     */
    public static int getVersion(Context context) {
        SharedPreferences sharedPreferences = preferences(context);
        if (sharedPreferences.getBoolean("settings_menu", false)) {
            try (FileInputStream inputStream = new FileInputStream(settingsFile(context))) {
                Wini ini = readSettings(inputStream).ini;
                String gameVersion = ini.get("graphics", "version");
                // A missing key leaves null here, so lookup goes on to the preference instead of
                // returning 0.
                if (gameVersion != null) {
                    return normalizeVersion(gameVersion);
                }
            } catch (IOException ignored) {
            }
        }

        if (sharedPreferences.contains("version")) {
            return normalizeVersion(Integer.toString(sharedPreferences.getInt("version", 0)));
        }

        try (FileInputStream inputStream = new FileInputStream(settingsFile(context))) {
            Wini ini = readSettings(inputStream).ini;
            // A missing section or key passes null, which normalizeVersion turns into 0.
            return normalizeVersion(ini.get("graphics", "version"));
        } catch (IOException ignored) {
            return 0;
        }
    }

    /**
     * commit writes synchronously and returns whether it succeeded. An out-of-range value such as
     * 5 is stored as 0.
     */
    public static boolean setVersion(Context context, int version) {
        return preferences(context)
                .edit()
                .putInt("version", normalizeVersion(Integer.toString(version)))
                .commit();
    }

    /**
     * apply gives no result. The flag makes later getVersion calls read the ini first.
     */
    public static void rememberGameVersion(Context context, int version) {
        preferences(context)
                .edit()
                .putInt("version", normalizeVersion(Integer.toString(version)))
                .putBoolean("settings_menu", true)
                .apply();
    }

    public static void applyToGameSettings(Context context) throws IOException {
        File settingsFile = settingsFile(context);
        AtomicFile atomicFile = new AtomicFile(settingsFile);
        LoadedSettings loadedSettings;

        try (FileInputStream inputStream = atomicFile.openRead()) {
            loadedSettings = readSettings(inputStream);
        }

        Wini ini = loadedSettings.ini;
        // getVersion opens the same file again before it is replaced, so on the flag path this can
        // write back the ini's own value.
        ini.put("graphics", "version", getVersion(context));

        FileOutputStream outputStream = null;
        try {
            outputStream = atomicFile.startWrite();
            // Keep the byte order mark if the original file had one
            if (loadedSettings.hasBom) {
                outputStream.write(UTF8_BOM);
            }
            ini.store(outputStream);
            // finishWrite replaces the original file. On failure, failWrite drops the partial
            // output and leaves the old file in place.
            atomicFile.finishWrite(outputStream);
        } catch (IOException exception) {
            if (outputStream != null) {
                atomicFile.failWrite(outputStream);
            }
            throw exception;
        }
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("graphics_version", Context.MODE_PRIVATE);
    }

    private static File settingsFile(Context context) {
        return new File(Settings.getGameDataPath(context), "SAMP/settings.ini");
    }

    /**
     * Only the exact strings "-1" and "1" pass through. null, "2" or " 1" all give 0.
     */
    private static int normalizeVersion(String value) {
        if ("-1".equals(value)) {
            return -1;
        }
        if ("1".equals(value)) {
            return 1;
        }
        return 0;
    }

    private static LoadedSettings readSettings(InputStream inputStream) throws IOException {
        // Detect and skip a leading UTF-8 byte order mark
        PushbackInputStream pushbackInputStream = new PushbackInputStream(inputStream, UTF8_BOM.length);
        byte[] startBytes = new byte[UTF8_BOM.length];
        int startLength = 0;
        // read may return fewer bytes than asked, hence the loop. A file shorter than three bytes
        // ends with startLength below 3, so hasBom is false.
        while (startLength < startBytes.length) {
            int read = pushbackInputStream.read(startBytes, startLength, startBytes.length - startLength);
            if (read <= 0) {
                break;
            }
            startLength += read;
        }

        boolean hasBom = startLength == UTF8_BOM.length;
        for (int i = 0; hasBom && i < UTF8_BOM.length; i++) {
            hasBom = startBytes[i] == UTF8_BOM[i];
        }
        // Bytes that are not a mark are pushed back for the parser. A real mark stays consumed.
        if (!hasBom && startLength != 0) {
            pushbackInputStream.unread(startBytes, 0, startLength);
        }

        StringBuilder settingsText = new StringBuilder();
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(pushbackInputStream, StandardCharsets.UTF_8)
        );
        // Only the first line is checked against the damaged header. Lines are joined with '\n',
        // so the parser never sees the original line endings or a trailing newline.
        String line = reader.readLine();
        if (line != null) {
            // A malformed first section header is repaired so the INI parser accepts it
            settingsText.append(DAMAGED_CLIENT_HEADER.equals(line) ? "[client]" : line);
            while ((line = reader.readLine()) != null) {
                settingsText.append('\n').append(line);
            }
        }

        // hasBom travels with the parsed ini so applyToGameSettings can write the mark back.
        return new LoadedSettings(new Wini(new StringReader(settingsText.toString())), hasBom);
    }

    private static final byte[] UTF8_BOM = new byte[] {
            (byte) 0xEF, (byte) 0xBB, (byte) 0xBF
    };
    private static final String DAMAGED_CLIENT_HEADER = "[client] = ";

    private static final class LoadedSettings {
        final Wini ini;
        final boolean hasBom;

        LoadedSettings(Wini ini, boolean hasBom) {
            this.ini = ini;
            this.hasBom = hasBom;
        }
    }
}
