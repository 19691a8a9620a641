/*
 * Runs one SQL statement on a SQLite connection that is passed as the transform argument, and the
 * mode set at construction chooses how the statement is bound and what is read back. Every branch
 * prepares this.sql, binds bindArgs as text in order, steps the statement and closes it in a
 * finally block. Modes 0 and 1 run only for their side effect and return the unit value. Mode 2
 * maps at most one row to a consolidation checkpoint or null. Mode 3, mode 4 and every other mode
 * map all rows to lists of job rows, input states or corpus states. Any throwable, checked or not,
 * is rethrown unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SqlQueryAction implements ValueTransform {
    /**
     * Selects the branch in transform; any value other than 0 through 4 falls into the
     * corpus-state branch.
     */
    public final int mode;
    public final String sql;
    /**
     * Each element is cast to String and bound as text, starting at placeholder 1, or at
     * placeholder 2 in modes 2 and 3, where placeholder 1 holds a fixed literal.
     */
    public final List bindArgs;

    public SqlQueryAction(int mode, String sql, List bindArgs) {
        this.mode = mode;
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    @Override
    public final Object transform(Object obj) {
        // One try around every branch sends every failure, including a failed prepare, through
        // rethrow.
        try {
            switch (this.mode) {
                case 0: {
                    SQLiteConnection client = (SQLiteConnection) obj;
                    SQLiteStatement statement = client.prepare(this.sql);
                    // try/finally closes the statement even when binding, stepping or reading a
                    // column throws.
                    try {
                        Iterator it = this.bindArgs.iterator();
                        // SQLite bind positions start at 1, so bindArgs ["a", "b"] go to
                        // placeholders 1 and 2.
                        int index = 1;
                        while (it.hasNext()) {
                            statement.bindText(index, (String) it.next());
                            index++;
                        }
                        // The boolean result of step is ignored, because this mode only executes
                        // the statement and returns no rows.
                        statement.step();
                        return UnitValue.instance;
                    } finally {
                        statement.close();
                    }
                }
                // Runs the same steps as mode 0; the two modes differ only in the SQL and the
                // arguments the caller supplies.
                case 1: {
                    SQLiteConnection client = (SQLiteConnection) obj;
                    SQLiteStatement statement = client.prepare(this.sql);
                    try {
                        Iterator it = this.bindArgs.iterator();
                        int index = 1;
                        while (it.hasNext()) {
                            statement.bindText(index, (String) it.next());
                            index++;
                        }
                        statement.step();
                        return UnitValue.instance;
                    } finally {
                        statement.close();
                    }
                }
                case 2: {
                    SQLiteConnection client = (SQLiteConnection) obj;
                    SQLiteStatement statement = client.prepare(this.sql);
                    try {
                        // Placeholder 1 is fixed to a constant key string, so the caller's
                        // arguments shift by one; two bindArgs go to placeholders 2 and 3.
                        statement.bindText(1, "memory-long-term-consolidation:active:v1");
                        Iterator it = this.bindArgs.iterator();
                        int index = 2;
                        while (it.hasNext()) {
                            statement.bindText(index, (String) it.next());
                            index++;
                        }
                        // Every column index is looked up by name once, before the first step, so
                        // the reads below do not depend on the column order in the SQL.
                        int checkpointIdColumn = CursorUtil.columnIndex(statement, "checkpoint_id");
                        int jobIdColumn = CursorUtil.columnIndex(statement, "job_id");
                        int activeKeyColumn = CursorUtil.columnIndex(statement, "active_key");
                        int triggerReasonColumn = CursorUtil.columnIndex(statement, "trigger_reason");
                        int sourcePathColumn = CursorUtil.columnIndex(statement, "source_path");
                        int baseSourceHashColumn = CursorUtil.columnIndex(statement, "base_source_hash");
                        int resultSourceHashColumn = CursorUtil.columnIndex(statement, "result_source_hash");
                        int baseGenerationColumn = CursorUtil.columnIndex(statement, "base_generation");
                        int completedGenerationColumn = CursorUtil.columnIndex(statement, "completed_generation");
                        int recallProjectionHashColumn = CursorUtil.columnIndex(statement, "recall_projection_hash");
                        int entryCountColumn = CursorUtil.columnIndex(statement, "entry_count");
                        int orderedSnapshotHashColumn = CursorUtil.columnIndex(statement, "ordered_snapshot_hash");
                        int orderedEntryIdsJsonColumn = CursorUtil.columnIndex(statement, "ordered_entry_ids_json");
                        int partitionCursorColumn = CursorUtil.columnIndex(statement, "partition_cursor");
                        int proposalHashColumn = CursorUtil.columnIndex(statement, "proposal_hash");
                        int proposalJsonColumn = CursorUtil.columnIndex(statement, "proposal_json");
                        int continuationRequiredColumn = CursorUtil.columnIndex(statement, "continuation_required");
                        int materialMutationCountColumn = CursorUtil.columnIndex(statement, "material_mutation_count_at_start");
                        int statusColumn = CursorUtil.columnIndex(statement, "status");
                        int attemptColumn = CursorUtil.columnIndex(statement, "attempt");
                        int lastErrorColumn = CursorUtil.columnIndex(statement, "last_error");
                        int resolvedPlatformUidColumn = CursorUtil.columnIndex(statement, "resolved_platform_uid");
                        int resolvedModelIdColumn = CursorUtil.columnIndex(statement, "resolved_model_id");
                        int resolvedAtColumn = CursorUtil.columnIndex(statement, "resolved_at");
                        int mutationGroupIdColumn = CursorUtil.columnIndex(statement, "mutation_group_id");
                        int createdAtColumn = CursorUtil.columnIndex(statement, "created_at");
                        int updatedAtColumn = CursorUtil.columnIndex(statement, "updated_at");
                        int completedAtColumn = CursorUtil.columnIndex(statement, "completed_at");
                        int rowVersionColumn = CursorUtil.columnIndex(statement, "row_version");
                        // Stays null when the query returns no row.
                        MemoryLongTermConsolidationCheckpoint memoryLongTermConsolidationCheckpoint = null;
                        // An if rather than a while: only the first row is mapped, and any later
                        // rows are left unread.
                        if (statement.step()) {
                            String checkpointId = statement.getText(checkpointIdColumn);
                            String jobId = statement.getText(jobIdColumn);
                            // Columns that may hold SQL NULL are checked with isNull first and
                            // become Java null; the other columns are read directly.
                            String activeKey = statement.isNull(activeKeyColumn) ? null : statement.getText(activeKeyColumn);
                            String triggerReason = statement.getText(triggerReasonColumn);
                            String sourcePath = statement.getText(sourcePathColumn);
                            String baseSourceHash = statement.getText(baseSourceHashColumn);
                            String resultSourceHash = statement.getText(resultSourceHashColumn);
                            // baseGeneration is a primitive long, while completedGeneration is a
                            // boxed Long so that a NULL column stays null instead of becoming 0.
                            long baseGeneration = statement.getLong(baseGenerationColumn);
                            Long completedGeneration = statement.isNull(completedGenerationColumn) ? null : Long.valueOf(statement.getLong(completedGenerationColumn));
                            String recallProjectionHash = statement.getText(recallProjectionHashColumn);
                            // The 64-bit column value is cast to int, so values above
                            // Integer.MAX_VALUE wrap around.
                            int entryCount = (int) statement.getLong(entryCountColumn);
                            String orderedSnapshotHash = statement.getText(orderedSnapshotHashColumn);
                            String orderedEntryIdsJson = statement.getText(orderedEntryIdsJsonColumn);
                            int partitionCursor = (int) statement.getLong(partitionCursorColumn);
                            String proposalHash = statement.isNull(proposalHashColumn) ? null : statement.getText(proposalHashColumn);
                            String proposalJson = statement.isNull(proposalJsonColumn) ? null : statement.getText(proposalJsonColumn);
                            // Stored as an integer: any nonzero value reads as true and 0 reads as
                            // false.
                            boolean continuationRequired = (int) statement.getLong(continuationRequiredColumn) != 0;
                            int materialMutationCount = (int) statement.getLong(materialMutationCountColumn);
                            String status = statement.getText(statusColumn);
                            int attempt = (int) statement.getLong(attemptColumn);
                            String lastError = statement.isNull(lastErrorColumn) ? null : statement.getText(lastErrorColumn);
                            String resolvedPlatformUid = statement.isNull(resolvedPlatformUidColumn) ? null : statement.getText(resolvedPlatformUidColumn);
                            String resolvedModelId = statement.isNull(resolvedModelIdColumn) ? null : statement.getText(resolvedModelIdColumn);
                            Long resolvedAt = statement.isNull(resolvedAtColumn) ? null : Long.valueOf(statement.getLong(resolvedAtColumn));
                            String mutationGroupId = statement.isNull(mutationGroupIdColumn) ? null : statement.getText(mutationGroupIdColumn);
                            long createdAt = statement.getLong(createdAtColumn);
                            long updatedAt = statement.getLong(updatedAtColumn);
                            Long completedAt = statement.isNull(completedAtColumn) ? null : Long.valueOf(statement.getLong(completedAtColumn));
                            long rowVersion = statement.getLong(rowVersionColumn);
                            // All 29 values are positional, so their order must match the
                            // constructor parameters of the checkpoint.
                            memoryLongTermConsolidationCheckpoint = new MemoryLongTermConsolidationCheckpoint(checkpointId, jobId, activeKey, triggerReason, sourcePath, baseSourceHash, resultSourceHash, baseGeneration, completedGeneration, recallProjectionHash, entryCount, orderedSnapshotHash, orderedEntryIdsJson, partitionCursor, proposalHash, proposalJson, continuationRequired, materialMutationCount, status, attempt, lastError, resolvedPlatformUid, resolvedModelId, resolvedAt, mutationGroupId, createdAt, updatedAt, completedAt, rowVersion);
                        }
                        return memoryLongTermConsolidationCheckpoint;
                    } finally {
                        statement.close();
                    }
                }
                case 3: {
                    SQLiteConnection client = (SQLiteConnection) obj;
                    SQLiteStatement statement = client.prepare(this.sql);
                    try {
                        // Placeholder 1 is fixed to a constant job-type string, and the caller's
                        // arguments start at placeholder 2.
                        statement.bindText(1, "consolidate_turn_batch");
                        Iterator it = this.bindArgs.iterator();
                        int index = 2;
                        while (it.hasNext()) {
                            statement.bindText(index, (String) it.next());
                            index++;
                        }
                        int jobIdColumn = CursorUtil.columnIndex(statement, "job_id");
                        int typeColumn = CursorUtil.columnIndex(statement, "type");
                        int statusColumn = CursorUtil.columnIndex(statement, "status");
                        int idempotencyKeyColumn = CursorUtil.columnIndex(statement, "idempotency_key");
                        int payloadJsonColumn = CursorUtil.columnIndex(statement, "payload_json");
                        int attemptsColumn = CursorUtil.columnIndex(statement, "attempts");
                        int lastErrorColumn = CursorUtil.columnIndex(statement, "last_error");
                        int createdAtColumn = CursorUtil.columnIndex(statement, "created_at");
                        int startedAtColumn = CursorUtil.columnIndex(statement, "started_at");
                        int updatedAtColumn = CursorUtil.columnIndex(statement, "updated_at");
                        int nextRunAtColumn = CursorUtil.columnIndex(statement, "next_run_at");
                        int familyColumn = CursorUtil.columnIndex(statement, "family");
                        int generationColumn = CursorUtil.columnIndex(statement, "generation");
                        int rowVersionColumn = CursorUtil.columnIndex(statement, "row_version");
                        int leaseOwnerColumn = CursorUtil.columnIndex(statement, "lease_owner");
                        int leaseExpiresAtColumn = CursorUtil.columnIndex(statement, "lease_expires_at");
                        int retryCycleColumn = CursorUtil.columnIndex(statement, "retry_cycle");
                        int blockedReasonColumn = CursorUtil.columnIndex(statement, "blocked_reason");
                        int resolvedPlatformUidColumn = CursorUtil.columnIndex(statement, "resolved_platform_uid");
                        int resolvedModelIdColumn = CursorUtil.columnIndex(statement, "resolved_model_id");
                        int resolvedAtColumn = CursorUtil.columnIndex(statement, "resolved_at");
                        // Collects every row the query returns; the list is empty when no row
                        // matches.
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            String jobId = statement.getText(jobIdColumn);
                            String type = statement.getText(typeColumn);
                            String status = statement.getText(statusColumn);
                            String idempotencyKey = statement.getText(idempotencyKeyColumn);
                            String payloadJson = statement.getText(payloadJsonColumn);
                            int attempts = (int) statement.getLong(attemptsColumn);
                            String lastError = statement.isNull(lastErrorColumn) ? null : statement.getText(lastErrorColumn);
                            long createdAt = statement.getLong(createdAtColumn);
                            Long startedAt = statement.isNull(startedAtColumn) ? null : Long.valueOf(statement.getLong(startedAtColumn));
                            long updatedAt = statement.getLong(updatedAtColumn);
                            Long nextRunAt = statement.isNull(nextRunAtColumn) ? null : Long.valueOf(statement.getLong(nextRunAtColumn));
                            String family = statement.getText(familyColumn);
                            long generation = statement.getLong(generationColumn);
                            long rowVersion = statement.getLong(rowVersionColumn);
                            String leaseOwner = statement.isNull(leaseOwnerColumn) ? null : statement.getText(leaseOwnerColumn);
                            Long leaseExpiresAt;
                            // The same null check as the other optional columns, written as a full
                            // if statement.
                            if (statement.isNull(leaseExpiresAtColumn)) {
                                leaseExpiresAt = null;
                            } else {
                                leaseExpiresAt = Long.valueOf(statement.getLong(leaseExpiresAtColumn));
                            }
                            // Narrowed from 64 bits to int like the other count columns.
                            int retryCycle = (int) statement.getLong(retryCycleColumn);
                            String blockedReason = statement.isNull(blockedReasonColumn) ? null : statement.getText(blockedReasonColumn);
                            String resolvedPlatformUid = statement.isNull(resolvedPlatformUidColumn) ? null : statement.getText(resolvedPlatformUidColumn);
                            String resolvedModelId = statement.isNull(resolvedModelIdColumn) ? null : statement.getText(resolvedModelIdColumn);
                            Long resolvedAt = statement.isNull(resolvedAtColumn) ? null : Long.valueOf(statement.getLong(resolvedAtColumn));
                            // The 21 values are passed by position in the order the job row
                            // constructor expects.
                            arrayList.add(new ConsolidationJobRow(jobId, type, status, idempotencyKey, payloadJson, attempts, lastError, createdAt, startedAt, updatedAt, nextRunAt, family, generation, rowVersion, leaseOwner, leaseExpiresAt, retryCycle, blockedReason, resolvedPlatformUid, resolvedModelId, resolvedAt));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                // Binds only the caller's arguments, from placeholder 1, with no fixed literal.
                case 4: {
                    SQLiteConnection client = (SQLiteConnection) obj;
                    SQLiteStatement statement = client.prepare(this.sql);
                    try {
                        Iterator it = this.bindArgs.iterator();
                        int index = 1;
                        while (it.hasNext()) {
                            statement.bindText(index, (String) it.next());
                            index++;
                        }
                        int groupIdColumn = CursorUtil.columnIndex(statement, "group_id");
                        int generationColumn = CursorUtil.columnIndex(statement, "generation");
                        int semanticJobIdColumn = CursorUtil.columnIndex(statement, "semantic_job_id");
                        int semanticBatchIdColumn = CursorUtil.columnIndex(statement, "semantic_batch_id");
                        int stateColumn = CursorUtil.columnIndex(statement, "state");
                        int idempotencyKeyColumn = CursorUtil.columnIndex(statement, "idempotency_key");
                        int lastErrorColumn = CursorUtil.columnIndex(statement, "last_error");
                        int createdAtColumn = CursorUtil.columnIndex(statement, "created_at");
                        int updatedAtColumn = CursorUtil.columnIndex(statement, "updated_at");
                        int completedAtColumn = CursorUtil.columnIndex(statement, "completed_at");
                        int expectedReceiptCountColumn = CursorUtil.columnIndex(statement, "expected_receipt_count");
                        int rowVersionColumn = CursorUtil.columnIndex(statement, "row_version");
                        ArrayList arrayList2 = new ArrayList();
                        while (statement.step()) {
                            String groupId = statement.getText(groupIdColumn);
                            long generation = statement.getLong(generationColumn);
                            String semanticJobId = statement.isNull(semanticJobIdColumn) ? null : statement.getText(semanticJobIdColumn);
                            String semanticBatchId = statement.isNull(semanticBatchIdColumn) ? null : statement.getText(semanticBatchIdColumn);
                            String state = statement.getText(stateColumn);
                            String idempotencyKey = statement.getText(idempotencyKeyColumn);
                            String lastError = statement.isNull(lastErrorColumn) ? null : statement.getText(lastErrorColumn);
                            long createdAt = statement.getLong(createdAtColumn);
                            long updatedAt = statement.getLong(updatedAtColumn);
                            Long completedAt = statement.isNull(completedAtColumn) ? null : Long.valueOf(statement.getLong(completedAtColumn));
                            // Cast to int; a stored value outside the int range wraps.
                            int expectedReceiptCount = (int) statement.getLong(expectedReceiptCountColumn);
                            long rowVersion = statement.getLong(rowVersionColumn);
                            // Each row becomes one input state; the list returned below is empty
                            // when no row matches.
                            arrayList2.add(new InputState(groupId, generation, semanticJobId, semanticBatchId, state, idempotencyKey, lastError, createdAt, updatedAt, completedAt, expectedReceiptCount, rowVersion));
                        }
                        return arrayList2;
                    } finally {
                        statement.close();
                    }
                }
                // Also handles mode 5 and every unexpected mode value, since the switch has no
                // other fallback.
                default: {
                    SQLiteConnection client = (SQLiteConnection) obj;
                    SQLiteStatement statement = client.prepare(this.sql);
                    try {
                        Iterator it = this.bindArgs.iterator();
                        int index = 1;
                        while (it.hasNext()) {
                            statement.bindText(index, (String) it.next());
                            index++;
                        }
                        int corpusColumn = CursorUtil.columnIndex(statement, "corpus");
                        int sourcePathColumn = CursorUtil.columnIndex(statement, "source_path");
                        int sourceHashColumn = CursorUtil.columnIndex(statement, "source_hash");
                        int generationColumn = CursorUtil.columnIndex(statement, "generation");
                        int targetIndexFingerprintColumn = CursorUtil.columnIndex(statement, "target_index_fingerprint");
                        int indexStatusColumn = CursorUtil.columnIndex(statement, "index_status");
                        int indexedGenerationColumn = CursorUtil.columnIndex(statement, "indexed_generation");
                        int indexedSourceHashColumn = CursorUtil.columnIndex(statement, "indexed_source_hash");
                        int indexedFingerprintColumn = CursorUtil.columnIndex(statement, "indexed_fingerprint");
                        int latestReceiptIdColumn = CursorUtil.columnIndex(statement, "latest_receipt_id");
                        int lastErrorColumn = CursorUtil.columnIndex(statement, "last_error");
                        int rowVersionColumn = CursorUtil.columnIndex(statement, "row_version");
                        int createdAtColumn = CursorUtil.columnIndex(statement, "created_at");
                        int updatedAtColumn = CursorUtil.columnIndex(statement, "updated_at");
                        ArrayList arrayList3 = new ArrayList();
                        while (statement.step()) {
                            String corpus = statement.getText(corpusColumn);
                            String sourcePath = statement.getText(sourcePathColumn);
                            String sourceHash = statement.getText(sourceHashColumn);
                            long generation = statement.getLong(generationColumn);
                            // The target fingerprint and the indexed generation, hash and
                            // fingerprint are nullable; generation, source hash and index status
                            // are read without a null check.
                            String targetIndexFingerprint = statement.isNull(targetIndexFingerprintColumn) ? null : statement.getText(targetIndexFingerprintColumn);
                            String indexStatus = statement.getText(indexStatusColumn);
                            Long indexedGeneration = statement.isNull(indexedGenerationColumn) ? null : Long.valueOf(statement.getLong(indexedGenerationColumn));
                            String indexedSourceHash = statement.isNull(indexedSourceHashColumn) ? null : statement.getText(indexedSourceHashColumn);
                            String indexedFingerprint = statement.isNull(indexedFingerprintColumn) ? null : statement.getText(indexedFingerprintColumn);
                            String latestReceiptId = statement.isNull(latestReceiptIdColumn) ? null : statement.getText(latestReceiptIdColumn);
                            String lastError = statement.isNull(lastErrorColumn) ? null : statement.getText(lastErrorColumn);
                            long rowVersion = statement.getLong(rowVersionColumn);
                            long createdAt = statement.getLong(createdAtColumn);
                            long updatedAt = statement.getLong(updatedAtColumn);
                            // The 14 values are passed by position in the corpus-state
                            // constructor's order.
                            arrayList3.add(new MemoryCorpusState(corpus, sourcePath, sourceHash, generation, targetIndexFingerprint, indexStatus, indexedGeneration, indexedSourceHash, indexedFingerprint, latestReceiptId, lastError, rowVersion, createdAt, updatedAt));
                        }
                        return arrayList3;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; it throws the original throwable, and the outer throw only
            // ends this path.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T is not checked at run time, so a checked exception
        // leaves unwrapped without being declared.
        throw (T) thrown;
    }
}
