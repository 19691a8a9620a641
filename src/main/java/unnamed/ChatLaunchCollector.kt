package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collectors the room starts at launch (BackgroundWork). Kind 0 mirrors the attachment store's
 * state into the room's attachment state. Kind 1 follows the reply slots: the number of slots
 * still loading is the pending work count, and once no slot is left the upload flag drops.
 */
class ChatLaunchCollector(private val host: ChatLaunchViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> host.attachmentState.value = value
            else -> {
                // A value that is not a list counts as no slots.
                val slots = value as? List<*> ?: emptyList<Any?>()
                host.pendingWorkCount.value = slots.size
                if (slots.isEmpty()) {
                    // Only the drop happens here; isUploading is raised by submit.
                    host.isUploading.value = false
                }
            }
        }
    }
}
