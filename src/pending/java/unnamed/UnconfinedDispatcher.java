/*
 * A dispatcher that always reports dispatch as needed and hands every block, with its context, to
 * the shared Defaults.dispatcher held in delegate.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class UnconfinedDispatcher extends CoroutineDispatcher2 {
    public static final UnconfinedDispatcher INSTANCE = new UnconfinedDispatcher();
    public static final DefaultDispatcher delegate = Defaults.dispatcher;

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        context.getClass();
        delegate.getClass();
        // The result is always true, so the caller never runs a block inline.
        return !false;
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        context.getClass();
        block.getClass();
        delegate.dispatch(context, block);
    }
}
