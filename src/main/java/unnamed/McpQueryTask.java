/*
 * Bundles many small one-argument operations into one ValueTransform, and the final mode field,
 * fixed at construction, picks which branch of transform runs on each call. Some branches read
 * SQLite tables through a passed-in SQLiteConnection and return a new list of row objects: MCP
 * servers, MCP tools, server aliases and memory activity logs. Other branches reshape strings, map
 * entries, bytes or scored chunks. The rest set or clear flags on a MutationFlags object and
 * return UnitValue.instance. Each database branch prepares one statement, walks every row into the
 * list and closes the statement in finally before returning; any Throwable leaves transform
 * unchanged through sneakyThrow.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.JsonObject;

/**
 * Each instance performs the one operation chosen by mode. Every branch casts its input, so
 * passing the wrong argument type throws ClassCastException.
 */
public final class McpQueryTask implements ValueTransform {
    /**
     * Branch selector read by transform's switch. It is final, so an instance never changes which
     * operation it performs; values with no case of their own, such as 0 or 19, run the default
     * branch.
     */
    public final int mode;

    /**
     * Builds a mode-1 instance, which turns ScoredCorpusChunk inputs into entries; the retriever
     * argument is neither stored nor read here.
     */
    public McpQueryTask(MemoryRetriever retriever) {
        mode = 1;
    }

