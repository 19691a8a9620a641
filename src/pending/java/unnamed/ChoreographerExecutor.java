/*
 * An Executor that runs each task on a later display frame, by posting it to the given
 * Choreographer wrapped in a DelayedFrameCallback.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.choreographer
                .postFrameCallback(new DelayedFrameCallback(runnable));
    }
}
