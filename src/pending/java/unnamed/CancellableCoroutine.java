/*
 * A coroutine that passes uncaught failures to CoroutineLauncher.dispatchError with its context,
 * and on cancellation completes its continuation with a cancellation cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;

public class CancellableCoroutine extends CoroutineBase implements CompletionHandler {
    public CancellableCoroutine(
            CoroutineContext continuation,
            StateHolder2 context,
            boolean initParentJob,
            boolean active
    ) {
        super(continuation, context, initParentJob, active);
    }

    @Override
    public final boolean handleException(Throwable throwable) {
        CoroutineLauncher.dispatchError(this.context, throwable);
        // Returning true reports the exception as handled here.
        return true;
    }

    @Override
    public final void onCancelled(Throwable throwable) {
        // A null throwable completes with null, and a CancellationException is passed on as it is.
        // Any other cause is wrapped with the message "<simple class name> was cancelled".
        CancellationException cancel = null;
        if (throwable != null) {
            cancel = throwable instanceof CancellationException ? (CancellationException) throwable : null;
            if (cancel == null) {
                cancel = CoroutineScopes.wrap(getClass().getSimpleName().concat(" was cancelled"), throwable);
            }
        }
        continuation.complete(cancel);
    }
}
