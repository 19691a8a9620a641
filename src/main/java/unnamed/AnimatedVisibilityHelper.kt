/*
 * Lets Java code call Compose's AnimatedVisibility. Nulls are replaced with the library defaults,
 * and an untyped content lambda is run inside the animated scope.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import kotlin.Unit

/** The real AnimatedVisibility in the Java call form (visible, modifier, enter, exit, label, content, composer, changed). */
object AnimatedVisibilityHelper {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animated(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition, exit: ExitTransition, label: String?, content: Any?,
        composer: Composer, changed: Int,
    ) {
        // content is converted once with ShapeProvider.function3 before composing, so it can be
        // called with the AnimatedVisibilityScope receiver.
        val body = ShapeProvider.function3<AnimatedVisibilityScope>(content)
        ShapeProvider.invokeComposable(composer) {
            // A null modifier becomes the empty Modifier, and a null label becomes
            // "AnimatedVisibility".
            AnimatedVisibility(visible, modifier ?: Modifier, enter, exit, label ?: "AnimatedVisibility") {
                // The body always gets a changed mask of 0. The caller's changed value is not
                // passed on.
                body.invoke(this, currentComposer, 0)
            }
        }
    }
}
