/*
 * Runs a guarded update of one consolidation checkpoint row on a given SQLiteConnection and
 * returns how many rows changed. The row is touched only when its id, status and row_version all
 * match and the new timestamp is not older than the stored one, so a stale writer changes nothing.
 * On success it records the attempt, clears last_error and bumps row_version by one.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class CheckpointAttemptUpdater implements ValueTransform {
    public final String checkpointId;
    public final long rowVersion;
    public final int attempt;
    public final String status;
    public final long updatedAt;

    /**
     * Argument order differs from field order: attempt, updatedAt, checkpointId, status,
     * rowVersion.
     */
    public CheckpointAttemptUpdater(int attempt, long updatedAt, String checkpointId, String status, long rowVersion) {
        this.attempt = attempt;
        this.updatedAt = updatedAt;
        this.checkpointId = checkpointId;
        this.status = status;
        this.rowVersion = rowVersion;
    }

    @Override
    public final Object transform(Object input) {
        try {
            SQLiteConnection connection = (SQLiteConnection) input;
            SQLiteStatement statement = connection.prepare("\n        UPDATE memory_long_term_consolidation_checkpoint\n        SET attempt = ?,\n            last_error = NULL,\n            updated_at = ?,\n            row_version = row_version + 1\n        WHERE checkpoint_id = ?\n            AND status = ?\n            AND row_version = ?\n            AND ? >= updated_at\n        ");
            int changes;
            try {
                statement.bindLong(1, (long) this.attempt);
                statement.bindLong(2, this.updatedAt);
                statement.bindText(3, this.checkpointId);
                statement.bindText(4, this.status);
                statement.bindLong(5, this.rowVersion);
                // updatedAt is bound twice, once as the new value and once for the not-older
                // check; e.g. stored 100 and given 90 gives 0 changes.
                statement.bindLong(6, this.updatedAt);
                statement.step();
                changes = SqlHelpers.changeCount(connection);
            } finally {
                statement.close();
            }
            return changes;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
