package unnamed

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import androidx.sqlite.SQLiteConnection

/*
 * Database access the chat service's Kotlin uses on the DAOs the dependency graph hands it: each
 * DAO's database under the name the service reads (database), a DAO block run on one of the
 * database's connections, and the transactions the skill and record writes run in.
 */

/** The chat_v2 database of the MCP/cache DAO. */
val StateHolder3.database: RoomDatabase get() = config

/** The chat_v2 database of the message DAO. */
val StateHolder4.database: RoomDatabase get() = source

/** The legacy chat database of the legacy chat DAO. */
val CacheHolder.database: RoomDatabase get() = store

/** The legacy chat database of the legacy data DAO. */
val ProviderParser.database: RoomDatabase get() = db

/**
 * Runs a DAO block (a query or write lambda taking the connection) on one of [db]'s connections,
 * read-only or writing, inside a transaction or not; returns the block's result.
 */
suspend fun runDatabaseBlock(
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SQLiteConnection) -> Any?,
): Any? = DatabaseCalls.perform(db, isReadOnly, inTransaction, block)

/** Runs [block] inside one transaction of [db] (Room's withTransaction). */
suspend fun <R> withDatabaseTransaction(db: RoomDatabase, block: suspend () -> R): R = db.withTransaction(block)

/** The user message's text of a turn (the title prompt reads the first turns). */
val ConversationTurn.userContent: String get() = userMessage.content

/** The reply's text of a turn, null while the turn has no reply. */
val ConversationTurn.assistantContent: String? get() = assistantMessage?.content

/** The same platform with another model (every other field kept). */
fun PlatformConfig.copy(model: String): PlatformConfig = PlatformConfig.`copy$default`(
    this, name, enabled, apiUrl, token, model, temperature, topP, systemPrompt, timeout,
    modelRefreshStatus, modelRefreshError, modelRefreshedAt, contextStrategy, 0,
)

/** The message of a history turn as it is sent (compaction's view of a turn). */
val ConversationTurn.projected: MessageV2 get() = userMessage

/** The stored original of a history turn (null when it has none). */
val ConversationTurn.original: MessageV2? get() = assistantMessage

/** Whether the turn is the current (last) one. */
val ConversationTurn.isLast: Boolean get() = isCurrentTurn

/** A message's id (messageId). */
val MessageV2.id: Int get() = messageId

/** A copy of the message with the given fields changed (the record is immutable). */
fun MessageV2.copy(
    messageId: Int = this.messageId,
    chatId: Int = this.chatId,
    thoughts: String = this.thoughts,
    content: String = this.content,
    attachments: List<Any?> = this.attachments,
    stickerRefs: List<*> = this.stickerRefs,
    revisions: List<*> = this.revisions,
    activeRevisionIndex: Int = this.activeRevisionIndex,
    sourceMetadata: List<*> = this.sourceMetadata,
    tokenUsage: Attachment? = this.tokenUsage,
    linkedMessageId: Int = this.linkedMessageId,
    platformType: String? = this.platformType,
    createdAt: Long = this.createdAt,
): MessageV2 = MessageV2(
    messageId, chatId, thoughts, content, attachments, stickerRefs, revisions, activeRevisionIndex,
    sourceMetadata, tokenUsage, linkedMessageId, platformType, createdAt,
)

/** A copy of the room with the given fields changed (the record is immutable). */
fun ChatRoomV2.copy(
    id: Int = this.roomId,
    title: String? = this.title,
    enabledPlatforms: List<*> = this.enabledPlatforms,
    createdAt: Long = this.createdAt,
    updatedAt: Long = this.updatedAt,
): ChatRoomV2 = ChatRoomV2(id, title, enabledPlatforms, createdAt, updatedAt)

/** The keys of the room's per-platform options: its enabled platforms' uids. */
val ChatRoomV2.settingKeys: List<*> get() = enabledPlatforms

/**
 * A copy of the message for room [roomId] (cloneConversation copies a room's messages): a new row (id 0, the
 * database numbers it), since the original keeps its own id.
 */
fun MessageV2.copy(roomId: Int): MessageV2 = copy(messageId = 0, chatId = roomId)

/** A copy of the room under another id and title with new timestamps (its platforms kept). */
fun ChatRoomV2.copy(roomId: Int, title: String?, createdAt: Long, updatedAt: Long): ChatRoomV2 =
    copy(id = roomId, title = title, enabledPlatforms = enabledPlatforms, createdAt = createdAt, updatedAt = updatedAt)

/** A new room (id assigned on insert, created now) with [title] and [enabledPlatforms]. */
fun ChatRoomV2(title: String, enabledPlatforms: List<*>): ChatRoomV2 = ChatRoomV2(0, 1, title, enabledPlatforms)
