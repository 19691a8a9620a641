package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance

/** Color functions on packed `Color.value` longs (the Java files hold colors as longs). */
object ColorMath {
    /** [foreground] drawn over [background]. */
    @JvmStatic
    fun compositeOver(foreground: Long, background: Long): Long =
        Color(foreground.toULong()).compositeOver(Color(background.toULong())).value.toLong()

    /** The relative luminance (0 dark .. 1 light). */
    @JvmStatic
    fun luminance(color: Long): Float = Color(color.toULong()).luminance()
}
