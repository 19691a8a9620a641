package unnamed;

/**
 * Marker of results that may be retried; Retryable2 (a result with a reason) implements it.
 */
public interface RetryableResult {
}
