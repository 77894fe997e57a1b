/*
 * Orders version strings by walking both through VersionTokenizer in step and comparing each
 * component's number, then its suffix. A missing trailing component counts as zero, so extra
 * trailing parts only matter when they are non-zero or carry a suffix.
 */
package welreren.online.other;

import com.joom.paranoid.Deobfuscator$libs$DirectProdRelease;

import java.util.Comparator;

public class VersionComparator implements Comparator {
    /**
     * Overloads Object.equals rather than overriding it, and is true when compare reports the two
     * versions equal.
     */
    public boolean equals(Object version1, Object version2) {
        return (compare(version1, version2) == 0);
    }

    @Override
    public int compare(Object first, Object second) {
        // Both arguments must be Strings; anything else throws ClassCastException.
        String version1 = (String) first;
        String version2 = (String) second;

        int result = 0;
        VersionTokenizer tokenizer1 = new VersionTokenizer(version1);
        VersionTokenizer tokenizer2 = new VersionTokenizer(version2);

        int number1 = 0, number2 = 0;
        String suffix1 = Deobfuscator$libs$DirectProdRelease.getString(-16668036642534L),
                suffix2 = Deobfuscator$libs$DirectProdRelease.getString(-16672331609830L);

        // For example, components (1,"") (2,"") against (1,"") (10,"") return -1 at the second
        // step because 2 < 10. Components (1,"") (0,"") against (1,"") return 0 through the
        // zero-extended branch.
        while (tokenizer1.moveNext()) {
            if (!tokenizer2.moveNext()) {
                do {
                    number1 = tokenizer1.getNumber();
                    suffix1 = tokenizer1.getSuffix();
                    if (number1 != 0 || suffix1.length() != 0) {
                        // Version one is longer than version two, and non-zero
                        return 1;
                    }
                }
                while (tokenizer1.moveNext());

                // Version one is longer than version two, but zero-extended
                return 0;
            }

            number1 = tokenizer1.getNumber();
            suffix1 = tokenizer1.getSuffix();
            number2 = tokenizer2.getNumber();
            suffix2 = tokenizer2.getSuffix();

            if (number1 < number2) {
                // Number one is less than number two
                return -1;
            }
            if (number1 > number2) {
                // Number one is greater than number two
                return 1;
            }

            boolean empty1 = suffix1.length() == 0;
            boolean empty2 = suffix2.length() == 0;

            if (empty1 && empty2) continue; // Both suffixes empty, this component is equal
            if (empty1) {
                // First suffix is empty (1.2 > 1.2b)
                return 1;
            }
            if (empty2) {
                // Second suffix is empty (1.2a < 1.2)
                return -1;
            }

            // Both suffixes are non-empty
            result = suffix1.compareTo(suffix2);
            // A non-zero String.compareTo result is returned as is, so it may have any size, not
            // only 1 or -1. The comparison is case-sensitive, with upper-case letters sorting
            // before lower-case ones.
            if (result != 0) return result;
        }

        // Reached when version one ran out first. Version two's remaining components are checked
        // the same way, with the sign reversed.
        if (tokenizer2.moveNext()) {
            do {
                number2 = tokenizer2.getNumber();
                suffix2 = tokenizer2.getSuffix();
                if (number2 != 0 || suffix2.length() != 0) {
                    return -1; // Second version is longer than first and non-zero
                }
            }
            while (tokenizer2.moveNext());

            // Version two is longer than version one, but zero-extended
            return 0;
        }

        return 0;
    }

}
