/*
 * Stand-in for the launcher's TikTok analytics wrapper, whose SDK no registry here serves: it keeps
 * the identified player and counts logins, and sends nothing.
 */
package welreren.online;

public final class TikTokAnalytics {
    private static String userId;
    private static int logins;

    private TikTokAnalytics() {
    }

    public static void identify(String id) {
        userId = id;
    }

    public static void trackLogin() {
        logins++;
    }
}
