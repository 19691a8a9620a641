/*
 * Database callback run on an SQLiteConnection, choosing between two statements by kind. Kind 0
 * marks one chat's history projection as stale, stamped with the timestamp. Any other kind reads
 * running maintenance jobs whose lease has expired or has no usable owner, oldest update first, up
 * to a limit, and returns them as ConsolidationJobRow objects. Both values are bound as statement
 * parameters, and each prepared statement is closed in a finally block even when reading fails.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

public final class MemoryMaintenanceStore implements ValueTransform {
    public final int kind;
    public final long timestamp;
    /**
     * Holds the chat id for kind 0 and the row limit for every other kind.
     */
    public final int chatIdOrLimit;

    public MemoryMaintenanceStore(long timestamp, int chatIdOrLimit, int kind) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.chatIdOrLimit = chatIdOrLimit;
    }

    @Override
    public final Object transform(Object connection) {
        // Any throwable, checked ones included, is rethrown unchanged through sneakyThrow rather
        // than wrapped.
        try {
            switch (kind) {
                case 0: {
                    SQLiteConnection db = (SQLiteConnection) connection;
                    db.getClass();
                    // Parameters are: 1 the new eligibility_state, 2 updated_at, 3 chat_id.
                    // UnitValue.instance is returned whether no row or many rows match.
                    SQLiteStatement st = db.prepare("UPDATE chat_history_projection SET eligibility_state = ?, updated_at = ? WHERE chat_id = ?");
                    try {
                        st.bindText(1, "stale");
                        st.bindLong(2, timestamp);
                        st.bindLong(3, chatIdOrLimit);
                        // A single step runs the update, which yields no rows.
                        st.step();
                        return UnitValue.instance;
                    } finally {
                        st.close();
                    }
                }
                default: {
                    SQLiteConnection db2 = (SQLiteConnection) connection;
                    db2.getClass();
                    // A running job is picked when its lease time is null or at or before the
                    // bound time, or its owner is null or blank. For example, with timestamp 1000,
                    // a job leased until 1000 qualifies, while one with an owner leased until 1001
                    // does not. Equal updated_at values are ordered by job_id, so the order is
                    // stable.
                    SQLiteStatement st2 = db2.prepare("\n        SELECT * FROM memory_maintenance_job\n        WHERE status = 'running'\n            AND (\n                lease_expires_at IS NULL\n                OR lease_expires_at <= ?\n                OR lease_owner IS NULL\n                OR TRIM(lease_owner) = ''\n            )\n        ORDER BY updated_at ASC, job_id ASC\n        LIMIT ?\n        ");
                    try {
                        st2.bindLong(1, timestamp);
                        st2.bindLong(2, chatIdOrLimit);
                        // Column positions are looked up by name once before the loop, so each row
                        // is read by index whatever the table's column order.
                        int idIndex = StatementUtil.columnIndex(st2, "job_id");
                        int typeIndex = StatementUtil.columnIndex(st2, "type");
                        int statusIndex = StatementUtil.columnIndex(st2, "status");
                        int keyIndex = StatementUtil.columnIndex(st2, "idempotency_key");
                        int payloadIndex = StatementUtil.columnIndex(st2, "payload_json");
                        int attemptsIndex = StatementUtil.columnIndex(st2, "attempts");
                        int errorIndex = StatementUtil.columnIndex(st2, "last_error");
                        int createdIndex = StatementUtil.columnIndex(st2, "created_at");
                        int startedIndex = StatementUtil.columnIndex(st2, "started_at");
                        int updatedIndex = StatementUtil.columnIndex(st2, "updated_at");
                        int nextRunIndex = StatementUtil.columnIndex(st2, "next_run_at");
                        int familyIndex = StatementUtil.columnIndex(st2, "family");
                        int genIndex = StatementUtil.columnIndex(st2, "generation");
                        int versionIndex = StatementUtil.columnIndex(st2, "row_version");
                        int ownerIndex = StatementUtil.columnIndex(st2, "lease_owner");
                        int expiresIndex = StatementUtil.columnIndex(st2, "lease_expires_at");
                        int cycleIndex = StatementUtil.columnIndex(st2, "retry_cycle");
                        int blockedIndex = StatementUtil.columnIndex(st2, "blocked_reason");
                        int platformIndex = StatementUtil.columnIndex(st2, "resolved_platform_uid");
                        int modelIndex = StatementUtil.columnIndex(st2, "resolved_model_id");
                        int resolvedIndex = StatementUtil.columnIndex(st2, "resolved_at");
                        ArrayList<ConsolidationJobRow> jobs = new ArrayList<>();
                        // Each step advances one row. No matching rows gives an empty list, not
                        // null.
                        while (st2.step()) {
                            String id = st2.getText(idIndex);
                            String type = st2.getText(typeIndex);
                            String status = st2.getText(statusIndex);
                            String key = st2.getText(keyIndex);
                            String payload = st2.getText(payloadIndex);
                            // attempts and retry_cycle are read as long and narrowed to int.
                            int attempts = (int) st2.getLong(attemptsIndex);
                            // Nullable columns are checked with isNull first so SQL NULL becomes a
                            // Java null instead of empty text or zero. The other columns are read
                            // directly.
                            String error = st2.isNull(errorIndex) ? null : st2.getText(errorIndex);
                            long created = st2.getLong(createdIndex);
                            Long started = st2.isNull(startedIndex) ? null : Long.valueOf(st2.getLong(startedIndex));
                            long updated = st2.getLong(updatedIndex);
                            Long nextRun = st2.isNull(nextRunIndex) ? null : Long.valueOf(st2.getLong(nextRunIndex));
                            String family = st2.getText(familyIndex);
                            long gen = st2.getLong(genIndex);
                            long row = st2.getLong(versionIndex);
                            String owner = st2.isNull(ownerIndex) ? null : st2.getText(ownerIndex);
                            Long expiresAt = st2.isNull(expiresIndex) ? null : Long.valueOf(st2.getLong(expiresIndex));
                            int retry = (int) st2.getLong(cycleIndex);
                            String blocked = st2.isNull(blockedIndex) ? null : st2.getText(blockedIndex);
                            String platform = st2.isNull(platformIndex) ? null : st2.getText(platformIndex);
                            String model = st2.isNull(modelIndex) ? null : st2.getText(modelIndex);
                            Long resolvedAt = st2.isNull(resolvedIndex) ? null : Long.valueOf(st2.getLong(resolvedIndex));

                            // The 21 values go to the constructor in the same order as the columns
                            // looked up above.
                            jobs.add(new ConsolidationJobRow(id, type, status, key, payload, attempts, error, created, started, updated, nextRun, family, gen, row, owner, expiresAt, retry, blocked, platform, model, resolvedAt));
                        }
                        return jobs;
                    } finally {
                        st2.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable leave a method that declares none. The
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
