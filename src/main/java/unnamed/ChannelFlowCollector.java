/*
 * Room update adapter for messages_v2: createQuery gives an UPDATE with 14 placeholders, and bind
 * fills the first 13 through ChannelScope.bindMessage, the same binding the insert uses, then the
 * 14th, the WHERE key.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Update adapter of messages_v2: writes every column of a stored message, found by its id.
 */
public final class ChannelFlowCollector extends EntityDeleteOrUpdateAdapter {
    public final int kind;
    /**
     * Supplies the column converters that bindMessage applies to the JSON-valued fields.
     */
    public final ChannelHub hub;

    public ChannelFlowCollector(int kind, ChannelHub hub) {
        this.kind = kind;
        this.hub = hub;
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `messages_v2` SET `message_id` = ?,`chat_id` = ?,`thoughts` = ?,`content` = ?,`attachments` = ?,`sticker_refs` = ?,`revisions` = ?,`active_revision_index` = ?,`source_metadata` = ?,`token_usage` = ?,`linked_message_id` = ?,`platform_type` = ?,`created_at` = ? WHERE `message_id` = ?";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object value) {
        MessageV2 message = (MessageV2) value;
        ChannelScope.bindMessage(this.hub, statement, message);
        // Index 14 is the WHERE placeholder; it gets the same id bound to message_id at index 1,
        // so the row keeps its id.
        statement.bindLong(14, message.messageId);
    }
}
