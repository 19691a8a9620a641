package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Lock-free task queue whose state is a pb3 that can be swapped for its successor when it stops
 * accepting work. Every operation reads the current state, acts on it, and helps advance the state
 * if needed.
 */
public class LockFreeTaskQueue {
    public static final AtomicReferenceFieldUpdater stateUpdater;
    /**
     * Starts with a pb3 built from 8 and false. Callers always reach it through stateUpdater,
     * never through the field directly.
     */
    private volatile Object _cur$volatile = new pb3(8, false);

    // Static initializer to create the field updater
    static {
        // The field name must exactly match the volatile field declared above, otherwise class
        // initialization fails.
        stateUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeTaskQueue.class, Object.class, "_cur$volatile");
    }

    public final boolean addTask(Runnable task) {
        // Retry until the current state accepts or rejects the task.
        while (true) {
            // Atomically get the current state.
            pb3 currentState = (pb3) stateUpdater.get(this);
            // Result 0 means the task was added, 1 means this state must be replaced by its
            // successor, and 2 means it was rejected. Any other value makes the loop retry.
            int result = currentState.a(task);
            if (result == 0) {
                // Task added successfully, return true to indicate success.
                return true;
            } else if (result == 1) {
                // The current state cannot take the task; move on to its successor.
                pb3 newState = currentState.c();

                // Swap in the successor unless another thread has already replaced the state.
                while (!stateUpdater.compareAndSet(this, currentState, newState)
                        && stateUpdater.get(this) == currentState) {}
            } else if (result == 2) {
                // The task was rejected.
                return false;
            }
        }
    }

    /**
     * Retries until the current state's b() reports true, moving to the successor state on each
     * failed pass.
     */
    public final void close() {
        while (true) {
            pb3 currentState = (pb3) stateUpdater.get(this);
            if (currentState.b()) {
                return;
            }
            pb3 newState = currentState.c();

            // The CAS stops once it succeeds or once another thread has moved the state away from
            // currentState. Either way, the outer loop then re-reads the state.
            while (!stateUpdater.compareAndSet(this, currentState, newState)
                    && stateUpdater.get(this) == currentState) {}
        }
    }

    /**
     * This is a snapshot taken from one state word, so it can be out of date by the time it
     * returns.
     */
    public final int size() {
        pb3 state = (pb3) stateUpdater.get(this);
        state.getClass();
        // Both 30-bit counters are read from one long, so the pair is consistent with each other.
        long u = pb3.f.get(state);

        // Difference of the two 30-bit counters packed into the state word
        return 1073741823 & (int) ((1152921503533105152L & u) >> 30) - (int) (1073741823 & u);
    }

    /**
     * Returns whatever d() gives back. The pb3.g sentinel is handled inside and never reaches the
     * caller.
     */
    public final Object removeTask() {
        while (true) {
            // Atomically get the current state of the queue.
            pb3 state = (pb3) stateUpdater.get(this);
            // Attempt to remove a task from the current state.
            Object result = state.d();

            // Any value other than the sentinel is the removal result.
            if (result != pb3.g) {
                return result;
            }

            // The current state must be replaced by its successor.
            pb3 next = state.c();

            // Attempt to swap the new state with the old one.
            while (!stateUpdater.compareAndSet(this, state, next) && stateUpdater.get(this) == state) {}
        }
    }
}
