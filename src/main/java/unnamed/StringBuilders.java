package unnamed;

/**
 * StringBuilder steps of the compiled string templates and toStrings.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** builder + number + suffix, as a String. */
    public static String appendNumber(long number, String suffix, StringBuilder builder) {
        // The number prints in decimal, e.g. 42 and ")" append "42)".
        return builder.append(number).append(suffix).toString();
    }

    /**
     * Same as the char form, but closing with a string.
     */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** builder + value + a closing character, as a String. */
    public static String finish(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** builder + value + suffix, where the builder already ends with the label of the boolean. */
    public static String closeWithBoolean(String suffix, StringBuilder builder, boolean value) {
        // The boolean prints as true or false.
        return builder.append(value).append(suffix).toString();
    }

    /** prefix + value + suffix, to be continued by the caller. */
    public static StringBuilder of(String prefix, Object value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Same result as of.
     */
    public static StringBuilder builderOf(String prefix, Object value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder builder(String prefix, Object value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** builder + value + middle + value2 + suffix, as a String. */
    public static String finish(StringBuilder builder, Object value, String middle, Object value2, String suffix) {
        return builder.append(value).append(middle).append(value2).append(suffix).toString();
    }
}
