/*
 * Resume state for MutationApplier: resume stores the result, sets the sign bit of resumeFlags,
 * and calls applyMutation with three null arguments and this object, returning its result.
 */
package unnamed;

public final class ResumableStep extends AbstractDisposable {
    public Object value;
    public int resumeFlags;
    public JobRequest context;
    public String label;
    public final MutationApplier owner;

    public ResumableStep(MutationApplier applier, AbstractDisposable completion) {
        super(completion);
        this.owner = applier;
    }

    @Override
    public final Object resume(Object result) {
        this.value = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.applyMutation(null, null, null, this);
    }
}
