/*
 * Callback that, given a SQLite connection, applies one compare-and-set update to a
 * memory_mutation_receipt row and returns how many rows changed. The constructor captures both the
 * new values and the expected current ones. transform prepares the statement, binds fourteen
 * parameters in placeholder order, steps it once and closes it in a finally block. A result of
 * zero means that no row matched all of the expected receipt, group, generation, state, row
 * version, source hash and index fingerprint.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class UpdateMutationReceiptStatement implements Callback {
   public final String state;
   public final String lastError;
   public final long updatedAt;
   public final Long fileCommittedAt;
   public final Long indexedAt;
   public final String receiptId;
   public final String groupId;
   public final long generation;
   public final String expectedState;
   public final long expectedRowVersion;
   public final String targetSourceHash;
   public final String targetIndexFingerprint;

   public UpdateMutationReceiptStatement(String state, String lastError, long updatedAt, Long fileCommittedAt, Long indexedAt, String receiptId, String groupId, long generation, String expectedState, long expectedRowVersion, String targetSourceHash, String targetIndexFingerprint) {
      this.state = state;
      this.lastError = lastError;
      this.updatedAt = updatedAt;
      this.fileCommittedAt = fileCommittedAt;
      this.indexedAt = indexedAt;
      this.receiptId = receiptId;
      this.groupId = groupId;
      this.generation = generation;
      this.expectedState = expectedState;
      this.expectedRowVersion = expectedRowVersion;
      this.targetSourceHash = targetSourceHash;
      this.targetIndexFingerprint = targetIndexFingerprint;
   }

   @Override
   public final Object transform(Object connection) {
      SQLiteConnection db = (SQLiteConnection) connection;
      // COALESCE keeps an already set file_committed_at or indexed_at, so this update can neither
      // overwrite nor clear them. row_version is bumped, so any other writer still holding the old
      // expected version matches no row. IS instead of = lets a null fingerprint match a null
      // column.
      SQLiteStatement prepare = db.prepare("\n        UPDATE memory_mutation_receipt\n        SET state = ?,\n            attempts = attempts + ?,\n            last_error = ?,\n            updated_at = ?,\n            file_committed_at = COALESCE(file_committed_at, ?),\n            indexed_at = COALESCE(indexed_at, ?),\n            row_version = row_version + 1\n        WHERE receipt_id = ?\n            AND group_id = ?\n            AND generation = ?\n            AND state = ?\n            AND row_version = ?\n            AND target_source_hash = ?\n            AND target_index_fingerprint IS ?\n            AND ? >= 0\n        ");
      try {
         prepare.bindText(1, this.state);
         // Binding the attempts increment as 0 leaves attempts unchanged on this path.
         prepare.bindLong(2, 0L);
         if (this.lastError == null) {
            prepare.bindNull(3);
         } else {
            prepare.bindText(3, this.lastError);
         }

         prepare.bindLong(4, this.updatedAt);
         if (this.fileCommittedAt == null) {
            prepare.bindNull(5);
         } else {
            prepare.bindLong(5, this.fileCommittedAt);
         }

         if (this.indexedAt == null) {
            prepare.bindNull(6);
         } else {
            prepare.bindLong(6, this.indexedAt);
         }

         prepare.bindText(7, this.receiptId);
         prepare.bindText(8, this.groupId);
         prepare.bindLong(9, this.generation);
         prepare.bindText(10, this.expectedState);
         prepare.bindLong(11, this.expectedRowVersion);
         prepare.bindText(12, this.targetSourceHash);
         // A null fingerprint is bound as SQL NULL, which the IS comparison matches only against a
         // NULL column.
         if (this.targetIndexFingerprint == null) {
            prepare.bindNull(13);
         } else {
            prepare.bindText(13, this.targetIndexFingerprint);
         }

         // The last placeholder is bound to 0, so the ? >= 0 condition always holds and filters
         // nothing.
         prepare.bindLong(14, 0L);
         prepare.step();
         // Reads the change count of the connection's last statement: 1 when the expected row
         // matched, and 0 when any expected value no longer held.
         return DatabaseUtil.getChangeCount(db);
      } finally {
         // Closing in finally frees the statement even when a bind or step throws.
         prepare.close();
      }
   }
}
