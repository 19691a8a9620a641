package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Color constants and helpers on packed `Color.value` longs. */
object ColorValues {
    @JvmField
    val TRANSPARENT: Long = Color.Transparent.value.toLong()

    /**
     * Same packed value as ColorUtils2.UNSPECIFIED.
     */
    @JvmField
    val UNSET: Long = Color.Unspecified.value.toLong()

    /**
     * Opaque black, the same value as ColorUtils2.DEFAULT_COLOR.
     */
    @JvmField
    val BASE_COLOR: Long = Color.Black.value.toLong()

    /**
     * Raw long equality, which gives the same answer as Compose Color equality on packed values.
     */
    @JvmStatic
    fun equal(a: Long, b: Long): Boolean = a == b

    /** The packed color as an Android ARGB int (for android.graphics drawables and paints). */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** The color with its alpha replaced. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The multiplier the Java hashCode bodies of color holders fold their fields with (read there, then unused). */
    @JvmField
    val hashSeed: Int = 31
}
