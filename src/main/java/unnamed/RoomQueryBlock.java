/*
 * Runs one database operation against the SQLiteConnection passed to invoke, picked by the mode
 * field, and binds the single int field as the only statement parameter. Depending on the mode,
 * that int is a chat id, a row limit, a linked message id or a user message id. Each query branch
 * prepares a statement, binds it, steps through the rows into entity objects or counts, and closes
 * the statement in a finally block before returning. Mode 8 runs no SQL and works on the current
 * Compose snapshot instead. Any throwable from a branch leaves through rethrowUnchecked, so
 * callers see it unwrapped.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Set;
import kotlin.Unit;

/**
 * invoke returns a plain Object whose type depends on mode: a list, a single entity or null, an
 * Integer, or Unit. Callers must cast to the type that matches the mode they constructed.
 */
public final class RoomQueryBlock implements Function1 {
    /**
     * Selects the branch in invoke. Modes 0 to 7 and 9 to 13 run inline statements, 14 and 15 go
     * to helper methods, 8 does snapshot work, and any other value runs the workspec query.
     */
    public final int mode;
    /**
     * The one value bound into every statement, always through bindLong at parameter 1. Modes 1,
     * 2, 9 and the default use it as a LIMIT, mode 13 as a linked_message_id, and mode 14 as a
     * user_message_id.
     */
    public final int chatId;

    /**
     * The first argument is not stored; mode is fixed at 8, so invoke takes the snapshot branch.
     */
    public RoomQueryBlock(Object owner, int chatId) {
        this.mode = 8;
        this.chatId = chatId;
    }

    /**
     * Any int is accepted as mode; values outside 0 to 15 fall through to the default workspec
     * query rather than failing.
     */
    public RoomQueryBlock(int chatId, int mode) {
        this.mode = mode;
        this.chatId = chatId;
    }

