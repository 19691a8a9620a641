package unnamed

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * Effects that collect a snapshot or flow for a screen, chosen by kind (the Java callers' form:
 * the captured values, the completion, the kind). Kind 18 is the chat list's effect keyed on the
 * drawer and ProviderViewModel: each time the drawer starts opening, the chat list is loaded again
 * under the current search text (ChatListSearch.search), so chats made or renamed since the screen
 * was composed (a new room, a generated title) are listed. Other kinds are added by their callers.
 */
class CollectStep(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {

    /**
     * Runs the suspend body on the given continuation. It returns COROUTINE_SUSPENDED when the
     * body suspends, else the body's result.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<kotlin.Unit>): Any? {
        val body: suspend () -> kotlin.Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run() {
        // Any other kind throws IllegalStateException when the effect starts.
        when (kind) {
            // Never returns normally: the collect runs until the effect's scope is cancelled.
            18 -> reloadOnDrawerOpen(first as DrawerState, second as ProviderViewModel)
            // EditorActionHandler 9: a session text-skill binding of the room (bound, or unbound with isEnabled false) is stored.
            21 -> (second as ChatLaunchViewModel).attachmentService.updateTextSkill(first as SessionTextSkillBindings)
            else -> throw IllegalStateException("CollectStep: no kind $kind")
        }
    }

    private suspend fun reloadOnDrawerOpen(drawerState: DrawerState, viewModel: ProviderViewModel) {
        // distinctUntilChanged drops repeats and filter drops closings, so there is one reload per
        // opening, including the first emission when the drawer already targets Open.
        snapshotFlow { drawerState.targetValue == DrawerValue.Open }
            .distinctUntilChanged()
            .filter { it }
            .collect { ChatListSearch.search(viewModel, viewModel.mutableQuery.value as String) }
    }
}
