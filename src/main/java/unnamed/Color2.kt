package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/** Colors as the Java files hold them: the packed `Color.value` long. */
object Color2 {
    @JvmField
    val TRANSPARENT: Long = Color.Transparent.value.toLong()

    @JvmField
    val DEFAULT: Long = Color.Unspecified.value.toLong()

    /** The packed color boxed as a Compose Color (the value ValueFactory2 hands out). */
    @JvmStatic
    fun box(color: Long): Any = Color(color.toULong())

    /**
     * Compares packed bits, so the same color in another color space is unequal.
     */
    @JvmStatic
    fun colorEquals(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun sameColor(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun colorSpace(color: Long): ColorSpace = Color(color.toULong()).colorSpace

    @JvmStatic
    fun describe(color: Long): String = Color(color.toULong()).toString()

    @JvmStatic
    fun toColorString(color: Long): String = Color(color.toULong()).toString()

    /** The multiplier the Java hashCode bodies of color holders fold their fields with (read there, then unused). */
    @JvmField
    val HASH: Int = 31
}
