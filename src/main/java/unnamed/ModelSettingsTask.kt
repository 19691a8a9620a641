package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Written (the first commit has no file for it): the suspend block ViewModelActionRef 0 (the
 * add-platform screen's Retry) launches; kind 1 fetches the models of the just-added platform [uid]
 * again (ModelSettingsViewModel.refreshAddedPlatform).
 */
class ModelSettingsTask(
    @JvmField val viewModel: ModelSettingsViewModel,
    @JvmField val uid: String,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    /**
     * Runs refreshAddedPlatform(uid) in the caller's continuation without dispatching. Returns
     * COROUTINE_SUSPENDED when the call suspends.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<kotlin.Unit>): Any? =
        suspend { viewModel.refreshAddedPlatform(uid) }.startCoroutineUninterceptedOrReturn(continuation)
}