    @Override
    public final Object invoke(Object result) {
        // One try covers the whole switch, so any exception raised by prepare, step or an entity
        // constructor in any branch reaches the single catch below.
        try {
            int mode = this.mode;
            // Shared return value for the branches that produce nothing: the three deletes and the
            // snapshot branch.
            kotlin.Unit unit = Unit.INSTANCE;
            int chatId = this.chatId;
            switch (mode) {
                case 0: {
                    SQLiteConnection connection = (SQLiteConnection)result;
                    // getClass on a null connection throws NullPointerException here, before
                    // prepare is attempted; the same idiom opens every query branch.
                    connection.getClass();
                    // Mode 0 collects the turn_key text of every projection row for the chat.
                    // There is no ORDER BY, so the order is whatever the database yields, and the
                    // list is empty when the chat has no rows.
                    SQLiteStatement statement = connection.prepare("SELECT turn_key FROM chat_history_projection WHERE chat_id = ?");
                    ArrayList turnKeys;
                    try {
                        // SQLite parameters are 1-based, so index 1 is the single ? in the
                        // statement.
                        statement.bindLong(1, chatId);
                        turnKeys = new ArrayList();
                        // step returns true while a row is available; the first false ends the
                        // loop, so no row is skipped or read twice.
                        while (statement.step()) {
                            turnKeys.add(statement.getText(0));
                        }
                    } finally {
                        // Closing in finally releases the statement even when binding or reading
                        // throws; the list is returned only after the close has run.
                        statement.close();
                    }
                    return turnKeys;
                }
                case 1: {
                    SQLiteConnection connection = (SQLiteConnection)result;
                    connection.getClass();
                    // In mode 1 the bound value is a LIMIT, not a chat id. For example, 10 returns
                    // at most the 10 queue entries with the earliest requested_at, with ties
                    // broken by turn_key; in SQLite a negative LIMIT means no upper bound.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM chat_history_index_queue ORDER BY requested_at, turn_key LIMIT ?");
                    ArrayList entries;
                    try {
                        statement.bindLong(1, chatId);
                        // Column positions are looked up by name once, before the loop.
                        // getColumnIndexOrThrow throws when the result lacks a column, so a schema
                        // mismatch fails before any row is read.
                        int turnKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "turn_key");
                        int chatIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chat_id");
                        int userMessageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_message_id");
                        int operationHintIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "operation_hint");
                        int requestedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requested_at");
                        int attemptCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "attempt_count");
                        entries = new ArrayList();
                        while (statement.step()) {
                            String turnKey = statement.getText(turnKeyIndex);
                            // Integer columns come back as long and are narrowed with an int cast;
                            // a stored value beyond the int range would wrap rather than raise an
                            // error.
                            int rowChatId = (int)statement.getLong(chatIdIndex);
                            int userMessageId = (int)statement.getLong(userMessageIdIndex);
                            String operationHint = statement.getText(operationHintIndex);
                            long requestedAt = statement.getLong(requestedAtIndex);
                            int attemptCount = (int)statement.getLong(attemptCountIndex);
                            // One ChatHistoryIndexQueueEntity per row, with the six values passed
                            // in the order of its constructor parameters.
                            ChatHistoryIndexQueueEntity entry = new ChatHistoryIndexQueueEntity(turnKey, rowChatId, userMessageId, operationHint, requestedAt, attemptCount);
                            entries.add(entry);
                        }
                    } finally {
                        statement.close();
                    }
                    return entries;
                }
                case 2: {
                    SQLiteConnection connection = (SQLiteConnection)result;
                    connection.getClass();
                    // Mode 2 returns distinct chat ids in ascending order, capped by the bound
                    // LIMIT. With a limit of 3 and chats 4, 7, 9 and 12 present, the result is [4,
                    // 7, 9].
                    SQLiteStatement statement = connection.prepare("SELECT DISTINCT chat_id FROM chats_v2 ORDER BY chat_id LIMIT ?");
                    ArrayList chatIds;
                    try {
                        statement.bindLong(1, chatId);
                        chatIds = new ArrayList();
                        while (statement.step()) {
                            int rowChatId = (int)statement.getLong(0);
                            // Boxed to Integer, because the raw ArrayList holds objects.
                            Integer boxedChatId = rowChatId;
                            chatIds.add(boxedChatId);
                        }
                    } finally {
                        statement.close();
                    }
                    return chatIds;
                }
                case 3: {
                    SQLiteConnection connection = (SQLiteConnection)result;
                    connection.getClass();
                    // Mode 3 reads full projection rows for the chat, ordered by user_message_id
                    // so callers receive turns in message order.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM chat_history_projection WHERE chat_id = ? ORDER BY user_message_id");
                    ArrayList rows;
                    try {
                        statement.bindLong(1, chatId);
                        // Fifteen column positions are resolved up front, one for each
                        // ChatHistoryProjection2 constructor argument.
                        int projectionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "projection_id");
                        int turnKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "turn_key");
                        int chatIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chat_id");
                        int userMessageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_message_id");
                        int assistantMessageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "assistant_message_id");
                        int assistantPlatformUidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "assistant_platform_uid");
                        int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        int userContentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_content");
                        int assistantContentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "assistant_content");
                        int searchTermsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "search_terms");
                        int contentHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content_hash");
                        int projectionVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "projection_version");
                        int eligibilityStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eligibility_state");
                        int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                        int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
                        rows = new ArrayList();
                        while (statement.step()) {
                            // projection_id, created_at and updated_at stay long, while the
                            // id-like message columns are narrowed to int.
                            long projectionId = statement.getLong(projectionIdIndex);
                            String turnKey = statement.getText(turnKeyIndex);
                            int rowChatId = (int)statement.getLong(chatIdIndex);
                            int userMessageId = (int)statement.getLong(userMessageIdIndex);
                            int assistantMessageId = (int)statement.getLong(assistantMessageIdIndex);
                            String assistantPlatformUid = statement.getText(assistantPlatformUidIndex);
                            String title = statement.getText(titleIndex);
                            String userContent = statement.getText(userContentIndex);
                            String assistantContent = statement.getText(assistantContentIndex);
                            String searchTerms = statement.getText(searchTermsIndex);
                            String contentHash = statement.getText(contentHashIndex);
                            int projectionVersion = (int)statement.getLong(projectionVersionIndex);
                            String eligibilityState = statement.getText(eligibilityStateIndex);
                            long createdAt = statement.getLong(createdAtIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            // The fifteen values are passed in the same order as the column
                            // lookups above.
                            ChatHistoryProjection2 row = new ChatHistoryProjection2(projectionId, turnKey, rowChatId, userMessageId, assistantMessageId, assistantPlatformUid, title, userContent, assistantContent, searchTerms, contentHash, projectionVersion, eligibilityState, createdAt, updatedAt);
                            rows.add(row);
                        }
                    } finally {
                        statement.close();
                    }
                    return rows;
                }
                case 4: {
                    SQLiteConnection connection = (SQLiteConnection)result;
                    connection.getClass();
                    // Mode 4 removes every queue entry for the chat. A single step executes the
                    // DELETE, and the branch reports only Unit, not how many rows went.
                    SQLiteStatement statement = connection.prepare("DELETE FROM chat_history_index_queue WHERE chat_id = ?");
                    try {
                        statement.bindLong(1, chatId);
                        // The boolean from step is not used; a DELETE yields no result row, so one
                        // call completes it.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 5: {
                    SQLiteConnection connection = (SQLiteConnection)result;
                    connection.getClass();
                    // Mode 5 is the same single-step delete, applied to the chat's projection
                    // rows.
                    SQLiteStatement statement = connection.prepare("DELETE FROM chat_history_projection WHERE chat_id = ?");
                    try {
                        statement.bindLong(1, chatId);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 6: {
                    SQLiteConnection connection = (SQLiteConnection)result;
                    connection.getClass();
                    // Mode 6 is the same single-step delete, applied to the chat's platform-model
                    // rows.
                    SQLiteStatement statement = connection.prepare("DELETE FROM chat_platform_model_v2 WHERE chat_id = ?");
                    try {
                        statement.bindLong(1, chatId);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 7: {
                    SQLiteConnection connection = (SQLiteConnection)result;
                    connection.getClass();
                    // Mode 7 reads the chat's platform-model rows with no ORDER BY. The result is
                    // always a list, empty when there are none.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM chat_platform_model_v2 WHERE chat_id = ?");
                    ArrayList chat;
                    try {
                        statement.bindLong(1, chatId);
                        int chatIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chat_id");
                        int platformUidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "platform_uid");
                        int modelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "model");
                        int reasoningModeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reasoning_mode");
                        int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
                        chat = new ArrayList();
                        // current is reassigned to statement on every pass, so both names refer to
                        // one statement and the loop runs exactly like while (statement.step()).
                        for (SQLiteStatement current = statement; current.step(); current = statement) {
                            int rowChatId = (int)current.getLong(chatIdIndex);
                            String platformUid = statement.getText(platformUidIndex);
                            String model = statement.getText(modelIndex);
                            String reasoningMode = statement.getText(reasoningModeIndex);
                            long updatedAt = current.getLong(updatedAtIndex);
                            // Each row becomes a ChatPlatformModelV2 built from the five columns
                            // resolved above.
                            ChatPlatformModelV2 platformModel = new ChatPlatformModelV2(rowChatId, platformUid, model, reasoningMode, updatedAt);
                            chat.add(platformModel);
                        }
                    } finally {
                        statement.close();
                    }
                    return chat;
                }
                case 8: {
                    // The invoke argument is kept uncast here, because this branch does not treat
                    // it as a connection.
                    Object argument = result;
                    // Mode 8 runs no query; it works on the current snapshot from getCurrentThreadSnapshot, whose
                    // read observer is taken only when a snapshot exists, then returns unit.
                    Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
                    // A read observer is fetched only when a thread snapshot exists; with no
                    // snapshot, null is passed on below.
                    Function1 readObserver = snapshot != null ? snapshot.getReadObserver() : null;
                    // Java evaluates arguments left to right, so
                    // makeCurrentNonObservable(snapshot) runs first and its result is handed
                    // straight to restoreNonObservable along with the snapshot and the observer
                    // captured above. No other work happens between the two calls.
                    Snapshot.Companion.restoreNonObservable(snapshot, Snapshot.Companion.makeCurrentNonObservable(snapshot), readObserver);
                    // A null argument throws NullPointerException here, after the snapshot has
                    // already been restored; the value is otherwise unused.
                    argument.getClass();
                    return unit;
                }
                case 9: {
                    SQLiteConnection connection = (SQLiteConnection)result;
                    connection.getClass();
                    // Mode 9 selects maintenance jobs whose family is index or repair and whose
                    // status is waiting_repair or failed_terminal. They come oldest updated_at
                    // first, ties go by job_id, and the bound value caps the count.
                    SQLiteStatement statement = connection.prepare("\n        SELECT * FROM memory_maintenance_job\n        WHERE family IN ('index', 'repair')\n            AND status IN ('waiting_repair', 'failed_terminal')\n        ORDER BY updated_at ASC, job_id ASC\n        LIMIT ?\n        ");
                    ArrayList jobs;
                    try {
                        statement.bindLong(1, chatId);
                        // Twenty-one column positions are resolved before the loop, one for each
                        // ConsolidationJobRow argument.
                        int jobIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "job_id");
                        int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                        int idempotencyKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "idempotency_key");
                        int payloadJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payload_json");
                        int attemptsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "attempts");
                        int lastErrorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_error");
                        int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                        int startedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "started_at");
                        int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
                        int nextRunAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_run_at");
                        int familyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "family");
                        int generationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generation");
                        int rowVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "row_version");
                        int leaseOwnerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lease_owner");
                        int leaseExpiresAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lease_expires_at");
                        int retryCycleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "retry_cycle");
                        int blockedReasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blocked_reason");
                        int resolvedPlatformUidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "resolved_platform_uid");
                        int resolvedModelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "resolved_model_id");
                        int resolvedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "resolved_at");
                        jobs = new ArrayList();
                        while (statement.step()) {
                            String jobId = statement.getText(jobIdIndex);
                            String type = statement.getText(typeIndex);
                            String status = statement.getText(statusIndex);
                            String idempotencyKey = statement.getText(idempotencyKeyIndex);
                            String payloadJson = statement.getText(payloadJsonIndex);
                            int attempts = (int)statement.getLong(attemptsIndex);
                            String lastError;
                            // Nullable columns are tested with isNull before reading, so a SQL
                            // NULL becomes a Java null instead of being read as a value.
                            if (statement.isNull(lastErrorIndex)) {
                                lastError = null;
                            } else {
                                lastError = statement.getText(lastErrorIndex);
                            }

                            long createdAt = statement.getLong(createdAtIndex);
                            Long startedAt;
                            if (statement.isNull(startedAtIndex)) {
                                startedAt = null;
                            } else {
                                long startedAtValue = statement.getLong(startedAtIndex);
                                // Boxed to Long, so the nullable numeric fields can carry null.
                                startedAt = startedAtValue;
                            }

                            long updatedAt = statement.getLong(updatedAtIndex);
                            Long nextRunAt;
                            if (statement.isNull(nextRunAtIndex)) {
                                nextRunAt = null;
                            } else {
                                long nextRunAtValue = statement.getLong(nextRunAtIndex);
                                nextRunAt = nextRunAtValue;
                            }

                            String family = statement.getText(familyIndex);
                            // generation and row_version are kept as long, with no narrowing.
                            long generation = statement.getLong(generationIndex);
                            long rowVersion = statement.getLong(rowVersionIndex);
                            String leaseOwner;
                            if (statement.isNull(leaseOwnerIndex)) {
                                leaseOwner = null;
                            } else {
                                leaseOwner = statement.getText(leaseOwnerIndex);
                            }

                            Long leaseExpiresAt;
                            if (statement.isNull(leaseExpiresAtIndex)) {
                                leaseExpiresAt = null;
                            } else {
                                long leaseExpiresAtValue = statement.getLong(leaseExpiresAtIndex);
                                leaseExpiresAt = leaseExpiresAtValue;
                            }

                            int retryCycle = (int)statement.getLong(retryCycleIndex);
                            String blockedReason;
                            if (statement.isNull(blockedReasonIndex)) {
                                blockedReason = null;
                            } else {
                                blockedReason = statement.getText(blockedReasonIndex);
                            }

                            String resolvedPlatformUid;
                            if (statement.isNull(resolvedPlatformUidIndex)) {
                                resolvedPlatformUid = null;
                            } else {
                                resolvedPlatformUid = statement.getText(resolvedPlatformUidIndex);
                            }

                            String resolvedModelId;
                            if (statement.isNull(resolvedModelIdIndex)) {
                                resolvedModelId = null;
                            } else {
                                resolvedModelId = statement.getText(resolvedModelIdIndex);
                            }

                            Long resolvedAt;
                            if (statement.isNull(resolvedAtIndex)) {
                                resolvedAt = null;
                            } else {
                                long resolvedAtValue = statement.getLong(resolvedAtIndex);
                                resolvedAt = resolvedAtValue;
                            }

                            // The twenty-one values, nullable ones included, are passed in column
                            // order.
                            ConsolidationJobRow job = new ConsolidationJobRow(jobId, type, status, idempotencyKey, payloadJson, attempts, lastError, createdAt, startedAt, updatedAt, nextRunAt, family, generation, rowVersion, leaseOwner, leaseExpiresAt, retryCycle, blockedReason, resolvedPlatformUid, resolvedModelId, resolvedAt);
                            jobs.add(job);
                        }
                    } finally {
                        statement.close();
                    }
                    return jobs;
                }
                case 10: {
                    SQLiteConnection connection = (SQLiteConnection)result;
                    connection.getClass();
                    // Mode 10 fetches at most one checkpoint, because of LIMIT 1 and a single
                    // step, and yields null when the chat has none.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM memory_chat_checkpoint WHERE chat_id = ? LIMIT 1");
                    MemoryChatCheckpoint checkpoint;
                    try {
                        statement.bindLong(1, chatId);
                        int chatIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chat_id");
                        int lastProcessedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_processed_user_message_id");
                        int lastObservedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_observed_user_message_id");
                        int pendingSinceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pending_since");
                        int lastUserActivityAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_user_activity_at");
                        int idleDueAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "idle_due_at");
                        int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
                        // if, not while: only the first row is read, which LIMIT 1 already
                        // guarantees is the only one.
                        if (statement.step()) {
                            int rowChatId = (int)statement.getLong(chatIdIndex);
                            int lastProcessedUserMessageId = (int)statement.getLong(lastProcessedIndex);
                            int lastObservedUserMessageId = (int)statement.getLong(lastObservedIndex);
                            Long pendingSince;
                            // pending_since, last_user_activity_at and idle_due_at are the three
                            // nullable timestamps; each NULL becomes a null Long.
                            if (statement.isNull(pendingSinceIndex)) {
                                pendingSince = null;
                            } else {
                                long pendingSinceValue = statement.getLong(pendingSinceIndex);
                                pendingSince = pendingSinceValue;
                            }

                            Long lastUserActivityAt;
                            if (statement.isNull(lastUserActivityAtIndex)) {
                                lastUserActivityAt = null;
                            } else {
                                long lastUserActivityAtValue = statement.getLong(lastUserActivityAtIndex);
                                lastUserActivityAt = lastUserActivityAtValue;
                            }

                            Long idleDueAt;
                            if (statement.isNull(idleDueAtIndex)) {
                                idleDueAt = null;
                            } else {
                                long idleDueAtValue = statement.getLong(idleDueAtIndex);
                                idleDueAt = idleDueAtValue;
                            }

                            long updatedAt = statement.getLong(updatedAtIndex);
                            MemoryChatCheckpoint row = new MemoryChatCheckpoint(rowChatId, lastProcessedUserMessageId, lastObservedUserMessageId, pendingSince, lastUserActivityAt, idleDueAt, updatedAt);
                            checkpoint = row;
                        } else {
                            // No row means null is returned, so callers must handle a missing
                            // checkpoint.
                            checkpoint = null;
                        }
                    } finally {
                        statement.close();
                    }
                    return checkpoint;
                }
                case 11: {
                    SQLiteConnection connection = (SQLiteConnection)result;
                    connection.getClass();
                    // Mode 11 counts pending turns for the chat that already have a claimed job.
                    // COUNT(*) yields one row even when nothing matches, and the else branch sets
                    // 0 if step still returns false.
                    SQLiteStatement statement = connection.prepare("\n        SELECT COUNT(*) FROM memory_pending_turn\n        WHERE chat_id = ? AND claimed_job_id IS NOT NULL\n        ");
                    int claimedCount;
                    try {
                        statement.bindLong(1, chatId);
                        if (statement.step()) {
                            // The count is read from column 0, narrowed to int, and boxed to
                            // Integer on return.
                            int count = (int)statement.getLong(0);
                            claimedCount = count;
                        } else claimedCount = 0;
                    } finally {
                        statement.close();
                    }
                    return claimedCount;
                }
                case 12: {
                    SQLiteConnection connection = (SQLiteConnection)result;
                    connection.getClass();
                    // Mode 12 counts the complementary set, where claimed_job_id IS NULL. Together
                    // with mode 11 it covers every pending turn of the chat: with 3 claimed and 2
                    // unclaimed, modes 11 and 12 return 3 and 2, which together make the chat's 5
                    // rows.
                    SQLiteStatement statement = connection.prepare("\n        SELECT COUNT(*) FROM memory_pending_turn\n        WHERE chat_id = ? AND claimed_job_id IS NULL\n        ");
                    int unclaimedCount;
                    try {
                        statement.bindLong(1, chatId);
                        if (statement.step()) {
                            int count = (int)statement.getLong(0);
                            unclaimedCount = count;
                        } else unclaimedCount = 0;
                    } finally {
                        statement.close();
                    }
                    return unclaimedCount;
                }
                case 13: {
                    SQLiteConnection connection = (SQLiteConnection)result;
                    connection.getClass();
                    // In mode 13 the bound value is a linked_message_id. The query picks the
                    // chat_id of the newest linked message, the one with the highest message_id,
                    // among those whose platform_type is NULL.
                    SQLiteStatement statement = connection.prepare("SELECT chat_id FROM messages_v2 WHERE linked_message_id=? AND platform_type IS NULL ORDER BY message_id DESC LIMIT 1");
                    try {
                        statement.bindLong(1, chatId);
                        if (statement.step()) {
                            // A NULL chat_id and a missing row both end at the null return below.
                            boolean hasChatId = !statement.isNull(0);
                            if (hasChatId) {
                                int linkedChatId = (int)statement.getLong(0);
                                // Returning from inside the try still runs the finally block, so
                                // the statement is closed on every path out of this branch.
                                return linkedChatId;
                            }
                        }

                        return null;
                    } finally {
                        statement.close();
                    }
                }
                case 14: {
                    // Mode 14 yields one SessionRecord or null; see loadSkillInvocation.
                    return loadSkillInvocation(result);
                }
                case 15: {
                    // Mode 15 yields the chat's binding list, which may be empty; see
                    // loadSkillBindings.
                    return loadSkillBindings(result);
                }
                default: {
                    SQLiteConnection connection = (SQLiteConnection)result;
                    connection.getClass();
                    // Any other mode reads WorkManager's workspec table, and the LIMIT is the
                    // bound value minus the number of specs counted by the subquery, floored at 0.
                    // With a bound value of 20 and 15 counted specs, up to 5 rows with state 0 and
                    // schedule_requested_at -1 return, oldest last_enqueue_time first; with 25
                    // counted, the limit is 0 and the list is empty.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
                    ArrayList workSpecs;
                    try {
                        statement.bindLong(1, chatId);
                        // Every workspec column is resolved by name before the loop, so a missing
                        // column fails before any row is built.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                        int workerClassNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "worker_class_name");
                        int inputMergerClassNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input_merger_class_name");
                        int inputIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input");
                        int outputIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "output");
                        int initialDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initial_delay");
                        int intervalDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "interval_duration");
                        int flexDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flex_duration");
                        int runAttemptCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_attempt_count");
                        int backoffPolicyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_policy");
                        int backoffDelayDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_delay_duration");
                        int lastEnqueueTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_enqueue_time");
                        int minimumRetentionDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimum_retention_duration");
                        int scheduleRequestedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "schedule_requested_at");
                        int runInForegroundIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_in_foreground");
                        int outOfQuotaPolicyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "out_of_quota_policy");
                        int periodCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "period_count");
                        int generationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generation");
                        int nextScheduleTimeOverrideIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
                        int stopReasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stop_reason");
                        int traceTagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trace_tag");
                        int backoffOnSystemInterruptionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
                        int requiredNetworkTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_type");
                        int requiredNetworkRequestIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_request");
                        int requiresChargingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_charging");
                        int requiresDeviceIdleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_device_idle");
                        int requiresBatteryNotLowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_battery_not_low");
                        int requiresStorageNotLowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
                        int contentUriTriggersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content_uri_triggers");
                        workSpecs = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(idIndex);
                            // Stored integer codes for state, backoff policy, out-of-quota policy
                            // and network type are turned into enums by WorkTypeConverters.
                            WorkInfo.State state = WorkTypeConverters.intToState((int)statement.getLong(stateIndex));
                            String workerClassName = statement.getText(workerClassNameIndex);
                            String inputMergerClassName = statement.getText(inputMergerClassNameIndex);
                            byte[] inputBlob = statement.getBlob(inputIndex);
                            Data emptyData = Data.EMPTY;
                            // The input and output blobs are deserialized into Data objects by
                            // Data.fromByteArray.
                            Data input = Data.fromByteArray(inputBlob);
                            Data output = Data.fromByteArray(statement.getBlob(outputIndex));
                            long initialDelay = statement.getLong(initialDelayIndex);
                            long intervalDuration = statement.getLong(intervalDurationIndex);
                            long flexDuration = statement.getLong(flexDurationIndex);
                            int runAttemptCount = (int)statement.getLong(runAttemptCountIndex);
                            BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int)statement.getLong(backoffPolicyIndex));
                            long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                            long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                            long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                            long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                            // Boolean columns are stored as integers; any nonzero value reads as
                            // true.
                            boolean runInForeground = (int)statement.getLong(runInForegroundIndex) != 0;
                            OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int)statement.getLong(outOfQuotaPolicyIndex));
                            int periodCount = (int)statement.getLong(periodCountIndex);
                            int generation = (int)statement.getLong(generationIndex);
                            long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                            int nextScheduleTimeOverrideGeneration = (int)statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                            int stopReason = (int)statement.getLong(stopReasonIndex);
                            String traceTag;
                            if (statement.isNull(traceTagIndex)) {
                                traceTag = null;
                            } else {
                                traceTag = statement.getText(traceTagIndex);
                            }

                            Boolean backoffOnSystemInterruptions;
                            Integer backoffFlag;
                            // backoff_on_system_interruptions has three states: NULL gives null, 0
                            // gives false, and any other value gives true.
                            if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                                backoffFlag = null;
                            } else {
                                backoffFlag = (int) statement.getLong(backoffOnSystemInterruptionsIndex);
                            }

                            if (backoffFlag != null) {
                                backoffOnSystemInterruptions = backoffFlag != 0;
                            } else {
                                backoffOnSystemInterruptions = null;
                            }

                            NetworkType requiredNetworkType = WorkTypeConverters.intToNetworkType((int)statement.getLong(requiredNetworkTypeIndex));
                            // The required network request blob is converted by
                            // WorkTypeConverters, alongside the enum-coded network type read just
                            // above.
                            NetworkRequestCompat requiredNetworkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(statement.getBlob(requiredNetworkRequestIndex));
                            boolean requiresCharging = (int)statement.getLong(requiresChargingIndex) != 0;
                            boolean requiresDeviceIdle = (int)statement.getLong(requiresDeviceIdleIndex) != 0;
                            boolean requiresBatteryNotLow = (int)statement.getLong(requiresBatteryNotLowIndex) != 0;
                            boolean requiresStorageNotLow = (int)statement.getLong(requiresStorageNotLowIndex) != 0;
                            long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
                            long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
                            // The content URI triggers blob is decoded into a Set, which becomes
                            // the last Constraints argument.
                            Set contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(contentUriTriggersIndex));
                            // The constraint columns are gathered into one Constraints object
                            // first, because WorkSpec takes them as a single argument.
                            Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            WorkSpec workSpec = new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag);
                            workSpecs.add(workSpec);
                        }
                    } finally {
                        statement.close();
                    }
                    return workSpecs;
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so this line never completes normally; the original
            // throwable propagates unchanged instead of being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Binds this.chatId as a user_message_id. It returns the first matching invocation as a
     * SessionRecord, or null when none exists.
     */
    private final Object loadSkillInvocation(Object result) throws Exception {
        int chatId = this.chatId;
        SQLiteConnection connection = (SQLiteConnection)result;
        connection.getClass();
        SQLiteStatement statement = connection.prepare("SELECT * FROM message_text_skill_invocations WHERE user_message_id = ? LIMIT 1");

        SessionRecord invocation;
        try {
            statement.bindLong(1, chatId);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int userMessageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_message_id");
            int chatIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chat_id");
            int schemaVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "snapshot_schema_version");
            int snapshotJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "snapshot_json");
            int promptHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prompt_hash");
            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
            // Only the first row is read; LIMIT 1 means there is never a second one.
            if (statement.step()) {
                long id = statement.getLong(idIndex);
                int userMessageId = (int)statement.getLong(userMessageIdIndex);
                int rowChatId = (int)statement.getLong(chatIdIndex);
                int snapshotSchemaVersion = (int)statement.getLong(schemaVersionIndex);
                String snapshotJson = statement.getText(snapshotJsonIndex);
                String promptHash = statement.getText(promptHashIndex);
                long createdAt = statement.getLong(createdAtIndex);
                invocation = new SessionRecord(id, userMessageId, rowChatId, snapshotSchemaVersion, snapshotJson, promptHash, createdAt);
            } else {
                invocation = null;
            }
        } finally {
            statement.close();
        }

        return invocation;
    }

    /**
     * Returns the chat's skill bindings ordered by order_index, with ties going by created_at, and
     * an empty list when the chat has none.
     */
    private final Object loadSkillBindings(Object result) throws Exception {
        int chatId = this.chatId;
        SQLiteConnection connection = (SQLiteConnection)result;
        connection.getClass();
        SQLiteStatement statement = connection.prepare("SELECT * FROM session_text_skill_bindings WHERE chat_id = ? ORDER BY order_index ASC, created_at ASC");
        ArrayList bindings;
        try {
            statement.bindLong(1, chatId);
            int chatIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chat_id");
            int packageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "package_id");
            int skillIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "skill_id");
            int variantKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "variant_key");
            int displayNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "display_name");
            int orderIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order_index");
            int isEnabledIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_enabled");
            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
            int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
            bindings = new ArrayList();

            while (statement.step()) {
                SessionTextSkillBindings binding;
                int rowChatId = (int)statement.getLong(chatIdIndex);
                String packageId = statement.getText(packageIdIndex);
                String skillId = statement.getText(skillIdIndex);
                String variantKey = statement.getText(variantKeyIndex);
                String displayName = statement.getText(displayNameIndex);
                int orderIndex = (int)statement.getLong(orderIndexIndex);
                boolean isEnabled;
                // is_enabled is stored as an integer, and any nonzero value means enabled.
                if ((int)statement.getLong(isEnabledIndex) != 0) {
                    isEnabled = true;
                } else {
                    isEnabled = false;
                }

                long createdAt = statement.getLong(createdAtIndex);
                long updatedAt = statement.getLong(updatedAtIndex);
                binding = new SessionTextSkillBindings(rowChatId, packageId, skillId, variantKey, displayName, orderIndex, isEnabled, createdAt, updatedAt);
                bindings.add(binding);
            }
        } finally {
            statement.close();
        }

        return bindings;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generics are erased at runtime, so the cast to T does no checking and the original
        // throwable is thrown as-is, checked exceptions included.
        throw (T) thrown;
    }
}
