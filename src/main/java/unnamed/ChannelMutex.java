/*
 * Room delete adapter for messages_v2: bind puts only the message id into the DELETE's single
 * placeholder, so just the row with that id is removed.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Delete adapter of messages_v2: removes a message by its id.
 */
public final class ChannelMutex extends EntityDeleteOrUpdateAdapter {
    public final int kind;

    public ChannelMutex(int kind) {
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `messages_v2` WHERE `message_id` = ?";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object value) {
        statement.bindLong(1, ((MessageV2) value).messageId);
    }
}
