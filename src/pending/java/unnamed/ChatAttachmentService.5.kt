package unnamed

import android.content.Context
import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.math.min

class ChatAttachmentService(
    val context: Context,
    val settings: AppSettings,
    val chatEngine: ConversationStore,
    val modelDao: SkillRepository,
    val attachmentStore: ChainSource,
    val dispatchers: AttachmentRepo,
    val clock: FeatureFlagProvider,
    val modelClient2: FileStorage,
    val imageCompressor: CanvasHolder,
    val logger: GroupPlanner,
    val agentRuntime: Repository,
    val clock2: MessageQueue,
    val attachmentUploader: MessageQueue,
    val deduper: Deduplicator,
    val archiveStore: EventBus,
    val chatDatabase: ChatDatabaseV2?,
    val analytics: PromptFormatter2,
    val remoteService: Telemetry?
) {
    /**
     * Fetch cached chat records for the given page.
     * Returns empty list if remote service unavailable or the query yields nothing.
     */
    suspend fun fetchPagedChats(page: Int): List<*> {
        val svc = remoteService ?: return emptyList<Any?>()
        return runDatabaseBlock(svc.database, true, false, IntArgBlock(page, 15)) as List<*>?
            ?: emptyList<Any?>()
    }

    /**
     * Search cached chats by keyword.
     * Returns empty list if remote service unavailable or the query yields nothing.
     */
    suspend fun fetchChatsByQuery(query: String): List<*> {
        val svc = remoteService ?: return emptyList<Any?>()
        return runDatabaseBlock(svc.database, true, false, StringArgBlock(query, 18)) as List<*>?
            ?: emptyList<Any?>()
    }

    /**
     * Fetch a single chat's full content and decode it.
     * Returns null if not available or if decoding fails.
     */
    suspend fun fetchChatDetail(chatId: Int): SessionContext? {
        val svc = remoteService ?: return null
        val full = runDatabaseBlock(svc.database, true, false, IntArgBlock(chatId, 14)) as CachedChat?
            ?: return null
        // Any decoding failure, including malformed json, is turned into a null result.
        return try {
            FileUtils.createJson.decodeFromString(SessionContext.serializer(), full.json)
        } catch (t: Throwable) {
            null
        }
    }

    suspend fun loadCachedImage(modelId: String, url: String): ImageData? {
        // Only urls with the "image/" prefix are handled; anything else yields null without
        // touching the cache.
        if (!url.startsWith("image/")) {
            return null
        }
        // The cache lookup is keyed by modelId alone, not url, and runs under the ColorCache lock;
        // on a miss the read happens on the IO dispatcher.
        synchronized(ColorCache) {
            ColorCache.cache[modelId]?.let { return it }
        }
        return withContext(Dispatchers.IO) {
            readImageData(modelId, url)
        }
    }

    /**
     * Clears the current room and platform-model rows, then rebuilds them from the older chat
     * rooms and messages. Step order matters: the deletes run before the re-inserts with the same
     * room ids.
     */
    suspend fun syncModelProviders() {
        val rooms = modelDao.getChatRooms()
        for (room in rooms) {
            runDatabaseBlock(dispatchers.database, false, true, IntArgBlock(room.id, 6))
        }
        runDatabaseBlock(modelDao.database, false, true, ArrayDaoBlock(modelDao, rooms.toTypedArray(), 24))

        val oldRooms = runDatabaseBlock(settings.database, true, false, DaoBlock(14, settings)) as List<ChatRoom>
        val platforms = clock.platformRepository.getPlatforms()

        // Provider -> uid of its platform config, and uid -> model info
        val uidByProvider = LinkedHashMap<Provider, String>()
        val modelByUid = LinkedHashMap<String, PlatformModel>()
        for (platform in platforms) {
            val uid = platform.uid
            // Every platform is indexed by uid with ModelSelection.AUTO, including ones whose
            // compatibleType matches no Provider.
            modelByUid[uid] = PlatformModel(uid, platform.model, ModelSelection.AUTO)
            // If two platforms share a compatibleType, the later one in the list wins for that
            // Provider.
            when (platform.compatibleType) {
                "Ollama" -> uidByProvider[Provider.OLLAMA] = uid
                "OpenAI" -> uidByProvider[Provider.OPENAI] = uid
                "Anthropic" -> uidByProvider[Provider.ANTHROPIC] = uid
                "Groq" -> uidByProvider[Provider.GROQ] = uid
                "Google" -> uidByProvider[Provider.GOOGLE] = uid
                else -> {}
            }
        }

        for (chatRoom in oldRooms) {
            val oldMessages = runDatabaseBlock(
                chatEngine.database, true, false, IntDaoBlock(chatRoom.id, 1, chatEngine)
            ) as Iterable<Message>
            val messages = oldMessages.map { message ->
                MessageV2(
                    id = message.id,
                    chatId = message.chatId,
                    content = message.content,
                    files = emptyList(),
                    type = message.type,
                    platformUid = message.platform?.let { uidByProvider[it] },
                    createdAt = message.createdAt
                )
            }

            // Providers without a configured platform, or mapped to a blank uid, are dropped from
            // the room.
            val platformUids = chatRoom.enabledPlatform
                .mapNotNull { uidByProvider[it] }
                .filter { !it.isBlank() }
            modelDao.addChatRoom(
                ChatRoomV2(chatRoom.id, chatRoom.title, platformUids, chatRoom.createdAt, chatRoom.createdAt)
            )

            val roomPlatforms = platformUids.map { uid ->
                val model = modelByUid[uid] ?: PlatformModel(uid, "", ModelSelection.AUTO)
                ChatPlatformModelV2(chatRoom.id, uid, model.model, model.selection.value)
            }
            // Skips the batch insert for rooms left with no enabled platforms.
            if (roomPlatforms.isNotEmpty()) {
                runDatabaseBlock(
                    dispatchers.database, false, true, ArrayDaoBlock(dispatchers, roomPlatforms.toTypedArray(), 23)
                )
            }

            attachmentStore.addMessages(*messages.toTypedArray())
        }
    }

    suspend fun mergeAndSaveMessages(chains: ArrayList<MessageV2>, replyToSkip: PlatformConfig): List<MessageV2> {
        val importedMessages = chains.map { imageCompressor.adaptMessage(it, replyToSkip) }
        // zip pairs each adapted message with its source by position; both lists have the same
        // length because importedMessages is a map over chains.
        val allForChecking = importedMessages.zip(chains)
        // Only messages that adaptMessage changed (by equality) are written back, so an unchanged
        // batch causes no update call.
        val modifiedMessages = allForChecking.mapNotNull { (fromRecord, toSave) ->
            if (fromRecord != toSave) fromRecord else null
        }

        if (modifiedMessages.isNotEmpty()) {
            attachmentStore.updateMessages(*modifiedMessages.toTypedArray())
        }
        // Callers get the adapted messages for every input, whether or not any were saved.
        return importedMessages
    }

    fun appendLogEntry(entry: ModelId, error: String, responseBody: String?) {
        val e = entry
        val id = analytics.nextId.incrementAndGet()
        val timestamp = System.currentTimeMillis()
        val body = responseBody ?: ""
        val logContext = synchronized(analytics) {
            analytics.contexts[LogKey(e.chatId, e.messageId, e.platformIndex)]
        }
        val logEntry = LogEntry(
            id, timestamp, e.chatId, e.messageId, e.platformIndex,
            e.platformName, e.model, e.apiType, e.request, error, body, logContext
        )
        // Newest first, at most 200 entries
        analytics.entries.update { list ->
            buildList(min(list.size + 1, 200)) {
                add(logEntry)
                // Newest entry first, then up to 199 older ones, capping the list at 200; once
                // full, the oldest entry is dropped. With 200 existing entries the result is the
                // new one plus the first 199.
                addAll(list.take(199))
            }
        }
    }

    /**
     * Runs [v] inside a transaction on [chatDatabase] when it is present.
     * Falls back to running [v] directly when there is no database or the transaction yields null.
     */
    suspend fun persistRecord(v: Callback): Any? {
        val db = chatDatabase
        if (db != null) {
            // If the transaction yields null, v.execute() runs a second time outside it below, so
            // a callback whose transaction result is null is executed twice.
            val result = withDatabaseTransaction(db) { v.execute() }
            if (result != null) {
                return result
            }
        }
        return v.execute()
    }

}
