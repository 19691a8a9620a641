package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/**
 * A text field's value as the input and selection code sees it: the text, the selection (start in the
 * high, end in the low 32 bits) and the composition range (null while nothing is composed).
 */
public final class SelectionEvent {
    public final AnnotatedString text;
    public final AnnotatedString annotatedText;
    public final long selection;
    public final SelectionRange composition;

    public SelectionEvent(AnnotatedString text, long selection, SelectionRange composition) {
        this.text = text;
        // annotatedText is the same object as text.
        this.annotatedText = text;
        this.selection = selection;
        this.composition = composition;
    }

    /** Plain text with a selection; bit 2 of mask leaves the composition unset. */
    public SelectionEvent(String text, long selection, int mask) {
        // The composition is null whatever the mask value is.
        this(new AnnotatedString(text, java.util.Collections.emptyList()), selection, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionEvent)) {
            return false;
        }
        SelectionEvent o = (SelectionEvent) other;
        // annotatedText is not compared because it is always the same object as text. Composition
        // is compared null-safely.
        return selection == o.selection && text.equals(o.text) && java.util.Objects.equals(composition, o.composition);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals, so equal events hash alike. A null composition
        // adds 0.
        return (text.hashCode() * 31 + Long.hashCode(selection)) * 31 + (composition == null ? 0 : composition.hashCode());
    }
}
