package unnamed;

/**
 * Receives the outcome of an HTTP call that a PendingCall waits for: the parsed response, or a
 * Failure (kotlin.Result.Failure) holding the error.
 */
public interface ResponseDispatcher {
    void dispatch(PendingCall call, Object result);

    /** Hands the outcome to the dispatcher unless the call was cancelled in the meantime. */
    static void deliver(ResponseDispatcher dispatcher, PendingCall call, Object result) {
        // A result for a call that is no longer active is dropped, not dispatched, so through here
        // dispatch only reaches active calls.
        if (call.isActive()) {
            dispatcher.dispatch(call, result);
        }
    }
}
