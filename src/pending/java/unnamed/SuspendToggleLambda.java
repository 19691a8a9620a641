/*
 * Two-argument suspend lambda whose behaviour depends on mode, and it acts only when visible is
 * true. Mode 0 sets the state to true. Any other mode replaces the ToggleState held in the state
 * with StateReducer's result for ToggleAction.DEFAULT. apply creates a fresh instance bound to the
 * given completion through createContinuation and runs its invokeSuspend once with Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendToggleLambda extends SizedBaseNode implements BinaryOperation {
    public final int mode;
    public final boolean visible;
    public final MutableState visibilityState;

    public SuspendToggleLambda(boolean visible, MutableState state, Continuation completion, int mode) {
        // Arity 2 matches apply's pair of arguments, a coroutine scope and a continuation.
        super(2, completion);
        this.mode = mode;
        this.visible = visible;
        this.visibilityState = state;
    }

    @Override
    public final Continuation createContinuation(Continuation completion, Object obj) {
        // A copy keeps the same visible flag and state object and changes only the completion; any
        // non-zero mode becomes 1.
        switch (mode) {
            case 0:
                MutableState state = this.visibilityState;
                return new SuspendToggleLambda(this.visible, state, completion, 0);
            default:
                MutableState state2 = this.visibilityState;
                return new SuspendToggleLambda(this.visible, state2, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        Unit unit = UnitValue.INSTANCE;
        MutableState visibilityState = this.visibilityState;
        boolean visible = this.visible;
        switch (mode) {
            case 0:
                // The resumption result passes through throwOnFailure before any state is touched.
                ResultUtils.throwOnFailure(obj);
                if (visible) {
                    int zeroInt = AttachmentComponents.zeroInt;
                    visibilityState.setValue(Boolean.TRUE);
                }
                return unit;
            default:
                ResultUtils.throwOnFailure(obj);
                if (visible) {
                    // The cast requires the state to hold a ToggleState, and the reduced value is
                    // written back to the same state.
                    visibilityState.setValue(StateReducer.reduce((ToggleState) visibilityState.getValue(), ToggleAction.DEFAULT));
                }
                return unit;
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        int mode = this.mode;
        Unit unit = UnitValue.INSTANCE;
        CoroutineScope coroutineContextProvider = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        switch (mode) {
            case 0:
                ((SuspendToggleLambda) createContinuation(completion, coroutineContextProvider)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendToggleLambda) createContinuation(completion, coroutineContextProvider)).invokeSuspend(unit);
                return unit;
        }
    }
}
