/*
 * Computes token usage for a conversation. Application 0 counts directly in the caller's context
 * using the view model's token counter. Any other value runs a TokenUsageTask on Dispatchers.IO.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CalculateTokenUsageResult(
    val application: Int,
    val conversation: ChatSettings,
    val dslJsonSerialization: ChatLaunchViewModel,
    val alias: PlatformConfig,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return when (application) {
            0 -> {
                // The selected room value is cast to ChatRoom without a null check, so a room must
                // already be selected.
                dslJsonSerialization.tokenCounter.count(
                    dslJsonSerialization.selectedRoom.value as ChatRoom,
                    conversation.messages,
                    conversation.attachments,
                )
            }
            else -> {
                // withContext suspends until the task finishes on the IO dispatcher and returns
                // its result.
                withContext(
                    Dispatchers.IO,
                    TokenUsageTask(dslJsonSerialization, conversation, alias, 13),
                )
            }
        }
    }
}
