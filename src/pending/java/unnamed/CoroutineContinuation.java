/*
 * Continuation that stores the resume value and re-enters its ContinuationOwner's resume with
 * itself. The two JobRequest fields stay on the object between resumptions.
 */
package unnamed;

public final class CoroutineContinuation extends Continuation2 {

    public final ContinuationOwner owner;

    public int stateFlags;

    public JobRequest continuationRef;

    public JobRequest callerRef;

    public Object resumeValue;

    public CoroutineContinuation(ContinuationOwner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        resumeValue = result;
        // Marks the resumption by setting only the sign bit of stateFlags.
        stateFlags |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
