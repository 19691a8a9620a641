/*
 * Runs one of four fixed SQL statements, chosen by kind, against the SQLiteConnection passed to
 * transform, with threshold bound in every one. Each case prepares, binds and steps its statement,
 * then closes it in a finally block, so it is released on success and on error. Results come back
 * boxed: a Long sum, a nullable Long time, a list of MemoryChatCheckpoint, or an Integer. Any
 * throwable leaves transform unwrapped.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

/**
 * The memory-maintenance queries of the chat_v2 database, each run on a connection with one long
 * bound (threshold): 5 the material mutations of MEMORY.md after a generation, 6 the earliest lease
 * end of the running maintenance jobs, 7 the idle-due checkpoints with unclaimed turns, 8 the reset
 * of every checkpoint. Moved verbatim from DatabaseTask kinds 5-8 (a class that otherwise holds
 * library copies); the argument order (threshold, kind) is kept.
 */
public final class MemoryMaintenanceQueries implements ValueTransform {
    public final int kind;
    public final long threshold;

    public MemoryMaintenanceQueries(long threshold, int kind) {
        this.kind = kind;
        this.threshold = threshold;
    }

    @Override
    public final Object transform(Object obj) {
        try {
            switch (this.kind) {
                case 5: {
                    SQLiteConnection client = (SQLiteConnection) obj;
                    // SUM over no matching rows yields NULL, which COALESCE turns into 0, so one
                    // row comes back. Rows with file_committed_at NULL are never counted. Example:
                    // committed receipts at generations 3, 4 and 5 with counts 2, 0 and 1, and
                    // threshold 3, give 0 + 1 = 1.
                    SQLiteStatement statement = client.prepare("\n        SELECT COALESCE(SUM(material_mutation_count), 0)\n        FROM memory_mutation_receipt\n        WHERE source_path = ?\n            AND generation > ?\n            AND file_committed_at IS NOT NULL\n        ");
                    long count = 0L;
                    try {
                        statement.bindText(1, "MEMORY.md");
                        statement.bindLong(2, this.threshold);
                        if (statement.step()) {
                            count = statement.getLong(0);
                        } else {
                            count = 0L;
                        }
                        return Long.valueOf(count);
                    } finally {
                        statement.close();
                    }
                }
                case 6: {
                    SQLiteConnection client = (SQLiteConnection) obj;
                    // A running job with no lease_expires_at counts as threshold, so leases 100
                    // and NULL with threshold 90 give 90. With no running job, MIN is NULL and the
                    // method returns null.
                    SQLiteStatement statement = client.prepare("\n        SELECT MIN(COALESCE(lease_expires_at, ?))\n        FROM memory_maintenance_job\n        WHERE status = 'running'\n        ");
                    try {
                        statement.bindLong(1, this.threshold);
                        return (!statement.step() || statement.isNull(0)) ?
                                null : Long.valueOf(statement.getLong(0));
                    } finally {
                        statement.close();
                    }
                }
                case 7: {
                    SQLiteConnection client = (SQLiteConnection) obj;
                    // A checkpoint qualifies only if it is due at or before threshold and still
                    // has a pending turn that no job has claimed. Results come oldest due first,
                    // with chat_id breaking ties, and at most 50 per call.
                    SQLiteStatement statement = client.prepare("\n        SELECT checkpoint.* FROM memory_chat_checkpoint AS checkpoint\n        WHERE checkpoint.idle_due_at IS NOT NULL\n            AND checkpoint.idle_due_at <= ?\n            AND EXISTS (\n                SELECT 1 FROM memory_pending_turn AS pending\n                WHERE pending.chat_id = checkpoint.chat_id\n                    AND pending.claimed_job_id IS NULL\n            )\n        ORDER BY checkpoint.idle_due_at ASC, checkpoint.chat_id ASC\n        LIMIT ?\n        ");
                    ArrayList arrayList;
                    try {
                        statement.bindLong(1, this.threshold);
                        statement.bindLong(2, 50L);
                        // Columns are looked up by name because the query selects checkpoint.*,
                        // whose column order the code does not fix.
                        int chatIdColumn = StatementUtils.getColumnIndex(statement, "chat_id");
                        int lastProcessedColumn = StatementUtils.getColumnIndex(statement, "last_processed_user_message_id");
                        int lastObservedColumn = StatementUtils.getColumnIndex(statement, "last_observed_user_message_id");
                        int pendingSinceColumn = StatementUtils.getColumnIndex(statement, "pending_since");
                        int lastUserActivityColumn = StatementUtils.getColumnIndex(statement, "last_user_activity_at");
                        int idleDueAtColumn = StatementUtils.getColumnIndex(statement, "idle_due_at");
                        int updatedAtColumn = StatementUtils.getColumnIndex(statement, "updated_at");
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            int chatId = (int) statement.getLong(chatIdColumn);
                            int lastProcessed = (int) statement.getLong(lastProcessedColumn);
                            int lastObserved = (int) statement.getLong(lastObservedColumn);
                            // pending_since, last_user_activity_at and idle_due_at may be NULL and
                            // become null. updated_at is read as a plain long.
                            arrayList.add(new MemoryChatCheckpoint(chatId, lastProcessed, lastObserved, statement.isNull(pendingSinceColumn) ?
                                    null : Long.valueOf(statement.getLong(pendingSinceColumn)),
                                    statement.isNull(lastUserActivityColumn) ? null :
                                            Long.valueOf(statement.getLong(lastUserActivityColumn)),
                                    statement.isNull(idleDueAtColumn) ? null :
                                            Long.valueOf(statement.getLong(idleDueAtColumn)),
                                    statement.getLong(updatedAtColumn)));
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 8: {
                    SQLiteConnection client = (SQLiteConnection) obj;
                    // With no WHERE clause, every checkpoint row is marked as processed up to its
                    // last observed message, and its pending and idle timers are cleared.
                    // threshold is the value written to updated_at.
                    SQLiteStatement statement = client.prepare("\n        UPDATE memory_chat_checkpoint\n        SET last_processed_user_message_id = last_observed_user_message_id,\n            pending_since = NULL,\n            idle_due_at = NULL,\n            updated_at = ?\n        ");
                    int changes = 0;
                    try {
                        statement.bindLong(1, this.threshold);
                        statement.step();
                        // Read from the same connection right after the step and before the
                        // statement is closed, then returned as an Integer.
                        changes = FlingUtils.countChanges(client);
                        return Integer.valueOf(changes);
                    } finally {
                        statement.close();
                    }
                }
                default:
                    // Kinds other than 5 to 8 fail here, and the exception passes through the
                    // catch below unchanged.
                    throw new IllegalArgumentException("unknown memory maintenance query " + this.kind);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping, so callers see
            // the SQL error itself.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the compiler does not check the thrown
        // type. The RuntimeException return type only lets callers write throw sneakyThrow(...);
        // the method never returns.
        throw (T) thrown;
    }
}
