/*
 * Resumption object for Coordinator.run, with four working fields, the resumed value and a flags
 * word.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation19 extends AbstractDisposable {
    public Source source;
    public Snapshot snapshot;
    public Cursor cursor;
    public Segment segment;
    public Object result;
    public int flags;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of flags, then calls run with three null arguments and this object.
        this.flags |= Integer.MIN_VALUE;
        return Coordinator.run(null, null, null, this);
    }

    public SuspendContinuation19(Continuation completion) {
        super(completion);
    }
}
