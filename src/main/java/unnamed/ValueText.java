package unnamed;

/**
 * Text of a YAML scalar, as DelegatingAdapter.parseSkillFrontmatter reads the frontmatter values.
 */
public final class ValueText {
    /** A scalar (text, number, boolean) as text; a mapping, list or null gives null. */
    public static String asString(Object value) {
        if (value instanceof String) {
            return (String) value;
        }
        if (value instanceof Number || value instanceof Boolean) {
            return String.valueOf(value);
        }
        return null;
    }
}
