/*
 * Runs one guarded UPDATE on a memory checkpoint table through an androidx.sqlite connection and
 * returns the number of changed rows. Each constructor fixes variant and fills the shared fields
 * in its own order. transform then binds those fields by position into one of two statements, so a
 * field's role depends on the variant and its placeholder, not on its name. Both statements
 * increment row_version and match only when the stored status, row_version and other columns equal
 * the expected values and the stored updated_at is not later than the new timestamp, so a result
 * of 0 means no row passed the guard.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class CheckpointUpdate implements Callback {
   /**
    * Chooses the statement in transform: 0 gives the long-term consolidation update, and any other
    * value (the first constructor sets 1) gives the distillation reset.
    */
   public final int variant;
   public final String checkpointId;
   public final String activeKey;
   public final long updatedAt;
   public final String resultSourceHash;
   public final String mutationGroupId;
   public final long completedAt;
   public final String lastError;
   public final String dailySourcePath;
   public final String targetBaseHash;
   public final String targetSourcePath;
   public final String batchKey;
   /**
    * Holds a Long in variant 0 (new completed_generation) and a String in variant 1 (expected
    * target_base_hash); secondValue likewise holds the new completed_at or the expected
    * target_source_hash, and transform casts both according to variant.
    */
   public final Object firstValue;
   public final Object secondValue;

   // Variant 1: resets a distillation checkpoint to pending for a new semantic job.
   public CheckpointUpdate(String checkpointId, String activeKey, long updatedAt, String resultSourceHash, String mutationGroupId,
         long completedAt, String lastError, String dailySourcePath, String targetBaseHash, String targetSourcePath,
         String batchKey, String firstValue, String secondValue) {
      variant = 1;
      this.checkpointId = checkpointId;
      this.activeKey = activeKey;
      this.updatedAt = updatedAt;
      this.resultSourceHash = resultSourceHash;
      this.mutationGroupId = mutationGroupId;
      this.completedAt = completedAt;
      this.lastError = lastError;
      this.dailySourcePath = dailySourcePath;
      this.targetBaseHash = targetBaseHash;
      this.targetSourcePath = targetSourcePath;
      this.batchKey = batchKey;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   // Variant 0: compare-and-swap on a long-term consolidation checkpoint.
   public CheckpointUpdate(String checkpointId, String activeKey, String resultSourceHash, Long firstValue, String mutationGroupId,
         String lastError, Long secondValue, long updatedAt, String dailySourcePath, String targetBaseHash, long completedAt,
         String targetSourcePath, String batchKey) {
      variant = 0;
      this.checkpointId = checkpointId;
      this.activeKey = activeKey;
      this.resultSourceHash = resultSourceHash;
      this.firstValue = firstValue;
      this.mutationGroupId = mutationGroupId;
      this.lastError = lastError;
      this.secondValue = secondValue;
      this.updatedAt = updatedAt;
      this.dailySourcePath = dailySourcePath;
      this.targetBaseHash = targetBaseHash;
      this.completedAt = completedAt;
      this.targetSourcePath = targetSourcePath;
      this.batchKey = batchKey;
   }

   @Override
   public final Object transform(Object connectionObject) {
      try {
         int changedRows;
         switch (this.variant) {
         case 0: {
            Long completedGeneration = (Long) this.firstValue;
            Long completedTimestamp = (Long) this.secondValue;
            SQLiteConnection connection = (SQLiteConnection) connectionObject;
            // Placeholders 1 to 8 are new values (status, active_key, result_source_hash,
            // completed_generation, mutation_group_id, last_error, completed_at, updated_at).
            // Placeholders 9 to 14 form the guard: checkpoint_id, expected status, expected
            // row_version, expected result_source_hash, expected mutation_group_id and the new
            // timestamp.
            SQLiteStatement statement = connection.prepare("\n        UPDATE memory_long_term_consolidation_checkpoint\n        SET status = ?,\n            active_key = ?,\n            result_source_hash = ?,\n            completed_generation = ?,\n            mutation_group_id = ?,\n            last_error = ?,\n            completed_at = ?,\n            updated_at = ?,\n            row_version = row_version + 1\n        WHERE checkpoint_id = ?\n            AND status = ?\n            AND row_version = ?\n            AND result_source_hash = ?\n            AND mutation_group_id IS ?\n            AND ? >= updated_at\n        ");
            try {
               // Bindings follow placeholder order, so checkpointId supplies the new status, and
               // later dailySourcePath supplies checkpoint_id, targetBaseHash the expected status,
               // completedAt the expected row_version, targetSourcePath the expected hash and
               // batchKey the expected group.
               statement.bindText(1, this.checkpointId);
               if (this.activeKey == null) {
                  statement.bindNull(2);
               } else {
                  statement.bindText(2, this.activeKey);
               }
               statement.bindText(3, this.resultSourceHash);
               if (completedGeneration == null) {
                  statement.bindNull(4);
               } else {
                  statement.bindLong(4, completedGeneration);
               }
               if (this.mutationGroupId == null) {
                  statement.bindNull(5);
               } else {
                  statement.bindText(5, this.mutationGroupId);
               }
               if (this.lastError == null) {
                  statement.bindNull(6);
               } else {
                  statement.bindText(6, this.lastError);
               }
               if (completedTimestamp == null) {
                  statement.bindNull(7);
               } else {
                  statement.bindLong(7, completedTimestamp);
               }
               statement.bindLong(8, this.updatedAt);
               statement.bindText(9, this.dailySourcePath);
               statement.bindText(10, this.targetBaseHash);
               statement.bindLong(11, this.completedAt);
               statement.bindText(12, this.targetSourcePath);
               // The guard uses mutation_group_id IS ?, so binding NULL here matches rows whose
               // group is NULL, where = ? would match none.
               if (this.batchKey == null) {
                  statement.bindNull(13);
               } else {
                  statement.bindText(13, this.batchKey);
               }
               // The same updatedAt also feeds the ? >= updated_at guard: if the stored updated_at
               // is 1000, an update stamped 900 matches nothing and returns 0, while 1000 or later
               // can pass.
               statement.bindLong(14, this.updatedAt);
               statement.step();
               // Read on the same connection right after step, and used as the method's result.
               changedRows = DbUtils.changedRows(connection);
            } finally {
               // Closing in finally releases the statement even when binding or step throws.
               statement.close();
            }
            break;
         }
         default: {
            String expectedBaseHash = (String) this.firstValue;
            String expectedSourceHash = (String) this.secondValue;
            SQLiteConnection connection = (SQLiteConnection) connectionObject;
            // Placeholders 1 to 5 set semantic_job_id, both target hashes, status and updated_at.
            // Placeholders 6 to 16 are expected values, the last being the timestamp guard, and
            // only a row with no mutation group and no processed_at can match.
            SQLiteStatement statement = connection.prepare("\n        UPDATE memory_distillation_checkpoint\n        SET semantic_job_id = ?,\n            target_base_hash = ?,\n            target_source_hash = ?,\n            mutation_group_id = NULL,\n            status = ?,\n            updated_at = ?,\n            processed_at = NULL,\n            row_version = row_version + 1\n        WHERE checkpoint_id = ?\n            AND status = ?\n            AND row_version = ?\n            AND daily_source_path = ?\n            AND daily_source_hash = ?\n            AND batch_key = ?\n            AND semantic_job_id = ?\n            AND target_source_path = ?\n            AND target_base_hash = ?\n            AND target_source_hash = ?\n            AND mutation_group_id IS NULL\n            AND processed_at IS NULL\n            AND ? >= updated_at\n        ");
            try {
               // Positional mapping: checkpointId becomes the new semantic_job_id, activeKey both
               // new target hashes, resultSourceHash the checkpoint_id, mutationGroupId the
               // expected status and completedAt the expected row_version.
               statement.bindText(1, this.checkpointId);
               statement.bindText(2, this.activeKey);
               statement.bindText(3, this.activeKey);
               // The new status is always the literal pending; the prior status is matched through
               // placeholder 7.
               statement.bindText(4, "pending");
               statement.bindLong(5, this.updatedAt);
               statement.bindText(6, this.resultSourceHash);
               statement.bindText(7, this.mutationGroupId);
               statement.bindLong(8, this.completedAt);
               // lastError and the next four fields supply, in order, daily_source_path,
               // daily_source_hash, batch_key, the expected semantic_job_id and
               // target_source_path.
               statement.bindText(9, this.lastError);
               statement.bindText(10, this.dailySourcePath);
               statement.bindText(11, this.targetBaseHash);
               statement.bindText(12, this.targetSourcePath);
               statement.bindText(13, this.batchKey);
               // These two hashes must equal the stored target hashes, which the SET replaces with
               // activeKey.
               statement.bindText(14, expectedBaseHash);
               statement.bindText(15, expectedSourceHash);
               statement.bindLong(16, this.updatedAt);
               statement.step();
               changedRows = DbUtils.changedRows(connection);
            } finally {
               statement.close();
            }
            break;
         }
         }
         return changedRows;
      } catch (Throwable thrown) {
         // Every Throwable, checked ones from the statement included, leaves unchanged through
         // rethrow; the throw keyword only satisfies Java's rule that the method must return,
         // since rethrow never returns normally.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type parameter is erased, so no check runs and the original Throwable
      // propagates as is.
      throw (T) thrown;
   }
}
