/*
 * Saves the state of a suspended MachineOwner.resume call: two boolean holders, two value holders,
 * the resume value and a label. invokeSuspend stores the incoming result, sets the top bit of
 * labelBits and re-enters resume with this frame and null arguments, so the saved fields are used
 * instead.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public BoolHolder firstResult;
    public BoolHolder secondResult;
    public ValueHolder firstValue;
    public ValueHolder secondValue;
    public Object pendingValue;
    public int labelBits;
    public final MachineOwner owner;

    public StateMachineContinuation(MachineOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingValue = result;
        this.labelBits |= 0x80000000;
        return MachineOwner.resume(this.owner, null, null, null, this);
    }
}
