/*
 * Splits a version string into dot-separated components for VersionComparator. Each moveNext
 * reads one component: its leading digits as the number (0 when there are none) and the rest up
 * to the next dot as the suffix, so "2b" gives 2 and "b".
 */
package welreren.online.other;

public class VersionTokenizer {
    private final String versionString;
    private int position;
    private int number;
    private String suffix;

    public VersionTokenizer(String versionString) {
        this.versionString = versionString;
    }

    public int getNumber() {
        return number;
    }

    public String getSuffix() {
        return suffix;
    }

    public boolean moveNext() {
        number = 0;
        suffix = "";
        if (position >= versionString.length()) return false;

        while (position < versionString.length()) {
            char c = versionString.charAt(position);
            if (c < '0' || c > '9') break;
            number = number * 10 + (c - '0');
            position++;
        }

        int suffixStart = position;
        while (position < versionString.length() && versionString.charAt(position) != '.') {
            position++;
        }
        suffix = versionString.substring(suffixStart, position);

        // Step over the dot
        if (position < versionString.length()) position++;
        return true;
    }
}
