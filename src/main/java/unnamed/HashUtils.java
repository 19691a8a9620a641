package unnamed;

/**
 * Data-class hash steps: each adds the hash of one field to the running value and multiplies by the
 * given multiplier (31), i.e. (hash + field.hashCode()) * multiplier.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mixObject(int hash, int multiplier, Object value) {
        // There is no null check: a null value throws NullPointerException, unlike HashMixer.mix,
        // which adds 0.
        return (hash + value.hashCode()) * multiplier;
    }

    public static int accumulate(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, float value) {
        // Hashes the float's bits, so 0.0f and -0.0f give different steps.
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashInt(long value, int hash, int multiplier) {
        // Long.hashCode folds the two halves, so -1L contributes 0.
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
