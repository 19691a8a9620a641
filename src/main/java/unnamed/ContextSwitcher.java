package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;

/** withContext and emit in the explicit-continuation form the state machines call. */
public final class ContextSwitcher {
    private ContextSwitcher() {
    }

    /** Runs the suspend block on the given context (the real withContext). */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        // Returns the block's value or COROUTINE_SUSPENDED; a caller must pass that marker up
        // unchanged so it is resumed later.
        return BuildersKt.withContext(context, block, continuation);
    }

    /** Emits one value into a flow collector (a shared flow's emit). */
    public static Object emit(FlowCollector collector, Object value, Continuation continuation) {
        // May return COROUTINE_SUSPENDED when the collector suspends; pass it up as is.
        return collector.emit(value, continuation);
    }
}
