package unnamed

import kotlin.Unit
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import kotlin.coroutines.resume

/**
 * The host of an [ExclusiveRunner] (the snackbar host of the app's own runner): while a request is
 * published it draws [content] for it, and once the request's duration has passed (Short 4 s, Long 10 s,
 * Indefinite never) it answers the suspended execute call with SnackbarResult.Dismissed, as the
 * material3 SnackbarHost does for its state. Call form: runner, modifier, content (request, Composer,
 * changed), then the composer, the changed flags and the defaults mask.
 */
object RunnerContent {
    @JvmStatic
    fun run(
        runner: ExclusiveRunner,
        modifier: Modifier?,
        content: Function3<Any?, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        ShapeProvider.invokeComposable(composer) {
            val active by runner.currentRequest.collectAsState()
            val current = active
            // Keyed on the request. A new request cancels the pending delay of the old one, so a
            // replaced request is never dismissed by this effect.
            LaunchedEffect(current) {
                if (current != null) {
                    val millis = when (current.request.duration) {
                        RequestDuration.Short -> 4000L
                        RequestDuration.Long -> 10000L
                        // delay(Long.MAX_VALUE) waits until cancelled, so an indefinite request is
                        // never dismissed here.
                        RequestDuration.Indefinite -> Long.MAX_VALUE
                    }
                    delay(millis)
                    // The continuation may already be resumed or cancelled during the wait.
                    // Resuming it a second time would throw.
                    if (current.continuation.isActive) {
                        current.continuation.resume(SnackbarResult.Dismissed)
                    }
                }
            }
            // A null modifier falls back to the empty Modifier.
            Box(modifier = modifier ?: Modifier) {
                if (current != null) {
                    content.invoke(current, currentComposer, 0)
                }
            }
        }
    }
}
