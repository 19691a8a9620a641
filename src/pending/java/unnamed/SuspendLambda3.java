/*
 * Two-argument suspend lambda that calls callback.getValue2() only when enabled is false, state is
 * attached and state.flag holds false, then completes with UnitValue.instance. The label field
 * picks between two variants built from the same captured values, but both branches of every
 * method run identical code. apply is the entry point: it builds a fresh copy bound to the given
 * continuation through create and runs invokeSuspend on it at once. The copies share the captured
 * enabled, state and callback.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public final class SuspendLambda3 extends SizedBaseNode implements DslBinaryOp {

    public final int label;
    public final ValueSource callback;
    public final boolean enabled;
    public final StateHolder state;
    public SuspendLambda3(boolean enabled, StateHolder state, ValueSource callback, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.enabled = enabled;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Any label other than 0 becomes 1 in the copy, so only the values 0 and 1 survive a
        // create.
        switch (this.label) {
            case 0: {
                ValueSource valueSource = this.callback;
                boolean enabled = this.enabled;
                StateHolder stateHolder = this.state;
                return new SuspendLambda3(enabled, stateHolder, valueSource, continuation, 0);
            }
            default: {
                ValueSource valueSource = this.callback;
                boolean enabled = this.enabled;
                StateHolder stateHolder = this.state;
                return new SuspendLambda3(enabled, stateHolder, valueSource, continuation, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                // A failed result is rethrown here before state is read.
                ResultUtils.throwOnFailure(result);
                // E.g. enabled false, attached true and flag false calls the callback; enabled
                // true, a detached state or flag true skips it. The flag value is cast to Boolean,
                // so it must hold one.
                if (!this.enabled && this.state.isAttached() && !((Boolean) this.state.flag.getValue()).booleanValue()) {
                    this.callback.getValue2();
                }
                return UnitValue.instance;
            default:
                ResultUtils.throwOnFailure(result);
                if (!this.enabled && this.state.isAttached() && !((Boolean) this.state.flag.getValue()).booleanValue()) {
                    this.callback.getValue2();
                }
                return UnitValue.instance;
        }
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        switch (this.label) {
            case 0:
                // The scope is passed to create as its value argument, which create ignores.
                return ((SuspendLambda3) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(UnitValue.instance);
            default:
                return ((SuspendLambda3) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(UnitValue.instance);
        }
    }
}
