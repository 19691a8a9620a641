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
            .mapNotNull { (key, value) -> (value as? PlatformConfig)?.let { key.toString() to it } }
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
        } finally {
            ChatLaunchViewModel.finish(viewModel)
        }
    }
}
