package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

/**
 * The two ints are named for kind 1 only. The query kinds use the first as a chat id or lower
 * bound and the second as a message id or row limit. Kinds outside 0–4 use the default query.
 */
public final class ChatQueryTask implements ValueTransform {
    public final int kind;
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    /**
     * kind comes last in the argument list.
     */
    public ChatQueryTask(int lengthBeforeCursor, int lengthAfterCursor, int kind) {
        this.kind = kind;
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public final Object transform(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    SQLiteConnection client = (SQLiteConnection) obj;
                    // Keyset paging returns chat ids strictly above the first field, at most the
                    // second field of them, in ascending order.
                    SQLiteStatement statement = client.prepare("SELECT DISTINCT chat_id FROM chats_v2 WHERE chat_id > ? ORDER BY chat_id LIMIT ?");
                    ArrayList arrayList;
                    try {
                        statement.bindLong(1, this.lengthBeforeCursor);
                        statement.bindLong(2, this.lengthAfterCursor);
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            arrayList.add(Integer.valueOf((int) statement.getLong(0)));
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 1: {
                    TextFieldState state = (TextFieldState) obj;
                    // Negative lengths are reported through requireArgument, with both values in
                    // the message.
                    if (!(this.lengthBeforeCursor >= 0 && this.lengthAfterCursor >= 0)) {
                        Preconditions3.requireArgument(("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + this.lengthBeforeCursor) + " and " + this.lengthAfterCursor + " respectively.");
                    }
                    int codePointsBefore = 0;
                    int index = 0;
                    // codePointsBefore counts chars, not code points. A surrogate pair adds 2 per
                    // requested step.
                    while (index < this.lengthBeforeCursor) {
                        int curr = codePointsBefore + 1;
                        long selection = state.selection;
                        StringBuilder text = state.text;
                        int defaultOffset = OffsetUtils.DEFAULT_OFFSET;
                        // The selection start is kept in the upper 32 bits of selectionInChars.
                        int selectionStart = (int) (selection >> 32);
                        // This stops at the start of the text. A count that reaches or passes the
                        // start is clamped to the start offset.
                        if (selectionStart <= curr) {
                            codePointsBefore = selectionStart;
                            break;
                        }
                        // Example for "a😀b" with the cursor at 3 and length 1: chars 1 and 2 are
                        // the high and low surrogate, so 2 chars are taken.
                        char current = text.charAt(selectionStart - curr - 1);
                        char previous = text.charAt(((int) (state.selection >> 32)) - curr);
                        codePointsBefore = Character.isHighSurrogate(current) && Character.isLowSurrogate(previous) ?
                                codePointsBefore + 2 :
                                curr;
                        index++;
                    }
                    int codePointsAfter = 0;
                    int index2 = 0;
                    while (index2 < this.lengthAfterCursor) {
                        int curr2 = codePointsAfter + 1;
                        long selection = state.selection;
                        StringBuilder text = state.text;
                        int defaultOffset = OffsetUtils.DEFAULT_OFFSET;
                        // The selection end is kept in the lower 32 bits. Near the end of the
                        // text, the count is clamped to the chars remaining.
                        if ((int) (selection & 0xFFFFFFFFL) + curr2 < text.length()) {
                            // Example for "😀x" with the end at 0 and length 1: chars 0 and 1 form
                            // a pair, so 2 chars are taken.
                            char current2 = text.charAt(((int) (state.selection & 0xFFFFFFFFL)) + curr2 - 1);
                            char next = text.charAt(((int) (0xFFFFFFFFL & state.selection)) + curr2);
                            codePointsAfter = Character.isHighSurrogate(current2) && Character.isLowSurrogate(next) ?
                                    codePointsAfter + 2 :
                                    curr2;
                        } else {
                            codePointsAfter = text.length() - ((int) (state.selection & 0xFFFFFFFFL));
                            break;
                        }
                        index2++;
                    }
                    // delete after the cursor first, then before it
                    long selection = state.selection;
                    int defaultOffset = OffsetUtils.DEFAULT_OFFSET;
                    int selectionEnd = (int) (selection & 0xFFFFFFFFL);
                    // The range after the cursor goes first, so its removal cannot shift the start
                    // offset used for the second range.
                    ContextRepository.deleteRange(state, selectionEnd, selectionEnd + codePointsAfter);
                    // The start is reread after the first deletion so it reflects any selection
                    // change that deletion made.
                    int selectionStart = (int) (state.selection >> 32);
                    ContextRepository.deleteRange(state, selectionStart - codePointsBefore, selectionStart);
                    return UnitValue.instance;
                }
                case 2: {
                    TextFieldState state = (TextFieldState) obj;
                    SelectionRange composition = state.composition;
                    StringBuilder text = state.text;
                    // Any composition is cleared before the selection is changed.
                    if (composition != null) {
                        state.setComposition(null);
                    }
                    // Both ends are clamped to [0, length], and reversed ends are swapped. For
                    // example, (7, 2) on 5 chars becomes the selection 2..5.
                    int coercedStart = ResultUtils.clamp(this.lengthBeforeCursor, 0, text.length());
                    int coercedEnd = ResultUtils.clamp(this.lengthAfterCursor, 0, text.length());
                    // Equal ends collapse the selection to a cursor at that offset.
                    if (coercedStart != coercedEnd) {
                        if (coercedStart < coercedEnd) {
                            state.setSelection(coercedStart, coercedEnd, null);
                        } else {
                            state.setSelection(coercedEnd, coercedStart, null);
                        }
                    } else {
                        state.setSelection(coercedStart, coercedEnd, null);
                    }
                    return UnitValue.instance;
                }
                case 3: {
                    SQLiteConnection client = (SQLiteConnection) obj;
                    // Unclaimed turns for the chat in the first field, up to and including the
                    // message id in the second, oldest completion first.
                    SQLiteStatement statement = client.prepare("\n        SELECT * FROM memory_pending_turn\n        WHERE chat_id = ?\n            AND user_message_id <= ?\n            AND claimed_job_id IS NULL\n        ORDER BY completed_at ASC, user_message_id ASC\n        ");
                    ArrayList arrayList;
                    try {
                        statement.bindLong(1, this.lengthBeforeCursor);
                        statement.bindLong(2, this.lengthAfterCursor);
                        int turnKeyColumn = StatementUtils.getColumnIndex(statement, "turn_key");
                        int chatIdColumn = StatementUtils.getColumnIndex(statement, "chat_id");
                        int userMessageIdColumn = StatementUtils.getColumnIndex(statement, "user_message_id");
                        int payloadJsonColumn = StatementUtils.getColumnIndex(statement, "payload_json");
                        int contentHashColumn = StatementUtils.getColumnIndex(statement, "content_hash");
                        int completedAtColumn = StatementUtils.getColumnIndex(statement, "completed_at");
                        int claimedJobIdColumn = StatementUtils.getColumnIndex(statement, "claimed_job_id");
                        int createdAtColumn = StatementUtils.getColumnIndex(statement, "created_at");
                        int updatedAtColumn = StatementUtils.getColumnIndex(statement, "updated_at");
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            String turnKey = statement.getText(turnKeyColumn);
                            int chatId = (int) statement.getLong(chatIdColumn);
                            int userMessageId = (int) statement.getLong(userMessageIdColumn);
                            String payloadJson = statement.getText(payloadJsonColumn);
                            String contentHash = statement.getText(contentHashColumn);
                            long completedAt = statement.getLong(completedAtColumn);
                            // claimed_job_id may be NULL and maps to null.
                            String claimedJobId = statement.isNull(claimedJobIdColumn) ? null : statement.getText(claimedJobIdColumn);
                            long createdAt = statement.getLong(createdAtColumn);
                            long updatedAt = statement.getLong(updatedAtColumn);
                            arrayList.add(new MemoryPendingTurn(turnKey, chatId, userMessageId, payloadJson, contentHash, completedAt, claimedJobId, createdAt, updatedAt));
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 4: {
                    SQLiteConnection client = (SQLiteConnection) obj;
                    // An exact match on chat and message. Unlike the list queries, claimed turns
                    // are included.
                    SQLiteStatement statement = client.prepare("\n        SELECT * FROM memory_pending_turn\n        WHERE chat_id = ? AND user_message_id = ?\n        LIMIT 1\n        ");
                    MemoryPendingTurn turn;
                    try {
                        statement.bindLong(1, this.lengthBeforeCursor);
                        statement.bindLong(2, this.lengthAfterCursor);
                        int turnKeyColumn = StatementUtils.getColumnIndex(statement, "turn_key");
                        int chatIdColumn = StatementUtils.getColumnIndex(statement, "chat_id");
                        int userMessageIdColumn = StatementUtils.getColumnIndex(statement, "user_message_id");
                        int payloadJsonColumn = StatementUtils.getColumnIndex(statement, "payload_json");
                        int contentHashColumn = StatementUtils.getColumnIndex(statement, "content_hash");
                        int completedAtColumn = StatementUtils.getColumnIndex(statement, "completed_at");
                        int claimedJobIdColumn = StatementUtils.getColumnIndex(statement, "claimed_job_id");
                        int createdAtColumn = StatementUtils.getColumnIndex(statement, "created_at");
                        int updatedAtColumn = StatementUtils.getColumnIndex(statement, "updated_at");
                        turn = null;
                        if (statement.step()) {
                            String turnKey = statement.getText(turnKeyColumn);
                            int chatId = (int) statement.getLong(chatIdColumn);
                            int userMessageId = (int) statement.getLong(userMessageIdColumn);
                            String payloadJson = statement.getText(payloadJsonColumn);
                            String contentHash = statement.getText(contentHashColumn);
                            long completedAt = statement.getLong(completedAtColumn);
                            String claimedJobId = statement.isNull(claimedJobIdColumn) ? null : statement.getText(claimedJobIdColumn);
                            long createdAt = statement.getLong(createdAtColumn);
                            long updatedAt = statement.getLong(updatedAtColumn);
                            turn = new MemoryPendingTurn(turnKey, chatId, userMessageId, payloadJson, contentHash, completedAt, claimedJobId, createdAt, updatedAt);
                        }
                    } finally {
                        statement.close();
                    }
                    // null when no row matches.
                    return turn;
                }
                default: {
                    SQLiteConnection client = (SQLiteConnection) obj;
                    // Unclaimed turns for the chat in the first field, oldest completion first,
                    // capped at the second field.
                    SQLiteStatement statement = client.prepare("\n        SELECT * FROM memory_pending_turn\n        WHERE chat_id = ? AND claimed_job_id IS NULL\n        ORDER BY completed_at ASC, user_message_id ASC\n        LIMIT ?\n        ");
                    ArrayList arrayList;
                    try {
                        statement.bindLong(1, this.lengthBeforeCursor);
                        statement.bindLong(2, this.lengthAfterCursor);
                        int turnKeyColumn = StatementUtils.getColumnIndex(statement, "turn_key");
                        int chatIdColumn = StatementUtils.getColumnIndex(statement, "chat_id");
                        int userMessageIdColumn = StatementUtils.getColumnIndex(statement, "user_message_id");
                        int payloadJsonColumn = StatementUtils.getColumnIndex(statement, "payload_json");
                        int contentHashColumn = StatementUtils.getColumnIndex(statement, "content_hash");
                        int completedAtColumn = StatementUtils.getColumnIndex(statement, "completed_at");
                        int claimedJobIdColumn = StatementUtils.getColumnIndex(statement, "claimed_job_id");
                        int createdAtColumn = StatementUtils.getColumnIndex(statement, "created_at");
                        int updatedAtColumn = StatementUtils.getColumnIndex(statement, "updated_at");
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            String turnKey = statement.getText(turnKeyColumn);
                            int chatId = (int) statement.getLong(chatIdColumn);
                            int userMessageId = (int) statement.getLong(userMessageIdColumn);
                            String payloadJson = statement.getText(payloadJsonColumn);
                            String contentHash = statement.getText(contentHashColumn);
                            long completedAt = statement.getLong(completedAtColumn);
                            String claimedJobId = statement.isNull(claimedJobIdColumn) ? null : statement.getText(claimedJobIdColumn);
                            long createdAt = statement.getLong(createdAtColumn);
                            long updatedAt = statement.getLong(updatedAtColumn);
                            arrayList.add(new MemoryPendingTurn(turnKey, chatId, userMessageId, payloadJson, contentHash, completedAt, claimedJobId, createdAt, updatedAt));
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
