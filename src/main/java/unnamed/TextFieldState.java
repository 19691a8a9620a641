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
        // The cursor starts collapsed at the end of the initial text; "abc" gives 3..3.
        this.text = new StringBuilder(initial);
        int end = initial.length();
        this.selection = TextRange.create(end, end);
    }

    public final void setSelection(long range) {
        // start is the high 32 bits and end the low 32 bits, each read as an int.
        int start = (int) (range >> 32);
        int end = (int) (range & 4294967295L);
        int length = this.text.length();
        // Both ends must lie within 0..length of the current text. start may be greater than end.
        if (start < 0 || end < 0 || start > length || end > length) {
            throw new IndexOutOfBoundsException("selection " + start + ".." + end + " is outside 0.." + length);
        }
        this.selection = range;
    }

    /** Selects start..end (the editing buffer's setSelection; the last argument is not used). */
    public final void setSelection(int start, int end, Object unused) {
        setSelection(TextRange.create(start, end));
    }

    public final void setComposition(SelectionRange range) {
        this.composition = range;
    }

    // Mouse selection over the laid-out text (MathRenderer's selection gestures): whether the text may
    // be edited, the current layout, the focus handle to claim when a gesture starts, the drag start
    // (packed Offset), the last offset under the pointer (-1 before the first) and the selection mode.
    public boolean isEditable = true;
    public View viewState;
    public Object pendingHandle;
    public long cursorOffset;
    public int lastIndex = -1;
    public SelectionMode mode = SelectionMode.None;

    /** The field's current text layout (null before the first layout). */
    public static final class View {
        public androidx.compose.ui.text.TextLayoutResult selectedItem;
    }

    /** The text and selection as a value. */
    public final SelectionEvent currentValue() {
        // A new value is built on each call from a copy of the text, so later edits do not change
        // it.
        return new SelectionEvent(new androidx.compose.ui.text.AnnotatedString(text.toString(), java.util.Collections.emptyList()), selection, composition);
    }

    /** Enters selection mode for a mouse gesture (the toolbar flag is for touch selection). */
    public final void refresh(boolean showToolbar) {
        this.mode = SelectionMode.Selection;
    }

    public final void setMode(SelectionMode mode) {
        this.mode = mode;
    }

    /** Commits a multi-click selection that is still the current one. */
    public final void finishSelection(TextSpan span) {
        // A null span leaves the selection as it is. A non-null one goes through the bounds check.
        if (span != null) {
            setSelection(span.range);
        }
    }
}
