/*
 * Ties a coroutine to a lifecycle window. On startState it launches a ConnectLambda in scope and
 * keeps the handle in holder. On stopState it cancels the held handle, if there is one, and clears
 * it. On ON_DESTROY it invokes the callback with the unit value.
 */
package unnamed;

public final class LifecycleScopeObserver implements LifecycleListener {
    public final LifecycleEvent startState;
    public final ValueRef holder;
    public final ScopeHandle scope;
    public final LifecycleEvent stopState;
    public final CompletionCallback callback;
    public final LockHandle owner;
    public final JobHandle job;

    public LifecycleScopeObserver(LifecycleEvent startState, ValueRef holder, ScopeHandle scope, LifecycleEvent stopState, CompletionCallback callback, LockHandle owner, JobHandle job) {
        this.startState = startState;
        this.holder = holder;
        this.scope = scope;
        this.stopState = stopState;
        this.callback = callback;
        this.owner = owner;
        this.job = job;
    }

    @Override
    public final void onStateChanged(HasSource source, LifecycleEvent event) {
        if (event == this.startState) {
            this.holder.value = CoroutineLauncher.launch(this.scope, null, null, new ConnectLambda(this.owner, this.job, null, 21), 3);
            return;
        }
        // This is not an else branch: if stopState is ON_DESTROY, that one event both cancels the
        // job and invokes the callback.
        if (event == this.stopState) {
            ChildScope running = (ChildScope) this.holder.value;
            if (running != null) {
                running.cancel(null);
            }
            this.holder.value = null;
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            this.callback.invoke(UnitValue.instance);
        }
    }
}
