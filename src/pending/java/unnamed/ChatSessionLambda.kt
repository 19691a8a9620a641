/*
 * Runs one of two chat-room tasks, chosen by kind. Kind 0 reads an attachment for the room through
 * the view model's IME helper and returns the result. Any other kind syncs model providers for the
 * room and returns Unit.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

class ChatSessionLambda(
    private val viewModel: ChatViewModel,
    private val roomId: String,
    private val kind: Int,
) {
    suspend fun apply(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                val imeHelper = viewModel.imeHelper
                val context = viewModel.context
                imeHelper.readAttachment(context, roomId)
            }

            else -> {
                val attachmentService = viewModel.chatAttachmentService
                val roomDao = viewModel.chatState
                attachmentService.syncModelProviders(roomDao, roomId)
                Unit
            }
        }
    }
}
