package unnamed;

/** Default values by use: None is the selection adjustment that keeps a raw selection as it is. */
public final class DefaultValue {
    /**
     * The identity adjustment: it ignores the layout and returns raw unchanged.
     */
    public static final DragPosition None = (layout, raw) -> raw;

    private DefaultValue() {
    }
}
