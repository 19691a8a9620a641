/*
 * Maps one input object to a result, with the work chosen by mode and the same two strings,
 * firstArg and secondArg, feeding every branch. Modes 0 and 1 take a MessageV2: mode 0 rewrites
 * its content and thoughts, and mode 1 returns the record from MessageConverter.resolveSize only
 * when it matches both strings. Mode 2 and every other mode take an open SQLiteConnection, run a
 * single-row query with the two strings bound as parameters, and map the row to an entity, or
 * return null when no row matches. Each prepared statement is closed in a finally block, and any
 * Throwable is rethrown unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

public final class LeaseQuery implements ValueTransform {
    /**
     * Only 0, 1 and 2 are tested; any other value, negative ones too, falls through to the
     * platform model lookup.
     */
    public final int mode;
    /**
     * Holds the content in mode 0, the platform uid in modes 1 and default, and the job id in mode
     * 2.
     */
    public final String firstArg;
    /**
     * Holds the thoughts in mode 0, the model in mode 1, the lease owner in mode 2 and the model
     * id in the default mode.
     */
    public final String secondArg;

    public LeaseQuery(String str, String str2, int i) {
        this.mode = i;
        this.firstArg = str;
        this.secondArg = str2;
    }

    @Override
    public final Object transform(Object obj) {
        try {
            switch (this.mode) {
                case 0: {
                    MessageV2 message = (MessageV2) obj;
                    String normalizedContent = MessageConverter.normalize(this.firstArg);
                    String normalizedThoughts = MessageConverter.normalize(this.secondArg);
                    // When both normalized strings already match, the same instance comes back, so
                    // a caller can spot "no change" by identity. Otherwise a copy is made with
                    // thoughts and content replaced; note that thoughts is passed before content.
                    return (!Objects2.areEqual(message.content, normalizedContent) || !Objects2.areEqual(message.thoughts, normalizedThoughts)) ? MessageV2.copy$default(message, 0, normalizedThoughts, normalizedContent, null, null, null, 0, null, null, 0L, 8179) : message;
                }
                case 1: {
                    MessageV2 message = (MessageV2) obj;
                    Attachment usageRecord = MessageConverter.resolveSize(message);
                    // A null record, or a mismatch in either field, gives null; on a full match
                    // the record itself is returned.
                    if (usageRecord == null || !Objects2.areEqual(usageRecord.platformUid, this.firstArg) || !Objects2.areEqual(usageRecord.model, this.secondArg)) {
                        return null;
                    }
                    return usageRecord;
                }
                case 2: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Only a job that is running and leased to secondArg can match, and LIMIT 1
                    // caps the result at one row.
                    SQLiteStatement statement = connection.prepare("\n        SELECT * FROM memory_maintenance_job\n        WHERE job_id = ?\n            AND status = 'running'\n            AND lease_owner = ?\n        LIMIT 1\n        ");
                    try {
                        // Bind indexes are 1-based: index 1 fills job_id and index 2 fills
                        // lease_owner.
                        statement.bindText(1, this.firstArg);
                        statement.bindText(2, this.secondArg);
                        // Columns are resolved by name, so the mapping does not depend on the
                        // table's column order; a missing column throws before step is called.
                        int jobIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "job_id");
                        int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        int statusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                        int idempotencyKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "idempotency_key");
                        int payloadColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payload_json");
                        int attemptsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "attempts");
                        int lastErrorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_error");
                        int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                        int startedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "started_at");
                        int updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
                        int nextRunAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_run_at");
                        int familyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "family");
                        int generationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generation");
                        int rowVersionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "row_version");
                        int leaseOwnerColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lease_owner");
                        int leaseExpiresAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lease_expires_at");
                        int retryCycleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "retry_cycle");
                        int blockedReasonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blocked_reason");
                        int resolvedPlatformColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "resolved_platform_uid");
                        int resolvedModelColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "resolved_model_id");
                        int resolvedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "resolved_at");
                        // When step finds no row, the result is null. Nullable columns are checked
                        // with isNull before they are read. attempts and retry_cycle are narrowed
                        // from long to int, so a stored 2^31 would come back as -2^31.
                        return statement.step() ? new ConsolidationJobRow(statement.getText(jobIdColumn), statement.getText(typeColumn), statement.getText(statusColumn), statement.getText(idempotencyKeyColumn), statement.getText(payloadColumn), (int) statement.getLong(attemptsColumn), statement.isNull(lastErrorColumn) ? null : statement.getText(lastErrorColumn), statement.getLong(createdAtColumn), statement.isNull(startedAtColumn) ? null : Long.valueOf(statement.getLong(startedAtColumn)), statement.getLong(updatedAtColumn), statement.isNull(nextRunAtColumn) ? null : Long.valueOf(statement.getLong(nextRunAtColumn)), statement.getText(familyColumn), statement.getLong(generationColumn), statement.getLong(rowVersionColumn), statement.isNull(leaseOwnerColumn) ? null : statement.getText(leaseOwnerColumn), statement.isNull(leaseExpiresAtColumn) ? null : Long.valueOf(statement.getLong(leaseExpiresAtColumn)), (int) statement.getLong(retryCycleColumn), statement.isNull(blockedReasonColumn) ? null : statement.getText(blockedReasonColumn), statement.isNull(resolvedPlatformColumn) ? null : statement.getText(resolvedPlatformColumn), statement.isNull(resolvedModelColumn) ? null : statement.getText(resolvedModelColumn), statement.isNull(resolvedAtColumn) ? null : Long.valueOf(statement.getLong(resolvedAtColumn))) : null;
                    } finally {
                        // Runs on every path (row found, no row, or exception), so the statement
                        // is always closed.
                        statement.close();
                    }
                }
                default: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Looks up a single model by its platform uid and model id pair.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM platform_model_v2 WHERE platform_uid = ? AND model_id = ? LIMIT 1");
                    try {
                        statement.bindText(1, this.firstArg);
                        statement.bindText(2, this.secondArg);
                        int platformUidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "platform_uid");
                        int modelIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "model_id");
                        int displayNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "display_name");
                        int descriptionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                        int enabledColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enabled");
                        int isDefaultColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_default");
                        int contextWindowColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "context_window");
                        int updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
                        if (!statement.step()) {
                            return null;
                        }
                        String platformUid = statement.getText(platformUidColumn);
                        String modelId = statement.getText(modelIdColumn);
                        String displayName = statement.getText(displayNameColumn);
                        String description = statement.getText(descriptionColumn);
                        // enabled and is_default are stored as integers, and any nonzero value
                        // becomes true: 0 gives false, while 1 or 2 give true.
                        int enabled = (int) statement.getLong(enabledColumn);
                        int isDefault = (int) statement.getLong(isDefaultColumn);
                        // A NULL context_window becomes a null Integer rather than 0.
                        return new PlatformModel(platformUid, modelId, displayName, description, enabled != 0, isDefault != 0, statement.isNull(contextWindowColumn) ? null : Integer.valueOf((int) statement.getLong(contextWindowColumn)), statement.getLong(updatedAtColumn));
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Exceptions from prepare, the bind calls or step reach the caller unchanged, checked
            // ones included.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Always throws its argument. Because T is inferred as an unchecked type at the call site,
     * checked exceptions pass through without being wrapped or declared, and the RuntimeException
     * return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
