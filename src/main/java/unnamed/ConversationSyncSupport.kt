package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/*
 * The names ConversationSync (the chat service's save of a room whose user message was sent with
 * text skills: saveTextSkill's insertTextSkillRecord step) uses for the chat service's stores:
 * chatDao = the chats_v2 DAO (modelDao), messageDao = the messages_v2 DAO (attachmentStore), the
 * room's platform options = its chat_platform_model_v2 rows, and the text-skill store's
 * message_text_skill_invocations rows.
 */

/** The chats_v2 DAO under the name ConversationSync uses. */
val ChatAttachmentService.chatDao: BindingContext get() = modelDao

/** The messages_v2 DAO under the name ConversationSync uses. */
val ChatAttachmentService.messageDao: ChannelHub get() = attachmentStore

/** Stores a new room; returns its id. */
suspend fun BindingContext.insert(room: ChatRoomV2): Long = insertRoom(room)

/** Rewrites a stored room (by id). */
suspend fun BindingContext.update(room: ChatRoomV2) = updateRoom(room)

/** The stored messages of room [chatId], oldest first. */
suspend fun ChannelHub.getByChatId(chatId: Int): List<MessageV2> = getMessages(chatId)

/** Stores new messages (an id of 0 gets a new id). */
suspend fun ChannelHub.insert(vararg messages: MessageV2) {
    // Empty input returns without calling the DAO.
    if (messages.isNotEmpty()) insertMessages(*messages)
}

/** Rewrites stored messages (by id). */
suspend fun ChannelHub.update(vararg messages: MessageV2) {
    if (messages.isNotEmpty()) updateMessages(*messages)
}

/** Deletes stored messages (by id). */
suspend fun ChannelHub.delete(vararg messages: MessageV2) {
    // A writable (not read-only) call inside a transaction on the owner database; empty input does
    // nothing.
    if (messages.isNotEmpty()) performSuspending(owner, false, true, MessageDeleteBlock(messages.toList()))
}

/**
 * Stores a room's platform options: the values that are a platform's model choice
 * (ChatPlatformConfig, keyed by the platform uid) become its chat_platform_model_v2 rows, in place
 * of the rows a stored room had (as updateSkillRecord does; a second insert broke their primary key).
 */
suspend fun ChatAttachmentService.savePlatformOptions(chatId: Int, options: Map<String, Any?>) {
    // LinkedHashMap keeps the options' order; values that are not ChatPlatformConfig, null
    // included, are dropped.
    val choices = LinkedHashMap<String, ChatPlatformConfig>()
    for ((key, value) in options) {
        if (value is ChatPlatformConfig) choices[key] = value
    }
    // Must run before saveSkillFields: the room's stored rows are cleared first, so the new rows
    // replace them instead of repeating their primary keys.
    runDatabaseBlock(dispatchers.database, false, true, RoomQueryBlock(chatId, 6))
    saveSkillFields(chatId, choices)
}

/** A user message has no platform type; a reply names the platform's uid. */
val MessageV2.isFromUser: Boolean get() = platformType == null

/** A message_text_skill_invocations row as ConversationSync builds it. */
typealias BookmarkV2 = SessionRecord

/** The schema version of the text-skill snapshot JSON (SessionContext) stored with an invocation. */
const val TEXT_SKILL_SNAPSHOT_SCHEMA_VERSION = 1

/** Stores a message_text_skill_invocations row (its id 0 gets a new id); returns the row id. */
suspend fun StateHolder3.insert(record: SessionRecord): Long =
    performSuspending(config, false, true) { connection: SQLiteConnection ->
        val statement = connection.prepare(
            "INSERT INTO message_text_skill_invocations (user_message_id, chat_id, snapshot_schema_version, snapshot_json, prompt_hash, created_at) VALUES (?, ?, ?, ?, ?, ?)"
        )
        try {
            // Parameter indexes are 1-based and follow the column list of the INSERT; id is left
            // out so SQLite assigns it.
            statement.bindLong(1, record.userMessageId.toLong())
            statement.bindLong(2, record.chatId.toLong())
            statement.bindLong(3, record.snapshotSchemaVersion.toLong())
            statement.bindText(4, record.snapshotJson)
            statement.bindText(5, record.promptHash)
            statement.bindLong(6, record.createdAt)
            statement.step()
        } finally {
            statement.close()
        }
        // last_insert_rowid() is per connection, so it runs on this same connection within this
        // block, right after the insert, to give that row's id.
        val idStatement = connection.prepare("SELECT last_insert_rowid()")
        try {
            idStatement.step()
            // The block's last expression, so this id is what insert returns.
            idStatement.getLong(0)
        } finally {
            idStatement.close()
        }
    }
