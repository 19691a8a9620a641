package unnamed;

/** A text node of an HTML document; its value is the text as written (entities decoded). */
public class TextLeaf extends DeferredText {
    public TextLeaf(String text) {
        super(text);
    }

    @Override
    public String nodeName() {
        // Every text node has this name.
        return "#text";
    }

    /** The text without whitespace normalisation. */
    public final String wholeText() {
        return resolveValue();
    }

    public final boolean isBlank() {
        // trim drops characters up to U+0020, so control characters count as blank but a
        // non-breaking space does not.
        return wholeText().trim().isEmpty();
    }

    /** Whether the builder's text ends with a space (so no further one is needed). */
    public static boolean endsWithWhitespace(StringBuilder builder) {
        // Only a plain space counts. A trailing newline or tab does not.
        return builder.length() != 0 && builder.charAt(builder.length() - 1) == ' ';
    }
}
