/*
 * Runs one of two guarded UPDATE statements on a memory_maintenance_job row and returns
 * FlingUtils.changeCount for the connection, boxed as an Integer. Both statements match only a row
 * whose status is running, whose lease_owner equals the stored owner and that passes the
 * row_version and lease_expires_at checks; any other row is left as it is.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

// Mode 0 extends a running job's lease; mode 1 hands the running job back as pending.
public final class MemoryJobLeaseUpdate implements ConnectionFunction {
    public final int mode;
    public final long now;
    public final long deadline;
    public final String jobId;
    public final String leaseOwner;
    public final long rowVersion;

    /**
     * This parameter order selects mode 1: now, deadline, job id, owner, row version.
     */
    public MemoryJobLeaseUpdate(long j, long j2, String str, String str2, long j3) {
        this.mode = 1;
        this.now = j;
        this.jobId = str;
        this.leaseOwner = str2;
        this.deadline = j2;
        this.rowVersion = j3;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.mode) {
            case 0:
                SQLiteConnection client = (SQLiteConnection) obj;
                // Dereferences the connection so that a null argument throws before any statement
                // is prepared.
                client.getClass();
                // The lease only moves forward: if it is below the first bound value it becomes
                // the second, otherwise it stays, and both values are now.
                SQLiteStatement statement = client.prepare("\n        UPDATE memory_maintenance_job\n        SET lease_expires_at = CASE\n                WHEN lease_expires_at < ? THEN ?\n                ELSE lease_expires_at\n            END\n        WHERE job_id = ?\n            AND status = 'running'\n            AND lease_owner = ?\n            AND row_version = ?\n            AND lease_expires_at > ?\n        ");
                try {
                    statement.bindLong(1, this.now);
                    statement.bindLong(2, this.now);
                    statement.bindText(3, this.jobId);
                    statement.bindText(4, this.leaseOwner);
                    // Placeholder 5 (row_version) gets the deadline field and placeholder 6 (the
                    // lease_expires_at lower bound) gets the rowVersion field.
                    statement.bindLong(5, this.deadline);
                    statement.bindLong(6, this.rowVersion);
                    statement.step();
                    return Integer.valueOf(FlingUtils.changeCount(client));
                } finally {
                    statement.close();
                }
            default:
                SQLiteConnection client2 = (SQLiteConnection) obj;
                client2.getClass();
                // Requeues the job: attempts drops by one but not below 0, the error, start and
                // lease columns are cleared, and row_version grows by one, so a later call with
                // the old version matches nothing.
                SQLiteStatement statement2 = client2.prepare("\n        UPDATE memory_maintenance_job\n        SET status = 'pending',\n            attempts = CASE WHEN attempts > 0 THEN attempts - 1 ELSE 0 END,\n            last_error = NULL,\n            blocked_reason = NULL,\n            started_at = NULL,\n            updated_at = ?,\n            next_run_at = ?,\n            lease_owner = NULL,\n            lease_expires_at = NULL,\n            row_version = row_version + 1\n        WHERE job_id = ?\n            AND status = 'running'\n            AND lease_owner = ?\n            AND row_version = ?\n            AND lease_expires_at > ?\n        ");
                try {
                    statement2.bindLong(1, this.now);
                    statement2.bindLong(2, this.deadline);
                    statement2.bindText(3, this.jobId);
                    statement2.bindText(4, this.leaseOwner);
                    statement2.bindLong(5, this.rowVersion);
                    statement2.bindLong(6, this.now);
                    statement2.step();
                    return Integer.valueOf(FlingUtils.changeCount(client2));
                } finally {
                    statement2.close();
                }
        }
    }

    /**
     * This parameter order selects mode 0: now, job id, owner, deadline, row version.
     */
    public MemoryJobLeaseUpdate(long j, String str, String str2, long j2, long j3) {
        this.mode = 0;
        this.now = j;
        this.deadline = j2;
        this.jobId = str;
        this.leaseOwner = str2;
        this.rowVersion = j3;
    }
}