    /**
     * Returns at most the 200 latest memory activity log rows as MemoryActivityLog objects, newest
     * started_at first, with log_id descending to order rows that share a start time. The input
     * must be a SQLiteConnection, and statement failures surface through the declared Exception.
     */
    private final Object loadRecentActivityLogs(Object object) throws Exception {
        SQLiteConnection client = (SQLiteConnection) object;
        // Calling getClass on a null connection throws NullPointerException before any SQL is
        // prepared.
        client.getClass();
        SQLiteStatement statement = client.prepare("SELECT * FROM memory_activity_log ORDER BY started_at DESC, log_id DESC LIMIT ?");
        ArrayList list;
        try {
            // Binds the row cap to the single placeholder, since SQLite parameter positions start
            // at 1. With fewer matching rows the loop ends early, and an empty table gives an
            // empty list.
            statement.bindLong(1, 200L);
            // Column positions are resolved by name once, before stepping, so the column order of
            // SELECT * does not matter and each row reads fixed indexes.
            int logIdIndex = CursorUtil.getColumnIndex(statement, "log_id");
            int batchIdIndex = CursorUtil.getColumnIndex(statement, "batch_id");
            int categoryIndex = CursorUtil.getColumnIndex(statement, "category");
            int statusIndex = CursorUtil.getColumnIndex(statement, "status");
            int platformNameIndex = CursorUtil.getColumnIndex(statement, "platform_name");
            int modelNameIndex = CursorUtil.getColumnIndex(statement, "model_name");
            int attemptIndex = CursorUtil.getColumnIndex(statement, "attempt");
            int retryCycleIndex = CursorUtil.getColumnIndex(statement, "retry_cycle");
            int turnCountIndex = CursorUtil.getColumnIndex(statement, "turn_count");
            int operationCountIndex = CursorUtil.getColumnIndex(statement, "operation_count");
            int detailIndex = CursorUtil.getColumnIndex(statement, "detail");
            int startedAtIndex = CursorUtil.getColumnIndex(statement, "started_at");
            int completedAtIndex = CursorUtil.getColumnIndex(statement, "completed_at");
            int updatedAtIndex = CursorUtil.getColumnIndex(statement, "updated_at");
            int jobIdIndex = CursorUtil.getColumnIndex(statement, "job_id");
            int jobTypeIndex = CursorUtil.getColumnIndex(statement, "job_type");
            int phaseIndex = CursorUtil.getColumnIndex(statement, "phase");
            int triggerReasonIndex = CursorUtil.getColumnIndex(statement, "trigger_reason");
            int platformUidIndex = CursorUtil.getColumnIndex(statement, "platform_uid");
            int modelIdIndex = CursorUtil.getColumnIndex(statement, "model_id");
            int inputCountIndex = CursorUtil.getColumnIndex(statement, "input_count");
            int errorCodeIndex = CursorUtil.getColumnIndex(statement, "error_code");
            int phaseSummaryJsonIndex = CursorUtil.getColumnIndex(statement, "phase_summary_json");
            int rowVersionIndex = CursorUtil.getColumnIndex(statement, "row_version");
            list = new ArrayList<>();
            // step moves to the next row and returns false after the last one, which ends the
            // loop.
            while (statement.step()) {
                // log_id, batch_id, category and status are read without an isNull check, so these
                // columns are treated as always holding text.
                String logId = statement.getText(logIdIndex);
                String batchId = statement.getText(batchIdIndex);
                String category = statement.getText(categoryIndex);
                String status = statement.getText(statusIndex);
                // Nullable columns follow one pattern: isNull is checked first, and a SQL NULL
                // becomes a Java null rather than a default such as 0 or an empty string.
                boolean platformNameMissing = statement.isNull(platformNameIndex);
                // Stays null unless phase_summary_json holds a value further down.
                String phaseSummaryJson = null;
                String platformName = platformNameMissing ? null : statement.getText(platformNameIndex);
                String modelName = statement.isNull(modelNameIndex) ? null : statement.getText(modelNameIndex);
                Integer attempt;
                // attempt is boxed so a NULL column stays distinct from an attempt of 0.
                if (statement.isNull(attemptIndex)) {
                    attempt = null;
                } else {
                    // The 64-bit column value is narrowed to int, so a stored value of 2^32 + 5
                    // would come back as 5.
                    attempt = (int) statement.getLong(attemptIndex);
                }
                // retry_cycle is read straight into a primitive int with no NULL check, unlike
                // attempt and turn_count.
                int retryCycle = (int) statement.getLong(retryCycleIndex);
                Integer turnCount;
                if (statement.isNull(turnCountIndex)) {
                    turnCount = null;
                } else {
                    turnCount = (int) statement.getLong(turnCountIndex);
                }
                // operation_count follows the same rule as attempt and turn_count: NULL stays
                // null, and anything else is narrowed to int.
                Integer operationCount = statement.isNull(operationCountIndex) ? null : Integer.valueOf((int) statement.getLong(operationCountIndex));
                String detail = statement.isNull(detailIndex) ? null : statement.getText(detailIndex);
                // started_at and updated_at are required longs, while completed_at below is a
                // boxed Long so a row without a value carries null.
                long startedAt = statement.getLong(startedAtIndex);
                Long completedAt = statement.isNull(completedAtIndex) ? null : Long.valueOf(statement.getLong(completedAtIndex));
                long updatedAt = statement.getLong(updatedAtIndex);
                String jobId = statement.isNull(jobIdIndex) ? null : statement.getText(jobIdIndex);
                String jobType = statement.isNull(jobTypeIndex) ? null : statement.getText(jobTypeIndex);
                String phase = statement.isNull(phaseIndex) ? null : statement.getText(phaseIndex);
                String triggerReason = statement.isNull(triggerReasonIndex) ? null : statement.getText(triggerReasonIndex);
                String platformUid = statement.isNull(platformUidIndex) ? null : statement.getText(platformUidIndex);
                String modelId = statement.isNull(modelIdIndex) ? null : statement.getText(modelIdIndex);
                Integer inputCount;
                if (statement.isNull(inputCountIndex)) {
                    inputCount = null;
                } else {
                    // input_count is narrowed to int like the other count columns.
                    inputCount = (int) statement.getLong(inputCountIndex);
                }
                String errorCode = statement.isNull(errorCodeIndex) ? null : statement.getText(errorCodeIndex);
                if (!statement.isNull(phaseSummaryJsonIndex)) {
                    phaseSummaryJson = statement.getText(phaseSummaryJsonIndex);
                }
                long rowVersion = statement.getLong(rowVersionIndex);
                // Arguments must follow MemoryActivityLog's parameter order. Several neighbours
                // share a type (String or Integer), so swapping two of them would still compile
                // but would store values in the wrong fields.
                list.add(new MemoryActivityLog(logId, batchId, category, status, platformName, modelName, attempt, retryCycle,
                        turnCount, operationCount, detail, startedAt, completedAt, updatedAt, jobId, jobType, phase,
                        triggerReason, platformUid, modelId, inputCount, errorCode, phaseSummaryJson, rowVersion));
            }
        } finally {
            // Closing in finally releases the statement even when a column read or the constructor
            // throws. The list is returned only after the close succeeds.
            statement.close();
        }
        return list;
    }

    /**
     * Puts a MutationFlags object back in its starting state: enabled on, locked off, and no
     * cancel or finish recorded. It returns UnitValue.instance because a transform must return a
     * value.
     */
    private final Object resetState(Object object) {
        MutationFlags mutationFlags = (MutationFlags) object;
        mutationFlags.getClass();
        mutationFlags.enabled = true;
        mutationFlags.locked = false;
        mutationFlags.cancelRequested = false;
        mutationFlags.finished = false;
        return UnitValue.instance;
    }

