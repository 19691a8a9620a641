/*
 * Resume frame for ClosableResource.close. invokeSuspend stores the result, sets the label's sign
 * bit and calls close again with this frame.
 */
package unnamed;

public final class SuspendingFlowContinuation4 extends AbstractDisposable {
    public Object result;
    public int label;
    public final ClosableResource resource;

    public SuspendingFlowContinuation4(ClosableResource closableResource, AbstractDisposable continuation) {
        super(continuation);
        this.resource = closableResource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.resource.close(this);
    }
}
