package unnamed;

/**
 * Hash step of generated data-class hashCodes for an int field: (acc + hash(value)) * factor.
 */
public final class HashHelpers {
    private HashHelpers() {
    }

    public static int hashInt(int value, int acc, int factor) {
        // Overflow wraps silently; with acc 1, factor 31 and value 2 the step gives 93.
        return (acc + Integer.hashCode(value)) * factor;
    }
}
