package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Subscriber whose stored index chooses how errors are reported.
 */
public final class ErrorHandlingSubscriber extends BaseSubscriber implements ErrorHandler {

    public final int index;

    public ErrorHandlingSubscriber(CoroutineKey key, int count) {
        super(key);
        this.index = count;
    }

    /**
     * Both handlers are empty, so onError currently has no effect for any index.
     */
    private final void notifyFailure(CoroutineContext context, Throwable exception) {}

    private final void handleFailure(CoroutineContext context, Throwable exception) {}

    @Override
    public final void onError(CoroutineContext context, Throwable exception) {
        switch (index) {
            case 0 -> notifyFailure(context, exception);
            default -> handleFailure(context, exception);
        }
    }
}
