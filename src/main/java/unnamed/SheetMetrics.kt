package unnamed

import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.unit.Density

/**
 * Value-class reads the memory sheet needs from Java (their JVM names are mangled): a pixel count in
 * dp under a Density, and the window container size packed as IntSize packs it (width in the high
 * 32 bits, height in the low 32 bits).
 */
object SheetMetrics {
    @JvmStatic
    fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

    @JvmStatic
    fun containerSize(info: WindowInfo): Long {
        val size = info.containerSize
        // The height is masked so its sign bits stay out of the width half; for example, 1080x2400
        // packs to (1080 shl 32) or 2400.
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
    }
}
