package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Coroutine bodies the view models launch (`new ResumableLambda(owner, null, kind)` handed to launch as
 * a `suspend CoroutineScope.() -> Unit`): kind 11 collects the flow it is given (ProviderViewModel's
 * merged query flow, whose steps do the work), kind 26 keeps ChatViewModel2's state on the stored
 * platforms. [run] is the settings view model's observer (ModelSettingsViewModel.startObserving).
 */
class ResumableLambda(
    private val owner: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {

    /**
     * The scope is not used. The body needs only the owner.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<kotlin.Unit>): Any? {
        // The body starts directly on the caller's continuation, without interception. If it
        // suspends, COROUTINE_SUSPENDED is returned.
        val body: suspend () -> kotlin.Unit = { body() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun body() {
        when (kind) {
            // collect() without an action only drives the flow. The work is done in its upstream
            // steps.
            11 -> (owner as Flow<*>).collect()
            26 -> {
                val viewModel = owner as ChatViewModel2
                @Suppress("UNCHECKED_CAST")
                val state = viewModel.state as kotlinx.coroutines.flow.MutableStateFlow<Any?>
                // The stored platforms are read once, and the state is set to them.
                state.value = viewModel.repository.modelStore.getAllPlatforms()
            }
            else -> throw IllegalArgumentException("ResumableLambda kind $kind")
        }
    }

    companion object {
        /**
         * Keeps the tool and web-search form in step with the stored settings: every change of the
         * keys loadToolSettings reads (tool_calling_mode, web_search_*) reloads the form.
         */
        suspend fun run(viewModel: ModelSettingsViewModel) {
            val settings = viewModel.repository.aiSettings.settings
            // distinctUntilChanged compares the five values. A change to any other key yields an
            // equal list, so it causes no reload. The first emission always reloads.
            settings.store.data
                .map { prefs ->
                    listOf(
                        prefs[settings.toolCallingModeKey],
                        prefs[settings.webSearchModeKey],
                        prefs[settings.webSearchBackendKey],
                        prefs[settings.webSearchSearxngUrlKey],
                        prefs[settings.webSearchApiKeyKey],
                    )
                }
                .distinctUntilChanged()
                .collect { viewModel.loadToolSettings() }
        }
    }
}
