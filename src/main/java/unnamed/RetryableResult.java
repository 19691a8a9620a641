package unnamed;

/**
 * Marker of results that may be retried; Retryable2 and Retryable (results with a reason, the same
 * shape under two names) implement it.
 */
public interface RetryableResult {
}
