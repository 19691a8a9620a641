package unnamed;

import java.io.Serializable;

/**
 * Context with no elements. Lookups return null, removal and fold return their input unchanged,
 * and adding any context yields that context itself.
 */
public final class EmptyCoroutineContext implements Continuation3, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override // Continuation3
    public final HasKey get(CoroutineContextKey key) {
        // Dereferences the key only to reject null, even though no element can match.
        key.getClass();
        return null;
    }

    @Override // Continuation3
    public final Object fold(Function2 operation, Object initial) {
        return initial;
    }

    @Override // Continuation3
    public final Continuation3 minusKey(CoroutineContextKey key) {
        key.getClass();
        return this;
    }

    /**
     * All instances are empty, so they share one constant hash.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override // Continuation3
    public final Continuation3 plus(Continuation3 context) {
        context.getClass();
        return context;
    }
}
