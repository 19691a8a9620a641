/*
 * Continuation that, when resumed, records the result and hands itself back to the delegate's
 * resume method.
 */
package unnamed;

public final class ResumeContinuation3 extends AbstractDisposable {
    public ResumeStep context;
    public int position;
    public MemoryCorpusState typeInfo;
    public String prefix;
    public Object result;
    public String keyName;
    public String valueName;
    public int flags;
    public final ResumeStep delegate;

    public ResumeContinuation3(ResumeStep delegateFactory, AbstractDisposable cont) {
        super(cont);
        this.delegate = delegateFactory;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of flags on every resume and leaves the lower bits untouched, before
        // control passes to delegate.
        this.flags |= Integer.MIN_VALUE;
        return delegate.resume(this);
    }
}
