/*
 * Maps one input object to one result, with the int kind choosing among thirty numbered branches
 * and a default in a single transform method. Branches 8 to 17 take a SQLiteConnection and run one
 * fixed statement against chat-history tables. They read projection rows, the backfill checkpoint,
 * the index state, or the vector snapshot and its entries, count the index queue, or delete stale
 * rows. Each of these branches prepares, binds, steps and closes its own statement. The other
 * branches are small conversions, such as a map entry to a StringKey pair, a byte to two hex
 * digits, quoting or trimming. Any Throwable from a branch is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public final class RowMapper implements ValueTransform {
    /**
     * Chosen once per instance; transform handles 0 to 29 and returns EmptyResult.INSTANCE for any
     * other value, negatives included.
     */
    public final int kind;

    public RowMapper(int i) {
        this.kind = i;
    }

    /**
     * Casts input to the type the current kind expects, so an input of the wrong type raises
     * ClassCastException, which the catch rethrows as is.
     */
    @Override
    public Object transform(Object input) {
        // The try covers the whole switch, so errors from casts, statement calls and helpers all
        // reach the single catch.
        try {
            // Both shared results are fetched before the switch so several branches can return
            // them: unit for kinds 4, 6, 7 and 11, emptyResult for 28 and the default.
            EmptyResult emptyResult = EmptyResult.INSTANCE;
            kotlin.Unit unit = UnitValue.instance;
            switch (this.kind) {
                case 0: {
                    // Turns a map entry into a Pair of a StringKey wrapping the key and the
                    // unchanged value, e.g. the entry "id" to 7 gives Pair(StringKey("id"), 7);
                    // the key must be a String.
                    Map.Entry entry = (Map.Entry) input;
                    String key = (String) entry.getKey();
                    StringKey stringKey = new StringKey(key);
                    Object value = entry.getValue();
                    return new kotlin.Pair(stringKey, value);
                }
                case 1: {
                    // Inverse of kind 2: this unwraps a StringKey to its value field, while kind 2
                    // wraps a String in a new StringKey.
                    StringKey stringKey = (StringKey) input;
                    return stringKey.value;
                }
                case 2: {
                    String text = (String) input;
                    return new StringKey(text);
                }
                case 3: {
                    // Returns the length of the holder's text as a boxed Integer, e.g. text "abc"
                    // gives 3.
                    TextHolder holder = (TextHolder) input;
                    return holder.text.length();
                }
                case 4: {
                    // Mutates the given flags in place, setting both changed and active to true,
                    // and returns unit rather than the flags.
                    MutationFlags flags = (MutationFlags) input;
                    flags.changed = true;
                    flags.active = true;
                    return unit;
                }
                case 5: {
                    // Formats one byte as two lowercase hex digits; Java's formatter treats a
                    // negative Byte as unsigned, so 10 gives "0a" and -1 gives "ff". Kinds 19 and
                    // 21 do the same.
                    Byte value = (Byte) input;
                    Object[] args = new Object[]{value};
                    // Arrays.copyOf passes a one-element copy of args as the varargs array for the
                    // single %02x.
                    return String.format("%02x", Arrays.copyOf(args, 1));
                }
                case 6: {
                    // Kinds 6 and 7 ignore the input and return unit.
                    return unit;
                }
                case 7: {
                    return unit;
                }
                case 8: {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    // Reads every projection row, ordered by chat_id and then by user_message_id;
                    // an empty table yields an empty list, never null.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM chat_history_projection ORDER BY chat_id, user_message_id");
                    ArrayList<ChatHistoryProjection2> list;
                    try {
                        // Column positions are looked up by name once, before stepping, so the
                        // loop reads by index and does not depend on the column order of SELECT *.
                        int projectionIdIndex = StatementUtils.columnIndex(statement, "projection_id");
                        int turnKeyIndex = StatementUtils.columnIndex(statement, "turn_key");
                        int chatIdIndex = StatementUtils.columnIndex(statement, "chat_id");
                        int userMessageIdIndex = StatementUtils.columnIndex(statement, "user_message_id");
                        int assistantMessageIdIndex = StatementUtils.columnIndex(statement, "assistant_message_id");
                        int assistantPlatformUidIndex = StatementUtils.columnIndex(statement, "assistant_platform_uid");
                        int titleIndex = StatementUtils.columnIndex(statement, "title");
                        int userContentIndex = StatementUtils.columnIndex(statement, "user_content");
                        int assistantContentIndex = StatementUtils.columnIndex(statement, "assistant_content");
                        int searchTermsIndex = StatementUtils.columnIndex(statement, "search_terms");
                        int contentHashIndex = StatementUtils.columnIndex(statement, "content_hash");
                        int projectionVersionIndex = StatementUtils.columnIndex(statement, "projection_version");
                        int eligibilityStateIndex = StatementUtils.columnIndex(statement, "eligibility_state");
                        int createdAtIndex = StatementUtils.columnIndex(statement, "created_at");
                        int updatedAtIndex = StatementUtils.columnIndex(statement, "updated_at");
                        list = new ArrayList<>();
                        // step returns true while a row is available and false after the last one,
                        // which ends the loop.
                        while (statement.step()) {
                            long projectionId = statement.getLong(projectionIdIndex);
                            String turnKey = statement.getText(turnKeyIndex);
                            // Integer columns are read as long and narrowed by a cast that keeps
                            // only the low 32 bits: 4294967301 (2^32 + 5) becomes 5.
                            int chatId = (int) statement.getLong(chatIdIndex);
                            int userMessageId = (int) statement.getLong(userMessageIdIndex);
                            int assistantMessageId = (int) statement.getLong(assistantMessageIdIndex);
                            String assistantPlatformUid = statement.getText(assistantPlatformUidIndex);
                            String title = statement.getText(titleIndex);
                            String userContent = statement.getText(userContentIndex);
                            String assistantContent = statement.getText(assistantContentIndex);
                            String searchTerms = statement.getText(searchTermsIndex);
                            String contentHash = statement.getText(contentHashIndex);
                            int projectionVersion = (int) statement.getLong(projectionVersionIndex);
                            String eligibilityState = statement.getText(eligibilityStateIndex);
                            long createdAt = statement.getLong(createdAtIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            // Constructor arguments follow the column order read above; two
                            // swapped values of the same type would not be caught at compile time.
                            list.add(new ChatHistoryProjection2(projectionId, turnKey, chatId, userMessageId, assistantMessageId, assistantPlatformUid, title, userContent, assistantContent, searchTerms, contentHash, projectionVersion, eligibilityState, createdAt, updatedAt));
                        }
                    } finally {
                        // Closing in finally releases the statement even when a column lookup or
                        // step throws; the list is returned only after close.
                        statement.close();
                    }
                    return list;
                }
                case 9: {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    // Looks up the single checkpoint row whose id is the fixed text
                    // history_backfill; LIMIT 1 stops after the first match.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM chat_history_backfill_checkpoint WHERE checkpoint_id = ? LIMIT 1");
                    ChatHistoryBackfillCheckpointEntity checkpoint;
                    try {
                        // Parameter indexes are 1-based, so 1 binds the only ? in the query.
                        statement.bindText(1, "history_backfill");
                        int checkpointIdIndex = StatementUtils.columnIndex(statement, "checkpoint_id");
                        int lastChatIdIndex = StatementUtils.columnIndex(statement, "last_chat_id");
                        int lastUserMessageIdIndex = StatementUtils.columnIndex(statement, "last_user_message_id");
                        int projectionVersionIndex = StatementUtils.columnIndex(statement, "projection_version");
                        int statusIndex = StatementUtils.columnIndex(statement, "status");
                        int updatedAtIndex = StatementUtils.columnIndex(statement, "updated_at");
                        // One step decides the outcome: a row builds the entity, and no row makes
                        // this branch return null.
                        if (statement.step()) {
                            String checkpointId = statement.getText(checkpointIdIndex);
                            // last_chat_id and last_user_message_id may be NULL, so isNull is
                            // checked before getLong and a NULL column becomes a null Integer
                            // instead of a number.
                            Integer lastChatId = statement.isNull(lastChatIdIndex) ? null : Integer.valueOf((int) statement.getLong(lastChatIdIndex));
                            Integer lastUserMessageId = statement.isNull(lastUserMessageIdIndex) ? null : Integer.valueOf((int) statement.getLong(lastUserMessageIdIndex));
                            int projectionVersion = (int) statement.getLong(projectionVersionIndex);
                            String status = statement.getText(statusIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            // Argument order matches the entity's constructor: id, the two
                            // nullable positions, version, status and updated_at.
                            checkpoint = new ChatHistoryBackfillCheckpointEntity(checkpointId, lastChatId, lastUserMessageId, projectionVersion, status, updatedAt);
                        } else {
                            checkpoint = null;
                        }
                    } finally {
                        // The checkpoint is returned after close, so the statement is released
                        // whether or not a row was found.
                        statement.close();
                    }
                    return checkpoint;
                }
                case 10: {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    // Counts the queued index rows; the single result column is read by position
                    // 0.
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM chat_history_index_queue");
                    int count;
                    try {
                        // If step finds no row, the count falls back to 0; the long count is cast
                        // to int.
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    return count;
                }
                case 11: {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    // Deletes every vector entry of the snapshot with id current; one step runs
                    // the delete, and the branch returns unit, not a row count.
                    SQLiteStatement statement = connection.prepare("DELETE FROM chat_history_vector_entry WHERE snapshot_id = ?");
                    try {
                        // The snapshot id current is bound as text to the first parameter before
                        // step runs the delete.
                        statement.bindText(1, "current");
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 12: {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    // Same mapping as kind 8, but only for rows whose eligibility_state is
                    // eligible, newest updated_at first.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM chat_history_projection WHERE eligibility_state = ? ORDER BY updated_at DESC");
                    ArrayList<ChatHistoryProjection2> list;
                    try {
                        statement.bindText(1, "eligible");
                        int projectionIdIndex = StatementUtils.columnIndex(statement, "projection_id");
                        int turnKeyIndex = StatementUtils.columnIndex(statement, "turn_key");
                        int chatIdIndex = StatementUtils.columnIndex(statement, "chat_id");
                        int userMessageIdIndex = StatementUtils.columnIndex(statement, "user_message_id");
                        int assistantMessageIdIndex = StatementUtils.columnIndex(statement, "assistant_message_id");
                        int assistantPlatformUidIndex = StatementUtils.columnIndex(statement, "assistant_platform_uid");
                        int titleIndex = StatementUtils.columnIndex(statement, "title");
                        int userContentIndex = StatementUtils.columnIndex(statement, "user_content");
                        int assistantContentIndex = StatementUtils.columnIndex(statement, "assistant_content");
                        int searchTermsIndex = StatementUtils.columnIndex(statement, "search_terms");
                        int contentHashIndex = StatementUtils.columnIndex(statement, "content_hash");
                        int projectionVersionIndex = StatementUtils.columnIndex(statement, "projection_version");
                        int eligibilityStateIndex = StatementUtils.columnIndex(statement, "eligibility_state");
                        int createdAtIndex = StatementUtils.columnIndex(statement, "created_at");
                        int updatedAtIndex = StatementUtils.columnIndex(statement, "updated_at");
                        list = new ArrayList<>();
                        // Rows arrive newest first because of ORDER BY updated_at DESC, and the
                        // list keeps that order.
                        while (statement.step()) {
                            long projectionId = statement.getLong(projectionIdIndex);
                            String turnKey = statement.getText(turnKeyIndex);
                            int chatId = (int) statement.getLong(chatIdIndex);
                            int userMessageId = (int) statement.getLong(userMessageIdIndex);
                            int assistantMessageId = (int) statement.getLong(assistantMessageIdIndex);
                            String assistantPlatformUid = statement.getText(assistantPlatformUidIndex);
                            String title = statement.getText(titleIndex);
                            String userContent = statement.getText(userContentIndex);
                            String assistantContent = statement.getText(assistantContentIndex);
                            String searchTerms = statement.getText(searchTermsIndex);
                            String contentHash = statement.getText(contentHashIndex);
                            int projectionVersion = (int) statement.getLong(projectionVersionIndex);
                            String eligibilityState = statement.getText(eligibilityStateIndex);
                            long createdAt = statement.getLong(createdAtIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            list.add(new ChatHistoryProjection2(projectionId, turnKey, chatId, userMessageId, assistantMessageId, assistantPlatformUid, title, userContent, assistantContent, searchTerms, contentHash, projectionVersion, eligibilityState, createdAt, updatedAt));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 13: {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    // Loads the single index state row with id history, or null when it is absent.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM chat_history_index_state WHERE state_id = ? LIMIT 1");
                    ChatHistoryIndexState state;
                    try {
                        statement.bindText(1, "history");
                        int stateIdIndex = StatementUtils.columnIndex(statement, "state_id");
                        int projectionGenerationIndex = StatementUtils.columnIndex(statement, "projection_generation");
                        int projectionHashIndex = StatementUtils.columnIndex(statement, "projection_hash");
                        int vectorPublishedGenerationIndex = StatementUtils.columnIndex(statement, "vector_published_generation");
                        int vectorStatusIndex = StatementUtils.columnIndex(statement, "vector_status");
                        int updatedAtIndex = StatementUtils.columnIndex(statement, "updated_at");
                        // A missing history row is not an error: the else branch sets state to
                        // null.
                        if (statement.step()) {
                            String stateId = statement.getText(stateIdIndex);
                            long projectionGeneration = statement.getLong(projectionGenerationIndex);
                            // projection_hash and vector_published_generation are nullable and
                            // come back as a null String and a null Long; the other columns are
                            // read as non-null.
                            String projectionHash = statement.isNull(projectionHashIndex) ? null : statement.getText(projectionHashIndex);
                            Long vectorPublishedGeneration = statement.isNull(vectorPublishedGenerationIndex) ? null : Long.valueOf(statement.getLong(vectorPublishedGenerationIndex));
                            String vectorStatus = statement.getText(vectorStatusIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            state = new ChatHistoryIndexState(stateId, projectionGeneration, projectionHash, vectorPublishedGeneration, vectorStatus, updatedAt);
                        } else {
                            state = null;
                        }
                    } finally {
                        statement.close();
                    }
                    return state;
                }
                case 14: {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    // Deletes embedding cache rows whose turn_key no longer appears in
                    // chat_history_projection.
                    SQLiteStatement statement = connection.prepare("DELETE FROM chat_history_embedding_cache WHERE turn_key NOT IN (SELECT turn_key FROM chat_history_projection)");
                    int changed;
                    try {
                        // step executes the DELETE, which yields no rows, so its boolean result is
                        // not used.
                        statement.step();
                        // The returned count comes from FlingUtils.changedRowCount on the same
                        // connection, read right after step and before close, so no other
                        // statement on this path runs in between.
                        changed = FlingUtils.changedRowCount(connection);
                    } finally {
                        statement.close();
                    }
                    return changed;
                }
                case 15: {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    // Loads the snapshot with id current, or null when none exists; every column
                    // is read as non-null, and the integer ones are narrowed from long to int
                    // except generation and published_at.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM chat_history_vector_snapshot WHERE snapshot_id = ? LIMIT 1");
                    ChatHistoryVectorSnapshotEntity snapshot;
                    try {
                        statement.bindText(1, "current");
                        int snapshotIdIndex = StatementUtils.columnIndex(statement, "snapshot_id");
                        int generationIndex = StatementUtils.columnIndex(statement, "generation");
                        int projectionHashIndex = StatementUtils.columnIndex(statement, "projection_hash");
                        int descriptorHashIndex = StatementUtils.columnIndex(statement, "descriptor_hash");
                        int dimensionIndex = StatementUtils.columnIndex(statement, "dimension");
                        int chunkerVersionIndex = StatementUtils.columnIndex(statement, "chunker_version");
                        int indexSchemaVersionIndex = StatementUtils.columnIndex(statement, "index_schema_version");
                        int expectedCountIndex = StatementUtils.columnIndex(statement, "expected_count");
                        int publishedAtIndex = StatementUtils.columnIndex(statement, "published_at");
                        if (statement.step()) {
                            String snapshotId = statement.getText(snapshotIdIndex);
                            long generation = statement.getLong(generationIndex);
                            String projectionHash = statement.getText(projectionHashIndex);
                            String descriptorHash = statement.getText(descriptorHashIndex);
                            int dimension = (int) statement.getLong(dimensionIndex);
                            String chunkerVersion = statement.getText(chunkerVersionIndex);
                            int indexSchemaVersion = (int) statement.getLong(indexSchemaVersionIndex);
                            int expectedCount = (int) statement.getLong(expectedCountIndex);
                            long publishedAt = statement.getLong(publishedAtIndex);
                            snapshot = new ChatHistoryVectorSnapshotEntity(snapshotId, generation, projectionHash, descriptorHash, dimension, chunkerVersion, indexSchemaVersion, expectedCount, publishedAt);
                        } else {
                            snapshot = null;
                        }
                    } finally {
                        statement.close();
                    }
                    return snapshot;
                }
                case 16: {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    // Lists every vector entry of snapshot current in the order SQLite returns
                    // them, since the query has no ORDER BY.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM chat_history_vector_entry WHERE snapshot_id = ?");
                    ArrayList<ChatHistoryVectorEntry> list;
                    try {
                        statement.bindText(1, "current");
                        int snapshotIdIndex = StatementUtils.columnIndex(statement, "snapshot_id");
                        int turnKeyIndex = StatementUtils.columnIndex(statement, "turn_key");
                        int generationIndex = StatementUtils.columnIndex(statement, "generation");
                        int contentHashIndex = StatementUtils.columnIndex(statement, "content_hash");
                        int descriptorHashIndex = StatementUtils.columnIndex(statement, "descriptor_hash");
                        int dimensionIndex = StatementUtils.columnIndex(statement, "dimension");
                        int embeddingIndex = StatementUtils.columnIndex(statement, "embedding");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String snapshotId = statement.getText(snapshotIdIndex);
                            String turnKey = statement.getText(turnKeyIndex);
                            long generation = statement.getLong(generationIndex);
                            String contentHash = statement.getText(contentHashIndex);
                            String descriptorHash = statement.getText(descriptorHashIndex);
                            int dimension = (int) statement.getLong(dimensionIndex);
                            // The embedding is kept as the raw bytes from getBlob, with dimension
                            // stored beside it as a separate int.
                            byte[] embedding = statement.getBlob(embeddingIndex);
                            list.add(new ChatHistoryVectorEntry(snapshotId, turnKey, generation, contentHash, descriptorHash, dimension, embedding));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 17: {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    // Same as kind 14 but on chat_history_vector_entry: deletes entries whose
                    // turn_key is missing from the projection table and returns the changed-row
                    // count.
                    SQLiteStatement statement = connection.prepare("DELETE FROM chat_history_vector_entry WHERE turn_key NOT IN (SELECT turn_key FROM chat_history_projection)");
                    int changed;
                    try {
                        statement.step();
                        changed = FlingUtils.changedRowCount(connection);
                    } finally {
                        statement.close();
                    }
                    return changed;
                }
                case 18: {
                    ChatRoomV2 value = (ChatRoomV2) input;
                    // Returns the room's roomId field as is.
                    return value.roomId;
                }
                case 19: {
                    Byte value = (Byte) input;
                    Object[] args = new Object[]{value};
                    return String.format("%02x", Arrays.copyOf(args, 1));
                }
                case 20: {
                    AttachmentRef attachment = (AttachmentRef) input;
                    // Passes name, a single space and kind to Strings.concat, in that order.
                    return Strings.concat(attachment.name, " ", attachment.kind);
                }
                case 21: {
                    Byte value = (Byte) input;
                    Object[] args = new Object[]{value};
                    return String.format("%02x", Arrays.copyOf(args, 1));
                }
                case 22: {
                    RetrievalCandidate candidate = (RetrievalCandidate) input;
                    // Kinds 22 and 23 both call PromptFormatter.formatCandidate with the fixed
                    // argument 400, so they behave alike.
                    return PromptFormatter.formatCandidate(candidate, 400);
                }
                case 23: {
                    RetrievalCandidate candidate = (RetrievalCandidate) input;
                    return PromptFormatter.formatCandidate(candidate, 400);
                }
                case 24: {
                    String text = (String) input;
                    // Wraps the text in double quotes without escaping: hi becomes "hi", and a
                    // quote inside the text stays as it is.
                    return "\"" + text + "\"";
                }
                case 25: {
                    Modifier modifier = (Modifier) input;
                    // Returns the Modifier unchanged; the cast only checks its type.
                    return modifier;
                }
                case 26: {
                    String text = (String) input;
                    // The result of StringHelpers.trim is turned into a String with toString
                    // before it is returned.
                    return StringHelpers.trim(text).toString();
                }
                case 27: {
                    String text = (String) input;
                    // True when the text is not blank according to StringHelpers.isBlank, boxed as
                    // a Boolean.
                    return !StringHelpers.isBlank(text);
                }
                case 28: {
                    // Kind 28 and every unknown kind return the shared EmptyResult instance.
                    return emptyResult;
                }
                case 29: {
                    // openSessionV2's response mapper: its stream already yields the chat events.
                    return input;
                }
                default: {
                    return emptyResult;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws thrown itself and never returns, so the outer throw only ends
            // this path for Java's flow rules.
            throw sneakyThrow(thrown);
        }
    }

    public RowMapper(PromptFormatter formatter, int i) {
        this.kind = i;
    }

    // Rethrows checked exceptions from the statements without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so it never fails and the same
        // Throwable object propagates.
        throw (T) thrown;
    }
}
