/*
 * Recovers memory mutations left behind by interrupted jobs. It merges the store's recovery batch
 * with pending mutations whose named job was interrupted, then applies or verifies each one,
 * finalizing its checkpoint when neither succeeds. It then resolves the mutation's job through the
 * scheduler. A mutation whose job is still active is counted as a retry, and any failure counts as
 * a lost row and keeps its generation. When asked, one repair job is queued at the highest
 * generation collected.
 */
package unnamed

import java.time.Clock
import java.util.concurrent.CancellationException

class MemoryRecoveryRunner(
    private val memoryStore: MemoryStore,
    private val journal: CheckpointLog,
    private val jobScheduler: JobScheduler3,
    private val mutationVerifier: MutationVerifier?,
    private val mutationApplier: MutationApplier?,
) {
    private val clock: Clock = Clock.systemDefaultZone()

    suspend fun recoverMutations(
        processQueue: Boolean,
    ): MemoryMutationRecoveryResult {
        val batch = memoryStore.loadRecoveryBatch()
        var losingRows = 0
        var maxRecoveryJobAttempts = 0
        var autoSyncRetry = 0
        // Starts from the batch's generations, and failed mutations add theirs; the maximum
        // becomes the repair job's stateGeneration.
        val semanticUpdatedAt = batch.generations.toMutableSet()

        batch.latestGeneration?.let { semanticUpdatedAt.add(it) }
        val pending = memoryStore.pendingMutations()
        val activeRecoveryJob = pending.filter { mutation ->
            mutation.jobName != null && jobScheduler.isJobInterrupted(
                    mutation.sourceJobId(),
                    mutation.jobName,
                )
        }

        // distinctBy keeps the first occurrence, so a batch mutation wins over an interrupted-job
        // copy with the same id.
        val commandJobs =
            (batch.mutations + activeRecoveryJob).distinctBy { it.id }
        for (mutation in commandJobs) {
            // A mutation that fails here is counted and its generation kept for the repair job.
            try {
                // A job that is still running owns the mutation, so it is counted as a retry and
                // left untouched.
                if (jobScheduler.isJobActive(mutation.sourceJobId())) {
                    autoSyncRetry++
                    continue
                }
                val jobType = jobScheduler.findJobType(mutation.sourceJobId())
                val applied = mutationApplier?.applyMutation(mutation) ?: false
                // Verification runs only when applying did not succeed; with neither collaborator
                // present, both values are false and the checkpoint is finalized directly.
                val verified = !applied && (mutationVerifier?.verify(mutation) ?: false)
                if (!applied && !verified) {
                    // These two job types are never finalized here, and throwing sends the
                    // mutation to the failure branch.
                    if (jobType == "distill_daily_notes") {
                        throw IllegalStateException("Recovered daily distillation mutation has no checkpoint finalizer")
                    }
                    if (jobType == "consolidate_long_term_memory") {
                        throw IllegalStateException("Recovered long-term consolidation mutation has no checkpoint finalizer")
                    }
                    journal.finalizeCheckpoint(mutation.sourceJobId(), clock.instant().epochSecond)
                }
                val jobName = mutation.jobName
                val outcome = jobName?.let { jobScheduler.resolveJob(mutation.sourceJobId(), it) }
                    ?: jobScheduler.resolveOrphanJob(mutation.sourceJobId())
                // Ordinals 0 and 2 resolve the mutation and count it, while ordinal 1 defers it as
                // a retry.
                when (outcome.ordinal) {
                    0, 2 -> {
                        memoryStore.resolveMutation(mutation.id)
                        maxRecoveryJobAttempts++
                    }
                    1 -> autoSyncRetry++
                    else -> throw NoWhenBranchMatchedException()
                }
            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation is not swallowed by the Throwable catch
                // below.
                throw e
            } catch (e: Throwable) {
                losingRows++
                semanticUpdatedAt.add(mutation.generation)
            }
        }

        if (processQueue) {
            // With no generations collected, no repair job is queued, even when processQueue is
            // true.
            semanticUpdatedAt.maxOrNull()?.let { generation ->
                jobScheduler.enqueueJob(
                    jobId = "reconcile_memory_mutations",
                    jobType = "memory-mutation-repair",
                    payloadJson = "{}",
                    stateGeneration = generation,
                )
            }
        }

        // Lost rows from this pass are added to the batch's own failed count.
        return MemoryMutationRecoveryResult(
            batch.committedCount,
            batch.conflictCount,
            batch.failedCount + losingRows,
            maxRecoveryJobAttempts,
            semanticUpdatedAt,
            batch.hasMore,
            autoSyncRetry,
        )
    }
}
