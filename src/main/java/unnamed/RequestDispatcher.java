/*
 * Contract for dispatching a named method call with its parameters and a disposable handle.
 */
package unnamed;

public interface RequestDispatcher {
   Object dispatch(String method, ValueTransform params, AbstractDisposable disposableHandle);
}
