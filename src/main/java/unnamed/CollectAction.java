/*
 * Runs as a callback on an SQLite connection, selecting every messages_v2 row for chatId and
 * mapping each to a MessageV2 in ascending message_id order. Plain columns are read directly,
 * while the five JSON-held columns pass through the converters held by hub. The statement is
 * closed in finally, so it is released even when a column lookup or a converter throws.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * Reads the messages of one chat (kind 2), oldest first, with their JSON columns converted back.
 */
public final class CollectAction implements Function1 {
    public final int chatId;
    public final int kind;
    /**
     * Supplies the column converters: channelZero to channelThree produce lists, and channelFour
     * produces a single value that is cast to Attachment.
     */
    public final ChannelHub hub;

    public CollectAction(int chatId, int kind, ChannelHub hub) {
        this.chatId = chatId;
        this.kind = kind;
        this.hub = hub;
    }

    @Override
    public final Object invoke(Object input) {
        SQLiteConnection connection = (SQLiteConnection) input;
        SQLiteStatement statement = connection.prepare("SELECT * FROM messages_v2 WHERE chat_id = ? ORDER BY message_id ASC");
        try {
            statement.bindLong(1, this.chatId);
            // Column positions are resolved by name once, before stepping, so the loop does not
            // depend on the column order that SELECT * returns.
            int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "message_id");
            int chatIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "chat_id");
            int thoughtsIndex = CursorUtil.getColumnIndexOrThrow(statement, "thoughts");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(statement, "content");
            int attachmentsIndex = CursorUtil.getColumnIndexOrThrow(statement, "attachments");
            int stickerRefsIndex = CursorUtil.getColumnIndexOrThrow(statement, "sticker_refs");
            int revisionsIndex = CursorUtil.getColumnIndexOrThrow(statement, "revisions");
            int activeRevisionIndex = CursorUtil.getColumnIndexOrThrow(statement, "active_revision_index");
            int sourceMetadataIndex = CursorUtil.getColumnIndexOrThrow(statement, "source_metadata");
            int tokenUsageIndex = CursorUtil.getColumnIndexOrThrow(statement, "token_usage");
            int linkedIndex = CursorUtil.getColumnIndexOrThrow(statement, "linked_message_id");
            int platformTypeIndex = CursorUtil.getColumnIndexOrThrow(statement, "platform_type");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(statement, "created_at");
            // Stays empty when the chat has no messages, so the method never returns null.
            ArrayList messages = new ArrayList();
            while (statement.step()) {
                // Null text columns become empty strings for thoughts and content but stay null
                // for platform_type, and the JSON columns hand null straight to their converter,
                // which decides the result. Id and index columns are narrowed from long to int
                // with a plain cast, which keeps only the low 32 bits.
                messages.add(new MessageV2(
                        (int) statement.getLong(idIndex),
                        (int) statement.getLong(chatIdIndex),
                        statement.isNull(thoughtsIndex) ? "" : statement.getText(thoughtsIndex),
                        statement.isNull(contentIndex) ? "" : statement.getText(contentIndex),
                        (java.util.List) this.hub.channelZero.fromColumn(statement.isNull(attachmentsIndex) ? null : statement.getText(attachmentsIndex)),
                        (java.util.List) this.hub.channelOne.fromColumn(statement.isNull(stickerRefsIndex) ? null : statement.getText(stickerRefsIndex)),
                        (java.util.List) this.hub.channelTwo.fromColumn(statement.isNull(revisionsIndex) ? null : statement.getText(revisionsIndex)),
                        (int) statement.getLong(activeRevisionIndex),
                        (java.util.List) this.hub.channelThree.fromColumn(statement.isNull(sourceMetadataIndex) ? null : statement.getText(sourceMetadataIndex)),
                        (Attachment) this.hub.channelFour.fromColumn(statement.isNull(tokenUsageIndex) ? null : statement.getText(tokenUsageIndex)),
                        (int) statement.getLong(linkedIndex),
                        statement.isNull(platformTypeIndex) ? null : statement.getText(platformTypeIndex),
                        statement.getLong(createdAtIndex)));
            }
            return messages;
        } finally {
            statement.close();
        }
    }
}
