package unnamed;

/**
 * Holds the default dispatcher for shared access.
 */
public abstract class Defaults {
    public static final DefaultDispatcher dispatcher = DefaultDispatcher.DEFAULT;

    static {
        // Reading the value forces DispatcherSettings to initialize before use.
        int value = DispatcherSettings.defaultValue;
    }

    public static final DefaultDispatcher getDispatcher() {
        return dispatcher;
    }
}
