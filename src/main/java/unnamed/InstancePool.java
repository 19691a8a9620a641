package unnamed;

import java.util.ArrayDeque;

/**
 * Pool keeping up to capacity released instances. acquire hands out a kept instance after reset,
 * or allocates a new one; release checks the instance and keeps it while there is room.
 */
public abstract class InstancePool implements BufferPool {
    public final int capacity;
    private final ArrayDeque<Object> instances = new ArrayDeque<>();

    protected InstancePool(int capacity) {
        // Zero or a negative capacity is rejected, so the pool can always keep at least one
        // instance.
        if (capacity <= 0) {
            throw new IllegalArgumentException("capacity should be positive but it is " + capacity);
        }
        this.capacity = capacity;
    }

    public abstract Object allocate();

    /** Called with an instance before it is handed out again; returns the instance to hand out. */
    public Object reset(Object instance) {
        return instance;
    }

    /** Called on each released instance; throws if it does not belong to this pool. */
    public void check(Object instance) {
    }

    @Override
    public final Object acquire() {
        Object instance;
        // Only the deque access is locked; reset and allocate run outside the lock.
        synchronized (this.instances) {
            instance = this.instances.pollFirst();
        }
        return instance != null ? reset(instance) : allocate();
    }

    @Override
    public final void release(Object instance) {
        // check runs before the size test, so an instance from another pool throws even when this
        // pool is full.
        check(instance);
        synchronized (this.instances) {
            // When the pool is full the instance is dropped; addFirst with pollFirst hands out the
            // most recently released instance first.
            if (this.instances.size() < this.capacity) {
                this.instances.addFirst(instance);
            }
        }
    }
}
