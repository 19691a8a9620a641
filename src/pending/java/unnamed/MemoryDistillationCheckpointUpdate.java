package unnamed;

/**
 * Optimistic-lock update of one distillation checkpoint; returns how many rows changed, 0 when any
 * guard fails.
 */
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
        // The WHERE clause requires every expected value to match and row_version to be unchanged,
        // so concurrent edits make this update a no-op.
        SQLiteStatement statement = connection.V("\n        UPDATE memory_distillation_checkpoint\n        SET status = ?,\n            target_source_hash = ?,\n            mutation_group_id = COALESCE(?, mutation_group_id),\n            updated_at = ?,\n            processed_at = COALESCE(processed_at, ?),\n            row_version = row_version + 1\n        WHERE checkpoint_id = ?\n            AND status = ?\n            AND row_version = ?\n            AND daily_source_path = ?\n            AND daily_source_hash = ?\n            AND batch_key = ?\n            AND semantic_job_id = ?\n            AND target_source_path = ?\n            AND target_base_hash = ?\n            AND target_source_hash = ?\n            AND mutation_group_id IS ?\n            AND ? >= updated_at\n            AND (? IS NULL OR ? >= 0)\n        ");
        try {
            statement.H(1, this.status);
            statement.H(2, this.targetSourceHash);
            String str = this.mutationGroupId;
            if (str == null) {
                statement.d(3);
            } else {
                statement.H(3, str);
            }
            statement.e(this.updatedAt, 4);
            Long l = this.processedAt;
            if (l == null) {
                statement.d(5);
            } else {
                statement.e(l.longValue(), 5);
            }
            statement.H(6, this.checkpointId);
            statement.H(7, this.expectedStatus);
            statement.e(this.expectedRowVersion, 8);
            statement.H(9, this.dailySourcePath);
            statement.H(10, this.dailySourceHash);
            statement.H(11, this.batchKey);
            statement.H(12, this.semanticJobId);
            statement.H(13, this.targetSourcePath);
            statement.H(14, this.targetBaseHash);
            // Binds the source hash the row must currently have, not the new one.
            statement.H(15, this.expectedTargetSourceHash);
            String str2 = this.expectedMutationGroupId;
            if (str2 == null) {
                // Compared with IS, so a null expected group matches only a null column.
                statement.d(16);
            } else {
                statement.H(16, str2);
            }
            // Rejects updates whose timestamp is older than the stored updated_at.
            statement.e(this.updatedAt, 17);
            Long l2 = this.processedAt;
            if (l2 == null) {
                statement.d(18);
            } else {
                statement.e(l2.longValue(), 18);
            }
            // Parameters 18 and 19 both take processedAt: null passes, otherwise it must be
            // non-negative.
            Long l3 = this.processedAt;
            if (l3 == null) {
                statement.d(19);
            } else {
                statement.e(l3.longValue(), 19);
            }
            statement.S();
            // Reads the change count from the connection right after the statement runs.
            return Integer.valueOf(DatabaseUtil.w(connection));
        } finally {
            statement.close();
        }
    }
}
