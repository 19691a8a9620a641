/*
 * One pointer-input handler class serves four behaviours chosen by kind. Each behaviour runs as a
 * suspend call, with the two captured objects cast to the types its case needs. Every case returns
 * COROUTINE_SUSPENDED unchanged when the inner call suspends and unit otherwise, which follows the
 * Kotlin suspend protocol.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutinePointerInputHandler implements PointerInputEventHandler {
    /**
     * Selects the case in invoke: 0, 1 and 2 have their own branches, and any other value takes
     * the default branch, which expects an InputTargetNode and an ObjectHolder.
     */
    public final int kind;
    public final Object capture;
    public final Object capture2;

    public CoroutinePointerInputHandler(Object capture, Object capture2, int i) {
        this.kind = i;
        this.capture = capture;
        this.capture2 = capture2;
    }

    @Override
    public Object invoke(TaskScope scope, Continuation continuation) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object capture2 = this.capture2;
        Object capture = this.capture;
        Object unit = UnitValue.instance;
        switch (this.kind) {
            case 0: {
                Object result = Objects2.coroutineScope(new LaunchingCollector(scope, (FlowHandle) capture, (TextFieldHandle) capture2, null), continuation);
                return result == suspended ? result : unit;
            }
            case 1: {
                Object result = Lazies.handlePointerInput(scope, (PollingHandle) capture, (PollingListener) capture2, continuation);
                return result == suspended ? result : unit;
            }
            case 2: {
                Object result = GestureLoops.runGestureLoop(scope, new FlowBuilder((PointerTarget) capture, (PointerCallback) capture2, null, 3), continuation);
                return result == suspended ? result : unit;
            }
            default: {
                // Builds a SuspendBlock from the continuation's context, the holder and the node's
                // key, then runs it through awaitPointerScope on the scope cast to
                // PointerInputSession; the cast fails if scope is any other TaskScope.
                InputKey key = ((InputTargetNode) capture).key;
                ObjectHolder holder = (ObjectHolder) capture2;
                CoroutineContext context = continuation.getContext();
                SuspendBlock block = new SuspendBlock(context, holder, key, null, 5);
                Object result = ((PointerInputSession) scope).awaitPointerScope(block, continuation);
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
        }
    }
}
