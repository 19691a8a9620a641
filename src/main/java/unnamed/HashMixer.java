package unnamed;

import java.util.List;

/**
 * Hash steps of the generated data-class hashCode: each adds one value's hash to the running hash
 * and multiplies by the factor, {@code (acc + hash(value)) * factor}; a null value hashes to 0.
 */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mix(int acc, int factor, Object value) {
        // A null value adds 0, so null and any value hashing to 0 give the same step.
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** The long form takes the value first, as the callers pass it. */
    public static int mix(long value, int acc, int factor) {
        // Long.hashCode XORs the high and low halves, so 1L << 32 hashes to 1, the same as 1L.
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int mixString(int acc, int factor, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int mixList(int acc, int factor, List value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }
}
