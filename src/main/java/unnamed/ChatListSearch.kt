package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The chat-list search: every change of ProviderViewModel's query (after a short pause in typing)
 * reloads the list filtered by title, the way chats_v2 is searched (title LIKE '%query%', newest
 * update first). A blank query shows all chats again and leaves search mode.
 */
object ChatListSearch {
    /** Pause after the last keystroke before the list is filtered. */
    const val DEBOUNCE_MILLIS = 300L

    /** The query flow the view model collects (ResumableLambda kind 11): the initial "" is skipped. */
    @OptIn(FlowPreview::class)
    @JvmStatic
    fun queryFlow(viewModel: ProviderViewModel): Flow<String> {
        @Suppress("UNCHECKED_CAST")
        val query = viewModel.mutableQuery as Flow<String>
        // drop(1) skips the value the query flow starts with. distinctUntilChanged comes after
        // debounce, so the same settled text typed twice does not reload.
        return query.drop(1).debounce(DEBOUNCE_MILLIS).distinctUntilChanged()
            .onEach { text -> viewModel.viewModelScope.launch { search(viewModel, text) } }
    }

    /** Chats whose title contains the query (case-insensitive like SQL LIKE), newest update first. */
    suspend fun matching(repository: ChatAttachmentService, query: String): List<ChatRoomV2> {
        val chats = repository.modelDao.getAll()
        // A blank query returns every chat in the DAO's order. The newest-first sort applies only
        // to filtered results.
        if (query.isBlank()) return chats
        // For example, "rust" matches a chat titled "Rust notes".
        return chats.filter { it.title.contains(query, ignoreCase = true) }
            .sortedByDescending { it.updatedAt }
    }

    /** Puts the filtered chats in the list state with one cleared check each. */
    suspend fun search(viewModel: ProviderViewModel, query: String) {
        // The query given here is the settled text from queryFlow, not the live field.
        val chats = matching(viewModel.repository, query)
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.mutableUiState as kotlinx.coroutines.flow.MutableStateFlow<ChatListState>
        state.update {
            // There is exactly one false per chat, so the check list stays as long as the chat
            // list. Search mode is on only for a non-blank query.
            ChatListState.copy(it, chats, false, query.isNotBlank(), ArrayList<Any>(List(chats.size) { false }), false, 16)
        }
    }
}
