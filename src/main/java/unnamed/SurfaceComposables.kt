package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import kotlin.Unit

/**
 * The material3 Surface in the form the Java screens call it: modifier, shape, color and contentColor
 * (packed), tonalElevation and shadowElevation (dp as floats), border, content (Composer, changed), then
 * the composer, the changed flags and the defaults mask (bit n set = parameter n takes Surface's default).
 */
object SurfaceComposables {
    @JvmStatic
    fun a(
        modifier: Modifier?,
        shape: Shape?,
        color: Long,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        border: BorderStroke?,
        content: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // A parameter counts as given when its bit in default is clear; for example, default
        // 0b0110000 leaves both elevations at 0.dp.
        fun given(bit: Int) = default and (1 shl bit) == 0
        ShapeProvider.invokeComposable(composer) {
            // toULong turns the Java caller's long back into its packed Color. The surface colour
            // is worked out first because contentColorFor needs the final colour when bit 3 is
            // set.
            val surfaceColor = if (given(2)) Color(color.toULong()) else MaterialTheme.colorScheme.surface
            // A null modifier or shape falls back to the default even when its bit is clear. The
            // content is called with changed flags 0.
            Surface(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                shape = if (given(1) && shape != null) shape else RectangleShape,
                color = surfaceColor,
                contentColor = if (given(3)) Color(contentColor.toULong()) else contentColorFor(surfaceColor),
                tonalElevation = if (given(4)) tonalElevation.dp else 0.dp,
                shadowElevation = if (given(5)) shadowElevation.dp else 0.dp,
                border = if (given(6)) border else null,
                content = { content.invoke(currentComposer, 0) },
            )
        }
    }
}
