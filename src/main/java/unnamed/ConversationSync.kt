/*
 * Saves a chat and its messages, then stores a serialized session snapshot linked to the newest
 * user message. A chat with id 0 is inserted first to obtain an id, its messages are stamped with
 * that id, and its title is taken from the first message. An existing chat is instead reconciled
 * by comparing the incoming messages with the stored ones by id. Both paths save metadata filtered
 * to the chat's enabled platforms, then read the messages back to find the invocation message,
 * which must exist.
 */
package unnamed

class ConversationSync(
    private val conversation: ChatRoomV2,
    private val service: ChatAttachmentService,
    private val newMessages: List<MessageV2>,
    private val metadata: Map<String, Any?>,
    private val timestamp: Long,
    private val store: StateHolder3,
    private val sessionRecord: SessionContext,
) {
    /** The app's Json (the snapshot is read back with it by fetchChatDetail). */
    private val jsonParser get() = FileUtils.createJson

    suspend fun sync(): ChatRoomV2 {
        val conversation = this.conversation
        val service = this.service
        val updatedConversation: ChatRoomV2
        // Id 0 marks a chat with no stored row; the id returned by insert must be copied onto the
        // messages before they are inserted.
        if (conversation.id == 0) {
            val chatId = service.chatDao.insert(conversation).toInt()
            val messages: List<MessageV2> = newMessages
                .map { it.copy(chatId = chatId) }
            service.messageDao.insert(*messages.toTypedArray())
            val config = LinkedHashMap<String, Any?>()
            for ((key, value) in metadata) {
                // Only metadata keys listed in enabledPlatforms are saved; for example, metadata
                // {a, b} with enabledPlatforms [a] saves only a.
                if (key in conversation.enabledPlatforms) config.put(key, value)
            }
            service.savePlatformOptions(chatId, config)
            // The first message's content, flattened to one line, becomes the title
            val titleSource = messages.firstOrNull()?.content?.replace('\n', ' ')?.take(50)
            val title = titleSource ?: ""
            updatedConversation = conversation
                .copy(id = chatId, title = title, updatedAt = timestamp)
            service.chatDao.update(updatedConversation)
        } else {
            val stored = service.messageDao.getByChatId(conversation.id)
            val messages: List<MessageV2> = newMessages
                .map { it.copy(chatId = conversation.id) }
            // Stored messages whose id is absent from the incoming list are deleted.
            val removed = stored.filter { old -> messages.none { it.id == old.id } }
            // Messages whose id is already stored but which differ under equals are updated; for
            // example, stored {1, 2} and incoming {2', 3} give removed {1}, changed {2'} when 2'
            // differs from 2, and added {3}.
            val changed = messages.filter { candidate ->
                stored.any { it.id == candidate.id && it != candidate }
            }
            val added = messages.filter { candidate -> stored.none { it.id == candidate.id } }
            updatedConversation = conversation.copy(updatedAt = timestamp)
            service.chatDao.update(updatedConversation)
            // The chat row is updated first, then deletions, updates and insertions run in that
            // order.
            service.messageDao.delete(*removed.toTypedArray())
            service.messageDao.update(*changed.toTypedArray())
            service.messageDao.insert(*added.toTypedArray())
            val config = LinkedHashMap<String, Any?>()
            for ((key, value) in metadata) {
                if (key in conversation.enabledPlatforms) config.put(key, value)
            }
            service.savePlatformOptions(conversation.id, config)
        }

        // The newest persisted user message is the one the skill invocation is attached to
        val invocationMessage = service.messageDao.getByChatId(updatedConversation.id)
            .asSequence()
            .filter { it.isFromUser }
            .maxByOrNull { it.id }
            ?: error("The Skill invocation user message was not persisted.")

        val encodedRecord = jsonParser.encodeToString(SessionContext.serializer(), sessionRecord)

        // The snapshot row links the invocation message id and the chat id with the schema
        // version, the prompt hash and the current time.
        store.insert(BookmarkV2(
            0L,
            invocationMessage.id,
            updatedConversation.id,
            TEXT_SKILL_SNAPSHOT_SCHEMA_VERSION,
            encodedRecord,
            sessionRecord.promptHash,
            System.currentTimeMillis(),
        ))
        return updatedConversation
    }
}
