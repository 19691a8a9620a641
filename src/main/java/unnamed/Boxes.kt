package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** Box helpers in the Java call forms. */
object Boxes {
    /** An empty Box with the given modifier (the real foundation Box), run in the caller's composer. */
    @JvmStatic
    fun box(modifier: Modifier, composer: Composer, changed: Int) {
        // The Box is composed through the caller's composer. With no content lambda, it has no
        // children and only the modifier shapes it.
        ShapeProvider.invokeComposable(composer) { Box(modifier) }
    }

    /** The box measure policy for an alignment (BoxLayouts, the real foundation policy). */
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        BoxLayouts.boxPolicy(alignment, propagateMinConstraints)
}
