/*
 * A value object pairing matched text with its range. Equality and hash cover both fields, and
 * neither may be null because both are dereferenced.
 */
package unnamed;

public final class MatchGroup {
    public final String value;
    public final Range range;

    public MatchGroup(String value2, Range range2) {
        this.value = value2;
        this.range = range2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchGroup)) {
            return false;
        }
        MatchGroup other = (MatchGroup) obj;
        if (this.value.equals(other.value) && this.range.equals(other.range)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Weights value by 31 and adds range's hash, which stays consistent with equals comparing
        // the same two fields.
        return this.range.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}
