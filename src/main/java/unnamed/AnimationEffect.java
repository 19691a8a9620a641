/*
 * Runs as a suspendable block that drives the glow phase through AppThemeBridge.runGlow. It works
 * as a two-state machine: state 0 starts the loop, and state 1 is where it resumes after a
 * suspension to finish.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The effect that animates the backdrop's glow (kind 10): advances the phase with the frame clock
 * (AppThemeBridge.runGlow) until it leaves the composition.
 */
public final class AnimationEffect extends SizedBaseNode implements BinaryOperation {
    public final MutableFloatState phase;
    public final int kind;
    public int label;

    public AnimationEffect(MutableFloatState phase, Continuation completion, int kind) {
        super(2, completion);
        this.phase = phase;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new AnimationEffect(this.phase, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a new copy and starts it with Unit, so repeated invocations never share a label.
        return ((AnimationEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // label is set to 1 before the call. If runGlow suspends, the later resume then
                // lands in case 1 and does not restart the loop.
                this.label = 1;
                if (AppThemeBridge.runGlow(this.phase, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            // On resumption, a failed result is rethrown by throwOnFailure. Otherwise the effect
            // ends with Unit.
            case 1:
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            // Any label other than 0 or 1 means resume was called on an instance that was never
            // started.
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