    @Override
    public final Object transform(Object object) {
        try {
            switch (this.mode) {
                // Maps a scored chunk to its MemoryEntry (MemoryHit) with the chunk's score, passed
                // twice with null between, as Song.toEntry builds it.
                case 1: {
                    ScoredCorpusChunk chunk = (ScoredCorpusChunk) object;
                    // A null chunk fails here with NullPointerException before toEntry runs.
                    chunk.getClass();
                    return MemoryRetrieverSupportKt.toEntry(chunk.chunk, chunk.score);
                }
                case 9: {
                    // Returns whether the text starts with the three-character prefix "## ", space
                    // included, so a line such as "### Goals" does not match because its third
                    // character is '#'. Mode 10 strips the same prefix.
                    String text = (String) object;
                    text.getClass();
                    return StringChecks.startsWith(text, "## ", false);
                }
                case 10: {
                    String text = (String) object;
                    text.getClass();
                    // Example: "##  Goals " loses its leading "## " to give " Goals ", and trim
                    // then yields "Goals". Text without the prefix is only trimmed.
                    return StringTools.trim(StringTools.removePrefix(text, "## ")).toString();
                }
                case 11: {
                    RegexMatchResult match = (RegexMatchResult) object;
                    match.getClass();
                    // Takes the element at index 1 of the match list, not index 0, and casts it to
                    // CharSequence. The input must be a RegexMatchResult.
                    return (CharSequence) ((MatchList) match.getMatchList()).get(1);
                }
                case 12: {
                    String text = (String) object;
                    text.getClass();
                    // Trims surrounding whitespace; toString turns the trimmed CharSequence back
                    // into a String.
                    return StringTools.trim(text).toString();
                }
                case 13: {
                    Map.Entry entry = (Map.Entry) object;
                    entry.getClass();
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // Concatenation renders each side with String.valueOf, so key "timeout" with
                    // value 30 gives "timeout=30", and a null key or value prints as "null".
                    return key + "=" + value;
                }
                case 14: {
                    SQLiteConnection client = (SQLiteConnection) object;
                    client.getClass();
                    // Returns every stored MCP server, oldest created_at first; mode 18 runs the
                    // same query and mapping.
                    SQLiteStatement statement = client.prepare("SELECT * FROM mcp_servers ORDER BY created_at ASC");
                    ArrayList list;
                    try {
                        int serverIdIndex = CursorUtil.getColumnIndex(statement, "server_id");
                        int aliasIndex = CursorUtil.getColumnIndex(statement, "alias");
                        int displayNameIndex = CursorUtil.getColumnIndex(statement, "display_name");
                        int urlIndex = CursorUtil.getColumnIndex(statement, "url");
                        int transportIndex = CursorUtil.getColumnIndex(statement, "transport");
                        int authTokenIndex = CursorUtil.getColumnIndex(statement, "auth_token");
                        int extraHeadersJsonIndex = CursorUtil.getColumnIndex(statement, "extra_headers_json");
                        int enabledIndex = CursorUtil.getColumnIndex(statement, "enabled");
                        int allowPrivateNetworkIndex = CursorUtil.getColumnIndex(statement, "allow_private_network");
                        int lastSyncedAtIndex = CursorUtil.getColumnIndex(statement, "last_synced_at");
                        int lastSyncErrorIndex = CursorUtil.getColumnIndex(statement, "last_sync_error");
                        int createdAtIndex = CursorUtil.getColumnIndex(statement, "created_at");
                        int updatedAtIndex = CursorUtil.getColumnIndex(statement, "updated_at");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            // server_id, alias, display_name, url and transport are read without
                            // isNull checks, so they are treated as non-null text.
                            String serverId = statement.getText(serverIdIndex);
                            String alias = statement.getText(aliasIndex);
                            String displayName = statement.getText(displayNameIndex);
                            String url = statement.getText(urlIndex);
                            String transport = statement.getText(transportIndex);
                            // auth_token is the only optional text column read before the flags;
                            // extra_headers_json is read without an isNull check.
                            String authToken = statement.isNull(authTokenIndex) ? null : statement.getText(authTokenIndex);
                            String extraHeadersJson = statement.getText(extraHeadersJsonIndex);
                            // SQLite has no boolean type, so enabled and allow_private_network are
                            // stored as integers: 0 is false and any nonzero value, for example 1
                            // or 2, is true.
                            boolean enabled = (int) statement.getLong(enabledIndex) != 0;
                            boolean allowPrivateNetwork = (int) statement.getLong(allowPrivateNetworkIndex) != 0;
                            // last_synced_at is a boxed Long, so a NULL column maps to null rather
                            // than 0.
                            Long lastSyncedAt = statement.isNull(lastSyncedAtIndex) ? null : Long.valueOf(statement.getLong(lastSyncedAtIndex));
                            String lastSyncError = statement.isNull(lastSyncErrorIndex) ? null : statement.getText(lastSyncErrorIndex);
                            long createdAt = statement.getLong(createdAtIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            // Constructor arguments follow the order in which the columns were
                            // read above.
                            list.add(new McpServerEntity(serverId, alias, displayName, url, transport, authToken, extraHeadersJson,
                                    enabled, allowPrivateNetwork, lastSyncedAt, lastSyncError, createdAt, updatedAt));
                        }
                    } finally {
                        // Closing in finally releases the statement even when building a row
                        // throws.
                        statement.close();
                    }
                    return list;
                }
                case 15: {
                    SQLiteConnection client = (SQLiteConnection) object;
                    client.getClass();
                    // Loads every stored tool, grouped by server_id and sorted by tool_name within
                    // each server. It applies no filter on server state or rejection, unlike mode
                    // 17.
                    SQLiteStatement statement = client.prepare("SELECT * FROM mcp_tools ORDER BY server_id ASC, tool_name ASC");
                    ArrayList list;
                    try {
                        int serverIdIndex = CursorUtil.getColumnIndex(statement, "server_id");
                        int toolNameIndex = CursorUtil.getColumnIndex(statement, "tool_name");
                        int namespacedNameIndex = CursorUtil.getColumnIndex(statement, "namespaced_name");
                        int descriptionIndex = CursorUtil.getColumnIndex(statement, "description");
                        int inputSchemaJsonIndex = CursorUtil.getColumnIndex(statement, "input_schema_json");
                        int annotationTitleIndex = CursorUtil.getColumnIndex(statement, "annotation_title");
                        int readOnlyHintIndex = CursorUtil.getColumnIndex(statement, "read_only_hint");
                        int destructiveHintIndex = CursorUtil.getColumnIndex(statement, "destructive_hint");
                        int idempotentHintIndex = CursorUtil.getColumnIndex(statement, "idempotent_hint");
                        int openWorldHintIndex = CursorUtil.getColumnIndex(statement, "open_world_hint");
                        int rejectionCodeIndex = CursorUtil.getColumnIndex(statement, "rejection_code");
                        int rejectionPathIndex = CursorUtil.getColumnIndex(statement, "rejection_path");
                        int syncedAtIndex = CursorUtil.getColumnIndex(statement, "synced_at");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            // server_id through input_schema_json are read without isNull checks;
                            // annotation_title is the only optional text before the hint columns.
                            String serverId = statement.getText(serverIdIndex);
                            String toolName = statement.getText(toolNameIndex);
                            String namespacedName = statement.getText(namespacedNameIndex);
                            String description = statement.getText(descriptionIndex);
                            String inputSchemaJson = statement.getText(inputSchemaJsonIndex);
                            String annotationTitle = statement.isNull(annotationTitleIndex) ? null : statement.getText(annotationTitleIndex);
                            // Hint columns are tri-state: NULL gives a null Boolean, 0 gives
                            // false, and any other integer, for example 2, gives true. The
                            // intermediate Integer keeps NULL apart from 0 before the comparison.
                            Integer readOnlyValue = statement.isNull(readOnlyHintIndex) ? null : Integer.valueOf((int) statement.getLong(readOnlyHintIndex));
                            Boolean readOnlyHint = readOnlyValue != null ? Boolean.valueOf(readOnlyValue.intValue() != 0) : null;
                            Integer destructiveValue = statement.isNull(destructiveHintIndex) ? null : Integer.valueOf((int) statement.getLong(destructiveHintIndex));
                            Boolean destructiveHint = destructiveValue != null ? Boolean.valueOf(destructiveValue.intValue() != 0) : null;
                            Integer idempotentValue = statement.isNull(idempotentHintIndex) ? null : Integer.valueOf((int) statement.getLong(idempotentHintIndex));
                            Boolean idempotentHint = idempotentValue != null ? Boolean.valueOf(idempotentValue.intValue() != 0) : null;
                            Integer openWorldValue = statement.isNull(openWorldHintIndex) ? null : Integer.valueOf((int) statement.getLong(openWorldHintIndex));
                            Boolean openWorldHint = openWorldValue != null ? Boolean.valueOf(openWorldValue.intValue() != 0) : null;
                            String rejectionCode = statement.isNull(rejectionCodeIndex) ? null : statement.getText(rejectionCodeIndex);
                            String rejectionPath = statement.isNull(rejectionPathIndex) ? null : statement.getText(rejectionPathIndex);
                            // synced_at is read as a required long for every row.
                            long syncedAt = statement.getLong(syncedAtIndex);
                            list.add(new McpTool(serverId, toolName, namespacedName, description, inputSchemaJson, annotationTitle,
                                    readOnlyHint, destructiveHint, idempotentHint, openWorldHint, rejectionCode, rejectionPath, syncedAt));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 16: {
                    SQLiteConnection client = (SQLiteConnection) object;
                    client.getClass();
                    // Only alias is selected, so the single result column sits at position 0 and
                    // no lookup by name is needed.
                    SQLiteStatement statement = client.prepare("SELECT alias FROM mcp_servers");
                    ArrayList list;
                    try {
                        list = new ArrayList<>();
                        while (statement.step()) {
                            // The query has no ORDER BY, so the order of aliases in the list is
                            // not fixed by this code.
                            list.add(statement.getText(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 17: {
                    SQLiteConnection client = (SQLiteConnection) object;
                    client.getClass();
                    // The inner join keeps only tools whose server_id matches a server row with
                    // enabled = 1, and the WHERE clause drops any tool with a rejection_code. A
                    // tool with no matching server row is excluded as well, and the output order
                    // matches mode 15.
                    SQLiteStatement statement = client.prepare("SELECT t.* FROM mcp_tools AS t INNER JOIN mcp_servers AS s ON s.server_id = t.server_id WHERE s.enabled = 1 AND t.rejection_code IS NULL ORDER BY t.server_id ASC, t.tool_name ASC");
                    ArrayList list;
                    try {
                        // Only mcp_tools columns are selected through t.*, so these names resolve
                        // to the tool's own columns.
                        int serverIdIndex = CursorUtil.getColumnIndex(statement, "server_id");
                        int toolNameIndex = CursorUtil.getColumnIndex(statement, "tool_name");
                        int namespacedNameIndex = CursorUtil.getColumnIndex(statement, "namespaced_name");
                        int descriptionIndex = CursorUtil.getColumnIndex(statement, "description");
                        int inputSchemaJsonIndex = CursorUtil.getColumnIndex(statement, "input_schema_json");
                        int annotationTitleIndex = CursorUtil.getColumnIndex(statement, "annotation_title");
                        int readOnlyHintIndex = CursorUtil.getColumnIndex(statement, "read_only_hint");
                        int destructiveHintIndex = CursorUtil.getColumnIndex(statement, "destructive_hint");
                        int idempotentHintIndex = CursorUtil.getColumnIndex(statement, "idempotent_hint");
                        int openWorldHintIndex = CursorUtil.getColumnIndex(statement, "open_world_hint");
                        int rejectionCodeIndex = CursorUtil.getColumnIndex(statement, "rejection_code");
                        int rejectionPathIndex = CursorUtil.getColumnIndex(statement, "rejection_path");
                        int syncedAtIndex = CursorUtil.getColumnIndex(statement, "synced_at");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String serverId = statement.getText(serverIdIndex);
                            String toolName = statement.getText(toolNameIndex);
                            String namespacedName = statement.getText(namespacedNameIndex);
                            String description = statement.getText(descriptionIndex);
                            String inputSchemaJson = statement.getText(inputSchemaJsonIndex);
                            String annotationTitle = statement.isNull(annotationTitleIndex) ? null : statement.getText(annotationTitleIndex);
                            Integer readOnlyValue = statement.isNull(readOnlyHintIndex) ? null : Integer.valueOf((int) statement.getLong(readOnlyHintIndex));
                            Boolean readOnlyHint = readOnlyValue != null ? Boolean.valueOf(readOnlyValue.intValue() != 0) : null;
                            Integer destructiveValue = statement.isNull(destructiveHintIndex) ? null : Integer.valueOf((int) statement.getLong(destructiveHintIndex));
                            Boolean destructiveHint = destructiveValue != null ? Boolean.valueOf(destructiveValue.intValue() != 0) : null;
                            Integer idempotentValue = statement.isNull(idempotentHintIndex) ? null : Integer.valueOf((int) statement.getLong(idempotentHintIndex));
                            Boolean idempotentHint = idempotentValue != null ? Boolean.valueOf(idempotentValue.intValue() != 0) : null;
                            Integer openWorldValue = statement.isNull(openWorldHintIndex) ? null : Integer.valueOf((int) statement.getLong(openWorldHintIndex));
                            Boolean openWorldHint = openWorldValue != null ? Boolean.valueOf(openWorldValue.intValue() != 0) : null;
                            // By the WHERE clause, rejection_code is NULL on every returned row,
                            // so rejectionCode is always null here. It is still read so the
                            // McpTool has the same shape as in mode 15.
                            String rejectionCode = statement.isNull(rejectionCodeIndex) ? null : statement.getText(rejectionCodeIndex);
                            String rejectionPath = statement.isNull(rejectionPathIndex) ? null : statement.getText(rejectionPathIndex);
                            long syncedAt = statement.getLong(syncedAtIndex);
                            list.add(new McpTool(serverId, toolName, namespacedName, description, inputSchemaJson, annotationTitle,
                                    readOnlyHint, destructiveHint, idempotentHint, openWorldHint, rejectionCode, rejectionPath, syncedAt));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 18: {
                    SQLiteConnection client = (SQLiteConnection) object;
                    client.getClass();
                    // Same query and row mapping as mode 14, returning every server oldest first.
                    SQLiteStatement statement = client.prepare("SELECT * FROM mcp_servers ORDER BY created_at ASC");
                    ArrayList list;
                    try {
                        int serverIdIndex = CursorUtil.getColumnIndex(statement, "server_id");
                        int aliasIndex = CursorUtil.getColumnIndex(statement, "alias");
                        int displayNameIndex = CursorUtil.getColumnIndex(statement, "display_name");
                        int urlIndex = CursorUtil.getColumnIndex(statement, "url");
                        int transportIndex = CursorUtil.getColumnIndex(statement, "transport");
                        int authTokenIndex = CursorUtil.getColumnIndex(statement, "auth_token");
                        int extraHeadersJsonIndex = CursorUtil.getColumnIndex(statement, "extra_headers_json");
                        int enabledIndex = CursorUtil.getColumnIndex(statement, "enabled");
                        int allowPrivateNetworkIndex = CursorUtil.getColumnIndex(statement, "allow_private_network");
                        int lastSyncedAtIndex = CursorUtil.getColumnIndex(statement, "last_synced_at");
                        int lastSyncErrorIndex = CursorUtil.getColumnIndex(statement, "last_sync_error");
                        int createdAtIndex = CursorUtil.getColumnIndex(statement, "created_at");
                        int updatedAtIndex = CursorUtil.getColumnIndex(statement, "updated_at");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            // The same required and optional columns as mode 14 are read, with the
                            // same NULL handling.
                            String serverId = statement.getText(serverIdIndex);
                            String alias = statement.getText(aliasIndex);
                            String displayName = statement.getText(displayNameIndex);
                            String url = statement.getText(urlIndex);
                            String transport = statement.getText(transportIndex);
                            String authToken = statement.isNull(authTokenIndex) ? null : statement.getText(authTokenIndex);
                            String extraHeadersJson = statement.getText(extraHeadersJsonIndex);
                            boolean enabled = (int) statement.getLong(enabledIndex) != 0;
                            boolean allowPrivateNetwork = (int) statement.getLong(allowPrivateNetworkIndex) != 0;
                            Long lastSyncedAt = statement.isNull(lastSyncedAtIndex) ? null : Long.valueOf(statement.getLong(lastSyncedAtIndex));
                            String lastSyncError = statement.isNull(lastSyncErrorIndex) ? null : statement.getText(lastSyncErrorIndex);
                            long createdAt = statement.getLong(createdAtIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            list.add(new McpServerEntity(serverId, alias, displayName, url, transport, authToken, extraHeadersJson,
                                    enabled, allowPrivateNetwork, lastSyncedAt, lastSyncError, createdAt, updatedAt));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 20: {
                    // Records a cancel request only. finished, enabled and locked keep their
                    // current values, unlike modes 24 and 25, which also set finished.
                    MutationFlags mutationFlags = (MutationFlags) object;
                    mutationFlags.getClass();
                    mutationFlags.cancelRequested = true;
                    return UnitValue.instance;
                }
                case 22: {
                    // Formats one byte as two lowercase hex digits. Formatter treats a Byte
                    // argument for %x as unsigned, so 10 gives "0a" and -1 gives "ff".
                    Object[] args = new Object[1];
                    Byte value = (Byte) object;
                    args[0] = value;
                    // byteValue unboxes the Byte so that a null input throws NullPointerException;
                    // the unboxed value is not used.
                    value.byteValue();
                    // copyOf yields a fresh one-element array, which format receives as its
                    // varargs, so the Byte is the only format argument.
                    return String.format("%02x", Arrays.copyOf(args, 1));
                }
                case 24: {
                    // Sets both finished and cancelRequested and leaves enabled and locked
                    // untouched; mode 25 does exactly the same.
                    MutationFlags mutationFlags = (MutationFlags) object;
                    mutationFlags.getClass();
                    mutationFlags.finished = true;
                    mutationFlags.cancelRequested = true;
                    return UnitValue.instance;
                }
                case 25: {
                    MutationFlags mutationFlags = (MutationFlags) object;
                    mutationFlags.getClass();
                    mutationFlags.finished = true;
                    mutationFlags.cancelRequested = true;
                    return UnitValue.instance;
                }
                case 26: {
                    // Loads up to 200 job log rows that have both job_id and phase set and a
                    // status of 'scheduled' or 'running'. Rows come oldest first, the reverse of
                    // mode 27, with log_id ascending to order rows that share a start time.
                    SQLiteConnection client = (SQLiteConnection) object;
                    client.getClass();
                    // The newlines and indentation inside the SQL text are whitespace, which
                    // SQLite ignores.
                    SQLiteStatement statement = client.prepare("\n        SELECT * FROM memory_activity_log\n        WHERE job_id IS NOT NULL\n          AND phase IS NOT NULL\n          AND status IN ('scheduled', 'running')\n        ORDER BY started_at ASC, log_id ASC\n        LIMIT ?\n        ");
                    ArrayList list;
                    try {
                        // The cap is bound to the LIMIT placeholder at position 1 before any row
                        // is read.
                        statement.bindLong(1, 200L);
                        int logIdIndex = CursorUtil.getColumnIndex(statement, "log_id");
                        int batchIdIndex = CursorUtil.getColumnIndex(statement, "batch_id");
                        int categoryIndex = CursorUtil.getColumnIndex(statement, "category");
                        int statusIndex = CursorUtil.getColumnIndex(statement, "status");
                        int platformNameIndex = CursorUtil.getColumnIndex(statement, "platform_name");
                        int modelNameIndex = CursorUtil.getColumnIndex(statement, "model_name");
                        int attemptIndex = CursorUtil.getColumnIndex(statement, "attempt");
                        int retryCycleIndex = CursorUtil.getColumnIndex(statement, "retry_cycle");
                        int turnCountIndex = CursorUtil.getColumnIndex(statement, "turn_count");
                        int operationCountIndex = CursorUtil.getColumnIndex(statement, "operation_count");
                        int detailIndex = CursorUtil.getColumnIndex(statement, "detail");
                        int startedAtIndex = CursorUtil.getColumnIndex(statement, "started_at");
                        int completedAtIndex = CursorUtil.getColumnIndex(statement, "completed_at");
                        int updatedAtIndex = CursorUtil.getColumnIndex(statement, "updated_at");
                        int jobIdIndex = CursorUtil.getColumnIndex(statement, "job_id");
                        int jobTypeIndex = CursorUtil.getColumnIndex(statement, "job_type");
                        int phaseIndex = CursorUtil.getColumnIndex(statement, "phase");
                        int triggerReasonIndex = CursorUtil.getColumnIndex(statement, "trigger_reason");
                        int platformUidIndex = CursorUtil.getColumnIndex(statement, "platform_uid");
                        int modelIdIndex = CursorUtil.getColumnIndex(statement, "model_id");
                        int inputCountIndex = CursorUtil.getColumnIndex(statement, "input_count");
                        int errorCodeIndex = CursorUtil.getColumnIndex(statement, "error_code");
                        int phaseSummaryJsonIndex = CursorUtil.getColumnIndex(statement, "phase_summary_json");
                        int rowVersionIndex = CursorUtil.getColumnIndex(statement, "row_version");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String logId = statement.getText(logIdIndex);
                            String batchId = statement.getText(batchIdIndex);
                            String category = statement.getText(categoryIndex);
                            String status = statement.getText(statusIndex);
                            // platform_name and phase_summary_json are read inline here, but the
                            // NULL handling and resulting values are the same as in
                            // loadRecentActivityLogs.
                            String platformName = statement.isNull(platformNameIndex) ? null : statement.getText(platformNameIndex);
                            String modelName = statement.isNull(modelNameIndex) ? null : statement.getText(modelNameIndex);
                            Integer attempt;
                            if (statement.isNull(attemptIndex)) {
                                attempt = null;
                            } else {
                                attempt = (int) statement.getLong(attemptIndex);
                            }
                            // retry_cycle is a required int here as well.
                            int retryCycle = (int) statement.getLong(retryCycleIndex);
                            Integer turnCount;
                            if (statement.isNull(turnCountIndex)) {
                                turnCount = null;
                            } else {
                                turnCount = (int) statement.getLong(turnCountIndex);
                            }
                            Integer operationCount = statement.isNull(operationCountIndex) ? null : Integer.valueOf((int) statement.getLong(operationCountIndex));
                            String detail = statement.isNull(detailIndex) ? null : statement.getText(detailIndex);
                            long startedAt = statement.getLong(startedAtIndex);
                            Long completedAt = statement.isNull(completedAtIndex) ? null : Long.valueOf(statement.getLong(completedAtIndex));
                            long updatedAt = statement.getLong(updatedAtIndex);
                            // By the WHERE clause, job_id and phase are never NULL on these rows,
                            // yet they keep the same null-safe reads as mode 27.
                            String jobId = statement.isNull(jobIdIndex) ? null : statement.getText(jobIdIndex);
                            String jobType = statement.isNull(jobTypeIndex) ? null : statement.getText(jobTypeIndex);
                            String phase = statement.isNull(phaseIndex) ? null : statement.getText(phaseIndex);
                            String triggerReason = statement.isNull(triggerReasonIndex) ? null : statement.getText(triggerReasonIndex);
                            String platformUid = statement.isNull(platformUidIndex) ? null : statement.getText(platformUidIndex);
                            String modelId = statement.isNull(modelIdIndex) ? null : statement.getText(modelIdIndex);
                            Integer inputCount;
                            if (statement.isNull(inputCountIndex)) {
                                inputCount = null;
                            } else {
                                inputCount = (int) statement.getLong(inputCountIndex);
                            }
                            String errorCode = statement.isNull(errorCodeIndex) ? null : statement.getText(errorCodeIndex);
                            String phaseSummaryJson = statement.isNull(phaseSummaryJsonIndex) ? null : statement.getText(phaseSummaryJsonIndex);
                            long rowVersion = statement.getLong(rowVersionIndex);
                            // Arguments must follow MemoryActivityLog's parameter order, just as
                            // in loadRecentActivityLogs.
                            list.add(new MemoryActivityLog(logId, batchId, category, status, platformName, modelName, attempt,
                                    retryCycle, turnCount, operationCount, detail, startedAt, completedAt, updatedAt, jobId,
                                    jobType, phase, triggerReason, platformUid, modelId, inputCount, errorCode,
                                    phaseSummaryJson, rowVersion));
                        }
                    } finally {
                        // The statement is released even when building a row throws.
                        statement.close();
                    }
                    return list;
                }
                case 27:
                    // Delegates to loadRecentActivityLogs, which expects a SQLiteConnection.
                    return this.loadRecentActivityLogs(object);
                case 28:
                    // resetState and the default branch set the same four flags to the same
                    // values.
                    return this.resetState(object);
                default: {
                    // Reached for 0, 2 through 8, 19, 21, 23 and any other value without a case.
                    // The input is treated as MutationFlags and reset to its starting state.
                    MutationFlags mutationFlags = (MutationFlags) object;
                    mutationFlags.getClass();
                    mutationFlags.cancelRequested = false;
                    mutationFlags.finished = false;
                    mutationFlags.enabled = true;
                    mutationFlags.locked = false;
                    return UnitValue.instance;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the outer throw only tells the compiler that this path
            // ends. The caught Throwable, checked or not, reaches the caller unchanged, including
            // a ClassCastException from a wrong input type.
            throw sneakyThrow(thrown);
        }
    }

    public McpQueryTask(int i) {
        // Selects the operation by number. No range check is done, so any int is accepted, and
        // values without a case run the default reset branch.
        this.mode = i;
    }

    // Rethrows checked exceptions (e.g. from closing a statement) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site and erased at runtime, so this cast checks nothing and
        // the original Throwable is thrown as it is.
        throw (T) thrown;
    }
}
