package unnamed;

/**
 * Base of RetryMarker (the stateless "Retry" marker); written from its one subclass, which calls
 * nothing of it.
 */
public abstract class RetryBase {
}
