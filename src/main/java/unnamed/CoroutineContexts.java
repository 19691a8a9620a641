package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Coroutine context steps in the Java forms: withContext(context) { block } and context + context.
 */
public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    /** Suspends: runs block in context and returns its result (or COROUTINE_SUSPENDED). */
    public static Object run(CoroutineContext context, Function2 block, Continuation continuation) {
        // Returns the block's result or COROUTINE_SUSPENDED, which the caller must pass up.
        return BuildersKt.withContext(context, block, continuation);
    }

    /**
     * Elements of second replace those of first with the same key, so the order of the arguments
     * matters.
     */
    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
