/*
 * Inserts one maintenance job row when invoked with a SQLite connection. The fields hold the
 * caller's values, and invoke maps them onto a ConsolidationJobRow, filling the columns it does
 * not set with null, then passes it to the insertion adapter.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/**
 * Inserts one memory_maintenance_job row (INSERT OR IGNORE, so an existing job id stays as it
 * is). The job's type also names its lease family; a new job starts unleased at row version 0.
 */
public final class MemoryJobInsert implements Function1 {
    public final String status;
    public final int attempts;
    public final int retryCycle;
    public final String idempotencyKey;
    public final String payloadJson;
    public final long createdAt;
    public final Long nextRunAt;
    public final String jobId;
    public final String type;
    public final long generation;

    public MemoryJobInsert(String status, int attempts, int retryCycle, String idempotencyKey, String payloadJson, long createdAt, Long nextRunAt, String jobId, String type, long generation) {
        this.status = status;
        this.attempts = attempts;
        this.retryCycle = retryCycle;
        this.idempotencyKey = idempotencyKey;
        this.payloadJson = payloadJson;
        this.createdAt = createdAt;
        this.nextRunAt = nextRunAt;
        this.jobId = jobId;
        this.type = type;
        this.generation = generation;
    }

    @Override
    public final Object invoke(Object input) {
        SQLiteConnection connection = (SQLiteConnection) input;
        // createdAt fills both time columns it appears in, type fills both the type and the lease
        // family, and the row version starts at 0.
        ConsolidationJobRow row = new ConsolidationJobRow(this.jobId, this.type, this.status, this.idempotencyKey, this.payloadJson,
                this.attempts, null, this.createdAt, null, this.createdAt, this.nextRunAt, this.type, this.generation, 0L,
                null, null, this.retryCycle, null, null, null, null);
        new EntityInsertionAdapter(16).insert(connection, row);
        // Returns Unit to fit the Function1 contract.
        return kotlin.Unit.INSTANCE;
    }
}
