/*
 * Links one InputStateListener to a SharedStateHolder2 so transitions reach the listener only
 * through the committer stored in the holder's pending reference. Replacing that reference
 * silences an older committer without unregistering its listener.
 */
package unnamed;

public final class StateTransitionCommitter {

    public final SharedStateHolder2 ownerRef;

    public final InputStateListener listener;

    public StateTransitionCommitter(SharedStateHolder2 sharedStateHolder2, InputStateListener inputStateListener) {
        this.ownerRef = sharedStateHolder2;
        this.listener = inputStateListener;
    }

    // Forwards only while this committer is still the holder's current one.
    public final void commitTransition(EditingValue oldValue, EditingValue newValue) {
        if (Objects2.areEqual((StateTransitionCommitter) this.ownerRef.pending.get(), this)) {
            this.listener.onTransition(oldValue, newValue);
        }
    }
}
