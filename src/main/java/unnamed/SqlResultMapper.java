/*
 * Turns one input object into a result, choosing the behavior by the mode fixed at construction.
 * Some modes format records or bytes as strings. Others reset flag fields on a MutationFlags
 * object and return Unit. Still others run a SQLite query on the connection they are given and
 * close the statement before returning. Each call stands alone and shares no state beyond the
 * mode, so the caller only has to pass the input type that its mode casts to.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Unit;

/**
 * One callback class whose behavior is picked by mode; the MemoryStore constructor (now in
 * SqlResultMapperUncreatedKinds, src/pending) always selects
 * mode 16, and an unlisted mode falls through to the pending chat query.
 */
public final class SqlResultMapper implements Callback {

    /**
     * Picks the branch taken on every transform call. Any value with no case label of its own runs
     * the default pending-chat query.
     */
    public final int mode;

    public SqlResultMapper(int mode) {
        this.mode = mode;
    }

    /**
     * The input is cast to the type the mode expects. A mismatched input fails with
     * ClassCastException before any work is done.
     */
    @Override
    public final Object transform(Object obj) {
        switch (this.mode) {
            // All four of these modes end in an IllegalStateException that carries the number, for
            // example the message "SqlResultMapper: no mode 22".
            case 6:
            case 16:
            case 22:
            case 23:
                // These modes and the MemoryStore constructor (mode 16) read classes no file holds:
                // they stand in SqlResultMapperUncreatedKinds (src/pending).
                throw new IllegalStateException("SqlResultMapper: no mode " + this.mode);
            case 0: {
                MemoryTurnBatchJobTurn memoryTurnBatchJobTurn = (MemoryTurnBatchJobTurn) obj;
                // getClass() dereferences the input, so a null input fails here with
                // NullPointerException. The same pattern is used in every branch below.
                memoryTurnBatchJobTurn.getClass();
                return memoryTurnBatchJobTurn.contentHash;
            }
            case 1: {
                MemoryConversationMessage memoryConversationMessage = (MemoryConversationMessage) obj;
                memoryConversationMessage.getClass();
                // Builds the role, then ": ", then the content after StringUtils.trim. For role
                // "user" and content "hi" the result is "user: hi".
                return ComposeHelpers.concat(memoryConversationMessage.role, ": ", StringUtils.trim(memoryConversationMessage.content).toString());
            }
            case 2: {
                MemoryConversationMessage memoryConversationMessage = (MemoryConversationMessage) obj;
                memoryConversationMessage.getClass();
                // Same trimmed content as mode 1, but without the role prefix.
                return StringUtils.trim(memoryConversationMessage.content).toString();
            }
            case 3: {
                // The Byte is wrapped in a one-element array so that it can be passed as the
                // format varargs.
                Object[] args = {(Byte) obj};
                // Formatter treats a negative Byte as unsigned for %x. So 10 gives "0a" and -1
                // gives "ff", which is always two lowercase hex digits.
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 4: {
                // Same two-digit hex formatting as mode 3.
                Object[] args = {(Byte) obj};
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 5: {
                MutationFlags sealedState = (MutationFlags) obj;
                sealedState.getClass();
                // Clears dirty, locked and pending and sets active. Modes 5, 7, 13, 14 and 15 all
                // leave the flags in this same state.
                sealedState.dirty = false;
                sealedState.locked = false;
                sealedState.active = true;
                sealedState.pending = false;
                return Unit.INSTANCE;
            }
            case 7: {
                MutationFlags sealedState = (MutationFlags) obj;
                sealedState.getClass();
                sealedState.dirty = false;
                sealedState.locked = false;
                sealedState.active = true;
                sealedState.pending = false;
                return Unit.INSTANCE;
            }
            case 8: {
                Object[] args = {(Byte) obj};
                // Same two-digit hex formatting as mode 3.
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 9: {
                Object[] args = {(Byte) obj};
                // Same two-digit hex formatting as mode 3.
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 10: {
                // byteValue() sign-extends, so a byte of -16 becomes the int -16 here. The mask
                // below turns it back into 240.
                int byteValue = ((Byte) obj).byteValue();
                int radix = 16;
                ListUtils.checkRadix(radix);
                // Masking with 0xFF maps the byte into the range 0..255 before conversion. For
                // example, -16 gives "f0" and 5 gives "5".
                String intString = Integer.toString(byteValue & 0xFF, radix);
                intString.getClass();
                // padStart is called with width 2, so one-digit results such as "5" are extended
                // to two characters.
                return StringUtils.padStart(2, intString);
            }
            case 12: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Mode 12 reads the highest generation among MEMORY.md receipts whose file commit
                // time is set. The aggregate always returns one row, and COALESCE turns "no
                // matching receipts" into 0.
                SQLiteStatement statement = connection.prepare("\n        SELECT COALESCE(MAX(generation), 0)\n        FROM memory_mutation_receipt\n        WHERE source_path = ?\n            AND file_committed_at IS NOT NULL\n        ");
                try {
                    statement.bindText(1, "MEMORY.md");
                    // The fallback of 0 covers the case where step() returns false, which matches
                    // the COALESCE result.
                    long generation = statement.step() ? statement.getLong(0) : 0L;
                    return Long.valueOf(generation);
                } finally {
                    // The finally block closes the statement even if binding or stepping throws.
                    statement.close();
                }
            }
            case 11: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Mode 11 returns the newest completed checkpoint. Ordering is by completed_at
                // descending, then by checkpoint_id descending to break ties, and LIMIT 1 keeps at
                // most one row.
                SQLiteStatement statement = connection.prepare("\n        SELECT * FROM memory_long_term_consolidation_checkpoint\n        WHERE status = ?\n        ORDER BY completed_at DESC, checkpoint_id DESC\n        LIMIT 1\n        ");
                try {
                    statement.bindText(1, "completed");
                    // Each column index is resolved by name, so the order of columns in the table
                    // does not matter. A missing column throws here, before step() runs.
                    int checkpointIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "checkpoint_id");
                    int jobIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "job_id");
                    int activeKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "active_key");
                    int triggerReasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_reason");
                    int sourcePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_path");
                    int baseSourceHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "base_source_hash");
                    int resultSourceHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "result_source_hash");
                    int baseGenerationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "base_generation");
                    int completedGenerationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "completed_generation");
                    int recallProjectionHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recall_projection_hash");
                    int entryCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "entry_count");
                    int orderedSnapshotHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ordered_snapshot_hash");
                    int orderedEntryIdsJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ordered_entry_ids_json");
                    int partitionCursorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "partition_cursor");
                    int proposalHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "proposal_hash");
                    int proposalJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "proposal_json");
                    int continuationRequiredIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "continuation_required");
                    int materialMutationCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "material_mutation_count_at_start");
                    int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                    int attemptIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "attempt");
                    int lastErrorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_error");
                    int resolvedPlatformUidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "resolved_platform_uid");
                    int resolvedModelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "resolved_model_id");
                    int resolvedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "resolved_at");
                    int mutationGroupIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mutation_group_id");
                    int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                    int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
                    int completedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "completed_at");
                    int rowVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "row_version");
                    // Returns null when no completed checkpoint exists. Nullable columns are read
                    // through isNull checks. continuation_required is stored as an integer, and
                    // any nonzero value becomes true. Integer columns are narrowed with an (int)
                    // cast, which truncates values outside the int range.
                    return statement.step() ? new MemoryLongTermConsolidationCheckpoint(statement.getText(checkpointIdIndex), statement.getText(jobIdIndex), statement.isNull(activeKeyIndex) ? null : statement.getText(activeKeyIndex), statement.getText(triggerReasonIndex), statement.getText(sourcePathIndex), statement.getText(baseSourceHashIndex), statement.getText(resultSourceHashIndex), statement.getLong(baseGenerationIndex), statement.isNull(completedGenerationIndex) ? null : Long.valueOf(statement.getLong(completedGenerationIndex)), statement.getText(recallProjectionHashIndex), (int) statement.getLong(entryCountIndex), statement.getText(orderedSnapshotHashIndex), statement.getText(orderedEntryIdsJsonIndex), (int) statement.getLong(partitionCursorIndex), statement.isNull(proposalHashIndex) ? null : statement.getText(proposalHashIndex), statement.isNull(proposalJsonIndex) ? null : statement.getText(proposalJsonIndex), ((int) statement.getLong(continuationRequiredIndex)) != 0, (int) statement.getLong(materialMutationCountIndex), statement.getText(statusIndex), (int) statement.getLong(attemptIndex), statement.isNull(lastErrorIndex) ? null : statement.getText(lastErrorIndex), statement.isNull(resolvedPlatformUidIndex) ? null : statement.getText(resolvedPlatformUidIndex), statement.isNull(resolvedModelIdIndex) ? null : statement.getText(resolvedModelIdIndex), statement.isNull(resolvedAtIndex) ? null : Long.valueOf(statement.getLong(resolvedAtIndex)), statement.isNull(mutationGroupIdIndex) ? null : statement.getText(mutationGroupIdIndex), statement.getLong(createdAtIndex), statement.getLong(updatedAtIndex), statement.isNull(completedAtIndex) ? null : Long.valueOf(statement.getLong(completedAtIndex)), statement.getLong(rowVersionIndex)) : null;
                } finally {
                    // The statement is closed whether a row was mapped or an exception was thrown.
                    statement.close();
                }
            }
            case 13: {
                MutationFlags sealedState2 = (MutationFlags) obj;
                sealedState2.getClass();
                // Same four-flag reset as mode 5.
                sealedState2.dirty = false;
                sealedState2.locked = false;
                sealedState2.active = true;
                sealedState2.pending = false;
                return Unit.INSTANCE;
            }
            case 14: {
                MutationFlags sealedState2 = (MutationFlags) obj;
                sealedState2.getClass();
                // Same four-flag reset as mode 5.
                sealedState2.dirty = false;
                sealedState2.locked = false;
                sealedState2.active = true;
                sealedState2.pending = false;
                return Unit.INSTANCE;
            }
            case 15: {
                MutationFlags sealedState3 = (MutationFlags) obj;
                sealedState3.getClass();
                // Same four-flag reset as mode 5.
                sealedState3.dirty = false;
                sealedState3.locked = false;
                sealedState3.active = true;
                sealedState3.pending = false;
                return Unit.INSTANCE;
            }
            case 17: {
                MutationFlags sealedState4 = (MutationFlags) obj;
                sealedState4.getClass();
                // Modes 17 and 27 only set active. Unlike mode 5, they leave dirty, locked and
                // pending as they were.
                sealedState4.active = true;
                return Unit.INSTANCE;
            }
            case 18: {
                MemoryFact memoryFact = (MemoryFact) obj;
                memoryFact.getClass();
                // Mode 18 puts "- " in front of the fact text, so "likes tea" becomes "- likes
                // tea".
                return StringFormatter.concat("- ", memoryFact.text);
            }
            case 19: {
                MemoryFact memoryFact = (MemoryFact) obj;
                memoryFact.getClass();
                // Mode 19 returns a new MemoryFact built from the trimmed text. The input fact is
                // not modified.
                return new MemoryFact(StringUtils.trim(memoryFact.text).toString());
            }
            case 20: {
                MemoryFact memoryFact = (MemoryFact) obj;
                memoryFact.getClass();
                // Mode 20 returns whatever ComposeUiUtils.normalize produces for the fact text.
                return ComposeUiUtils.normalize(memoryFact.text);
            }
            case 21: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Mode 21 takes the highest generation across both tables. UNION ALL keeps
                // duplicate values, but MAX ignores them. For example, a group maximum of 7 and a
                // corpus maximum of 9 give 9, and two empty tables give 0 through COALESCE.
                SQLiteStatement statement = connection.prepare("\n        SELECT COALESCE(MAX(generation), 0) FROM (\n            SELECT generation FROM memory_mutation_group\n            UNION ALL\n            SELECT generation FROM memory_corpus_state\n        )\n        ");
                try {
                    long generation = statement.step() ? statement.getLong(0) : 0L;
                    return Long.valueOf(generation);
                } finally {
                    statement.close();
                }
            }
            case 24: {
                MemoryProjectionDiagnostic memoryProjectionDiagnostic = (MemoryProjectionDiagnostic) obj;
                memoryProjectionDiagnostic.getClass();
                // Mode 24 builds a "code:sourcePath" key. For code "X" and path "MEMORY.md" the
                // result is "X:MEMORY.md".
                return memoryProjectionDiagnostic.code + ":" + memoryProjectionDiagnostic.sourcePath;
            }
            case 25: {
                MemoryModelOption memoryModelOption = (MemoryModelOption) obj;
                memoryModelOption.getClass();
                // Mode 25 builds the key from platformUid, then ":", then modelId.
                return ComposeHelpers.concat(memoryModelOption.platformUid, ":", memoryModelOption.modelId);
            }
            case 26: {
                MemoryProjectionSection memoryProjectionSection = (MemoryProjectionSection) obj;
                memoryProjectionSection.getClass();
                // Mode 26 returns the section's type field unchanged.
                return memoryProjectionSection.type;
            }
            case 27: {
                MutationFlags sealedState5 = (MutationFlags) obj;
                sealedState5.getClass();
                sealedState5.active = true;
                return Unit.INSTANCE;
            }
            case 28: {
                Object[] args = {(Byte) obj};
                // Same two-digit hex formatting as mode 3.
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            default: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Lists the distinct chat ids that have pending turns with no claiming job, in
                // ascending order. Each chat appears once, however many turns it has.
                SQLiteStatement statement = connection.prepare("\n        SELECT DISTINCT chat_id FROM memory_pending_turn\n        WHERE claimed_job_id IS NULL\n        ORDER BY chat_id ASC\n        ");
                try {
                    // When no rows match, the result is an empty list rather than null.
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        // The id is read as a long and narrowed to int.
                        arrayList.add(Integer.valueOf((int) statement.getLong(0)));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
        }
    }
}

