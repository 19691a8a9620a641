/*
 * Coroutine scope whose context is built lazily on first request and cancelled when the scope is
 * forgotten or abandoned. cached holds the built context, the cancelled marker, or null.
 * cancelScope and getCoroutineContext both update cached under lock, and getCoroutineContext also
 * reads it without the lock first. A cancel that comes before the first request stores the marker,
 * so the context built later starts with an already cancelled child job.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class RememberedScope implements CoroutineScope, RememberListener {
    // Marks a scope that was cancelled before its context was created.
    public static final ContextMarker CANCELLED_MARKER = new ContextMarker(0);
    public volatile ExecutionContext cached;
    public final ExecutionContext parentContext;
    public final RememberedScope lock;

    public RememberedScope(ExecutionContext parentContext) {
        this.parentContext = parentContext;
        lock = this;
    }

    public final void cancelScope() {
        synchronized (lock) {
            ExecutionContext cached = this.cached;
            if (cached == null) {
                this.cached = CANCELLED_MARKER;
            } else {
                CoroutineScopes.cancel(cached, new ScopeCancellation(0));
            }
        }
    }

    @Override
    public final void onRemembered() {}

    @Override
    public final ExecutionContext getCoroutineContext() {
        ExecutionContext cached = this.cached;
        // The clock context is prepared outside the lock and is dropped if another thread has
        // already stored a real context.
        if (cached == null || cached == CANCELLED_MARKER) {
            FrameClock clock = (FrameClock) this.parentContext.get(FrameClock.KEY);
            ExecutionContext clockContext;
            if (clock != null) {
                clockContext = new ClockContext(clock, this);
            } else {
                clockContext = EmptyContexts.EMPTY;
            }
            synchronized (lock) {
                cached = this.cached;
                if (cached == null) {
                    ExecutionContext parent = this.parentContext;
                    ParentJob job = (ParentJob) parent.get(Jobs.KEY);
                    // The context is the parent plus a child of the parent's job, then the empty
                    // context, then the clock context when the parent had a FrameClock.
                    cached = parent.plus(new ChildJob(job)).plus(EmptyContexts.EMPTY).plus(clockContext);
                } else if (cached == CANCELLED_MARKER) {
                    ExecutionContext parent = this.parentContext;
                    ParentJob job = (ParentJob) parent.get(Jobs.KEY);
                    JobHandle handle = new ChildJob(job);
                    handle.cancel(new ScopeCancellation(0));
                    cached = parent.plus(handle).plus(EmptyContexts.EMPTY).plus(clockContext);
                }
                this.cached = cached;
            }
        }
        cached.getClass();
        return cached;
    }

    @Override
    public final void onForgotten() {
        cancelScope();
    }

    @Override
    public final void onAbandoned() {
        cancelScope();
    }
}
