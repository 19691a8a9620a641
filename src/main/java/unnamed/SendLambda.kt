package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Asks a platform again for one answer of the room (MessageEditFunction 8) through the send pipeline the room's
 * send uses (ChatSend: ChatAttachmentService.runChatRequest): the rows before the answer's row go to the platform,
 * the reply streams into the platform's slot, and the new answer is stored in the answer's place with the answer it
 * replaces as its newest revision (as an edited question's new answer keeps the earlier one). Without a new answer
 * nothing is stored; either way the room then shows its stored messages.
 */
class SendLambda(
    private val viewModel: ChatLaunchViewModel,
    private val rowIndex: Int,
    private val platform: PlatformConfig,
    private val versionIndex: Int,
    private val revision: AssistantRevision?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<kotlin.Unit>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope): kotlin.Unit {
        val room = viewModel.chatState.value as ChatRoomV2
        val rows = (viewModel.overlayState.value as AppOverlay).messages
        // Returns before any state is touched when the row or version is gone, so the ring and
        // slot states stay as they were.
        val answer = (rows.getOrNull(rowIndex) as? List<*>)?.getOrNull(versionIndex) as? MessageV2 ?: return
        // Only rows before the answer's row are sent, with all versions in each row flattened in
        // order.
        val messages = rows.take(rowIndex).flatMap { it as List<*> }.filterIsInstance<MessageV2>()
        val slot = platform.uid
        viewModel.showRing.value = true
        viewModel.isUploading.value = true
        viewModel.slotStates.value = listOf(slot)
        viewModel.replies.value = emptyMap<Any?, Any?>()
        viewModel.slotErrors.value = emptyMap<Any?, Any?>()
        val service = viewModel.attachmentService
        try {
            try {
                // The id comes from the message before the last one sent. An id of 0 or less
                // counts as none.
                val id = ModelId.of(room.roomId, messages.size, messages.dropLast(1).lastOrNull()?.messageId?.takeIf { it > 0 }, platform)
                val descriptor = Config.of(viewModel.sessionMode.value as? ModelDescriptor)
                when (val reply = service.runChatRequest(messages, listOf(id), platform, PromptRequest.of(platform, null), descriptor)) {
                    null -> viewModel.onSlotError(slot, "The request was not sent.")
                    is Flow<*> -> reply.collect { event -> viewModel.onSlotEvent(slot, event) }
                    else -> viewModel.onSlotEvent(slot, reply)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine ends instead of showing it as a slot
                // error.
                throw e
            } catch (e: Exception) {
                viewModel.onSlotError(slot, e.message ?: e.toString())
            } finally {
                // Runs on success, error and cancellation, so the slot is always finished.
                viewModel.onSlotFinished(slot)
            }
            val text = (viewModel.replies.value as Map<*, *>)[slot] as? String
            // An empty reply, or an answer with id 0 or less, stores nothing.
            if (!text.isNullOrEmpty() && answer.messageId > 0) {
                // The answer keeps its id and place, and the replaced revision goes before its
                // older revisions.
                service.attachmentStore.updateMessages(
                    MessageV2(answer.messageId, answer.chatId, "", text, answer.attachments, answer.stickerRefs, listOfNotNull(revision) + answer.revisions,
                        -1, emptyList<Any?>(), null, answer.linkedMessageId, answer.platformType, System.currentTimeMillis() / 1000L)
                )
            }
            // Reloads from the store, so the room shows stored messages whether or not anything
            // was written.
            AppOverlay.show(viewModel, service.attachmentStore.getMessages(room.roomId))
        } finally {
            // Runs even when the request or the store fails, so the ring is always turned off.
            viewModel.showRing.value = false
            ChatLaunchViewModel.finish(viewModel)
        }
    }
}
