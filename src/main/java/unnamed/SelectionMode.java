package unnamed;

/**
 * Selection state of a text field: how the selection is being made (None, Touch, Mouse) and what
 * it shows (Cursor, Selection).
 */
public enum SelectionMode {
    None,
    Touch,
    Mouse,
    /**
     * Cursor and Selection describe what is shown, not the input that made it.
     */
    Cursor,
    Selection
}
