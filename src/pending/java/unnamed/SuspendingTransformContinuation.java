/*
 * Continuation for FlowTransforms.transformFlow, which it re-enters with null for all five leading
 * arguments and itself last. The source and job fields are held on this object between
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingTransformContinuation extends AbstractDisposable {

    public Deflater source;
    public HttpResponseBase job;
    public Object result;
    public int label;

    public SuspendingTransformContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of label signals to transformFlow that this is a resumption.
        this.label = this.label | 0x80000000;
        return FlowTransforms.transformFlow(null, null, null, null, null, this);
    }

}
