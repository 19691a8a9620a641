/*
 * Coroutine context element that acts as an exception handler: it registers under the key it is
 * given and sends each reported failure to one of two private handlers, chosen by index.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorHandlingSubscriber extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final int index;

    public ErrorHandlingSubscriber(CoroutineContext.Key key, int count) {
        super(key);
        this.index = count;
    }

    /**
     * Both handlers are empty, so handleException currently has no effect for any index.
     */
    private final void notifyFailure(CoroutineContext context, Throwable exception) {}

    private final void handleFailure(CoroutineContext context, Throwable exception) {}

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Index 0 goes to notifyFailure; every other value, including negatives, goes to
        // handleFailure.
        switch (index) {
            case 0 -> notifyFailure(context, exception);
            default -> handleFailure(context, exception);
        }
    }
}
