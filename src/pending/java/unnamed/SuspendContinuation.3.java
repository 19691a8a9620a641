/*
 * Continuation for Input.read that stores the resumed result and calls read again with itself.
 */
package unnamed;

/**
 * Internal helper: Continuation 包装，用于挂起后重新调用 read。
 */
public final class SuspendContinuation extends Continuation2 {
    public final Input owner61;
    public int label;
    public Object result;

    public SuspendContinuation(Input owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner61 = owner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so read can tell this re-entry from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner61.read(0L, this);
    }
}
