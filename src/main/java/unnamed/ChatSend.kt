package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The send step of the room (ChatLaunchViewModel.submit): the staged text and files become the
 * user message, and the chat service's send pipeline (ChatAttachmentService.runChatRequest) runs
 * once for each platform of the answer, in parallel. Every event a pipeline emits goes to that
 * platform's reply slot; a pipeline that refuses the request (null) or fails marks its slot with
 * the error. When every slot is done the answer ends (ChatLaunchViewModel.finish).
 */
object ChatSend {
    @JvmStatic
    fun start(viewModel: ChatLaunchViewModel, text: String, files: List<*>): Job = viewModel.scope().launch {
        val room = viewModel.chatState.value as ChatRoomV2
        val descriptor = Config.of(viewModel.sessionMode.value as? ModelDescriptor)
        // Slot name (the platform name the submit staged) -> the platform's configuration.
        val platforms = (viewModel.sessionStatuses.value as Map<*, *>).entries
            .mapNotNull { (key, value) -> viewModel.platformFor(value)?.let { key.toString() to it } }
        val history = (viewModel.history.value as List<*>).filterIsInstance<MessageV2>()
        // Mask 0x1401: a new message (id 0, no linked message, created now) with the picked files.
        val userMessage = MessageV2(0, room.roomId, text, files, 0, null, 0L, 0x1401)
        viewModel.history.value = history + userMessage
        val messages = history + userMessage
        try {
            coroutineScope {
                platforms.mapIndexed { index, (slot, platform) ->
                    async {
                        try {
                            val id = ModelId.of(room.roomId, messages.size, history.lastOrNull()?.messageId?.takeIf { it > 0 }, platform)
                            val request = PromptRequest.of(platform, null)
                            when (val reply = viewModel.attachmentService.runChatRequest(messages, listOf(id), platform, request, descriptor)) {
                                null -> viewModel.onSlotError(slot, "The request was not sent.")
                                is Flow<*> -> reply.collect { event -> viewModel.onSlotEvent(slot, event) }
                                else -> viewModel.onSlotEvent(slot, reply)
                            }
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            viewModel.onSlotError(slot, e.message ?: e.toString())
                        } finally {
                            viewModel.onSlotFinished(slot)
                        }
                    }
                }.awaitAll()
            }
            try {
                saveAnswer(viewModel, room, userMessage, platforms, descriptor = viewModel.sessionMode.value as? ModelDescriptor, skills = null)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The answer stays on screen; the failed save is shown like a send error.
                viewModel.errorMessage.value = e.message ?: e.toString()
            }
        } finally {
            ChatLaunchViewModel.finish(viewModel)
        }
    }

    /**
     * Stores the finished answer as the chat service stores a room (messages_v2 rows for the
     * question and each platform's reply, the room's chat_platform_model_v2 rows): a room sent with
     * text skills goes through ConversationSync (which also stores the skills' invocation row),
     * any other through saveSkill. The room then shows the stored room and rows (with their ids).
     */
    suspend fun saveAnswer(
        viewModel: ChatLaunchViewModel,
        room: ChatRoomV2,
        userMessage: MessageV2,
        platforms: List<Pair<String, PlatformConfig>>,
        descriptor: ModelDescriptor?,
        skills: SessionContext?,
    ): ChatRoomV2 {
        val service = viewModel.attachmentService
        val replies = viewModel.replies.value as Map<*, *>
        val now = System.currentTimeMillis() / 1000L
        // A reply names its platform's uid (user messages have none); empty replies are not stored.
        val answers = platforms.mapNotNull { (slot, platform) ->
            val text = replies[slot] as? String
            if (text.isNullOrEmpty()) null
            else MessageV2(0, room.roomId, "", text, emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), -1, emptyList<Any?>(), null, 0, platform.uid, now)
        }
        val history = (viewModel.history.value as List<*>).filterIsInstance<MessageV2>()
        // The attachments column stores AttachmentRef rows: picked files (File or path) become refs.
        val refs = userMessage.attachments.map { file ->
            when (file) {
                is AttachmentRef -> file
                is java.io.File -> AttachmentRef(sourcePath = file.path, name = file.name)
                else -> AttachmentRef(sourcePath = file.toString(), name = java.io.File(file.toString()).name)
            }
        }
        val question = if (refs == userMessage.attachments) userMessage else userMessage.copy(attachments = refs)
        val asked = if (history.any { it === userMessage }) history.map { if (it === userMessage) question else it } else history + question
        val messages = asked + answers
        val models = LinkedHashMap<String, ChatPlatformConfig>()
        for ((_, platform) in platforms) {
            models[platform.uid] = ChatPlatformConfig(platform.uid, platform.model, descriptor ?: ModelDescriptor.DEFAULT)
        }
        val enabled = (room.enabledPlatforms.map { it.toString() } + platforms.map { it.second.uid }).distinct()
        val target = room.copy(enabledPlatforms = enabled)
        val saved = if (skills != null && service.remoteService != null) {
            val stored = service.withSkillTransaction {
                ConversationSync(target, service, messages, models, now, service.remoteService, skills).sync()
            }
            service.reindexSkill(stored.roomId)
            stored
        } else {
            service.saveSkill(target, messages, models)
        }
        viewModel.roomId = saved.roomId
        viewModel.chatState.value = saved
        viewModel.history.value = service.attachmentStore.getMessages(saved.roomId)
        return saved
    }
}
