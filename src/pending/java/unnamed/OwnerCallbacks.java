/*
 * Lifecycle hooks that release the owner on both stop and destroy, so one owner can be released
 * twice; start does nothing.
 */
package unnamed;

public final class OwnerCallbacks implements LifecycleHooks {
    public final ReleasableOwner owner;

    public OwnerCallbacks(ReleasableOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        this.owner.release();
    }

    @Override
    public final void onDestroy() {
        this.owner.release();
    }
}
