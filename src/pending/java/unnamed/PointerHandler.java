/*
 * Implements a pointer input event handler: each invoke runs Parser.collect over the held content
 * on the given task scope with the caller's continuation, then returns the coroutine suspension
 * marker if collection suspended, or Unit once it completes.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Both index branches currently do the same collection.
 */
public final class PointerHandler implements PointerInputEventHandler {
    /**
     * Selects the switch branch in invoke: 0 takes the first case and any other value takes the
     * default.
     */
    public final int index;
    public final a07 content;

    public PointerHandler(a07 content, int index) {
        this.index = index;
        this.content = content;
    }

    @Override
    public final Object invoke(TaskScope taskScope, Continuation continuation) {
        Object result;
        switch (this.index) {
            case 0:
                Object first = Parser.collect(taskScope, this.content, continuation);
                // Pass the suspension marker through unchanged; otherwise report Unit.
                result = first == CoroutineSingletons.COROUTINE_SUSPENDED ? first : Unit.INSTANCE;
                break;
            default:
                Object other = Parser.collect(taskScope, this.content, continuation);
                result = other == CoroutineSingletons.COROUTINE_SUSPENDED ? other : Unit.INSTANCE;
                break;
        }
        return result;
    }
}
