package unnamed;

/** The shared empty list under the names some callers use (the same instance as EmptyList's). */
public final class EmptyItems {
    /**
     * Both fields alias EmptyList.INSTANCE; there is no separate empty list here.
     */
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;
    public static final EmptyList LIST = EmptyList.INSTANCE;

    private EmptyItems() {
    }
}
