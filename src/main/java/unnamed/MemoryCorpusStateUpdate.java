/*
 * Applies a guarded update to one memory_corpus_state row through an androidx SQLite connection.
 * transform binds the new source path, hash, generation, fingerprint and receipt id, sets
 * index_status to pending and clears last_error. The row matches only when its corpus, generation,
 * source hash and row_version all equal the expected values and its stored generation is below the
 * new one. The result is the changed-row count, so 0 means no row met every condition.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class MemoryCorpusStateUpdate implements ValueTransform {

    public final String sourcePath;

    public final String sourceHash;

    public final long generation;

    public final String targetFingerprint;

    public final String latestReceiptId;

    public final long updatedAt;

    public final String corpus;

    public final long expectedGeneration;

    public final String expectedSourceHash;

    public final long expectedRowVersion;

    public MemoryCorpusStateUpdate(String str, String str2, long j, String str3, String str4, long j2, String str5, long j3, String str6, long j4) {
        this.sourcePath = str;
        this.sourceHash = str2;
        this.generation = j;
        this.targetFingerprint = str3;
        this.latestReceiptId = str4;
        this.updatedAt = j2;
        this.corpus = str5;
        this.expectedGeneration = j3;
        this.expectedSourceHash = str6;
        this.expectedRowVersion = j4;
    }

    @Override
    public final Object transform(Object obj) {
        SQLiteConnection client = (SQLiteConnection) obj;
        String str2 = this.sourcePath;
        String str3 = this.sourceHash;
        long j = this.generation;
        // Incrementing row_version makes any other writer that still holds the old version fail
        // its own WHERE check.
        SQLiteStatement statement = client.prepare("\n        UPDATE memory_corpus_state\n        SET source_path = ?,\n            source_hash = ?,\n            generation = ?,\n            target_index_fingerprint = ?,\n            index_status = ?,\n            latest_receipt_id = ?,\n            last_error = NULL,\n            row_version = row_version + 1,\n            updated_at = ?\n        WHERE corpus = ?\n            AND generation = ?\n            AND source_hash = ?\n            AND row_version = ?\n            AND ? > generation\n        ");
        try {
            statement.bindText(1, str2);
            statement.bindText(2, str3);
            statement.bindLong(3, j);
            String str4 = this.targetFingerprint;
            // A null fingerprint or receipt id is bound as SQL NULL rather than as text.
            if (str4 == null) {
                statement.bindNull(4);
            } else {
                statement.bindText(4, str4);
            }
            statement.bindText(5, "pending");
            String str5 = this.latestReceiptId;
            if (str5 == null) {
                statement.bindNull(6);
            } else {
                statement.bindText(6, str5);
            }
            statement.bindLong(7, this.updatedAt);
            statement.bindText(8, this.corpus);
            // Parameters 9 to 11 carry the expected values, and parameter 12 repeats the new
            // generation so a row only moves forward: a stored generation of 3 accepts 4 but not
            // 3.
            statement.bindLong(9, this.expectedGeneration);
            statement.bindText(10, this.expectedSourceHash);
            statement.bindLong(11, this.expectedRowVersion);
            statement.bindLong(12, this.generation);
            statement.step();
            // The count is read from the connection after step; the finally block closes the
            // statement even when binding or stepping throws.
            int changed = FlingUtils.changedRowCount(client);
            return changed;
        } finally {
            statement.close();
        }
    }
}
