package unnamed

/**
 * Runs the "memory-mutation-repair" job queued by the recovery: one recovery pass over the
 * unfinished mutation groups, without queueing a further repair from inside the job. Groups left
 * over (more than one batch, or still behind an active job) make the job run again.
 */
class MutationRepairJobHandler(
    private val runner: MemoryRecoveryRunner,
) : MemoryJobHandler {
    override suspend fun run(job: ConsolidationJobRow): String {
        // false keeps this pass from queueing another repair job while it runs inside one.
        val result = runner.recoverMutations(false)
        // Throwing rather than returning lets the job run again while groups remain or are still
        // held by an active job.
        if (result.hasMore || result.activeSourceJobCount > 0) {
            throw IllegalStateException("memory mutation repair incomplete: more=${result.hasMore} active=${result.activeSourceJobCount}")
        }
        return "succeeded"
    }
}
