package unnamed;

/** Finishes a string builder: appends the remaining parts and returns the text. */
public final class BuilderText {
    private BuilderText() {
    }

    public static String finish(StringBuilder sb, Object... parts) {
        // append(Object) writes a null part as the text null.
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
