/*
 * Holds a row that pairs a key with a nullable long and compares by value over both fields, so two
 * rows with the same key and value are equal and hash alike.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A WorkManager preference row: a long value under a key (long_value may be NULL).
 */
public final class Preference {
    public final String key;
    public final Long longValue;

    public Preference(String key, Long longValue) {
        this.key = key;
        this.longValue = longValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Preference)) {
            return false;
        }
        Preference o = (Preference) other;
        return Objects.equals(this.key, o.key)
            && Objects.equals(this.longValue, o.longValue);
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier fold; a null key or value adds 0, so a row with both null hashes
        // to 0.
        int result = 0;
        result = result * 31 + Objects.hashCode(key);
        result = result * 31 + Objects.hashCode(longValue);
        return result;
    }

    @Override
    public String toString() {
        return "Preference(" + "key=" + key + ", " + "longValue=" + longValue + ")";
    }
}
