/*
 * Coroutine exception handler element. It first passes the exception to Delay.handleUncaught with
 * a DispatchingTask built from the scope and holder. It then forwards the exception to the
 * ErrorHandler stored under ExceptionKey in the holder's context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandlerImpl
        extends AbstractHandlerElement
        implements ErrorHandler {

    public final LazyDeferredHolder handlers;

    public final ExceptionScope scope;
    
    
    public ExceptionHandlerImpl(ExceptionScope scope, LazyDeferredHolder handlers) {
        super( ExceptionKey.INSTANCE);

        this.scope = scope;
        this.handlers  = handlers;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) throws Throwable {
        LazyDeferredHolder holder = this.handlers;

        Delay.handleUncaught(  exception, new DispatchingTask(this.scope, holder,   24)

                )

        ;

        ErrorHandler handler = (ErrorHandler) holder.value.get(  ExceptionKey.INSTANCE);

        // With no handler registered under that key, the exception is rethrown to the caller,
        // after handleUncaught has already run.
        if (handler == null) {

            throw exception;

        }

        handler.handleException( context, exception);
    }
}
