package unnamed

import android.content.Context
import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import java.time.ZoneId
import java.time.ZonedDateTime

class ChatAttachmentService(
    val context: Context,
    val settings: AppSettings,
    val chatEngine: ConversationStore,
    val modelDao: SkillRepository,
    val attachmentStore: ChainSource,
    val dispatchers: AttachmentRepo,
    val clock: FeatureFlagProvider,
    val modelClient: PrimaryProviderClient,
    val modelClient2: FileStorage,
    val fileReader: FileReader,
    val cacheStore: GoogleUploadClient,
    val imageCompressor: CanvasHolder,
    val logger: GroupPlanner,
    val agentRuntime: Repository,
    val fileProvider: SessionState,
    val jsonParser: DelayScheduler,
    val chatDatabase: ChatDatabaseV2,
    val analytics: PromptFormatter2,
    val clockSource: ClockSource,
    val engine: ChatRepository,
    val prefetcher: StatusProvider,
    val contextWindowManager: ProgressReporter?,
    val coroutineScope: c71?,
    val retryPolicy: UserPreferences,
    val remoteService: Telemetry,
) {
    val clock2 = MessageQueue(25)
    val attachmentUploader = MessageQueue(3)
    val deduper = Deduplicator(3)
    val eventBus = Lock(0)
    val chunkAssembler = RateLimiter(21)
    val cacheStore2: StoreHandler = DefaultStoreHandler()
    val billingTracker: StoreHandler = IndexedStoreHandler(0)
    val archiveStore: StoreHandler = IndexedStoreHandler(1)

    // Picks the prompt key depending on whether extra instructions are present.
    fun answerPromptKey(s: String?): String {
        // Null and blank instructions both select the plain "answer" key.
        if (s != null && !StringUtils.L0(s)) {
            return "answer_with_extra_instructions"
        }
        return "answer"
    }

    suspend fun convertHistory(
        list: List<ConversationTurn>,
        m: String,
    ): List<ChatMessage<String?>> {
        val n = ArrayList<ChatMessage<String?>>()
        for (conversationTurn in list) {
            // A user turn is checked on its raw content, while an assistant turn goes through
            // PromptUtils.q first; either counts as visible if it has attachments.
            if (hasVisibleText(conversationTurn.userMessage, true)) {
                n.add(buildMessageParts(conversationTurn.userMessage, MessageRole.USER, m))
            }
            // A turn can have no assistant reply yet; it then contributes only the user message.
            val messageV2 = conversationTurn.assistantMessage
            if (messageV2 != null && hasVisibleText(messageV2, false)) {
                n.add(buildMessageParts(messageV2, MessageRole.ASSISTANT, m))
            }
        }
        return n
    }

    suspend fun convertHistoryForModel(
        list: List<ConversationTurn>,
        m: String,
    ): List<ModelMessage> {
        val n = ArrayList<ModelMessage>()
        for (conversationTurn in list) {
            if (hasVisibleText(conversationTurn.userMessage, true)) {
                n.add(
                    buildTextMessages(
                        conversationTurn.userMessage,
                        ModelRole.USER,
                        m,
                    ),
                )
            }
            val messageV2 = conversationTurn.assistantMessage
            if (messageV2 != null && hasVisibleText(messageV2, false)) {
                n.add(
                    buildTextMessages(
                        messageV2,
                        ModelRole.MODEL,
                        m,
                    ),
                )
            }
        }
        return n
    }

    suspend fun buildSystemMessages(
        list: List<ConversationTurn>,
        s: String?,
    ): List<ChatMessage<String?>> {
        val list2 = ArrayList<ChatMessage<String?>>()
        // A blank or null system prompt is dropped, so the list starts straight with history.
        val s2 = s?.takeIf { !StringUtils.L0(it) }
        if (s2 != null) {
            list2.add(ChatMessage(MessageRole2.SYSTEM, ListUtils.H(TextContent(s2))))
        }
        for (conversationTurn in list) {
            if (hasVisibleText(conversationTurn.userMessage, true)) {
                list2.add(buildMessage(conversationTurn.userMessage, true))
            }
            val messageV2 = conversationTurn.assistantMessage
            if (messageV2 != null && hasVisibleText(messageV2, false)) {
                list2.add(buildMessage(messageV2, false))
            }
        }
        return list2
    }

    suspend fun buildRuntimeContext(
        m: List<MessageV2>,
        n: List<MessageV2>,
        o: PlatformConfig,
    ): PromptBundle {
        // Compaction is decided first; the same limit object feeds both the background trim and
        // compressHistory, so they agree on what was cut.
        val contextLimit = compact(m, n, o)
        if (contextLimit?.a() == true) {
            // The background trim runs only when a window manager, a coroutine scope and a chat id
            // from the last message are all present; otherwise the prompt is still built, just
            // without it.
            contextWindowManager?.let { trimmer ->
                coroutineScope?.let { scope ->
                    CollectionUtils.w0(m)?.chatId?.let { m2 ->
                        Coroutines.C(scope, null, null, RequestCoroutine(m2, 1, null, trimmer, o, contextLimit), 3)
                    }
                }
            }
        }
        val compressHistory = compressHistory(m, n, o, contextLimit)
        val zoneId = ZoneId.systemDefault()
        // The runtime context gives only the local date and zone id, never the time of day, and
        // tells the model to say so when the time is unknown.
        return PromptBundle(
            compressHistory,
            ZonedDateTime.now(zoneId).format(PromptUtils.a).let { formattedDateTime ->
                "运行时上下文：\n- 当前本地日期：${formattedDateTime}（${zoneId.id}），不含具体时刻。\n- 日期、星期、时区问题用此上下文，不要外部查询；时刻未知时如实说明。"
            },
            contextLimit
        )
    }

    suspend fun convertHistoryWithTools(
        list: List<ConversationTurn>,
        m: String,
    ): List<ChatMessage<String?>> {
        val n = ArrayList<ChatMessage<String?>>()
        for (conversationTurn in list) {
            if (hasVisibleText(conversationTurn.userMessage, true)) {
                n.add(buildImageMessages(conversationTurn.userMessage, true, m))
            }
            val messageV2 = conversationTurn.assistantMessage
            if (messageV2 != null && hasVisibleText(messageV2, false)) {
                n.add(buildImageMessages(messageV2, false, m))
            }
        }
        return n
    }

    fun firstLinePreview(list: List<MessageV2>): String? {
        // Sorted first, then the first message with no platformType is taken; null when none
        // qualify.
        val m = CollectionUtils.L0(list, SortComparator(29)).firstOrNull {
            val content = it as MessageV2
            content.platformType == null
        } as MessageV2?

        return m?.content
            ?.let { raw -> raw.replace('\n', ' ') }
            ?.let {
                StringUtils.j1(50, it)
            }
    }

    fun hasVisibleText(
        cb: MessageV2,
        z: Boolean,
    ): Boolean {
        val content = if (z) cb.content else PromptUtils.q(cb)
        return !StringUtils.L0(content) || cb.attachments.isNotEmpty()
    }

    fun buildStats(list: List<MessageV2>, d: PlatformConfig): ChatStats {
        val cb = CollectionUtils.w0(list)
        // Falls back from the last message to the first for the chat id, and to 0 on an empty
        // list.
        val b = cb?.chatId ?: CollectionUtils.o0(list)?.chatId ?: 0

        return ChatStats(
            chatId = b,
            messageCount = list.size,
            lastMessageId = cb
                ?.messageId
                ?.takeIf { it > 0 },
            accountUid = d.uid,
            accountName = d.name,
            accountType = d.compatibleType,
            accountModel = d.model,
        )
    }
}
