/*
 * Immutable holder pairing a StateKey with a StateValue, with no equality or hashing overrides.
 */
package unnamed;

public final class StatePair {
    public final StateKey key;
    public final StateValue value;

    public StatePair(StateKey key, StateValue value) {
        this.key = key;
        this.value = value;
    }
}
