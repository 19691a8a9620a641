/*
 * Coroutine context that holds no elements. Lookups return null, and fold returns the initial
 * value without running the operation. Removing a key gives back this instance, and adding another
 * context returns that context unchanged. One shared INSTANCE is exposed, and equality is the
 * identity check inherited from Object.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override // CoroutineContext
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        key.getClass();
        return null;
    }

    @Override // CoroutineContext
    public final Object fold(Function2 operation, Object initial) {
        return initial;
    }

    @Override // CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        key.getClass();
        return this;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override // CoroutineContext
    public final CoroutineContext plus(CoroutineContext context) {
        context.getClass();
        return context;
    }
}
