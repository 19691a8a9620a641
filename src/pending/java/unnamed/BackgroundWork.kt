/*
 * Runs one of several coroutine bodies for a ChatLaunchViewModel, chosen by kind: initialization,
 * loading stored sessions, collecting the attachment or slot-state flow, or work for the current
 * conversation.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BackgroundWork(
  private val kind: Int,
  private val host: ChatLaunchViewModel,
) {
  suspend fun invokeSuspend() {
    when (kind) {
      0 -> ChatLaunchViewModel.initialize(host)
      1 -> host.loadStoredSessions()
      2 -> host.attachmentStore.state.flow.collect(ChatLaunchCollector(host, 0))
      3 -> host.slotStates.collect(ChatLaunchCollector(host, 1))
      else -> {
        val currentConversation = host.chatState.value
        val requestConfig = host.chatContent.value
        // It returns unless the conversation has messages and the requests are non-empty and
        // paired one-to-one with responses.
        if (currentConversation.messageCount <= 0 ||
          requestConfig.requests.isEmpty() ||
          requestConfig.requests.size != requestConfig.responses.size
        ) {
          return
        }

        // This work runs on the IO dispatcher.
        withContext(
          Dispatchers.IO,
          ChatLaunchCoroutine(
            host,
            currentConversation,
            requestConfig,
            null,
          ),
        )
      }
    }
  }
}
