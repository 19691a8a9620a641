/*
 * Mutable record for one ComponentName: a jl2 listener, connected flag, queue of pending calls and
 * retry count, starting disconnected.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ServiceBinderState {
    public final ComponentName componentName;
    public jl2 listener;
    public boolean connected = false;
    public final ArrayDeque pendingCalls = new ArrayDeque();
    public int retryCount = 0;

    public ServiceBinderState(ComponentName componentName) {
        this.componentName = componentName;
    }
}
