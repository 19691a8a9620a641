/*
 * Adapts nine pointer-input gesture setups to one PointerInputEventHandler, picked by the kind
 * fixed at construction. invoke casts target to the type that kind expects, builds the gesture
 * lambda or task for it, and hands that with controller and continuation to a gesture runner.
 * Every branch returns either the suspension marker, when the runner suspended, or unit once it
 * finished. Both fields are final, so one instance keeps the same behaviour across every pointer
 * session.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

/**
 * One handler class for nine gesture setups; kind picks how target is cast and used, so kind and
 * target type must match.
 */
public final class SwitchingPointerHandler implements PointerInputEventHandler {
    /**
     * Values 0 to 8 pick their own branch; any other value falls to the default branch, which
     * treats target as a PointerTrackingState.
     */
    public final int kind;
    /**
     * Held as Object, so a target that does not match kind only fails with a ClassCastException
     * when invoke runs, not when the handler is built.
     */
    public final Object target;

    public SwitchingPointerHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Runs the pointer handling that belongs to kind
    @Override
    public final Object invoke(TaskScope controller, Continuation continuation) {
        int kind = this.kind;
        // Compared by identity: a runner returning this marker has suspended and will resume
        // through continuation, so the marker must be passed up unchanged.
        SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
        Object target = this.target;
        Object unit = UnitValue.instance;
        switch (kind) {
            case 0: {
                Object result = CoroutineScopes.runGesture(controller, new GestureLambda((PressGestureNode) target, null, 0), continuation);
                return result == suspended ? result : unit;
            }
            case 1: {
                ClickableState state = (ClickableState) target;
                // Long-click handling is installed only when the state is enabled and has a
                // long-click action.
                ClosingAction longClick = state.enabled && state.longClickAction != null ? new ClosingAction(state, 0) : null;
                PressHandlerLambda onPress = new PressHandlerLambda(state, null);
                ClosingAction onTap = new ClosingAction(state, 1);
                GestureConfig config = GestureDetectors.defaultConfig;
                Object result = Objects2.runInScope(new CoroutineTask(controller, onPress, longClick, null, onTap, null, 7), continuation);
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
            case 2: {
                TextFieldState currentState = (TextFieldState) target;
                Object result = Lazies.handlePointerInput(controller, currentState.tapHandler, currentState.dragHandler, continuation);
                return result == suspended ? result : unit;
            }
            case 3: {
                Object result = CoroutineScopes.runGesture(controller, new GestureLambda((ScrollGestureNode) target, null, 2), continuation);
                return result == suspended ? result : unit;
            }
            case 4: {
                PollingSuspendLambda block = new PollingSuspendLambda(1, null, (ValueTransform) target);
                // Besides target, this branch also casts controller, so kind 4 only works when the
                // scope passed in is a PointerScopeImpl.
                Object result = ((PointerScopeImpl) controller).runPointerBlock(block, continuation);
                return result == suspended ? result : unit;
            }
            case 5: {
                SliderState slider = (SliderState) target;
                Object result = GestureDetectors.detectTapGestures(controller, null, null, new SliderPressLambda(slider, null), new SliderTapLambda(slider, 2), continuation, 3);
                return result == suspended ? result : unit;
            }
            case 6: {
                Object result = CoroutineScopes.runGesture(controller, new TextGestureLambda((SelectionNode) target, null, 4), continuation);
                return result == suspended ? result : unit;
            }
            case 7: {
                // Wraps StateHolderNode.tryShowContextMenu as a callable reference, with its JVM
                // signature string, so the polling lambda can call it on target.
                MethodReference reference = new MethodReference(1, (StateHolderNode) target, StateHolderNode.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 0,
                        14);
                Object result = CoroutineScopes.runGesture(controller, new PollingSuspendLambda(0, null, reference), continuation);
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
            case 8: {
                Object result = Objects2.runInScope(new ScopedTask((PanelState) target, controller, null, 11), continuation);
                return result == suspended ? result : unit;
            }
            default: {
                PointerTrackingState trackingState = (PointerTrackingState) target;
                // When not tracking, nothing runs and unit is returned at once.
                if (trackingState.tracking) {
                    // Runs the tracking worker in its own scope, then keeps unit unless the run
                    // suspended, so a finished worker still yields unit.
                    Object result = Objects2.runInScope(new ContinuationWorker(controller, trackingState, null, 24), continuation);
                    if (result == suspended) {
                        unit = result;
                    }
                }
                return unit;
            }
        }
    }
}
