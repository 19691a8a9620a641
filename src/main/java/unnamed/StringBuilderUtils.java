package unnamed;

/**
 * Appends the last parts of a toString and returns the built string.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /**
     * Appends to the caller's builder and returns its whole text, e.g. "a=1" plus ')' gives
     * "a=1)".
     */
    public static String appendAndBuild(StringBuilder sb, String text, char end) {
        sb.append(text);
        sb.append(end);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object first, String second, Object third, String end) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(end);
        return sb.toString();
    }
}
