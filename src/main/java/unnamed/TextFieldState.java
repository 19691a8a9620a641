package unnamed;

/**
 * An editing buffer as the commit-text step sees it: the text, the selection (start in the high,
 * end in the low 32 bits) and the composition range (null while nothing is being composed).
 */
public final class TextFieldState {
    public final StringBuilder text;
    public long selection;
    public SelectionRange composition;

    public TextFieldState(String initial) {
        this.text = new StringBuilder(initial);
        int end = initial.length();
        this.selection = TextRange.create(end, end);
    }

    public final void setSelection(long range) {
        int start = (int) (range >> 32);
        int end = (int) (range & 4294967295L);
        int length = this.text.length();
        if (start < 0 || end < 0 || start > length || end > length) {
            throw new IndexOutOfBoundsException("selection " + start + ".." + end + " is outside 0.." + length);
        }
        this.selection = range;
    }

    public final void setComposition(SelectionRange range) {
        this.composition = range;
    }
}
