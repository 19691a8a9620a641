package unnamed;

/**
 * Holder of parser and screen state handed between steps. For the markdown parser it carries the
 * source text (read with charAt), its range, the token spans, the section start spans and the
 * filtered token list (data); other users keep their own value in data, a scope or pending work.
 */
public class Input {
    public CharSequence text;
    public Object data;
    public Object range;
    public Object spans;
    public Object sectionStarts;
    public Object scope;
    public Object pending;
    /** A composable content lambda a caller keeps with its data (e.g. a dialog's content beside its modifier). */
    public Object content;

    public Input() {
    }

    public Input(Object data) {
        this.data = data;
    }

    /**
     * The markdown parser's state; scope, pending and content stay null.
     */
    public Input(CharSequence text, Object range, Object spans, Object sectionStarts, Object data) {
        this.text = text;
        this.range = range;
        this.spans = spans;
        this.sectionStarts = sectionStarts;
        this.data = data;
    }

    /** The source character at offset, or '\0' outside the text (the parsers probe neighbours). */
    public char charAt(int offset) {
        // The field is read once, so the null check, the length check and the read all see the
        // same text.
        CharSequence source = this.text;
        // Negative offsets and offsets at or past the end both give '\0'; e.g. offset 5 in a
        // 5-character text.
        if (source == null || offset < 0 || offset >= source.length()) {
            return '\0';
        }
        return source.charAt(offset);
    }
}
