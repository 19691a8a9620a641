package unnamed;

/**
 * Holds a shared instance and the default node state.
 */
public final class SharedConstants {
    public static final SharedConstants instance;
    public static final NodeState defaultLevel;

    public SharedConstants() {
    }

    static {
        instance = new SharedConstants();
        defaultLevel = NodeState.DEFAULT;
    }
}
