package unnamed;

/**
 * How compaction made the history fit: nothing cut (NONE), a stored checkpoint summary reused,
 * the provider's stored native state reused, the provider's server-side state started fresh, or
 * older turns dropped and replaced by a local digest (DETERMINISTIC_FALLBACK).
 */
public enum CompactionStrategy {
    NONE,
    REUSED_CHECKPOINT,
    REUSED_NATIVE_STATE,
    NATIVE_SERVER_SIDE,
    /**
     * The only strategy that drops turns; the local digest stands in for them.
     */
    DETERMINISTIC_FALLBACK;
}
