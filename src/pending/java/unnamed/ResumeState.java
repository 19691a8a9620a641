package unnamed;

/**
 * Continuation state for a suspended fetch on a PreferenceStore.
 */
public final class ResumeState extends AbstractDisposable {
    public PendingSequence sequence;
    public String key;
    public String tag;
    public Object result;
    public int stateFlags;
    public final PreferenceStore owner;

    public ResumeState(PreferenceStore preferenceStore, AbstractDisposable abstractDisposable) {
        super(abstractDisposable);
        this.owner = preferenceStore;
    }

    // Stores the result, marks the state as resumed and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of stateFlags to mark that execution is resuming.
        this.stateFlags |= Integer.MIN_VALUE;
        // Passes null arguments and this state so the fetch can pick up where it stopped.
        return this.owner.fetch(null, null, this);
    }
}
