package unnamed;

/** What a named-value builder collects: an explicit type (selection), the value (editor) and whether it was set (dirty). */
public final class SemanticsBuilderState {
    public Object selection;
    public Object editor;
    /**
     * dirty tells an explicitly set null apart from no value set at all.
     */
    public boolean dirty;
}
