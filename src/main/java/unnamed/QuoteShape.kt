package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Absolute (not direction-aware) insets in dp of the markdown block-quote bar: how far the bar is
 * drawn from the left, top and bottom of the quote (the real PaddingValues.Absolute, edges readable
 * as fields).
 */
class QuoteShape(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
) : PaddingValues by PaddingValues.Absolute(left = left.dp, top = top.dp, right = right.dp, bottom = bottom.dp)
