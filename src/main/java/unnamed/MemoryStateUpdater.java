/*
 * Runs one guarded UPDATE on the SQLiteConnection given to transform and returns the changed-row
 * count as an Integer. Each constructor fixes kind and gives the shared fields their own meanings:
 * kind 0 releases a running maintenance job, and kind 1 moves a corpus index state to a new
 * status. Both statements match the expected row_version and increment it, so a count of 0 tells
 * the caller that the row was missing or no longer in the expected state.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class MemoryStateUpdater implements Callback {
    // 0: finish a maintenance job, 1: update the corpus index state
    public final int kind;
    public final String status;
    public final String lastError;
    public final long updatedAt;
    /**
     * Kind 0: nullable blocked reason; kind 1: corpus, bound without a null branch.
     */
    public final String detail;
    /**
     * Kind 0: expected row_version; kind 1: generation.
     */
    public final long version;
    /**
     * Kind 0: job id; kind 1: source hash.
     */
    public final String key;
    /**
     * Kind 0: lease owner; kind 1: target index fingerprint; in both kinds null binds SQL NULL.
     */
    public final String filter;
    /**
     * Kind 0: nullable Long next run time; kind 1: expected current index status, a String.
     */
    public final Object extra;
    /**
     * Kind 0: the current time checked against lease expiry; kind 1: expected row_version.
     */
    public final long limit;

    /**
     * Kind 1 constructor; expectedStatus goes into extra and rowVersion into limit.
     */
    public MemoryStateUpdater(String status, String lastError, long updatedAt, String corpus, long generation, String sourceHash, String fingerprint, String expectedStatus, long rowVersion) {
        this.kind = 1;
        this.status = status;
        this.lastError = lastError;
        this.updatedAt = updatedAt;
        this.detail = corpus;
        this.version = generation;
        this.key = sourceHash;
        this.filter = fingerprint;
        this.extra = expectedStatus;
        this.limit = rowVersion;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                Long nextRunAt = (Long) this.extra;
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Matches only a running job at the expected row_version. Its lease must be held
                // by the given owner, or have no owner, a blank owner or no expiry, or have
                // expired at or before now. With now 1000, a lease expiring at 1000 passes even
                // under another owner. The update clears the lease and started_at.
                SQLiteStatement statement = connection.prepare("\n        UPDATE memory_maintenance_job\n        SET status = ?,\n            last_error = ?,\n            blocked_reason = ?,\n            started_at = NULL,\n            updated_at = ?,\n            next_run_at = ?,\n            lease_owner = NULL,\n            lease_expires_at = NULL,\n            row_version = row_version + 1\n        WHERE job_id = ?\n            AND status = 'running'\n            AND row_version = ?\n            AND (\n                lease_owner = ?\n                OR (lease_owner IS NULL AND ? IS NULL)\n                OR lease_expires_at IS NULL\n                OR lease_expires_at <= ?\n                OR lease_owner IS NULL\n                OR TRIM(lease_owner) = ''\n            )\n        ");
                try {
                    statement.bindText(1, this.status);
                    String str = this.lastError;
                    if (str == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, str);
                    }
                    String reason = this.detail;
                    if (reason == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindText(3, reason);
                    }
                    statement.bindLong(4, this.updatedAt);
                    if (nextRunAt == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindLong(5, nextRunAt);
                    }
                    statement.bindText(6, this.key);
                    statement.bindLong(7, this.version);
                    // The owner is bound twice, once for the equality test and once for the
                    // both-null test.
                    String str2 = this.filter;
                    if (str2 == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindText(8, str2);
                    }
                    String str3 = this.filter;
                    if (str3 == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindText(9, str3);
                    }
                    statement.bindLong(10, this.limit);
                    statement.step();
                    // changeCount gives the number of rows this step updated.
                    return Integer.valueOf(DatabaseUtil.changeCount(connection));
                } finally {
                    statement.close();
                }
            default:
                String str4 = (String) this.extra;
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                connection2.getClass();
                // Matches only a row still at the given corpus, generation, source hash,
                // fingerprint, index status and row_version; IS ? lets a null fingerprint match a
                // NULL column, which = would not.
                SQLiteStatement statement2 = connection2.prepare("\n        UPDATE memory_corpus_state\n        SET index_status = ?,\n            last_error = ?,\n            row_version = row_version + 1,\n            updated_at = ?\n        WHERE corpus = ?\n            AND generation = ?\n            AND source_hash = ?\n            AND target_index_fingerprint IS ?\n            AND index_status = ?\n            AND row_version = ?\n        ");
                try {
                    statement2.bindText(1, this.status);
                    String str5 = this.lastError;
                    if (str5 == null) {
                        statement2.bindNull(2);
                    } else {
                        statement2.bindText(2, str5);
                    }
                    statement2.bindLong(3, this.updatedAt);
                    statement2.bindText(4, this.detail);
                    statement2.bindLong(5, this.version);
                    statement2.bindText(6, this.key);
                    String str6 = this.filter;
                    if (str6 == null) {
                        statement2.bindNull(7);
                    } else {
                        statement2.bindText(7, str6);
                    }
                    // The expected current status, taken from extra.
                    statement2.bindText(8, str4);
                    statement2.bindLong(9, this.limit);
                    statement2.step();
                    return Integer.valueOf(DatabaseUtil.changeCount(connection2));
                } finally {
                    statement2.close();
                }
        }
    }

    /**
     * Kind 0 constructor; the nullable nextRunAt is boxed in extra and now goes into limit.
     */
    public MemoryStateUpdater(String status, String lastError, String blockedReason, long updatedAt, Long nextRunAt, String jobId, long rowVersion, String leaseOwner, long now) {
        this.kind = 0;
        this.status = status;
        this.lastError = lastError;
        this.detail = blockedReason;
        this.updatedAt = updatedAt;
        this.extra = nextRunAt;
        this.key = jobId;
        this.version = rowVersion;
        this.filter = leaseOwner;
        this.limit = now;
    }
}
