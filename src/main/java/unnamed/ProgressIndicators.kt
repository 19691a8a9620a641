package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/** Progress indicators for Java callers (colors as packed Color longs, dp as floats). */
object ProgressIndicators {
    /**
     * The real CircularProgressIndicator. Bit i of [defaults] set means parameter i was not given
     * (0 modifier, 1 color, 2 stroke width, 3 track color, 4 stroke cap, 5 gap size).
     */
    @JvmStatic
    fun circular(
        modifier: Modifier?,
        color: Long,
        strokeWidth: Float,
        trackColor: Long,
        strokeCap: Int,
        gapSize: Float,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // A set bit means "not given, use the default". For example, defaults = 6 (bits 1 and 2)
        // keeps modifier, track color and cap but takes the default color and stroke width.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        ShapeProvider.invokeComposable(composer) {
            // A given strokeCap of 1 is Round and 2 is Square; any other given value is Butt.
            CircularProgressIndicator(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                color = if (given(1)) Color(color.toULong()) else ProgressIndicatorDefaults.circularColor,
                strokeWidth = if (given(2)) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
                trackColor = if (given(3)) Color(trackColor.toULong()) else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
                strokeCap = if (given(4) && strokeCap == 1) StrokeCap.Round else if (given(4) && strokeCap == 2) StrokeCap.Square
                    else if (given(4)) StrokeCap.Butt else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
            )
        }
    }
}
