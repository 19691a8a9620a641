package unnamed;

/**
 * Holds a shared default level of 0.
 */
public abstract class ProtocolDefaults {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        // The instance is discarded; only its construction matters
        new IntHolder(0);
    }
}
