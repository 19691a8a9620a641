package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Padding (in dp) whose four edges the Java code reads as fields and which is the real
 * PaddingValues where a modifier takes one (e.g. the markdown block-quote padding and the spacing of
 * the paragraphs inside a quote).
 */
class ShapeRef(
    @JvmField val start: Float,
    @JvmField val top: Float,
    @JvmField val end: Float,
    @JvmField val bottom: Float,
) : PaddingValues by PaddingValues(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)
