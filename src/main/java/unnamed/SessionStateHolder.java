/*
 * Pairs an InputSession with an AtomicReference that starts empty, so a pending value can be
 * swapped atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionStateHolder {
    public final InputSession source;
    public final AtomicReference pending;

    public SessionStateHolder(InputSession source) {
        this.source = source;
        this.pending = new AtomicReference<>(null);
    }
}
