/*
 * A callback holder that keeps a reference to one delegate target.
 */
package unnamed;

public final class CallbackWrapper extends CallbackHolderBase {

    public final CallbackTarget delegate;

    public CallbackWrapper(CallbackTarget delegate) {
        this.delegate = delegate;
    }
}
