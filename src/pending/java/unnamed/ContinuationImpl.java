/*
 * Continuation for a suspending PreferenceStore.process call: on resume it saves the result, marks
 * its label and re-enters process with itself.
 */
package unnamed;

public final class ContinuationImpl extends AbstractDisposable {
    public Object result;
    public int resumeLabel;
    public MemoryDistillationCheckpoint stateRef;
    public CheckpointTask taskRef;
    public final PreferenceStore owner;

    public ContinuationImpl(PreferenceStore owner, AbstractDisposable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object continueWith(Object result) {
        this.result = result;
        // Setting the sign bit keeps the label's lower bits, so label 1 becomes 0x80000001.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.process(null, (AbstractDisposable)(Object)this);
    }

}
