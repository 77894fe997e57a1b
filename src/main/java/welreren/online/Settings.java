/*
 * Holds launcher-wide configuration as static fields: a delay, service and fallback URLs, public
 * keys and community links. It also provides helpers that locate the game data directory and read
 * a flag from a file inside it. getGameDataDirectory picks the storage root, getGameDataPath turns
 * that into a string with a constant fallback, and readIniFlag builds its file path on top of
 * that. The non-final fields are global state that any code can reassign at runtime.
 */
package welreren.online;

import android.content.Context;

import com.joom.paranoid.Deobfuscator$libs$DirectProdRelease;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Settings {
    public static final long LAUNCHER_DELAY = 2500;
    public static final String POLICY_URL = Deobfuscator$libs$DirectProdRelease.getString(-18669491402470L);
    public static final String DELETE_ACCOUNT_URL = Deobfuscator$libs$DirectProdRelease.getString(-18819815257830L);

    public static Boolean isCorrupted = false;
    public static String GAME_PATH = Deobfuscator$libs$DirectProdRelease.getString(-19000203884262L);
    public static String CLIENT_PACKAGE = Deobfuscator$libs$DirectProdRelease.getString(-19004498851558L);

    public static String API = Deobfuscator$libs$DirectProdRelease.getString(-19090398197478L);
    public static String API_FALLBACK = Deobfuscator$libs$DirectProdRelease.getString(-19206362314470L);
    /**
     * Both config URLs are concatenated once, during class initialisation. Reassigning API or
     * API_FALLBACK later does not change LAUNCHER_CONFIG_URL or LAUNCHER_CONFIG_URL_FALLBACK.
     */
    public static String LAUNCHER_CONFIG_URL = API + Deobfuscator$libs$DirectProdRelease.getString(-19343801267942L);
    public static String LAUNCHER_CONFIG_URL_FALLBACK = API_FALLBACK + Deobfuscator$libs$DirectProdRelease.getString(-19472650286822L);
    public static String GAME_URL_FALLBACK = Deobfuscator$libs$DirectProdRelease.getString(-19601499305702L);

    public static final String[] KR_PUBLIC_KEYS = {
            Deobfuscator$libs$DirectProdRelease.getString(-19760413095654L)
    };

    public static String URL_DISCORD = Deobfuscator$libs$DirectProdRelease.getString(-20039585969894L);
    public static String URL_DONATE = Deobfuscator$libs$DirectProdRelease.getString(-20168434988774L);
    public static String URL_TELEGRAM = Deobfuscator$libs$DirectProdRelease.getString(-20439017928422L);
    public static String URL_VK = Deobfuscator$libs$DirectProdRelease.getString(-20533507208934L);

    /**
     * It prefers the app-specific external files directory. getExternalFilesDir(null) returns null
     * when shared storage is unavailable, and in that case the internal files directory is used.
     * Going through the application context makes the result the same whichever Activity is
     * passed.
     */
    public static File getGameDataDirectory(Context context) {
        if (context == null) return null;
        Context applicationContext = context.getApplicationContext();
        File externalDir = applicationContext.getExternalFilesDir(null);
        if (externalDir != null) return externalDir;
        return applicationContext.getFilesDir();
    }

    /**
     * A null context gives a constant fallback path, so callers always receive a non-null string.
     */
    public static String getGameDataPath(Context context) {
        File gameDataDirectory = getGameDataDirectory(context);
        if (gameDataDirectory != null) return gameDataDirectory.getAbsolutePath();
        return Deobfuscator$libs$DirectProdRelease.getString(-18493397743334L);
    }

    // True only when the key's value in the file under the game data directory parses to 1.
    public static boolean readIniFlag(Context context, String key) {
        try {
            File iniFile = new File(getGameDataPath(context), Deobfuscator$libs$DirectProdRelease.getString(-18497692710630L));
            // The whole file is read into memory and decoded with the platform default charset.
            String data = new String(Files.readAllBytes(iniFile.toPath()));
            // The key is wrapped in Pattern.quote, so characters such as dots or brackets in it
            // match literally. The surrounding constant parts decide what group 1 captures.
            Matcher matcher = Pattern.compile(Deobfuscator$libs$DirectProdRelease.getString(-18575002121958L) + Pattern.quote(key) + Deobfuscator$libs$DirectProdRelease.getString(-18613656827622L)).matcher(data);
            // Only the first match counts. If group 1 is "1" the result is true, and "0" gives
            // false. A missing file, a missing group or a non-numeric value throws, and the catch
            // below turns that into false.
            if (matcher.find() && Integer.parseInt(matcher.group(1)) == 1) return true;
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * A plain mutable holder for a name and a hash, with no validation.
     */
    public static class UserInfo {
        public String name;
        public String hash;
    }

}
