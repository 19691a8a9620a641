/*
 * Completes a connection load. On success it stores the Input in the owning ConnectState, builds
 * an ImeHelper from that Input and the queue's editor info and callback, marks the queue as
 * loaded, and dispatches every waiting callback. On failure it hands the error to the queue.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class ResultDispatchCallback extends ResultCallback {
    public final ConnectState owner;

    public ResultDispatchCallback(ConnectState connectState) {
        this.owner = connectState;
    }

    @Override
    public final void onSuccess(Input result) {
        this.owner.input = result;
        ConnectState connectState = this.owner;
        // API level 34 and above get InputSessionCompat.create(); older versions get
        // Objects2.defaultSession().
        connectState.imeHelper = new ImeHelper(connectState.input, this.owner.queue.editorInfo, this.owner.queue.callback, Build.VERSION.SDK_INT >= 34 ? InputSessionCompat.create() : Objects2.defaultSession());
        CallbackRegistry queue = this.owner.queue;
        ArrayList list = new ArrayList<>();
        // Mark the state as loaded and take the waiting callbacks under the write lock.
        ((ReadWriteLock) queue.lock).writeLock().lock();
        try {
            queue.loadState = 1;
            list.addAll(queue.pendingCallbacks);
            queue.pendingCallbacks.clear();
        } finally {
            ((ReadWriteLock) queue.lock).writeLock().unlock();
        }
        // Dispatch is posted to the queue's handler after the lock is released, and it uses the
        // drained local copy rather than the shared list.
        queue.handler.post(new CallbackDispatcher(list, queue.loadState, null));
    }

    @Override
    public final void onFailure(Throwable th) {
        this.owner.queue.fail(th);
    }
}
