/*
 * Suspend lambda with two modes that behave the same: each rethrows a failed result and otherwise
 * yields true. create copies the current mode onto a fresh instance with arity 1 bound to the
 * given continuation. transform builds that copy for each call and runs it with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SuspendLambdaWrapper extends SizedBaseNode implements ValueTransform {
    public final int mode;

    public SuspendLambdaWrapper(int arity, Continuation continuation, int mode) {
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Only the mode stored in the copy differs between the branches, so the copy keeps the
        // same behaviour as this instance.
        switch (mode) {
            case 0:
                return new SuspendLambdaWrapper(1, continuation, 0);
            default:
                return new SuspendLambdaWrapper(1, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0:
                ResultUtils.throwOnFailure(result);
                return Boolean.TRUE;
            default:
                ResultUtils.throwOnFailure(result);
                return Boolean.TRUE;
        }
    }

    @Override
    public final Object transform(Object input) {
        switch (mode) {
            case 0:
                // The input must be a Continuation, or the cast throws ClassCastException.
                return ((SuspendLambdaWrapper) create((Continuation) input)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendLambdaWrapper) create((Continuation) input)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
