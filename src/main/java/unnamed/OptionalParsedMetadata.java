/*
 * Immutable pair of a parsed value and an error message, either of which may be null, compared and
 * hashed by both fields.
 */
package unnamed;

public final class OptionalParsedMetadata {
    public final Object value;
    public final String error;

    // Bits of mask mark arguments that fall back to null.
    public OptionalParsedMetadata(int mask, Object value, String error) {
        // For example, mask 3 nulls both arguments and mask 2 keeps value but drops error; higher
        // bits are ignored.
        Object resolvedValue = (mask & 1) != 0 ? null : value;
        String resolvedError = (mask & 2) != 0 ? null : error;
        this.value = resolvedValue;
        this.error = resolvedError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptionalParsedMetadata)) {
            return false;
        }
        OptionalParsedMetadata that = (OptionalParsedMetadata) other;
        if (!Objects2.equal(this.value, that.value)) {
            return false;
        }
        if (!Objects2.equal(this.error, that.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        // Null fields hash as 0, so the result is 31 times the value's hash plus the error's hash.
        int hash = value == null ? 0 : value.hashCode();
        int total = hash * 31;
        String error = this.error;
        int errHash = error == null ? 0 : error.hashCode();
        return total + errHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OptionalParsedMetadata(value=");
        sb.append(this.value);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(")");
        return sb.toString();
    }
}
