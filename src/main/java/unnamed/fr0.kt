package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The obfuscated Compose Color helpers the Java files call (colors are the packed `Color.value`
 * longs): `c` is Color equality, `b` the color with its alpha replaced, `h` the field the generated
 * hashCode() bodies read before chaining with 31.
 */
object fr0 {
    @JvmField
    val h: Int = 31

    @JvmStatic
    fun c(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
