/*
 * Wraps an arbitrary value with equality by content, plus a shared null-marker sentinel that
 * unwrapNullable turns back into null.
 */
package unnamed;

public final class ValueWrapper {

    public static final NullMarker NULL_MARKER = new NullMarker();
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }

    public static final Object unwrapNullable(Object value) {
        // Any other value, including null itself, is returned unchanged.
        return value instanceof NullMarker ? null : value;
    }

    public boolean equals(Object other) {
        if (!(other instanceof ValueWrapper)) {
            return false;
        }
        Object otherValue = ((ValueWrapper) other).value;
        return Objects2.equal(value, otherValue);
    }

    public int hashCode() {
        Object value = this.value;
        return value == null ? 0 : value.hashCode();
    }

    public String toString() {
        Object value = this.value;
        // A ClosedResult prints its own text instead of the Value(...) form.
        if (value instanceof ClosedResult) {
            return value.toString();
        }
        return "Value(" + value + ")";
    }
}
