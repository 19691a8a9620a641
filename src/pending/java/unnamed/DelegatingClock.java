/*
 * Serializable clock that forwards now and wallTime to the shared ClockBase instance.
 */
package unnamed;

import java.io.Serializable;

public final class DelegatingClock extends ClockBase implements Serializable {
    @Override
    public final long now() {
        return ClockBase.shared.now();
    }

    @Override
    public final long wallTime() {
        return ClockBase.shared.wallTime();
    }

    @Override
    public final long elapsedTime() {
        throw null;
    }
}
