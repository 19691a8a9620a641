package unnamed;

import java.util.Map;

/**
 * Records scheduling delays into a delay map by key; a negative delay (already overdue) is stored
 * as zero.
 */
public final class Timings {
    private Timings() {
    }

    public static void record(Map<String, Long> delays, String key, long delaySeconds) {
        // Example: a delay of -30 is stored as 0, and 45 stays 45.
        delays.put(key, Long.valueOf(Math.max(delaySeconds, 0L)));
    }
}
