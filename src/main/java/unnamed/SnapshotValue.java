package unnamed;

/**
 * A value that may still change after it was handed out (a result that is still loading): its
 * current value (getValue) and the value it started with. A ToolCallProcessor built over it is
 * finished once the current value differs from the initial one.
 */
public abstract class SnapshotValue implements ValueHolder {
    /**
     * Fixed at construction, and compared with the current value to tell whether the value has
     * moved on.
     */
    public final Object initialValue;

    protected SnapshotValue(Object initialValue) {
        this.initialValue = initialValue;
    }
}
