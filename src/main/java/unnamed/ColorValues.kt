package unnamed

import androidx.compose.ui.graphics.Color

/** Color constants and helpers on packed `Color.value` longs. */
object ColorValues {
    @JvmField
    val TRANSPARENT: Long = Color.Transparent.value.toLong()

    @JvmField
    val UNSET: Long = Color.Unspecified.value.toLong()

    @JvmField
    val BASE_COLOR: Long = Color.Black.value.toLong()

    @JvmStatic
    fun equal(a: Long, b: Long): Boolean = a == b

    /** The color with its alpha replaced. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The multiplier the Java hashCode bodies of color holders fold their fields with (read there, then unused). */
    @JvmField
    val hashSeed: Int = 31
}
