package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class ChatRefreshTask(val owner: ProviderViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null, val kind: Int = 0) : Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {

    suspend fun collectChanges() {
        ChatListModels.load(owner)
    }

    suspend fun refreshChats() {
        val stateFlow = owner.mutableUiState
        val chats = owner.repository.modelDao.getAll()
        // Retries until the swap succeeds, so a concurrent state change is never overwritten;
        // chats is loaded once outside the loop.
        while (true) {
            val oldValue = stateFlow.value
            val newState = ChatListState.copy(
                oldValue as ChatListState, chats,
                false, false,
                ArrayList<Any>(List(chats.size) { false }), false, 20
            )
            if (stateFlow.compareAndSet(oldValue, newState)) {
                Log.d("chats", (stateFlow.value as ChatListState).chats.toString())
                return
            }
        }
    }

    /**
     * The body the view model launches when it is made (kind 0): the chat list is loaded first,
     * then the models a new chat can start with and the saved selection.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<kotlin.Unit>): Any? {
        val body: suspend () -> kotlin.Unit = {
            refreshChats()
            collectChanges()
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
