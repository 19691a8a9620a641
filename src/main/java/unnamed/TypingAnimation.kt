/*
 * Reveals sourceFlow text into displayedFlow, re-checking every 24 ms while the scope is active.
 * When neither enabled nor enabledFlow is true, the text is copied at once. With enabled set, each
 * tick advances by one nextBoundary step and keeps following the source. Otherwise the reveal
 * speeds up, reaches the full text within 80 ticks, and then clears enabledFlow and stops. If the
 * source shrinks or stops extending the shown text, the display is cut back and the reveal
 * restarts.
 */
package unnamed

import kotlin.Unit
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class TypingAnimation(
    private val enabled: Boolean,
    private val enabledFlow: MutableState<Boolean>,
    private val sourceFlow: MutableState<String>,
    private val displayedFlow: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val volume = enabled || enabledFlow.value
        if (!volume) {
            displayedFlow.value = sourceFlow.value
            return
        }
        // The reveal is eased from this length, which resets whenever the display is cut back.
        var revealStartLength = displayedFlow.value.length
        var typedCharacters = 0
        while (scope.isActive) {
            val target = sourceFlow.value
            when {
                target.isEmpty() -> displayedFlow.value = ""
                // The display is longer than the target or no longer a prefix of it.
                displayedFlow.value.length > target.length || !target.startsWith(displayedFlow.value) -> {
                    val sharedLength = displayedFlow.value
                        .zip(target)
                        .takeWhile { (current, next) -> current == next }
                        .size
                    // The shown text is cut to target.previousBoundary of the shared prefix
                    // length. For example, "hello" against "help" shares 3 characters.
                    displayedFlow.value = target.take(target.previousBoundary(sharedLength))
                    revealStartLength = displayedFlow.value.length
                    typedCharacters = 0
                }
                displayedFlow.value.length < target.length -> {
                    val visibleLength = displayedFlow.value.length
                    // Ticks are counted only in eased mode.
                    if (!enabled) typedCharacters += 1
                    val nextLength = when {
                        enabled -> target.nextBoundary(visibleLength)
                        visibleLength >= target.length -> target.length
                        else -> {
                            val boundary = target.nextBoundary(visibleLength)
                            // The first tick always advances by a single boundary.
                            if (typedCharacters <= 1) {
                                boundary
                            } else if (typedCharacters >= 80) {
                                target.length
                            } else {
                                // Example: start 0, visible 10, target 100, tick 40 gives 100 ×
                                // (40/80)² = 25. max(boundary, 25) is then passed to
                                // previousBoundary.
                                val eased = revealStartLength.coerceIn(0, visibleLength) +
                                    kotlin.math.ceil(
                                        (target.length - revealStartLength.coerceIn(0, visibleLength)) *
                                            ((typedCharacters / 80.0) * (typedCharacters / 80.0)),
                                    ).toInt()
                                target.previousBoundary(
                                    maxOf(
                                        boundary,
                                        eased,
                                    ).coerceAtMost(target.length),
                                )
                            }
                        }
                    }
                    displayedFlow.value = target.take(nextLength)
                }
            }
            // Only eased mode stops once caught up. Enabled mode keeps polling for new source
            // text.
            if (!enabled && displayedFlow.value == target) {
                enabledFlow.value = false
                break
            }
            delay(24)
        }
    }
}
