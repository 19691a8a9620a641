/*
 * A ValueTransform whose opcode picks one of eight fixed actions on the object passed to
 * transform. Seven of them run one prepared SQL statement on an SQLiteConnection, binding the
 * stored string and int as parameters. Opcode 4 edits a TextFieldState instead. Read opcodes
 * return one mapped row or null, and write opcodes return UnitValue.instance. Each statement is
 * closed in a finally block whether step succeeds or throws, and any throwable leaves through
 * rethrow unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class DaoOperation implements ValueTransform {
    /**
     * Selects the action in transform. Every value other than 0 to 6 falls through to the
     * stop_reason update.
     */
    public final int opcode;
    /**
     * The integer bound into the statement, whose meaning depends on the opcode (chat id,
     * generation or stop reason). For opcode 4 it is the cursor offset used after the text
     * replacement.
     */
    public final int longValue;
    /**
     * The text bound into the statement, or the text inserted into the field for opcode 4.
     */
    public final String stringValue;

    public DaoOperation(String s, int longValue, int opcode) {

        this.opcode = opcode;
        this.stringValue = s;
        this.longValue = longValue;
    }

    /**
     * Sets the same fields as the other constructor but takes the int before the string. For
     * example, new DaoOperation(workSpecId, generation, 5) uses the string-first form.
     */
    public DaoOperation(int longValue, String s, int opcode) {

        this.opcode = opcode;
        this.longValue = longValue;
        this.stringValue = s;
    }

    @Override
    public Object transform(Object dao) {
        try {
            switch (opcode) {
                case 0: {
                    SQLiteConnection connection = (SQLiteConnection) dao;

                    // Parameter indexes are 1-based: the title binds to the first placeholder and
                    // the chat id to the second.
                    SQLiteStatement statement = connection.prepare("UPDATE chats_v2 SET title = ? WHERE chat_id = ?");
                    try {
                        statement.bindText(1, stringValue);
                        statement.bindLong(2, longValue);
                        statement.step();
                        return UnitValue.instance;
                    } finally {
                        statement.close();
                    }
                }
                case 1: {
                    SQLiteConnection connection = (SQLiteConnection) dao;

                    SQLiteStatement statement = connection.prepare("DELETE FROM context_range_state WHERE chat_id = ? AND platform_uid = ?");
                    try {
                        // The chat id binds first and the platform uid second, the reverse of the
                        // binding order used by opcode 0.
                        statement.bindLong(1, longValue);
                        statement.bindText(2, stringValue);
                        statement.step();
                        return UnitValue.instance;
                    } finally {
                        statement.close();
                    }
                }
                case 2: {
                    SQLiteConnection connection = (SQLiteConnection) dao;

                    SQLiteStatement statement = connection.prepare("\n        SELECT * FROM context_range_state\n        WHERE chat_id = ? AND platform_uid = ?\n        LIMIT 1\n        ");
                    try {
                        statement.bindLong(1, longValue);
                        statement.bindText(2, stringValue);
                        // Column indexes are looked up by name before stepping, so the mapping
                        // does not depend on the column order that SELECT * returns.
                        int chatId = CursorUtil.getColumnIndex(statement, "chat_id");
                        int platformUid = CursorUtil.getColumnIndex(statement, "platform_uid");
                        int startUserMessageId = CursorUtil.getColumnIndex(statement, "start_user_message_id");
                        int endUserMessageId = CursorUtil.getColumnIndex(statement, "end_user_message_id");
                        int updatedAt = CursorUtil.getColumnIndex(statement, "updated_at");
                        Object varResult = null;
                        // step returns false when no row matches, and then null is returned. LIMIT
                        // 1 means at most one row is ever read.
                        if (statement.step()) {
                            // The long column is narrowed to int by a cast, so a stored value
                            // outside the int range wraps around.
                            int tmpChatId = (int) statement.getLong(chatId);
                            String tmpPlatformUid = statement.getText(platformUid);
                            // Both message ids are nullable columns, checked with isNull first so
                            // that SQL NULL maps to a null Integer rather than 0.
                            Integer tmpStartUserMessageId = statement.isNull(startUserMessageId) ? null : (int) statement.getLong(startUserMessageId);
                            Integer tmpEndUserMessageId = statement.isNull(endUserMessageId) ? null : (int) statement.getLong(endUserMessageId);
                            long tmpUpdatedAt = statement.getLong(updatedAt);
                            varResult = new ContextRangeState(tmpChatId, tmpPlatformUid, tmpStartUserMessageId, tmpEndUserMessageId, tmpUpdatedAt);
                        }
                        return varResult;
                    } finally {
                        statement.close();
                    }
                }
                case 3: {
                    SQLiteConnection connection = (SQLiteConnection) dao;

                    SQLiteStatement statement = connection.prepare("\n        SELECT * FROM context_native_compaction_state\n        WHERE chat_id = ? AND platform_uid = ?\n        LIMIT 1\n        ");
                    try {
                        statement.bindLong(1, longValue);
                        statement.bindText(2, stringValue);
                        int chatId = CursorUtil.getColumnIndex(statement, "chat_id");
                        int platformUid = CursorUtil.getColumnIndex(statement, "platform_uid");
                        int compactionItemsJson = CursorUtil.getColumnIndex(statement, "compaction_items_json");
                        int boundaryUserMessageId = CursorUtil.getColumnIndex(statement, "boundary_user_message_id");
                        int sourceTurnsHash = CursorUtil.getColumnIndex(statement, "source_turns_hash");
                        int estimatedTokens = CursorUtil.getColumnIndex(statement, "estimated_tokens");
                        int isReadyForInput = CursorUtil.getColumnIndex(statement, "is_ready_for_input");
                        int nativeUnsupported = CursorUtil.getColumnIndex(statement, "native_unsupported");
                        int updatedAt = CursorUtil.getColumnIndex(statement, "updated_at");
                        Object varResult = null;
                        if (statement.step()) {
                            int tmpChatId = (int) statement.getLong(chatId);
                            String tmpPlatformUid = statement.getText(platformUid);
                            String tmpCompactionItemsJson = statement.getText(compactionItemsJson);
                            // The boundary id and the estimated tokens are read as longs and
                            // narrowed to int by cast.
                            int tmpBoundaryUserMessageId = (int) statement.getLong(boundaryUserMessageId);
                            String tmpSourceTurnsHash = statement.getText(sourceTurnsHash);
                            int tmpEstimatedTokens = (int) statement.getLong(estimatedTokens);
                            // Boolean columns are stored as integers: any nonzero value reads as
                            // true and only 0 reads as false.
                            boolean tmpIsReadyForInput = (int) statement.getLong(isReadyForInput) != 0;
                            boolean tmpNativeUnsupported = (int) statement.getLong(nativeUnsupported) != 0;
                            long tmpUpdatedAt = statement.getLong(updatedAt);
                            varResult = new ContextNativeCompactionState(tmpChatId, tmpPlatformUid, tmpCompactionItemsJson, tmpBoundaryUserMessageId, tmpSourceTurnsHash, tmpEstimatedTokens, tmpIsReadyForInput, tmpNativeUnsupported, tmpUpdatedAt);
                        }
                        return varResult;
                    } finally {
                        statement.close();
                    }
                }
                case 4: {
                    TextFieldState state = (TextFieldState) dao;

                    SelectionRange composition = state.composition;
                    // When a composition range exists, that range is replaced with stringValue;
                    // otherwise the current selection range is replaced.
                    if (composition != null) {
                        long range = composition.packedValue;
                        // The packed range holds the start in the high 32 bits and the end in the
                        // low 32 bits. For example, 0x0000000500000009 gives start 5 and end 9.
                        int selectionStart = (int) (range >> 32);
                        int selectionEnd = (int) (range & 4294967295L);
                        ContextRepository.replaceRange(state, selectionStart, selectionEnd, stringValue);
                    } else {
                        long sel = state.selection;
                        int rangeMarker = SelectionRange.marker;
                        int selectionStart = (int) (sel >> 32);
                        int selectionEnd = (int) (sel & 4294967295L);
                        ContextRepository.replaceRange(state, selectionStart, selectionEnd, stringValue);
                    }

                    // The selection is read again after replaceRange, and its start (the high 32
                    // bits) is taken as the base cursor position.
                    long selection = state.selection;
                    int rangeMarker = SelectionRange.marker;
                    int postReplacementCursorPosition;
                    int cursorPosition = (int) (selection >> 32);
                    // A positive offset puts the cursor at start + offset - 1; otherwise the
                    // inserted length is subtracted. Example with start 10 and text "abc": offset
                    // 2 gives 11, and offset 0 gives 10 + 0 - 3 = 7.
                    if (longValue > 0) {
                        postReplacementCursorPosition = cursorPosition + longValue - 1;
                    } else {
                        postReplacementCursorPosition = cursorPosition + longValue - stringValue.length();
                    }
                    // The position is clamped into the range from 0 to the text length, so -2
                    // becomes 0. It then becomes a collapsed selection with equal start and end.
                    int clamped = ResultUtils.coerceIn(postReplacementCursorPosition, 0, state.text.length());
                    state.setSelection(TextRange.create(clamped, clamped));
                    return UnitValue.instance;
                }
                case 5: {
                    SQLiteConnection connection = (SQLiteConnection) dao;

                    // Looks up the system id row for one work spec id and generation, returning
                    // null when there is none.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
                    try {
                        statement.bindText(1, stringValue);
                        statement.bindLong(2, longValue);
                        int workSpecId = CursorUtil.getColumnIndex(statement, "work_spec_id");
                        int generation = CursorUtil.getColumnIndex(statement, "generation");
                        int systemId = CursorUtil.getColumnIndex(statement, "system_id");
                        Object varResult = null;
                        if (statement.step()) {
                            String tmpWorkSpecId = statement.getText(workSpecId);
                            // Generation and system id are narrowed from long to int by cast.
                            int tmpGeneration = (int) statement.getLong(generation);
                            int tmpSystemId = (int) statement.getLong(systemId);
                            varResult = new SystemIdInfo(tmpWorkSpecId, tmpGeneration, tmpSystemId);
                        }
                        return varResult;
                    } finally {
                        statement.close();
                    }
                }
                case 6: {
                    SQLiteConnection connection = (SQLiteConnection) dao;

                    // The literal equals Long.MAX_VALUE. Only rows whose stored override
                    // generation equals longValue are changed, so a call with a different
                    // generation updates no row.
                    SQLiteStatement statement = connection.prepare("UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)");
                    try {
                        statement.bindText(1, stringValue);
                        statement.bindLong(2, longValue);
                        statement.step();
                        return UnitValue.instance;
                    } finally {
                        statement.close();
                    }
                }
                // Handles opcode 7 and every other value not matched above.
                default: {
                    SQLiteConnection connection = (SQLiteConnection) dao;

                    SQLiteStatement statement = connection.prepare("UPDATE workspec SET stop_reason=? WHERE id=?");
                    try {
                        // The stop reason binds first and the work spec id second, following the
                        // placeholder order of the SQL.
                        statement.bindLong(1, longValue);
                        statement.bindText(2, stringValue);
                        statement.step();
                        return UnitValue.instance;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrow itself throws and never returns. The outer throw exists only so the catch
            // block ends in a statement that satisfies Java's definite-return rule.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // with its own type and stack trace.
        throw (T) thrown;
    }
}
