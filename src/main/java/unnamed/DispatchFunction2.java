package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Unit;

/**
 * Each instance runs one fixed branch of transform, chosen by kind; the param type each branch
 * casts to must match that kind, or the cast throws ClassCastException.
 */
public final class DispatchFunction2 implements ValueTransform {

    public final int kind;

    @Override
    public final Object transform(Object param) {
        Unit u = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                SqlConnection connection = (SqlConnection) param;
                connection.getClass();
                // Rows come back sorted ascending and without duplicates, so the result list is
                // ordered and holds each claimed job id once.
                SqlStatement statement = connection.prepare("\n        SELECT DISTINCT claimed_job_id FROM memory_pending_turn\n        WHERE claimed_job_id IS NOT NULL\n        ORDER BY claimed_job_id ASC\n        ");
                try {
                    ArrayList jobIds = new ArrayList();
                    while (statement.step()) {
                        jobIds.add(statement.getText(0));
                    }
                    return jobIds;
                } finally {
                    statement.close();
                }
            }
            case 1: {
                SqlConnection connection = (SqlConnection) param;
                connection.getClass();
                SqlStatement statement = connection.prepare("DELETE FROM memory_pending_turn");
                try {
                    statement.step();
                    // The changed-row count is read from the connection right after the delete,
                    // before any other statement can change it.
                    return Integer.valueOf(FlingUtils.getTotalChangedRows(connection));
                } finally {
                    statement.close();
                }
            }
            case 2: {
                SqlConnection connection = (SqlConnection) param;
                connection.getClass();
                // MIN returns one row holding NULL when no checkpoint qualifies, so the isNull
                // check below maps that case to a null result.
                SqlStatement statement = connection.prepare("\n        SELECT MIN(checkpoint.idle_due_at) FROM memory_chat_checkpoint AS checkpoint\n        WHERE checkpoint.idle_due_at IS NOT NULL\n            AND EXISTS (\n                SELECT 1 FROM memory_pending_turn AS pending\n                WHERE pending.chat_id = checkpoint.chat_id\n                    AND pending.claimed_job_id IS NULL\n            )\n        ");
                try {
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
            case 3: {
                MemoryPendingTurn turn = (MemoryPendingTurn) param;
                turn.getClass();
                return turn.contentHash;
            }
            case 4: {
                MutationFlags flags = (MutationFlags) param;
                flags.getClass();
                flags.enabled = true;
                return u;
            }
            case 5:
                // Formats one byte as two lowercase hex digits; a negative byte such as -1 gives
                // "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) param}, 1));
            case 6:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) param}, 1));
            case 7: {
                MutationFlags flags = (MutationFlags) param;
                flags.getClass();
                flags.extended = true;
                flags.enabled = true;
                return u;
            }
            case 8: {
                MutationFlags flags = (MutationFlags) param;
                flags.getClass();
                flags.extended = true;
                flags.enabled = true;
                return u;
            }
            case 13: {
                PlatformConfig config = (PlatformConfig) param;
                config.getClass();
                return config.uid;
            }
            case 16: {
                MutationFlags flags = (MutationFlags) param;
                flags.getClass();
                flags.extended = true;
                flags.enabled = true;
                return u;
            }
            default:
                // The other kinds (library lambdas merged in, and kinds whose classes or members no
                // file holds) and the HistoryCompactor constructor stand in
                // DispatchFunction2UncreatedKinds (src/pending).
                throw new IllegalStateException("DispatchFunction2: no kind " + kind);
        }
    }

    public DispatchFunction2(int kind) {
        this.kind = kind;
    }
}

