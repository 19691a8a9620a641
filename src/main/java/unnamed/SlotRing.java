package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Per-slot timestamps and flags of fixed capacity, guarded by two locks; the closed and cancelled
 * flags are volatile so all threads see changes.
 */
public final class SlotRing {
    public final long[] timestamps;
    public final boolean[] flags;
    public volatile boolean closed;
    public volatile boolean cancelled;
    public final ReentrantLock writeLock;
    public final ReentrantLock lock;

    public SlotRing(int capacity) {
        super();
        this.lock = new ReentrantLock();
        this.timestamps = new long[capacity];
        this.flags = new boolean[capacity];
        this.writeLock = new ReentrantLock();
    }
}
