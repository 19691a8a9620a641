/*
 * Continuation state for helper.load: resuming stores the result and calls load again with this
 * object.
 */
package unnamed;

public final class SuspendContinuation7 extends AbstractDisposable {
    public int label;
    public Object result;
    public final ImeHelper helper;
    public HostSession host;
    public String cacheKey;

    public SuspendContinuation7(ImeHelper imeHelper, AbstractDisposable continuation) {
        super(continuation);
        this.helper = imeHelper;
    }

    @Override
    public final Object resumeWithResult(Object obj) {
        this.result = obj;
        // Setting the sign bit lets load tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.helper.load(null, null, this);
    }
}
