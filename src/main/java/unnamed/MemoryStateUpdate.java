/*
 * Runs one of two guarded SQLite UPDATE statements on the connection passed to transform, and
 * returns the int that FlingUtils.changedRows reads from the connection afterwards. Kind 0 marks a
 * memory_corpus_state row ready for a given generation, source hash and fingerprint. Kind 1 moves
 * a memory_mutation_group row to a new state. Both statements match on row_version and increment
 * it, so an update built from a stale row_version matches no row. The two constructors differ only
 * in the order of their first two parameter types, and the one chosen fixes kind.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class MemoryStateUpdate implements ValueTransform {
    /**
     * 0 selects the corpus-state update, and 1 selects the mutation-group update; only the second
     * constructor sets 1.
     */
    public final int kind;

    // Named for kind 0; kind 1 binds them to the mutation group's columns
    public final long generation;
    public final String sourceHash;
    public final String fingerprint;
    public final long updatedAt;
    public final String corpus;
    public final long rowVersion;

    public MemoryStateUpdate(long generation, String sourceHash, String fingerprint, long updatedAt, String corpus, long rowVersion) {
        this.kind = 0;

        this.generation = generation;
        this.sourceHash = sourceHash;
        this.fingerprint = fingerprint;
        this.updatedAt = updatedAt;
        this.corpus = corpus;
        this.rowVersion = rowVersion;
    }

    /**
     * The statement is prepared, bound, stepped once and closed within this call, so no statement
     * stays open between calls.
     */
    @Override
    public final Object transform(Object value) {
        try {
            int rowsAffected;
            switch (this.kind) {
                case 0: {
                    SQLiteConnection client = (SQLiteConnection) value;
                    client.getClass();
                    SQLiteStatement statement = client.prepare("\n        UPDATE memory_corpus_state\n        SET index_status = ?,\n            indexed_generation = ?,\n            indexed_source_hash = ?,\n            indexed_fingerprint = ?,\n            last_error = NULL,\n            row_version = row_version + 1,\n            updated_at = ?\n        WHERE corpus = ?\n            AND generation = ?\n            AND source_hash = ?\n            AND target_index_fingerprint = ?\n            AND row_version = ?\n        ");
                    try {
                        // The WHERE clause repeats generation, sourceHash and fingerprint, so the
                        // row becomes ready only while its targets still equal the values that
                        // were indexed.
                        statement.bindText(1, "ready");
                        statement.bindLong(2, this.generation);
                        statement.bindText(3, this.sourceHash);
                        statement.bindText(4, this.fingerprint);
                        statement.bindLong(5, this.updatedAt);
                        statement.bindText(6, this.corpus);
                        statement.bindLong(7, this.generation);
                        statement.bindText(8, this.sourceHash);
                        statement.bindText(9, this.fingerprint);
                        statement.bindLong(10, this.rowVersion);
                        statement.step();
                        // This int is read right after step, and transform returns it boxed.
                        rowsAffected = FlingUtils.changedRows(client);
                    } finally {
                        // Closing in finally releases the statement even when a bind or the step
                        // throws.
                        statement.close();
                    }
                    break;
                }
                default: {
                    SQLiteConnection client = (SQLiteConnection) value;
                    client.getClass();
                    // The update applies only while the group has the expected generation, state
                    // and row_version, expects no receipts and has no receipt rows at all.
                    SQLiteStatement stCompleted = client.prepare("\n        UPDATE memory_mutation_group\n        SET state = ?,\n            last_error = NULL,\n            updated_at = ?,\n            completed_at = ?,\n            row_version = row_version + 1\n        WHERE group_id = ?\n            AND generation = ?\n            AND state = ?\n            AND row_version = ?\n            AND expected_receipt_count = 0\n            AND NOT EXISTS (\n                SELECT 1 FROM memory_mutation_receipt AS unexpected_receipt\n                WHERE unexpected_receipt.group_id = ?\n            )\n        ");
                    try {
                        // Here sourceHash is the new state and generation fills both updated_at
                        // and completed_at. fingerprint is the group id and is bound twice,
                        // updatedAt is matched against generation, corpus against the current
                        // state and rowVersion against row_version.
                        stCompleted.bindText(1, this.sourceHash);
                        stCompleted.bindLong(2, this.generation);
                        stCompleted.bindLong(3, this.generation);
                        stCompleted.bindText(4, this.fingerprint);
                        stCompleted.bindLong(5, this.updatedAt);
                        stCompleted.bindText(6, this.corpus);
                        stCompleted.bindLong(7, this.rowVersion);
                        stCompleted.bindText(8, this.fingerprint);
                        stCompleted.step();
                        rowsAffected = FlingUtils.changedRows(client);
                    } finally {
                        stCompleted.close();
                    }
                    break;
                }
            }
            return rowsAffected;
        } catch (Throwable thrown) {
            // Checked exceptions from the driver are rethrown unwrapped, even though transform
            // declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Putting the String before the long selects this overload and kind 1; the field-to-column
     * mapping for this kind is described in transform.
     */
    public MemoryStateUpdate(String sourceHash, long generation, String fingerprint, long updatedAt, String corpus, long rowVersion) {
        this.kind = 1;

        this.sourceHash = sourceHash;
        this.generation = generation;
        this.fingerprint = fingerprint;
        this.updatedAt = updatedAt;
        this.corpus = corpus;
        this.rowVersion = rowVersion;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so any Throwable passes through unchanged, and
        // the RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
