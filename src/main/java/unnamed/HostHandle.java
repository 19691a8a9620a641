package unnamed;

import android.os.Handler;

/**
 * The host whose handler HandlerExecutor posts its tasks to (HandlerExecutor reads only its handler).
 */
public final class HostHandle {
    /**
     * Tasks posted here run on the thread of this handler's Looper.
     */
    public final Handler handler;

    public HostHandle(Handler handler) {
        this.handler = handler;
    }
}
