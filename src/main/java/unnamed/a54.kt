package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance

/** Color functions on packed `Color.value` longs (the Java files hold colors as longs). */
object a54 {
    /** The color of a 0xAARRGGBB long. */
    @JvmStatic
    fun h(argb: Long): Long = Color(argb).value.toLong()

    /** The color of a 0xAARRGGBB int. */
    @JvmStatic
    fun g(argb: Int): Long = Color(argb).value.toLong()

    /** [foreground] drawn over [background]. */
    @JvmStatic
    fun A(foreground: Long, background: Long): Long =
        Color(foreground.toULong()).compositeOver(Color(background.toULong())).value.toLong()

    /** The relative luminance (0 dark .. 1 light). */
    @JvmStatic
    fun M(color: Long): Float = Color(color.toULong()).luminance()
}
