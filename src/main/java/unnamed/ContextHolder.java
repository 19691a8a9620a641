/*
 * Wraps a single ValueTransform so it can be compared and hashed by the wrapped value.
 */
package unnamed;

public final class ContextHolder {
    public final ValueTransform value;

    public ContextHolder(ValueTransform content) {
        this.value = content;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other != null) {
            Class otherClass = other.getClass();
            // Needs an exact class match, then delegates to a null-tolerant comparison of the
            // wrapped values.
            if(ContextHolder.class == otherClass) {
                return Objects2.areEqual(this.value, ((ContextHolder)other).value);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
