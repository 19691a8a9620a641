@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import kotlin.Unit

/** The material3 divider and progress indicators in the forms the Java files call them (colors packed). */
object DividerKt {
    /** A horizontal divider: thickness (dp), changed flags, defaults mask (1 modifier, 2 thickness, 4 color), color, composer, modifier. */
    @JvmStatic
    fun divider(thickness: Float, changed: Int, default: Int, color: Long, composer: Composer, modifier: Modifier?) {
        // A set mask bit means the caller left that argument at its default, so the material
        // default replaces the passed value. A null modifier also falls back to the empty
        // Modifier.
        ShapeProvider.invokeComposable(composer) {
            HorizontalDivider(
                modifier = if (default and 1 == 0 && modifier != null) modifier else Modifier,
                thickness = if (default and 2 == 0) thickness.dp else DividerDefaults.Thickness,
                color = if (default and 4 == 0) Color(color.toULong()) else DividerDefaults.color,
            )
        }
    }

    /**
     * An indeterminate circular indicator: modifier, color, strokeWidth (dp), trackColor, strokeCap, gapSize (dp),
     * composer, changed flags, defaults mask (bits in that order).
     */
    @JvmStatic
    fun circularProgress(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, default: Int,
    ) {
        // Bit n of the mask is clear when the nth argument was given. Example: default = 0b01010
        // takes the material defaults for color and trackColor.
        fun given(bit: Int) = default and (1 shl bit) == 0
        ShapeProvider.invokeComposable(composer) {
            CircularProgressIndicator(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                color = if (given(1)) Color(color.toULong()) else ProgressIndicatorDefaults.circularColor,
                strokeWidth = if (given(2)) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
                trackColor = if (given(3)) Color(trackColor.toULong()) else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
                strokeCap = if (given(4)) strokeCapOf(strokeCap) else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
            )
        }
    }

    /**
     * A determinate linear indicator: progress (a Function0 giving the Float fraction), modifier, color,
     * trackColor, strokeCap, gapSize (dp), drawStopIndicator, composer, changed flags.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun linearProgress(
        progress: Any?, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Any?, composer: Composer, changed: Int,
    ) {
        ShapeProvider.invokeComposable(composer) {
            LinearProgressIndicator(
                progress = { ((progress as Function0<Any?>).invoke() as Number).toFloat() },
                modifier = modifier ?: Modifier,
                color = if (color != 0L) Color(color.toULong()) else ProgressIndicatorDefaults.linearColor,
                trackColor = if (trackColor != 0L) Color(trackColor.toULong()) else ProgressIndicatorDefaults.linearTrackColor,
                strokeCap = if (strokeCap != 0) strokeCapOf(strokeCap) else ProgressIndicatorDefaults.LinearStrokeCap,
                gapSize = if (gapSize > 0f) gapSize.dp else ProgressIndicatorDefaults.LinearIndicatorTrackGapSize,
            )
        }
    }

    /**
     * Codes 1 and 2 give Round and Square; 0 and every other value give Butt.
     */
    private fun strokeCapOf(value: Int): StrokeCap = when (value) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }
}
