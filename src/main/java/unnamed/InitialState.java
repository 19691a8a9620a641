package unnamed;

/**
 * The state a view-model state flow starts in before its first load (ChatViewModel2's second state):
 * no data yet. All instances are equal.
 */
public final class InitialState {
    @Override
    public final boolean equals(Object other) {
        // Holds no data, so every instance equals every other.
        return other instanceof InitialState;
    }

    @Override
    public final int hashCode() {
        // Same value for all instances, consistent with equals.
        return InitialState.class.hashCode();
    }

    @Override
    public final String toString() {
        return "InitialState";
    }
}
