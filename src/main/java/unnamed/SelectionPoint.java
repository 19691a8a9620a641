package unnamed;

/**
 * Which text selection handle is meant: the cursor or a selection end.
 */
public enum SelectionPoint {
    /**
     * The cursor is a handle of its own, apart from either selection end.
     */
    Cursor,
    SelectionStart,
    SelectionEnd
}
