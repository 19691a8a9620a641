/*
 * Wraps a ContextKey as a ContextSource, with equality on the key object, a hash taken from the
 * key and a readable string.
 */
package unnamed;

public final class WithContext implements ContextSource {
    public final ContextKey context;

    public WithContext(ContextKey contextKey) {
        this.context = contextKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithContext)) {
            return false;
        }
        WithContext withContext = (WithContext) obj;
        // Keys are compared with ==, so two wrappers are equal only when they hold the same key
        // object.
        return this.context == withContext.context;
    }

    @Override
    public final int hashCode() {
        return this.context.hashCode();
    }

    @Override
    public final String toString() {
        return "WithContext(context=" + this.context + ")";
    }
}
