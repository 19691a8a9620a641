/*
 * Closable holder; close() only delegates to dispose(), so it works with try-with-resources.
 */
package unnamed;

public interface ResourceHandle extends AutoCloseable {
    @Override
    default void close() {
        dispose();
    }

    void dispose();

    Object get();

    void set(Object obj);
}
