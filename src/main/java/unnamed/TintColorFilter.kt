package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/**
 * A tint color filter in the Java form: the packed color and the blend mode's index
 * (5 = SrcIn, the default of ColorFilter.tint). [colorFilter] is the real filter.
 */
class TintColorFilter(@JvmField val color: Long, @JvmField val blendMode: Int) {
    /**
     * MODES[blendMode] throws for an index outside 0 to 28. The filter is built once, at
     * construction.
     */
    val colorFilter: ColorFilter = ColorFilter.tint(Color(color.toULong()), MODES[blendMode])

    /**
     * Equality uses the two raw inputs, matching hashCode, so filters with equal inputs are equal
     * without comparing colorFilter.
     */
    override fun equals(other: Any?): Boolean =
        other is TintColorFilter && other.color == color && other.blendMode == blendMode

    override fun hashCode(): Int = color.hashCode() * 31 + blendMode

    override fun toString(): String = colorFilter.toString()

    /**
     * The list order must match the index numbering; inserting an entry shifts every later mode.
     */
    private companion object {
        /** The blend modes in the order of their index values. */
        val MODES = listOf(
            BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver,
            BlendMode.SrcIn, BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop,
            BlendMode.DstAtop, BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen,
            BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten, BlendMode.ColorDodge, BlendMode.ColorBurn,
            BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference, BlendMode.Exclusion, BlendMode.Multiply,
            BlendMode.Hue, BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity,
        )
    }
}
