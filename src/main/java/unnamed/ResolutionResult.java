package unnamed;

/**
 * Outcome of resolving the platform for a consolidation job; Resolved carries the job and the
 * platform it runs on.
 */
public interface ResolutionResult {
}
