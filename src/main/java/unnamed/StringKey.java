package unnamed;

/**
 * A text key as the map-entry blocks of RowMapper build it (cases 0 to 2): wraps the key's text;
 * two keys of equal text are equal.
 */
public final class StringKey {
    public final String value;

    public StringKey(String value) {
        // This is a null check: a null text throws NullPointerException here, not later in equals
        // or hashCode.
        value.getClass();
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash follow the text only, so keys built separately from equal strings find
        // the same map entry.
        return this == other || (other instanceof StringKey && this.value.equals(((StringKey) other).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value;
    }
}
