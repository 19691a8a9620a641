/*
 * Waits in a loop for timer nodes to time out and calls onTimeout on each one. The thread ends
 * when the node it receives is the one stored as pending.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class WorkerThread extends Thread {
    public WorkerThread(String name) {
        super(name);
    }

    @Override
    public final void run() {
        while (true) {
            // An interrupt while waiting is swallowed, and the outer loop starts waiting again.
            try {
                while (true) {
                    Token token = TimerNode.token;
                    ReentrantLock reentrantLock = TimerNode.lock;
                    // The wait happens under the shared lock; onTimeout is called only after
                    // unlock, so the callback runs without holding it.
                    reentrantLock.lock();
                    TimerNode timedOut;
                    try {
                        timedOut = TimerQueue.awaitTimeout();
                        // Receiving the pending node ends the thread and resets pending to null
                        // while the lock is still held.
                        if (timedOut == TimerNode.pending) {
                            TimerNode.pending = null;
                            return;
                        }
                    } finally {
                        reentrantLock.unlock();
                    }
                    if (timedOut != null) {
                        timedOut.onTimeout();
                    }
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
