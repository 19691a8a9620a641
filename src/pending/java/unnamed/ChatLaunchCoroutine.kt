/*
 * Starts a chat for a view model: open hands the stored question and attachments to the
 * repository, while launch loads data on the IO dispatcher, then writes the room and settings into
 * the view model's state holders.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatLaunchCoroutine(
    private val viewModel: ChatLaunchViewModel,
    private val initialQuestion: ChatRoomV2?,
    private val initialAttachments: ChatSettings?
) {
    /**
     * Both optional values become null, so open would pass a null question and a one-element list
     * holding null.
     */
    constructor(viewModel: ChatLaunchViewModel) : this(viewModel, null, null)

    // Opens the chat for the initial question with its attachments.
    suspend fun open() {
        viewModel.chatRepository.openChat(
            initialQuestion,
            listOf(initialAttachments),
            viewModel.launchExtras
        )
    }

    // Loads the launch data off the main thread and publishes it; always marks the launch as handled.
    suspend fun launch() {
        try {
            val launchData = withContext(Dispatchers.IO) { viewModel.loadLaunchData() }
            if (launchData != null) {
                val room = launchData.first
                val settings = launchData.second
                val roomId = room.id
                viewModel.initChatRoom(roomId)

                // Both consumed flags are set before the room and settings are published.
                viewModel.launchState.store.put("chat.launch.initialQuestionConsumed", true)
                viewModel.launchState.store.put("chat.launch.initialAttachmentsConsumed", true)

                viewModel.chatState.value = room
                viewModel.chatContent.value = settings

                // One zero per settings item, so three items give [0, 0, 0].
                viewModel.indices.value = List(settings.items.size) { 0 }
                viewModel.slotStates.value = emptyList()
                viewModel.isLaunched.value = true
            }
        } finally {
            // Runs even when loadLaunchData returns null or throws.
            viewModel.isStartupPending = false
            ChatLaunchViewModel.finishLaunch(viewModel)
        }
    }
}
