/*
 * Pointer input handler that detects taps in a Compose pointer scope. Each invocation builds a
 * PressHandler from the stored coroutine scope, the first state and the focus requester, plus an
 * ActionDispatcher3 over the second state, and passes both to GestureDetection.detectTaps. It
 * follows the Kotlin suspend convention: it returns COROUTINE_SUSPENDED while detection is
 * suspended and Unit once it has finished.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class PointerInputAdapter implements PointerInputEventHandler {
    public final CoroutineScope contextHolder;
    public final MutableState scope;
    public final FocusRequester density;
    public final MutableState dispatcher;

    public PointerInputAdapter(CoroutineScope coroutineScope, MutableState mutableState, FocusRequester focusRequester, MutableState mutableState2) {
        this.contextHolder = coroutineScope;
        this.scope = mutableState;
        this.density = focusRequester;
        this.dispatcher = mutableState2;
    }

    @Override
    public final Object invoke(TaskScope pointerScope, Continuation continuation) {
        // New handler objects are made on every invocation, so no tap state carries over from one
        // call to the next.
        PressHandler tap2 = new PressHandler(this.contextHolder, this.scope, this.density, null);
        ActionDispatcher3 suspendFunction = new ActionDispatcher3(this.dispatcher, 3);
        Object result = GestureDetection.detectTaps(pointerScope, tap2, suspendFunction, continuation);
        // The suspension marker has to be passed back unchanged so the caller can resume this call
        // later; any other result means detection has completed.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
