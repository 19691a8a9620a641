package unnamed;

/**
 * Data-class toString step: appends the last field and the closing text.
 */
public final class StringSupport {
    private StringSupport() {
    }

    /**
     * The builder is changed in place; the boolean is written as "true" or "false" before the
     * suffix.
     */
    public static String closeWith(String suffix, StringBuilder builder, boolean value) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
