/*
 * Resumption object for a suspending PreferenceStore.apply call: continueWith stores the result,
 * sets label's sign bit, and calls apply again with this object.
 */
package unnamed;

public final class SuspendContinuation14 extends AbstractDisposable {
    public Context context;
    public MemoryDistillationCheckpoint checkpoint;
    public Object result;
    public final PreferenceStore store;
    public int label;

    public SuspendContinuation14(PreferenceStore preferenceStore, AbstractDisposable abstractDisposable) {
        super(abstractDisposable);
        this.store = preferenceStore;
    }

    @Override
    public final Object continueWith(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return store.apply(null, null, this);
    }
}
