/*
 * Holds the log tag for WorkerWrapper, computed once at class load.
 */
package unnamed;

public abstract class WorkerWrapperTag {
    public static final String TAG;
    static {
        TAG = Logger2.tagOf("WorkerWrapper");
    }
}
