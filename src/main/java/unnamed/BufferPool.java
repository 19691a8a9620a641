package unnamed;

/** A pool of reusable instances: acquire one, and release it when done. */
public interface BufferPool {
    /**
     * Returns an instance to use; it goes back to the pool through release.
     */
    Object acquire();

    void release(Object instance);
}
