package unnamed

import android.util.Log

class ChatRefreshTask(val owner: ProviderViewModel) {

    suspend fun collectChanges() {
        (owner.dispatchers.flowHolder.flow).collect(ChatTask(7, owner))
    }

    suspend fun refreshChats() {
        val stateFlow = owner.mutableUiState
        val chats = owner.repository.chatStore.loadChats()
        // Retries until the swap succeeds, so a concurrent state change is never overwritten;
        // chats is loaded once outside the loop.
        while (true) {
            val oldValue = stateFlow.value
            val newState = oldValue.copy(
                chats = chats,
                isSelectionMode = false,
                selectedChats = List(chats.size) { false }
            )
            if (stateFlow.compareAndSet(oldValue, newState)) {
                Log.d("chats", stateFlow.value.chats.toString())
                return
            }
        }
    }
}
