package unnamed;

/**
 * How a memory mutation's source job stands when the mutation is recovered: RESOLVED (the job
 * finished one way or another), SOURCE_ACTIVE (the job still runs under a live lease, so the
 * mutation stays pending) or ORPHANED (no job row is left).
 */
public enum JobResolution {
    RESOLVED,
    SOURCE_ACTIVE,
    /**
     * Only resolveOrphanJob yields this; resolutionOf yields the other two.
     */
    ORPHANED
}
