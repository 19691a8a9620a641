/*
 * Failure state carrying a cause and a reentrant flag, plus a resumed field that starts at 0 and
 * is updated atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeFailureState extends FailureBase {

    /**
     * The name string must match the volatile int field exactly.
     */
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumeFailureState.class, "_resumed$volatile");
    private volatile int _resumed$volatile;

    public ResumeFailureState(Throwable cause, boolean reentrant) {
        super(cause, reentrant);
    }
}
