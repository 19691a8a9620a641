package unnamed

import androidx.sqlite.SQLiteConnection
import java.time.Clock

/**
 * The memory mutation groups of chat_v2 (memory_mutation_group with their receipts in
 * memory_mutation_receipt): a group is one batch of memory-file changes written by a job. Its
 * state moves prepared -> committed (files in place) -> completed, or ends as conflict / failed.
 * The recovery runner reads the unfinished groups from here after a restart.
 */
class MemoryStore(
    private val dao: DistillationDao,
) {
    /**
     * Every stamp this store writes is taken from this clock in epoch seconds.
     */
    private val clock: Clock = Clock.systemDefaultZone()

    /** One mutation group as the recovery sees it; [jobName] is the type of its source job. */
    data class Mutation(
        val id: String,
        val generation: Long,
        val semanticJobId: String?,
        val jobName: String?,
        val state: String,
        val expectedReceiptCount: Int,
        val rowVersion: Long,
    ) {
        /** The job that wrote the group; a group without one is its own source. */
        fun sourceJobId(): String = semanticJobId ?: id
    }

    /** The unfinished groups of one recovery pass and the counts around them. */
    data class RecoveryBatch(
        val mutations: List<Mutation>,
        val generations: Set<Long>,
        val latestGeneration: Long?,
        val committedCount: Int,
        val conflictCount: Int,
        val failedCount: Int,
        val hasMore: Boolean,
    )

    /**
     * The oldest unfinished (prepared or committed) groups, at most [limit]; generations of the
     * groups that ended in conflict or failure are returned for the repair job.
     */
    suspend fun loadRecoveryBatch(limit: Int = 50): RecoveryBatch = runInDatabase(dao.db, true, false) { connection ->
        val unfinished = queryMutations(connection, "WHERE g.state IN ('prepared', 'committed') ORDER BY g.generation ASC, g.group_id ASC LIMIT ?", limit + 1)
        val counts = HashMap<String, Int>()
        val statement = connection.prepare("SELECT state, COUNT(*) FROM memory_mutation_group GROUP BY state")
        /**
         * Closed in finally so a failing step does not leave the statement open. The other queries
         * below follow the same rule.
         */
        try {
            while (statement.step()) {
                // A NULL state is skipped. States absent from the table read as 0 below.
                if (!statement.isNull(0)) counts[statement.getText(0)] = statement.getLong(1).toInt()
            }
        } finally {
            statement.close()
        }
        /**
         * LinkedHashSet keeps the ascending order of the query.
         */
        val broken = LinkedHashSet<Long>()
        val generations = connection.prepare("SELECT DISTINCT generation FROM memory_mutation_group WHERE state IN ('conflict', 'failed') ORDER BY generation ASC")
        try {
            while (generations.step()) broken.add(generations.getLong(0))
        } finally {
            generations.close()
        }
        /**
         * The highest generation across groups and corpus state. It is null when both tables are
         * empty, since MAX over no rows is NULL.
         */
        val latest = JobScheduler3.queryLong(
            connection,
            "SELECT MAX(generation) FROM (SELECT generation FROM memory_mutation_group UNION ALL SELECT generation FROM memory_corpus_state)",
        )
        /**
         * unfinished holds up to limit + 1 rows, and the extra row only sets hasMore. Example:
         * limit 50 with 51 rows read returns 50 and hasMore true.
         */
        RecoveryBatch(
            mutations = unfinished.take(limit),
            generations = broken,
            latestGeneration = latest,
            committedCount = counts["committed"] ?: 0,
            conflictCount = counts["conflict"] ?: 0,
            failedCount = counts["failed"] ?: 0,
            hasMore = unfinished.size > limit,
        )
    }

    /** Prepared groups written by a known job, oldest first. */
    suspend fun pendingMutations(): List<Mutation> = runInDatabase(dao.db, true, false) { connection ->
        queryMutations(connection, "WHERE g.state = 'prepared' AND g.semantic_job_id IS NOT NULL ORDER BY g.generation ASC, g.group_id ASC")
    }

    /** The group [id], or null. */
    suspend fun findMutation(id: String): Mutation? = runInDatabase(dao.db, true, false) { connection ->
        queryMutations(connection, "WHERE g.group_id = ? LIMIT 1", id).firstOrNull()
    }

    /** Receipts (one per changed file) of the group [groupId]. */
    suspend fun receipts(groupId: String): List<Receipt> = runInDatabase(dao.db, true, false) { connection ->
        val st = connection.prepare(
            "SELECT receipt_id, source_path, base_source_hash, target_source_hash, staged_target_path, state, row_version, group_id, generation, target_index_fingerprint " +
                "FROM memory_mutation_receipt WHERE group_id = ? ORDER BY source_path ASC, receipt_id ASC",
        )
        try {
            st.bindText(1, groupId)
            val out = ArrayList<Receipt>()
            while (st.step()) {
                fun text(i: Int): String? = if (st.isNull(i)) null else st.getText(i)
                // A NULL row_version or generation reads as 0, and a NULL group_id falls back to
                // the group asked for.
                out.add(Receipt(st.getText(0), text(1), text(2), text(3), text(4), text(5), if (st.isNull(6)) 0L else st.getLong(6), text(7) ?: groupId, if (st.isNull(8)) 0L else st.getLong(8), text(9)))
            }
            out
        } finally {
            st.close()
        }
    }

    /** One file change of a group. */
    data class Receipt(
        val id: String,
        val sourcePath: String?,
        val baseSourceHash: String?,
        val targetSourceHash: String?,
        val stagedTargetPath: String?,
        val state: String?,
        val rowVersion: Long,
        val groupId: String = "",
        val generation: Long = 0L,
        val targetIndexFingerprint: String? = null,
    )

    /**
     * Moves the receipt, as [receipt] read it, to [state] (file_committed stamps file_committed_at) through the first
     * commit's compare-and-set statement: 0 when another writer changed the row since it was read.
     */
    suspend fun markReceipt(receipt: Receipt, state: String, error: String?): Int {
        /**
         * One now serves both updated_at and, for file_committed, file_committed_at, so the two
         * stamps match.
         */
        val now = clock.instant().epochSecond
        /**
         * The state, row version, target hash and fingerprint as read form the guard. A state or
         * hash read as NULL goes in as an empty string.
         */
        return runInDatabase(dao.db, false, true) { connection ->
            UpdateMutationReceiptStatement(
                state, error, now, if (state == "file_committed") now else null, null, receipt.id, receipt.groupId, receipt.generation,
                receipt.state ?: "", receipt.rowVersion, receipt.targetSourceHash ?: "", receipt.targetIndexFingerprint,
            ).transform(connection) as Int
        }
    }

    /** Moves the group to [state]; completed stamps completed_at. */
    suspend fun markMutation(id: String, state: String, error: String?): Int {
        val now = clock.instant().epochSecond
        // No state or version condition. row_version is bumped, so a later compare-and-set holding
        // the old version returns 0. COALESCE makes a NULL version become 1.
        return runInDatabase(dao.db, false, true) { connection ->
            JobScheduler3.update(
                connection,
                "UPDATE memory_mutation_group SET state = ?, last_error = ?, updated_at = ?, " +
                    "completed_at = CASE WHEN ? = 'completed' THEN ? ELSE completed_at END, " +
                    "row_version = COALESCE(row_version, 0) + 1 WHERE group_id = ?",
                state, error, now, state, now, id,
            )
        }
    }

    /**
     * Marks the group [id] completed: recovery is done with it. A group that expects no receipt completes through the
     * first commit's guarded MemoryStateUpdate (kind 1): only while no receipt stands under it (0 otherwise).
     */
    suspend fun resolveMutation(id: String): Int {
        val now = clock.instant().epochSecond
        // Only a group expecting no receipt takes the guarded update. Its count, possibly 0, is
        // returned as is and does not fall back to the plain update.
        val empty = runInDatabase(dao.db, false, true) { connection ->
            queryMutations(connection, "WHERE g.group_id = ? AND g.expected_receipt_count = 0 LIMIT 1", id).firstOrNull()
                ?.let { MemoryStateUpdate("completed", now, it.id, it.generation, it.state, it.rowVersion).transform(connection) as Int }
        }
        // A group with receipts, or no matching group, takes the plain update.
        return empty ?: markMutation(id, "completed", null)
    }

    /**
     * where is appended after the join, so it must use the g. alias. values bind to its ? marks in
     * order.
     */
    private fun queryMutations(connection: SQLiteConnection, where: String, vararg values: Any?): List<Mutation> {
        val st = connection.prepare(
            "SELECT g.group_id, g.generation, g.semantic_job_id, j.type, g.state, g.expected_receipt_count, g.row_version " +
                "FROM memory_mutation_group AS g LEFT JOIN memory_maintenance_job AS j ON j.job_id = g.semantic_job_id " + where,
        )
        try {
            JobScheduler3.bindAll(st, *values)
            val out = ArrayList<Mutation>()
            while (st.step()) {
                // NULL numbers read as 0 and a NULL state as an empty string. A group whose job
                // row is gone keeps semanticJobId but has a null jobName through the LEFT JOIN.
                out.add(
                    Mutation(
                        id = st.getText(0),
                        generation = if (st.isNull(1)) 0L else st.getLong(1),
                        semanticJobId = if (st.isNull(2)) null else st.getText(2),
                        jobName = if (st.isNull(3)) null else st.getText(3),
                        state = if (st.isNull(4)) "" else st.getText(4),
                        expectedReceiptCount = if (st.isNull(5)) 0 else st.getLong(5).toInt(),
                        rowVersion = if (st.isNull(6)) 0L else st.getLong(6),
                    ),
                )
            }
            return out
        } finally {
            st.close()
        }
    }
}
