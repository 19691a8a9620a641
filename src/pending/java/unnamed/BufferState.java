/*
 * Mutable holder of a closed flag, an error and one DelegatingAdapter built with 5. Both buffer
 * and queue refer to that same adapter.
 */
package unnamed;

public final class BufferState {
    public final DelegatingAdapter buffer;
    public boolean closed;
    public Cancellable error;
    public final DelegatingAdapter queue;

    public BufferState() {
        DelegatingAdapter delegatingAdapter = new DelegatingAdapter(5);
        this.buffer = delegatingAdapter;
        this.queue = delegatingAdapter;
    }
}
