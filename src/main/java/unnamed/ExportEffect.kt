package unnamed

import kotlin.Unit
import android.content.Context
import cn.bellaza.chatwithchat.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Kind 3: the memory screen's LaunchedEffect (keyed on the view model and the context). For as long as
 * the screen shows, it collects the view model's one-shot [EditorViewModel.events] and shows each one
 * through the screen's [ExclusiveRunner] (its snackbar; a newer event replaces the one showing): the outcome of a long-term consolidation
 * (LongTermConsolidationFeedback, from TaskStatusResolver) as "<long-term consolidation>: <status>", and
 * the outcome of a memory import (ImportSuccess / ImportFailure, from ContentLoader).
 * An event of another kind carries its own text (toString) and is shown as it is.
 */
class ExportEffect(
    @JvmField val viewModel: EditorViewModel,
    @JvmField val context: Context,
    @JvmField val runner: ExclusiveRunner,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only kind 3 exists. Any other kind throws before anything is collected.
        when (kind) {
            // collectLatest: a newer event replaces the snackbar still showing (a forced run's outcome does not wait
            // behind its "started" message).
            3 -> viewModel.events.collectLatest { event ->
                val message = when (event) {
                    is LongTermConsolidationFeedback -> context.getString(R.string.long_term_consolidation_0197) + ": " +
                        context.getString(statusText(event.result))
                    is ImportSuccess -> context.getString(R.string.succeeded_01b1)
                    is ImportFailure -> context.getString(R.string.failed_01ac) + ": " + event.error
                    // A null event shows nothing.
                    null -> null
                    else -> event.toString()
                }
                // ShortRequest with RequestDuration.Short. The runner shows the text, and
                // collectLatest cancels this block when a newer event arrives.
                if (message != null) runner.execute(ShortRequest(message, RequestDuration.Short))
            }
            else -> throw IllegalStateException("ExportEffect: no kind $kind")
        }
    }

    /**
     * STARTED and ALREADY_RUNNING both read as "running". The when over the enum has no else, so a
     * new StartResult value must be mapped here before this compiles.
     */
    private fun statusText(result: StartResult): Int = when (result) {
        StartResult.STARTED, StartResult.ALREADY_RUNNING -> R.string.running_01ae
        StartResult.COMPLETED -> R.string.succeeded_01b1
        StartResult.MEMORY_DISABLED -> R.string.blocked_01ab
        StartResult.FAILED -> R.string.failed_01ac
    }
}
