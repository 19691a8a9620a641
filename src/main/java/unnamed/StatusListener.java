/*
 * Room update and delete adapter for three chat_v2 tables, chosen by kind. createQuery gives the
 * SQL for the kind, and bind fills its placeholders from an entity of the matching class. Kind 2
 * updates sticker_packs, kind 1 updates chat_platform_model_v2, and every other kind deletes from
 * session_text_skill_bindings.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Update/delete adapters of the chat_v2 DAOs, selected by kind: 1 updates a chat's platform model
 * row (the update half of its upsert), 2 updates a sticker pack row (the update half of the sticker
 * packs upsert), 0 deletes a session's text skill binding.
 */
public final class StatusListener extends EntityDeleteOrUpdateAdapter {
    public final int kind;

    public StatusListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict abort the statement. Kinds other than 1 and
        // 2 fall through to the delete.
        if (this.kind == 2) {
            return "UPDATE OR ABORT `sticker_packs` SET `pack_id` = ?,`display_name` = ?,`is_builtin` = ?,`created_at` = ?,`updated_at` = ? WHERE `pack_id` = ?";
        }
        if (this.kind == 1) {
            // The row is matched on the composite key chat_id plus platform_uid, both of which are
            // also rewritten by the SET list.
            return "UPDATE OR ABORT `chat_platform_model_v2` SET `chat_id` = ?,`platform_uid` = ?,`model` = ?,`reasoning_mode` = ?,`updated_at` = ? WHERE `chat_id` = ? AND `platform_uid` = ?";
        }
        return "DELETE FROM `session_text_skill_bindings` WHERE `chat_id` = ? AND `package_id` = ? AND `skill_id` = ?";
    }

    /**
     * Indexes must follow the placeholder order of createQuery for the same kind, and value must
     * be that kind's entity class or the cast throws.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object value) {
        if (this.kind == 2) {
            StickerPacks pack = (StickerPacks) value;
            statement.bindText(1, pack.packId);
            statement.bindText(2, pack.displayName);
            // The Boolean is stored as an integer, 1 for true and 0 for false.
            statement.bindLong(3, pack.isBuiltin ? 1L : 0L);
            statement.bindLong(4, pack.createdAt);
            statement.bindLong(5, pack.updatedAt);
            // Index 6 repeats packId for the WHERE clause, so the row is found by the same id it
            // is set to.
            statement.bindText(6, pack.packId);
            return;
        }
        if (this.kind == 1) {
            ChatPlatformModelV2 entity = (ChatPlatformModelV2) value;
            statement.bindLong(1, entity.chatId);
            statement.bindText(2, entity.platformUid);
            statement.bindText(3, entity.model);
            statement.bindText(4, entity.reasoningMode);
            statement.bindLong(5, entity.updatedAt);
            // Indexes 6 and 7 repeat chatId and platformUid for the WHERE clause, so binding all
            // seven values targets the entity's own row.
            statement.bindLong(6, entity.chatId);
            statement.bindText(7, entity.platformUid);
            return;
        }
        // Only three placeholders here, which together form the binding's full key.
        SessionTextSkillBindings binding = (SessionTextSkillBindings) value;
        statement.bindLong(1, binding.chatId);
        statement.bindText(2, binding.packageId);
        statement.bindText(3, binding.skillId);
    }
}
