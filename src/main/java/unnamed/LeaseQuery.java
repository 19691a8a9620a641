package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * The mode selects the transform. Modes 0 and 1 take a message, and the others take a connection
 * to query.
 */
public final class LeaseQuery implements ValueTransform {
    public final int mode;
    public final String firstArg;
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
                    // Copies the message only when normalized content or thoughts differ.
                    // Otherwise the same instance is returned.
                    return (!Objects2.areEqual(message.content, normalizedContent) || !Objects2.areEqual(message.thoughts, normalizedThoughts)) ? MessageV2.copy$default(message, 0, normalizedThoughts, normalizedContent, null, null, null, 0, null, null, 0L, 8179) : message;
                }
                case 1: {
                    MessageV2 message = (MessageV2) obj;
                    Attachment usageRecord = MessageConverter.resolveSize(message);
                    // The record is returned only when both its platform id and model match the
                    // two arguments.
                    if (usageRecord == null || !Objects2.areEqual(usageRecord.platformUid, this.firstArg) || !Objects2.areEqual(usageRecord.model, this.secondArg)) {
                        return null;
                    }
                    return usageRecord;
                }
                case 2: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Matches only a running job whose lease is held by secondArg. A job held by
                    // another owner, or one not running, yields null.
                    SQLiteStatement statement = connection.prepare("\n        SELECT * FROM memory_maintenance_job\n        WHERE job_id = ?\n            AND status = 'running'\n            AND lease_owner = ?\n        LIMIT 1\n        ");
                    try {
                        statement.bindText(1, this.firstArg);
                        statement.bindText(2, this.secondArg);
                        // Columns are looked up by name, so their order in the table does not
                        // matter.
                        int jobIdColumn = sv1.C(statement, "job_id");
                        int typeColumn = sv1.C(statement, "type");
                        int statusColumn = sv1.C(statement, "status");
                        int idempotencyKeyColumn = sv1.C(statement, "idempotency_key");
                        int payloadColumn = sv1.C(statement, "payload_json");
                        int attemptsColumn = sv1.C(statement, "attempts");
                        int lastErrorColumn = sv1.C(statement, "last_error");
                        int createdAtColumn = sv1.C(statement, "created_at");
                        int startedAtColumn = sv1.C(statement, "started_at");
                        int updatedAtColumn = sv1.C(statement, "updated_at");
                        int nextRunAtColumn = sv1.C(statement, "next_run_at");
                        int familyColumn = sv1.C(statement, "family");
                        int generationColumn = sv1.C(statement, "generation");
                        int rowVersionColumn = sv1.C(statement, "row_version");
                        int leaseOwnerColumn = sv1.C(statement, "lease_owner");
                        int leaseExpiresAtColumn = sv1.C(statement, "lease_expires_at");
                        int retryCycleColumn = sv1.C(statement, "retry_cycle");
                        int blockedReasonColumn = sv1.C(statement, "blocked_reason");
                        int resolvedPlatformColumn = sv1.C(statement, "resolved_platform_uid");
                        int resolvedModelColumn = sv1.C(statement, "resolved_model_id");
                        int resolvedAtColumn = sv1.C(statement, "resolved_at");
                        // Nullable columns are checked with isNull before reading. Integer columns
                        // are read as long and cast to int. With no row the result is null.
                        return statement.step() ? new ConsolidationJobRow(statement.getText(jobIdColumn), statement.getText(typeColumn), statement.getText(statusColumn), statement.getText(idempotencyKeyColumn), statement.getText(payloadColumn), (int) statement.getLong(attemptsColumn), statement.isNull(lastErrorColumn) ? null : statement.getText(lastErrorColumn), statement.getLong(createdAtColumn), statement.isNull(startedAtColumn) ? null : Long.valueOf(statement.getLong(startedAtColumn)), statement.getLong(updatedAtColumn), statement.isNull(nextRunAtColumn) ? null : Long.valueOf(statement.getLong(nextRunAtColumn)), statement.getText(familyColumn), statement.getLong(generationColumn), statement.getLong(rowVersionColumn), statement.isNull(leaseOwnerColumn) ? null : statement.getText(leaseOwnerColumn), statement.isNull(leaseExpiresAtColumn) ? null : Long.valueOf(statement.getLong(leaseExpiresAtColumn)), (int) statement.getLong(retryCycleColumn), statement.isNull(blockedReasonColumn) ? null : statement.getText(blockedReasonColumn), statement.isNull(resolvedPlatformColumn) ? null : statement.getText(resolvedPlatformColumn), statement.isNull(resolvedModelColumn) ? null : statement.getText(resolvedModelColumn), statement.isNull(resolvedAtColumn) ? null : Long.valueOf(statement.getLong(resolvedAtColumn))) : null;
                    } finally {
                        // The statement is closed even if a read throws.
                        statement.close();
                    }
                }
                default: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Looks up at most one model row by platform id and model id. The result is
                    // null if there is none.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM platform_model_v2 WHERE platform_uid = ? AND model_id = ? LIMIT 1");
                    try {
                        statement.bindText(1, this.firstArg);
                        statement.bindText(2, this.secondArg);
                        int platformUidColumn = sv1.C(statement, "platform_uid");
                        int modelIdColumn = sv1.C(statement, "model_id");
                        int displayNameColumn = sv1.C(statement, "display_name");
                        int descriptionColumn = sv1.C(statement, "description");
                        int enabledColumn = sv1.C(statement, "enabled");
                        int isDefaultColumn = sv1.C(statement, "is_default");
                        int contextWindowColumn = sv1.C(statement, "context_window");
                        int updatedAtColumn = sv1.C(statement, "updated_at");
                        if (!statement.step()) {
                            return null;
                        }
                        String platformUid = statement.getText(platformUidColumn);
                        String modelId = statement.getText(modelIdColumn);
                        String displayName = statement.getText(displayNameColumn);
                        String description = statement.getText(descriptionColumn);
                        // Flags are stored as integers, and any non-zero value reads as true.
                        int enabled = (int) statement.getLong(enabledColumn);
                        int isDefault = (int) statement.getLong(isDefaultColumn);
                        return new PlatformModel(platformUid, modelId, displayName, description, enabled != 0, isDefault != 0, statement.isNull(contextWindowColumn) ? null : Integer.valueOf((int) statement.getLong(contextWindowColumn)), statement.getLong(updatedAtColumn));
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows the original throwable unchanged, checked or not.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
