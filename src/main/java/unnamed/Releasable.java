package unnamed;

/**
 * A resource that can be released; release() and close() are the same step. A holder that keeps
 * nothing open inherits the no-op close.
 */
public interface Releasable extends AutoCloseable {
    @Override
    default void close() {
        // nothing held open by default
    }

    /**
     * Overriding close alone is enough, because release always goes through it.
     */
    default void release() {
        close();
    }
}
