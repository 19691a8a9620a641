/*
 * Interface for a sink that takes single values through emit and is drained by a suspending
 * collect.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultSink2 {
    Object collect(Continuation continuation);

    void emit(Object value);
}
