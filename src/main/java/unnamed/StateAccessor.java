/*
 * Abstract coroutine-scoped accessor for a non-null value fixed at construction. Subclasses supply
 * a direct read, reads and writes through a continuation, and apply for a new value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public abstract class StateAccessor implements CoroutineScope {
    public final Object value;

    public StateAccessor(Object value) {
        value.getClass();
        this.value = value;
    }

    public abstract Object apply(Object newValue, Continuation2 continuation);

    public abstract Object current();

    public abstract Object read(Continuation continuation);

    public abstract Object write(Continuation continuation, Object newValue);
}
