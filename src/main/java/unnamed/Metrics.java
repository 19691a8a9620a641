package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Scheduling signals of the memory maintenance: per lease family ("semantic", "repair", "index")
 * the delay in seconds until its next job is due, as last recorded. Every record bumps
 * [changes], which the maintenance worker waits on.
 */
public final class Metrics {
    public final Map<String, Long> delays = new ConcurrentHashMap<>();
    public final MutableStateFlow<Long> changes = StateFlowKt.MutableStateFlow(Long.valueOf(0L));

    /** Records that work of [family] is due after [delaySeconds] (0 = now) and wakes the worker. */
    public void recordDelay(String family, long delaySeconds) {
        Timings.record(delays, family, delaySeconds);
        signal();
    }

    /** Records work of [family] due after [delaySeconds] (the name the fold checkpointer calls). */
    public void record(String family, long delaySeconds) {
        recordDelay(family, delaySeconds);
    }

    /** Wakes a waiting worker. */
    public synchronized void signal() {
        // synchronized makes the read, increment and write one step, so two concurrent signals
        // always raise the counter by two and the worker sees a new value.
        changes.setValue(Long.valueOf(changes.getValue().longValue() + 1L));
    }

    /** The smallest recorded delay, or null when nothing is recorded. */
    public Long nextDelay() {
        Long min = null;
        // Iteration over the concurrent map is weakly consistent, so a delay recorded during the
        // loop may or may not be counted.
        for (Long value : delays.values()) {
            if (value != null && (min == null || value < min)) {
                min = value;
            }
        }
        return min;
    }
}
