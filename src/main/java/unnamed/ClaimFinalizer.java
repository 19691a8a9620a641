/*
 * Runs as a callback that receives an SQLite connection, executes one conditional UPDATE to take
 * the lease on a maintenance job, and returns how many rows changed. All inputs are captured at
 * construction: the caller reads the job first, passes the owner and row_version it saw, and then
 * interprets the returned count.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/**
 * Claims a job's lease: marks the job running under the new owner until expiresAt, counting one
 * more attempt. It only applies while the job still has the family, owner and row version that
 * were read, so of two racing claimers one changes the row and the other gets 0.
 */
public final class ClaimFinalizer implements Function1 {
    public final String owner;
    public final long expiresAt;
    public final long now;
    public final String jobId;
    public final String family;
    public final String expectedOwner;
    public final long rowVersion;

    public ClaimFinalizer(String owner, long expiresAt, long now, String jobId, String family, String expectedOwner, long rowVersion) {
        this.owner = owner;
        this.expiresAt = expiresAt;
        this.now = now;
        this.jobId = jobId;
        this.family = family;
        this.expectedOwner = expectedOwner;
        this.rowVersion = rowVersion;
    }

    @Override
    public final Object invoke(Object input) {
        SQLiteConnection connection = (SQLiteConnection) input;
        // Bumping row_version inside the same UPDATE makes this a check-and-set, because any later
        // claimer still holding the old version no longer matches the WHERE clause.
        SQLiteStatement statement = connection.prepare("UPDATE memory_maintenance_job SET status = 'running', lease_owner = ?, lease_expires_at = ?, started_at = ?, updated_at = ?, attempts = attempts + 1, row_version = row_version + 1 WHERE job_id = ? AND family = ? AND lease_owner IS ? AND row_version = ?");
        try {
            statement.bindText(1, this.owner);
            statement.bindLong(2, this.expiresAt);
            statement.bindLong(3, this.now);
            statement.bindLong(4, this.now);
            statement.bindText(5, this.jobId);
            statement.bindText(6, this.family);
            // The WHERE clause uses IS rather than =, so binding null matches a job with no lease
            // owner; with = a null would match no row.
            if (this.expectedOwner == null) {
                statement.bindNull(7);
            } else {
                statement.bindText(7, this.expectedOwner);
            }
            statement.bindLong(8, this.rowVersion);
            statement.step();
            // The statement is stepped once, and the change count is read from the same connection
            // before the finally block closes the statement.
            return Integer.valueOf(FlingUtils.changeCount(connection));
        } finally {
            statement.close();
        }
    }
}
