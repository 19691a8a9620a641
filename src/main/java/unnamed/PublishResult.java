package unnamed;

/**
 * The outcome of publishing a vector snapshot: written, already stored and ready, or superseded by
 * a stored manifest of a higher generation.
 */
public enum PublishResult {
    /**
     * The snapshot was written by this call.
     */
    PUBLISHED,
    /**
     * Nothing was written because this exact snapshot is already stored and ready.
     */
    ALREADY_READY,
    SUPERSEDED;
}
