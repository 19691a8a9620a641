/*
 * Contract for objects that build a new instance from a continuation and value, handle a failure
 * cause and are invoked on an element.
 */
package unnamed;

public interface SuspendInvokable {
    Object create(kotlin.coroutines.Continuation continuation, Object value);

    boolean handleException(Throwable cause);

    Object invoke(Object element);
}
