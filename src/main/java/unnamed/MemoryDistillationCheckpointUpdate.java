/*
 * Database callback that advances one memory distillation checkpoint row under optimistic
 * concurrency. The constructor captures the new values and the values the row is expected to still
 * hold. transform prepares one UPDATE, binds nineteen parameters, steps it once and closes the
 * statement even when a step fails. The row changes only when every expected column matches, so a
 * caller working from stale data changes nothing.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class MemoryDistillationCheckpointUpdate implements Callback {
    public final String status;
    public final String targetSourceHash;
    public final String mutationGroupId;
    public final long updatedAt;
    public final Long processedAt;
    public final String checkpointId;
    public final String expectedStatus;
    public final long expectedRowVersion;
    public final String dailySourcePath;
    public final String dailySourceHash;
    public final String batchKey;
    public final String semanticJobId;
    public final String targetSourcePath;
    public final String targetBaseHash;
    public final String expectedTargetSourceHash;
    public final String expectedMutationGroupId;

    /**
     * checkpointId, the fields prefixed expected, and the path, hash, key and job fields feed only
     * the WHERE clause. status, targetSourceHash, mutationGroupId, updatedAt and processedAt feed
     * the SET clause, and updatedAt and processedAt are bound again for the WHERE guards.
     */
    public MemoryDistillationCheckpointUpdate(String status, String targetSourceHash, String mutationGroupId, long updatedAt, Long processedAt,
                                              String checkpointId, String expectedStatus, long expectedRowVersion, String dailySourcePath, String dailySourceHash, String batchKey,
                                              String semanticJobId, String targetSourcePath, String targetBaseHash, String expectedTargetSourceHash, String expectedMutationGroupId) {
        this.status = status;
        this.targetSourceHash = targetSourceHash;
        this.mutationGroupId = mutationGroupId;
        this.updatedAt = updatedAt;
        this.processedAt = processedAt;
        this.checkpointId = checkpointId;
        this.expectedStatus = expectedStatus;
        this.expectedRowVersion = expectedRowVersion;
        this.dailySourcePath = dailySourcePath;
        this.dailySourceHash = dailySourceHash;
        this.batchKey = batchKey;
        this.semanticJobId = semanticJobId;
        this.targetSourcePath = targetSourcePath;
        this.targetBaseHash = targetBaseHash;
        this.expectedTargetSourceHash = expectedTargetSourceHash;
        this.expectedMutationGroupId = expectedMutationGroupId;
    }

    @Override
    public final Object transform(Object client) {
        SQLiteConnection connection = (SQLiteConnection) client;
        // Each successful update adds one to row_version. A row at version 3 that a caller expects
        // at 3 moves to 4, and a second update still expecting 3 then matches no row. COALESCE
        // keeps the stored mutation group when none is passed, and keeps processed_at once it has
        // been set. mutation_group_id IS ? also matches a stored NULL when NULL is bound, which =
        // would not. The last two conditions require the new updatedAt to be no earlier than the
        // stored one, and processedAt to be null or non-negative.
        SQLiteStatement statement = connection.prepare("\n        UPDATE memory_distillation_checkpoint\n        SET status = ?,\n            target_source_hash = ?,\n            mutation_group_id = COALESCE(?, mutation_group_id),\n            updated_at = ?,\n            processed_at = COALESCE(processed_at, ?),\n            row_version = row_version + 1\n        WHERE checkpoint_id = ?\n            AND status = ?\n            AND row_version = ?\n            AND daily_source_path = ?\n            AND daily_source_hash = ?\n            AND batch_key = ?\n            AND semantic_job_id = ?\n            AND target_source_path = ?\n            AND target_base_hash = ?\n            AND target_source_hash = ?\n            AND mutation_group_id IS ?\n            AND ? >= updated_at\n            AND (? IS NULL OR ? >= 0)\n        ");
        try {
            statement.bindText(1, this.status);
            statement.bindText(2, this.targetSourceHash);
            String str = this.mutationGroupId;
            // Null is bound as SQL NULL so that COALESCE falls back to the existing group id.
            if (str == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, str);
            }
            statement.bindLong(4, this.updatedAt);
            Long l = this.processedAt;
            if (l == null) {
                statement.bindNull(5);
            } else {
                statement.bindLong(5, l.longValue());
            }
            statement.bindText(6, this.checkpointId);
            statement.bindText(7, this.expectedStatus);
            statement.bindLong(8, this.expectedRowVersion);
            statement.bindText(9, this.dailySourcePath);
            statement.bindText(10, this.dailySourceHash);
            statement.bindText(11, this.batchKey);
            statement.bindText(12, this.semanticJobId);
            statement.bindText(13, this.targetSourcePath);
            statement.bindText(14, this.targetBaseHash);
            statement.bindText(15, this.expectedTargetSourceHash);
            String str2 = this.expectedMutationGroupId;
            if (str2 == null) {
                statement.bindNull(16);
            } else {
                statement.bindText(16, str2);
            }
            // Parameters 17 to 19 repeat updatedAt and processedAt for the guard conditions at the
            // end of the WHERE clause.
            statement.bindLong(17, this.updatedAt);
            Long l2 = this.processedAt;
            if (l2 == null) {
                statement.bindNull(18);
            } else {
                statement.bindLong(18, l2.longValue());
            }
            Long l3 = this.processedAt;
            if (l3 == null) {
                statement.bindNull(19);
            } else {
                statement.bindLong(19, l3.longValue());
            }
            statement.step();
            // The returned Integer is whatever DatabaseUtil.w gives for the same connection after
            // the single step.
            return Integer.valueOf(DatabaseUtil.w(connection));
        } finally {
            statement.close();
        }
    }
}
