/*
 * Runs one of six fixed SQLite statements on the connection passed to invoke, with the statement
 * chosen by kind. Kinds 0 to 2 read the memory_maintenance_job table, returning the earliest
 * future run time for a family, the oldest due job row, or whether any job is due. Kinds 3, 4 and
 * every other value run updates on other tables, where the stored text is a row id and the
 * timestamp is the value written. Each statement is prepared, bound, stepped and closed within a
 * single call, so no state carries over between invocations except the three final fields.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteConnectionUtil;
import kotlin.Unit;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;

/**
 * Holds only the three constructor values; invoke casts its argument to SQLiteConnection and
 * throws ClassCastException for anything else.
 */
public final class MemoryJobQuery implements Function1 {
    /**
     * Selects the statement: 0 through 4 each have their own case, and any other value runs the
     * last_enqueue_time update.
     */
    public final int kind;
    /**
     * Bound as the family filter in kinds 0 to 2, and as the package_id or workspec id in the
     * updates.
     */
    public final String family;
    /**
     * Used as a bound on next_run_at in the queries, and as the value written in the updates.
     */
    public final long timestamp;

    /**
     * Differs from the other constructor only in parameter order, so either can build an
     * equivalent instance.
     */
    public MemoryJobQuery(long timestamp, String family, int kind) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.family = family;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            int kind = this.kind;
            kotlin.Unit unit = Unit.INSTANCE;
            String family = this.family;
            long timestamp = this.timestamp;
            SQLiteConnection connection = (SQLiteConnection) input;
            switch (kind) {
                case 0: {
                    // The strict greater-than excludes jobs already due at timestamp, so the
                    // result is the next future run time. MIN over no matching rows still yields
                    // one row holding NULL, which the isNull check turns into a null return.
                    SQLiteStatement statement = connection.prepare("\n        SELECT MIN(next_run_at) FROM memory_maintenance_job\n        WHERE family = ?\n            AND status IN ('pending', 'failed_retryable')\n            AND next_run_at IS NOT NULL\n            AND next_run_at > ?\n        ");
                    try {
                        statement.bindText(1, family);
                        statement.bindLong(2, timestamp);
                        if (statement.step()) {
                            if (!statement.isNull(0)) {
                                return Long.valueOf(statement.getLong(0));
                            }
                        }
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                case 1: {
                    // A NULL next_run_at counts as 0, so such jobs are due for any non-negative
                    // timestamp. Ordering by created_at and then job_id gives a deterministic
                    // oldest-first pick even when two jobs share a creation time.
                    SQLiteStatement statement = connection.prepare("\n        SELECT * FROM memory_maintenance_job\n        WHERE family = ?\n            AND status IN ('pending', 'failed_retryable')\n            AND COALESCE(next_run_at, 0) <= ?\n        ORDER BY created_at ASC, job_id ASC\n        LIMIT 1\n        ");
                    try {
                        statement.bindText(1, family);
                        statement.bindLong(2, timestamp);
                        // Column indices are resolved by name before stepping, so a missing column
                        // throws even when no row matches.
                        int jobIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "job_id");
                        int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        int statusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                        int idempotencyKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "idempotency_key");
                        int payloadJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payload_json");
                        int attemptsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "attempts");
                        int lastErrorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_error");
                        int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                        int startedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "started_at");
                        int updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
                        int nextRunAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_run_at");
                        int familyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "family");
                        int generationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generation");
                        int rowVersionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "row_version");
                        int leaseOwnerColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lease_owner");
                        int leaseExpiresAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lease_expires_at");
                        int retryCycleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "retry_cycle");
                        int blockedReasonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blocked_reason");
                        int resolvedPlatformUidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "resolved_platform_uid");
                        int resolvedModelIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "resolved_model_id");
                        int resolvedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "resolved_at");
                        if (statement.step()) {
                            // Nullable columns are checked with isNull before they are read, so
                            // SQL NULL becomes Java null rather than 0. The attempts and
                            // retry_cycle columns are narrowed from long to int.
                            return new ConsolidationJobRow(
                                statement.getText(jobIdColumn), statement.getText(typeColumn), statement.getText(statusColumn),
                                statement.getText(idempotencyKeyColumn), statement.getText(payloadJsonColumn),
                                (int) statement.getLong(attemptsColumn),
                                statement.isNull(lastErrorColumn) ? null : statement.getText(lastErrorColumn),
                                statement.getLong(createdAtColumn),
                                statement.isNull(startedAtColumn) ? null : Long.valueOf(statement.getLong(startedAtColumn)),
                                statement.getLong(updatedAtColumn),
                                statement.isNull(nextRunAtColumn) ? null : Long.valueOf(statement.getLong(nextRunAtColumn)),
                                statement.getText(familyColumn), statement.getLong(generationColumn),
                                statement.getLong(rowVersionColumn),
                                statement.isNull(leaseOwnerColumn) ? null : statement.getText(leaseOwnerColumn),
                                statement.isNull(leaseExpiresAtColumn) ? null : Long.valueOf(statement.getLong(leaseExpiresAtColumn)),
                                (int) statement.getLong(retryCycleColumn),
                                statement.isNull(blockedReasonColumn) ? null : statement.getText(blockedReasonColumn),
                                statement.isNull(resolvedPlatformUidColumn) ? null : statement.getText(resolvedPlatformUidColumn),
                                statement.isNull(resolvedModelIdColumn) ? null : statement.getText(resolvedModelIdColumn),
                                statement.isNull(resolvedAtColumn) ? null : Long.valueOf(statement.getLong(resolvedAtColumn))
                            );
                        }
                        // Reached when no job for this family is due at timestamp.
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                case 2: {
                    // For the semantic family, a due job counts only while no semantic job has
                    // status running. For example, with one semantic job running, the result is
                    // false even if pending semantic jobs are due. For any other family the third
                    // condition is true, and only the due check applies.
                    SQLiteStatement statement = connection.prepare("\n        SELECT EXISTS(\n            SELECT 1 FROM memory_maintenance_job\n            WHERE family = ?\n                AND status IN ('pending', 'failed_retryable')\n                AND COALESCE(next_run_at, 0) <= ?\n                AND (\n                    ? != 'semantic'\n                    OR NOT EXISTS (\n                        SELECT 1 FROM memory_maintenance_job AS active_semantic\n                        WHERE active_semantic.family = 'semantic'\n                            AND active_semantic.status = 'running'\n                    )\n                )\n        )\n        ");
                    try {
                        statement.bindText(1, family);
                        statement.bindLong(2, timestamp);
                        // The family is bound a second time because the third placeholder is the
                        // one compared with 'semantic'.
                        statement.bindText(3, family);
                        boolean exists = false;
                        // EXISTS yields 0 or 1; a missing row is also treated as false.
                        if (statement.step() && ((int) statement.getLong(0)) != 0) {
                            exists = true;
                        }
                        return Boolean.valueOf(exists);
                    } finally {
                        statement.close();
                    }
                }
                case 3: {
                    // Disables every binding whose package_id equals family and stamps updated_at
                    // with timestamp; the number of changed rows is not reported.
                    SQLiteStatement statement = connection.prepare("UPDATE session_text_skill_bindings SET is_enabled = 0, updated_at = ? WHERE package_id = ?");
                    try {
                        statement.bindLong(1, timestamp);
                        statement.bindText(2, family);
                        statement.step();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                case 4: {
                    // Writes timestamp as the schedule request time of the workspec whose id is
                    // family.
                    SQLiteStatement statement = connection.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                    try {
                        statement.bindLong(1, timestamp);
                        statement.bindText(2, family);
                        statement.step();
                        // Returns the value of SQLiteConnectionUtil.getTotalChangedRows on the same connection after the update.
                        return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    // Reached for kind 5 and for any value outside 0 to 4.
                    SQLiteStatement statement = connection.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    try {
                        statement.bindLong(1, timestamp);
                        statement.bindText(2, family);
                        statement.step();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the statement calls propagate unwrapped despite invoke declaring
            // none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parameter order is text first; the resulting instance behaves the same as one built by the
     * other constructor.
     */
    public MemoryJobQuery(String family, long timestamp, int kind) {
        this.kind = kind;
        this.family = family;
        this.timestamp = timestamp;
    }

    // Rethrows any throwable unchanged, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable escape with no wrapping. The
        // RuntimeException return type exists only so that callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
