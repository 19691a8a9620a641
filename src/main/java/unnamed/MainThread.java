/*
 * Captures the main looper thread's id once at class load, falling back to -1 if the lookup
 * throws.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThread {
    public static final long mainThreadId;

    static {
        long threadId;
        try {
            threadId = Looper.getMainLooper().getThread().getId();
        } catch (Exception e) {
            threadId = -1;
        }
        mainThreadId = threadId;
    }
}
