/*
 * Keeps the chosen game server in Preferences and hands it to the native Multiplayer layer. select
 * checks a Servers entry, then stores its index, trimmed address, port, logo URL and a flag
 * derived from its name, refreshes App and prefetches the logo. refresh repeats this for the
 * stored index. The getters read the stored strings back, and applyToNative passes host, port and
 * index on only when they form a valid address.
 */
package welreren.online.other;

import android.content.Context;

import com.joom.paranoid.Deobfuscator$libs$DirectProdRelease;
import com.welreren.game.Multiplayer;


import welreren.online.App;
import welreren.online.Preferences;
import welreren.online.model.Servers;

public final class ServerConfig {

    private ServerConfig() {
    }

    /**
     * Scans Lists.servers in order, and the first entry with a matching index wins. Negative
     * indexes are refused without scanning.
     */
    public static Servers findByIndex(int index) {
        if (index < 0) {
            return null;
        }
        for (Servers serverSummary : Lists.servers) {
            if (serverSummary.getIndex() == index) {
                return serverSummary;
            }
        }
        return null;
    }

    // Preference keys, one for each stored value, shared by select and the getters.
    private static final String KEY_INDEX = Deobfuscator$libs$DirectProdRelease.getString(-15495510570726L);
    private static final String KEY_HOST = Deobfuscator$libs$DirectProdRelease.getString(-15577114949350L);
    private static final String KEY_PORT = Deobfuscator$libs$DirectProdRelease.getString(-15675899197158L);
    private static final String KEY_LOGO_URL = Deobfuscator$libs$DirectProdRelease.getString(-15774683444966L);
    private static final String KEY_CLIENT_API_PATH = Deobfuscator$libs$DirectProdRelease.getString(-15886352594662L);

    public static int getSelectedIndex(Context context) {
        try {
            return Integer.parseInt(Preferences.getString(context,
                    KEY_INDEX,
                    Deobfuscator$libs$DirectProdRelease.getString(-15564230047462L)));
        } catch (NumberFormatException ignored) {
            // Integer.parseInt throws NumberFormatException on null as well as on bad text, so -1
            // also means nothing is stored; findByIndex(-1) then returns null.
            return -1;
        }
    }

    public static String getHost(Context context) {
        String host = Preferences.getString(context,
                KEY_HOST,
                Deobfuscator$libs$DirectProdRelease.getString(-15667309262566L));
        // A null stored host is replaced by a fixed fallback; otherwise surrounding spaces are
        // stripped.
        return host == null ? Deobfuscator$libs$DirectProdRelease.getString(-15671604229862L) : host.trim();
    }

    public static int getPort(Context context) {
        try {
            return Integer.parseInt(Preferences.getString(context,
                    KEY_PORT,
                    Deobfuscator$libs$DirectProdRelease.getString(-15766093510374L)));
        } catch (NumberFormatException ignored) {
            // 0 lies outside the valid port range, so a bad stored port makes hasValidSelection
            // false.
            return 0;
        }
    }

    public static boolean isValidAddress(String host, int port) {
        // Ports must lie in 1..65535 and the host must contain a non-blank character, so (" ", 80)
        // and ("h", 0) both fail.
        return host != null && !host.trim().isEmpty() && port > 0 && port <= 65535;
    }

    public static boolean isPlayable(Servers serverSummary) {
        return serverSummary != null && isValidAddress(serverSummary.getAddress(), serverSummary.getPort());
    }

    public static boolean hasValidSelection(Context context) {
        return isValidAddress(getHost(context), getPort(context));
    }

    public static String getLogoUrl(Context context) {
        return Preferences.getString(context,
                KEY_LOGO_URL,
                Deobfuscator$libs$DirectProdRelease.getString(-15882057627366L));
    }

    public static String getClientApiPath(Context context) {
        return Preferences.getString(context,
                KEY_CLIENT_API_PATH,
                Deobfuscator$libs$DirectProdRelease.getString(-16023791548134L));
    }

    /**
     * Returns false without writing anything when the entry is null or has no valid address; for
     * example, port 70000 stores nothing.
     */
    public static boolean select(Context context, Servers serverSummary) {
        if (!isPlayable(serverSummary)) {
            return false;
        }
        Preferences.putString(context, KEY_INDEX,
                Integer.toString(serverSummary.getIndex()));
        Preferences.putString(context, KEY_HOST,
                serverSummary.getAddress().trim());
        Preferences.putString(context, KEY_PORT,
                Integer.toString(serverSummary.getPort()));
        Preferences.putString(context, KEY_LOGO_URL,
                serverSummary.getLogoUrl());
        String serverName = serverSummary.getName();
        Preferences.putString(context, KEY_CLIENT_API_PATH,
                serverName != null
                        && Deobfuscator$libs$DirectProdRelease.getString(-16418928539366L).equalsIgnoreCase(serverName.trim())
                        ? Deobfuscator$libs$DirectProdRelease.getString(-16436108408550L)
                        : Deobfuscator$libs$DirectProdRelease.getString(-16491942983398L));

        // App.getInstance may return null, in which case only the stored values and the logo
        // prefetch are updated.
        App app = App.getInstance();
        if (app != null) {
            app.refreshClientData();
        }
        ServerLogo.prefetch(context, serverSummary.getLogoUrl());
        return true;
    }

    public static void refresh(Context context) {
        // Does nothing when no valid index is stored, because findByIndex gives null and select
        // rejects it.
        select(context, findByIndex(getSelectedIndex(context)));
    }

    public static boolean applyToNative(Context context) {
        if (!hasValidSelection(context)) {
            return false;
        }
        try {
            Multiplayer.setServerAddress(getHost(context), getPort(context), getSelectedIndex(context));
            return true;
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
            return false;
        }
    }
}
