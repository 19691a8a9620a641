package unnamed;

/** A set of characters the YAML reader tests code points against (e.g. the line breaks). */
public final class CharConstants {
    /** Line feed, next line, line separator and paragraph separator ('\r' is handled apart). */
    public static final CharConstants LINE_BREAKS = new CharConstants("\n\u0085\u2028\u2029");

    private final String content;

    public CharConstants(String content) {
        this.content = content;
    }

    public final boolean has(int codePoint) {
        // indexOf(int) takes a code point, so a supplementary character is matched whole, not as
        // two surrogates.
        return this.content.indexOf(codePoint) != -1;
    }
}
