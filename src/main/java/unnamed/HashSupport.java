package unnamed;

/**
 * Data-class hash step: adds an int field's hash to the running hash and multiplies.
 */
public final class HashSupport {
    private HashSupport() {
    }

    public static int combine(int value, int hash, int multiplier) {
        // With hash 0 and multiplier 31, value 7 gives 217.
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
