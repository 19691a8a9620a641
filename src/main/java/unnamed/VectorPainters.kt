package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale

/** Painter helpers in the Java call forms (sizes as packed longs, colors as packed longs). */
object VectorPainters {
    /** The real rememberVectorPainter, run in the caller's composer. */
    @JvmStatic
    fun rememberVectorPainter(imageVector: ImageVector, composer: Composer): Painter {
        // The painter is only assigned inside the lambda; the !! below throws if invokeComposable
        // returns without running it.
        var painter: Painter? = null
        ShapeProvider.invokeComposable(composer) { painter = androidx.compose.ui.graphics.vector.rememberVectorPainter(imageVector) }
        return painter!!
    }

    /** The painter's intrinsic size packed as the Size value (width bits high, height bits low). */
    @JvmStatic
    fun intrinsicSize(painter: Painter): Long {
        val size = painter.intrinsicSize
        // An unspecified intrinsic size returns this fixed sentinel instead of packing its float
        // bits.
        if (size == androidx.compose.ui.geometry.Size.Unspecified) return 9205357640488583168L
        // The mask stops a negative height's sign extension from overwriting the width bits.
        // Example: 24f by 24f packs as 0x41C0000041C00000.
        return (java.lang.Float.floatToRawIntBits(size.width).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(size.height).toLong() and 0xFFFFFFFFL)
    }

    /** The current LocalContentColor as a packed color. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun contentColor(composer: Composer): Long = composer.consume(LocalContentColor).value.toLong()

    /**
     * Modifier.paint; defaults mask bits: 2 sizeToIntrinsics (true), 4 alignment (Center), 16 alpha (1).
     */
    @JvmStatic
    fun paint(modifier: Modifier, painter: Painter, alignment: Alignment?, contentScale: ContentScale, colorFilter: TintColorFilter?, defaults: Int): Modifier =
        modifier.paint(
            painter,
            sizeToIntrinsics = true,
            alignment = if (defaults and 4 != 0 || alignment == null) Alignment.Center else alignment,
            contentScale = contentScale,
            colorFilter = colorFilter?.colorFilter,
        )
}
