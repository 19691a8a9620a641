package unnamed

import android.content.Context
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatAttachmentService(
    val context: Context,
    val settings: CacheHolder,
    val modelDao: BindingContext,
    val attachmentStore: ChannelHub,
    val dispatchers: StateHolder4,
    val clock: ModelRepository,
    val modelClient2: FlowFactory,
    val agentRuntime: ToolLoop,
    val clock2: MiscHelpers,
    val attachmentUploader: MiscHelpers,
    val deduper: MimeResolver,
    val eventBus: MultiPurposeHelper,
    val chunkAssembler: PlatformAdapter,
    val archiveStore: Clock2,
    val analytics: RequestState2,
    val clockSource: CoroutineOwner? = null,
    val remoteService: StateHolder3? = null
) {
    suspend fun executeAndReply(
        collector: FlowCollector<ChatEvent>,
        upstream: Flow<ChatEvent>,
        passthrough: List<ChatEvent>
    ) {
        var lastUsage: CompletionUsage? = null
        var hasUsage = false
        val history: MutableList<ChatEvent> = passthrough.toMutableList()
        var finished = false

        // Forwards upstream events while remembering the latest usage and whether the turn ended
        upstream.collect { event ->
            when (event) {
                is ChatMessageHolder -> {
                    lastUsage = event.usage
                    hasUsage = true
                }
                is EmptyResult -> finished = true
                else -> {
                    // Usage and end events are kept out of the history, which starts from the
                    // passthrough events.
                    history.add(event)
                    collector.emit(event)
                }
            }
        }

        val usage = lastUsage
        val done = finished
        // The usage is only passed on if upstream sent one; a null usage that upstream did send
        // still counts as sent.
        val resolveCompletionUsage = resolveUsage(if (hasUsage) usage else null, history)

        // The usage event and the end marker are held back and sent after all other events, usage
        // first, so they always come last.
        if (resolveCompletionUsage != null) {
            val msg = ChatMessageHolder(resolveCompletionUsage)
            collector.emit(msg)
        }

        if (done) {
            collector.emit(EmptyResult)
        }
    }

    suspend fun logElapsed(description: String) {
        val dao = remoteService ?: return
        dao.record(System.currentTimeMillis(), description)
    }

    suspend fun persistAttachments(rooms: ArrayList<ChatRoomV2>) {
        rooms.forEach {
            // Releasing needs an owner. Without one the rooms are still deleted.
            val owner = clockSource ?: return@forEach
            owner.release(it.roomId)
        }
        modelDao.deleteRooms(*rooms.toTypedArray())
    }

    suspend fun cancelSafely(roomId: Int) {
        val owner = clockSource ?: return
        try {
            owner.cancel(roomId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Failures here are ignored
        }
    }

suspend fun attachSummaries(
    config: PlatformConfig,
    turns: List<ConversationTurn>
): List<ConversationTurn> {
    // The merged list is read by index, so it must keep the order and size of the turns.
    val merged = mergeAndSaveMessages(ArrayList(turns.map { it.userMessage }), config)
    return turns.mapIndexed { index, conv ->
        ConversationTurn(
            userMessage = merged[index],
            assistantMessage = conv.assistantMessage,
            isCurrentTurn = conv.isCurrentTurn
        )
    }
}

suspend fun cloneConversation(room: ChatRoomV2): ChatRoomV2 {
    val newConv = ChatRoomV2(
        title = (room.title + "（副本）").take(50),
        enabledPlatforms = room.enabledPlatforms
    )

    // The new room must be inserted first, since its ID is written into the copied messages and
    // skills.
    val newId = modelDao.insertRoom(newConv).toInt()

    val messages = attachmentStore.getMessages(room.roomId)

    if (messages.isNotEmpty()) {
        attachmentStore.insertMessages(
            *messages.map { it.copy(roomId = newId) }
                .toTypedArray()
        )
    }

    val models = loadModelsByKey(room.roomId)
    saveSkillEntries(newId, models)

    cancelSafely(newId.toInt())

    return room.copy(
        roomId = newId,
        title = newConv.title,
        createdAt = System.currentTimeMillis() / 1000,
        updatedAt = System.currentTimeMillis() / 1000
    )
}

suspend fun runTools(
    collector: FlowCollector<ChatEvent>,
    list: List<ToolRequest>
) {
    val assuming = list.flatMap { request ->
        if (request.isError) emptyList()
        else agentRuntime.registry.tools.find(request.toolName)?.artifactsFor(request) ?: emptyList()
    }

    // Blank sticker IDs are dropped, and only the first artifact for each ID is kept.
    assuming
        .filter { !it.stickerId.isBlank() }
        .distinctBy { it.stickerId }
        .filterIsInstance<StickerPresentationArtifact>()
        .map {
            MessageStickerRef(it.stickerId, it.packId, it.title, it.url, it.format)
        }
        .forEach { collector.emit(StickerEvent(it)) }
}

suspend fun buildAttachmentPrompt(
    message: MessageV2,
    s: String
): String {
    if (message.attachments.isEmpty()) return s

    val blocks = ArrayList<AttachmentBlock>()

    for (attachment in message.attachments) {
        // An empty local path falls back to the URI, and an empty MIME type is worked out from
        // that path.
        val path = attachment.localPath.ifBlank { attachment.uri }
        val type = attachment.mimeType.ifBlank { FileUtils2.getMimeType(context, path) }

        // Only text types are read in. Files whose text cannot be extracted give no block.
        if (FileUtils2.isTextMimeType(type)) {
            val extracted = MessageUtils.extractText(context, path, type)
            if (extracted != null) {
                blocks.add(
                    AttachmentBlock(
                        name = AttachmentNames.displayName(attachment.fileName),
                        type = type,
                        data = extracted.text,
                        truncated = extracted.truncated
                    )
                )
            }
        }
    }

    // Character budget shared by all attachments
    var remaining = 80000
    val builder = StringBuilder()

    for (block in blocks) {
        // Once the budget is used up, no further blocks are added.
        if (remaining <= 0) {
            break
        }

        var text = block.data
        if (text.length > remaining) {
            // Avoid cutting a surrogate pair in half
            val end = if (remaining > 0 && Character.isHighSurrogate(text[remaining - 1])) {
                remaining - 1
            } else {
                remaining
            }
            text = text.substring(0, end)
        }

        if (!text.isBlank()) {
            // Only text that is kept uses up the budget. With 80000 left and blocks of 50000 and
            // 40000 chars, the second keeps 30000 and any later block is skipped.
            remaining -= text.length

            if (builder.isNotEmpty()) {
                builder.append('\n')
            }

            // A block counts as truncated if extraction already cut it or if the shared budget cut
            // it here; chars reports the length kept.
            val truncatedFlag = block.truncated || text.length < block.data.length

            builder.append("<attachment name=\"")
                .append(Tokens.escapeAttribute(block.name))
                .append("\" type=\"")
                .append(Tokens.escapeAttribute(block.type))
                .append("\" chars=\"")
                .append(text.length)
                .append("\" truncated=\"")
                .append(truncatedFlag)
                .append("\">\n")
                .append(
                    text.replace("</attachment", "<\\/attachment", ignoreCase = true)
                )
                .append("\n</attachment>")
        }
    }

    // Original text with no attachment blocks comes back unchanged; if the text is blank, only the
    // blocks are returned.
    return when {
        builder.isEmpty() -> s
        s.isBlank() -> builder.toString()
        else -> "$s\n\n$builder"
    }
}

suspend fun loadModelsByKey(roomId: Int): Map<String, SkillEntry> =
    dispatchers.getSkills(roomId).associate { row ->
        row.name to SkillEntry(row.name, row.content, SkillMode.fromValue(row.mode))
    }
}
