/*
 * Resumption object for a suspending call on owner172: invokeSuspend stores the incoming result,
 * sets the top bit of label and calls owner172.continueWith(null, this) again, returning whatever
 * that call returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl5 extends AbstractDisposable {
    public final Owner172 owner172;
    public Object result;
    public int label;

    public ContinuationImpl5(Owner172 owner, Continuation continuation) {
        super(continuation);
        this.owner172 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | 0x80000000;
        return this.owner172.continueWith(null, this);
    }
}
