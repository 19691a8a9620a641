/*
 * Membership set of code points built from a string. ASCII code points go into a 128-entry lookup
 * table for constant-time checks, and any others are kept in a string that is searched linearly.
 * contains and excludes are complementary tests against the same data.
 */
package unnamed;

import java.util.Arrays;

public final class SafeCharSet {
    public static final SafeCharSet EMPTY = new SafeCharSet("");
    public static final SafeCharSet EMPTY_PLAIN = new SafeCharSet("");
    public static final SafeCharSet EMPTY_FLAG = new SafeCharSet("");
    public static final SafeCharSet EMPTY_ALT = new SafeCharSet("");
    public static final SafeCharSet EMPTY_OTHER = new SafeCharSet("");

    /**
     * For example, 'q' and '_' are members, while '.' and '~' are not.
     */
    public static final SafeCharSet UNRESERVED = new SafeCharSet("abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-_");

    public final boolean[] asciiAllowed = new boolean[128];

    /**
     * Stays false and leaves extraChars null when every input code point is below 128, which lets
     * contains skip the string search.
     */
    public boolean hasNonAscii = false;
    public String extraChars;

    public SafeCharSet(String chars) {
        Arrays.fill(this.asciiAllowed, false);

        StringBuilder extraCharsBuilder = new StringBuilder();

        for (int i = 0; i < chars.length(); i++) {
            int codePoint = chars.codePointAt(i);
            if (codePoint < 128) {
                this.asciiAllowed[codePoint] = true;
            } else {
                extraCharsBuilder.appendCodePoint(codePoint);
            }
        }

        if (extraCharsBuilder.length() > 0) {
            this.hasNonAscii = true;
            this.extraChars = extraCharsBuilder.toString();
        }
    }

    public final boolean contains(int codePoint) {
        if (codePoint < 128) {
            return this.asciiAllowed[codePoint];
        }

        if (this.hasNonAscii) {
            // indexOf with an int searches by code point, so a non-ASCII character matches only if
            // it appeared in the constructor's input.
            int index = this.extraChars.indexOf(codePoint);
            return index != -1;
        }

        return false;
    }

    public final boolean excludes(int codePoint) {
        return !this.contains(codePoint);
    }
}
