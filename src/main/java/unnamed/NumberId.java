/*
 * Wraps a long identifier as a serializable input, with equality and hash based only on the number
 * and text of the form NumberId(value=...).
 */
package unnamed;

@Serializable2
public final class NumberId implements SerializableInput {
    public static final NumberIdCompanion Companion = new NumberIdCompanion();
    public final long value;

    public NumberId(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        // Anything that is not a NumberId, null included, is never equal.
        if (o instanceof NumberId) {
            long other = ((NumberId) o).value;
            if (this.value == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return GeneralUtil.wrap(value, "NumberId(value=", ")");
    }
}
