package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The profile installer's delayed task (DelayedFrameCallback kind 0): kind 0 hands the profile
 * write to a one-thread background executor, kind 1 writes the profile (the real ProfileInstaller).
 */
public final class ContextTask implements Runnable {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Core size 0, at most one thread, keep-alive 0: the thread is created for the
                // queued task and exits once the queue is empty.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
                // Kind 1 runs on that worker thread, so the profile write stays off the thread
                // that ran kind 0.
                executor.execute(new ContextTask(this.context, 1));
                return;
            // Any kind other than 0 writes the profile.
            default:
                ProfileInstaller.writeProfile(this.context);
                return;
        }
    }
}
