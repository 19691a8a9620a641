package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/*
 * The chat service's room records (the service names a room Skill and a room's per-platform model
 * choices its fields): searching rooms, saving a room with its messages and platform models, and
 * refreshing the room in the history index afterwards.
 */

/** A room as the chat service's record functions name it. */
typealias Skill = ChatRoomV2

/** A platform's model choice as the room form edits it. */
typealias SkillFieldValue = ChatPlatformConfig

/** A room's name in lists and sorting: its title. */
val ChatRoomV2.name: String get() = title ?: ""

/** The ids of the rooms that have a message containing [query]. */
@Suppress("UNCHECKED_CAST")
suspend fun ChannelHub.searchSkillIds(query: String): List<Int> =
    performSuspending(owner, true, false) { connection: SQLiteConnection ->
        val statement = connection.prepare("SELECT DISTINCT chat_id FROM messages_v2 WHERE content LIKE '%' || ? || '%'")
        // The query is bound, not spliced into the SQL; a % or _ inside it still acts as a LIKE
        // wildcard.
        try {
            statement.bindText(1, query)
            val ids = ArrayList<Int>()
            // Each id is read as a Long and narrowed with toInt.
            while (statement.step()) ids.add(statement.getLong(0).toInt())
            ids
        } finally {
            // Closed in finally, so the statement is released even when a step throws.
            statement.close()
        }
    } as List<Int>

/** A platform model choice as the room form edits it: the model's text and its effort field. */
val ChatPlatformConfig.text: String get() = model ?: ""
val ChatPlatformConfig.field: ModelDescriptor get() = reasoningMode

/** The effort under the name the platform-model row stores. */
val ModelDescriptor.type: String get() = name

/** A platform-model row of room [chatId] as the room form saves it. */
fun SkillFieldEntity(chatId: Int, platformUid: String, model: String, reasoningMode: String): ChatPlatformModelV2 =
    ChatPlatformModelV2(chatId, platformUid, model, reasoningMode)

/** Stores platform-model rows. */
suspend fun StateHolder4.insertAll(vararg rows: ChatPlatformModelV2) {
    runDatabaseBlock(source, false, true, ArrayDaoBlock(this, arrayOf(*rows), 23))
}

/** Rewrites a stored room's title, platforms and timestamps (by its id). */
suspend fun BindingContext.updateRoom(room: ChatRoomV2) {
    runDatabaseBlock(database, false, true) { connection: SQLiteConnection ->
        val statement = connection.prepare("UPDATE chats_v2 SET title = ?, enabled_platform = ?, created_at = ?, updated_at = ? WHERE chat_id = ?")
        try {
            val title = room.title
            // A null title is stored as SQL NULL, not as an empty string.
            if (title == null) statement.bindNull(1) else statement.bindText(1, title)
            statement.bindText(2, helpers.fromPlatforms(room.enabledPlatforms))
            statement.bindLong(3, room.createdAt)
            statement.bindLong(4, room.updatedAt)
            // Matches by chat_id; when no row has this id, nothing changes.
            statement.bindLong(5, room.roomId.toLong())
            statement.step()
        } finally {
            statement.close()
        }
        kotlin.Unit
    }
}

/** Refreshes room [chatId] in the chat history index once it is stored. */
suspend fun ChatAttachmentService.reindexSkill(chatId: Int) = cancelSafely(chatId)

/** Stores a new room with [messages] and its platform models [fields]; returns it with its id. */
suspend fun ChatAttachmentService.insertSkillRecord(
    now: Long,
    room: ChatRoomV2,
    messages: List<MessageV2>,
    fields: Map<String, ChatPlatformConfig>,
): ChatRoomV2 {
    // The insert's returned row id becomes the room's id; both timestamps are set to now.
    val id = modelDao.insertRoom(room.copy(id = 0, createdAt = now, updatedAt = now)).toInt()
    // Messages are re-pointed at the new id before storing, so they belong to this room.
    if (messages.isNotEmpty()) attachmentStore.insertMessages(*messages.map { it.copy(chatId = id) }.toTypedArray())
    saveSkillFields(id, fields)
    // Returns a copy carrying the new id and timestamps; the room passed in is left unchanged.
    return room.copy(id = id, createdAt = now, updatedAt = now)
}

/**
 * Rewrites a stored room: its title and platforms, its messages (stored ones missing from
 * [messages] are deleted, changed ones updated, new ones inserted) and its platform models.
 */
suspend fun ChatAttachmentService.updateSkillRecord(
    now: Long,
    room: ChatRoomV2,
    messages: List<MessageV2>,
    fields: Map<String, ChatPlatformConfig>,
): ChatRoomV2 {
    // Only updatedAt moves; createdAt stays as passed.
    val updated = room.copy(updatedAt = now)
    modelDao.updateRoom(updated)
    // Read before any change, so all three filters compare against the rows as they were.
    val stored = attachmentStore.getMessages(room.id)
    val current = messages.map { it.copy(chatId = room.id) }
    // Stored messages whose id no longer appears in messages are deleted.
    val removed = stored.filter { old -> current.none { it.id == old.id } }
    if (removed.isNotEmpty()) runDatabaseBlock(attachmentStore.owner, false, true, MessageDeleteBlock(removed))
    // Updates only messages with a nonzero id that match a stored id and differ from it; unchanged
    // messages are not written.
    val changed = current.filter { candidate -> candidate.id != 0 && stored.any { it.id == candidate.id && it != candidate } }
    if (changed.isNotEmpty()) attachmentStore.updateMessages(*changed.toTypedArray())
    // Messages whose id matches no stored message are inserted, with messageId reset to 0.
    val added = current.filter { candidate -> stored.none { it.id == candidate.id } }
    if (added.isNotEmpty()) attachmentStore.insertMessages(*added.map { it.copy(messageId = 0) }.toTypedArray())
    // The same step replaceSkillEntries runs before the platform models are written again.
    runDatabaseBlock(dispatchers.database, false, true, RoomQueryBlock(room.id, 6))
    saveSkillFields(room.id, fields)
    return updated
}
