/*
 * Room insert adapter for messages_v2: createQuery gives the INSERT and bind hands each message to
 * bindMessage. ChannelFlowCollector reuses bindMessage for the first 13 placeholders of its
 * UPDATE. The 13 indexes bindMessage writes must therefore keep the column order of both
 * statements.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Insert adapter of messages_v2 (INSERT OR ABORT): a message id of 0 gets a new id; the JSON
 * columns go through the DAO's column converters.
 */
public final class ChannelScope extends EntityInsertAdapter {
    public final int kind;
    public final ChannelHub hub;

    public ChannelScope(int kind, ChannelHub hub) {
        this.kind = kind;
        this.hub = hub;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, which is how a message with id 0 gets a
        // new id; any other id is inserted as given.
        return "INSERT OR ABORT INTO `messages_v2` (`message_id`,`chat_id`,`thoughts`,`content`,`attachments`,`sticker_refs`,`revisions`,`active_revision_index`,`source_metadata`,`token_usage`,`linked_message_id`,`platform_type`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object value) {
        bindMessage(this.hub, statement, (MessageV2) value);
    }

    /** Binds the 13 columns of a message at indexes 1 to 13, in messages_v2 column order. */
    public static void bindMessage(ChannelHub hub, SQLiteStatement statement, MessageV2 message) {
        statement.bindLong(1, message.messageId);
        statement.bindLong(2, message.chatId);
        statement.bindText(3, message.thoughts);
        statement.bindText(4, message.content);
        // Columns 5, 6, 7 and 9 take the text the hub's converters produce for the attachment,
        // sticker, revision and source-metadata fields.
        statement.bindText(5, hub.channelZero.toColumn(message.attachments));
        statement.bindText(6, hub.channelOne.toColumn(message.stickerRefs));
        statement.bindText(7, hub.channelTwo.toColumn(message.revisions));
        statement.bindLong(8, message.activeRevisionIndex);
        statement.bindText(9, hub.channelThree.toColumn(message.sourceMetadata));
        // token_usage is the one converter result tested for null: a null result is stored as SQL
        // NULL rather than passed to bindText.
        String tokenUsage = hub.channelFour.toColumn(message.tokenUsage);
        if (tokenUsage == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10, tokenUsage);
        }
        statement.bindLong(11, message.linkedMessageId);
        // platform_type may be null on the message, so null becomes SQL NULL; thoughts and content
        // are bound as text with no such check.
        if (message.platformType == null) {
            statement.bindNull(12);
        } else {
            statement.bindText(12, message.platformType);
        }
        statement.bindLong(13, message.createdAt);
    }
}
