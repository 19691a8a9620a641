/*
 * Extension helpers on ProviderViewModel that collect the chats whose selection flag is set and
 * pass them to the repository to persist or clone. They then reload the chat list from modelDao
 * and reset checks. Selection is positional: flag n in selectedChats marks chat n.
 */
package unnamed

import kotlinx.coroutines.flow.update

private fun ProviderViewModel.selectChatsWithFlags(): ArrayList<InitialQuestion> {
    val value = mutableUiState
    return ArrayList<InitialQuestion>().also { selectChatsWithFlags ->
        (value.value as ChatListState).chats.forEachIndexed { index, chats ->
            if ((value.value as ChatListState).selectedChats[index] as Boolean) {
                selectChatsWithFlags.add(chats as InitialQuestion)
            }
        }
    }
}

private suspend fun ProviderViewModel.refreshChats() {
    val value = mutableUiState
    value.update {
        ChatListState.copy(it as ChatListState,
            repository.modelDao.getChatRooms(), false, false, null, false, 30
        )
    }
    resetChecks()
}

internal suspend fun ProviderViewModel.persistSelectedChats() {
    repository.persistAttachments(
        selectChatsWithFlags()
    )
    refreshChats()
}

internal suspend fun ProviderViewModel.cloneFirstSelectedChat() {
    val list = selectChatsWithFlags()
    // With nothing selected this returns early, so no clone is made and the list is not refreshed.
    val chats = list.firstOrNull() ?: return
    repository.cloneConversation(
        room = chats
    )
    refreshChats()
}
