package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * The real Compose [Density] (read from LocalDensity) in the Java call forms: dp values are plain
 * floats and sp sizes are read from their text style, since Java cannot call the value-class members
 * (`roundToPx-0680j_4`, ...).
 */
class DensityScope(@JvmField val density: Density) {
    /** dp to whole pixels, rounded as Compose rounds them. */
    fun roundToPx(dp: Float): Int = with(density) { dp.dp.roundToPx() }

    /** dp to pixels. */
    fun toPx(dp: Float): Float = with(density) { dp.dp.toPx() }

    /** The font size of a text style (an sp size) as dp. */
    fun spToDp(style: TextStyle): Float = with(density) { style.fontSize.toDp().value }

    /**
     * of throws ClassCastException for anything that is not a Density.
     */
    companion object {
        /** Wraps the value of LocalDensity (a real Density). */
        @JvmStatic
        fun of(density: Any?): DensityScope = DensityScope(density as Density)
    }
}
