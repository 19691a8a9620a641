package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

/**
 * Effects of the setup panel (ComposeHelpers.SettingsPanel), keyed on the status; kind 15: once the
 * platform's models are fetched (UiStatusReady) the wizard goes on with onContinue (the route's
 * next-step action). The third argument is the completion slot of the decompiled form (always null).
 */
class SettingsLambda(
    private val status: UiStatus?,
    private val onContinue: ValueSource?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : ActionBlock {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 15 is the only kind; any other kind throws.
        when (kind) {
            // Any other status does nothing, and a null onContinue is skipped.
            15 -> if (status is UiStatusReady) onContinue?.invoke()
            else -> throw IllegalStateException("SettingsLambda has no effect of kind $kind")
        }
    }
}
