/*
 * Runs work on a display frame in one of two modes set by the constructor. Type 0 posts a
 * ContextTask for the stored context to the main looper after a random delay; type 1 simply runs
 * the stored Runnable.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class DelayedFrameCallback implements Choreographer.FrameCallback {
    public final int type;
    public final Object target;

    public DelayedFrameCallback(ProfileInstallerInitializer initializer, Context context) {
        this.type = 0;
        this.target = context;
    }

    @Override
    public final void doFrame(long j) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                Context context = (Context) obj;
                Handler handler = Handler.createAsync(Looper.getMainLooper());
                // nextInt(1000) yields 0 to 999, so the task runs 5000 to 5999 ms after the frame.
                int delay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ContextTask(context, 0), delay + 5000);
                return;
            default:
                ((Runnable) obj).run();
                return;
        }
    }

    public DelayedFrameCallback(Runnable runnable) {
        this.type = 1;
        this.target = runnable;
    }
}
