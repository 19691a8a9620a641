package unnamed

import androidx.compose.ui.graphics.TransformOrigin

/** Pivot points of scale transitions, boxed as the real TransformOrigin values. */
object Pivot {
    /**
     * Typed Any, so the TransformOrigin is held boxed rather than as its packed Long.
     */
    @JvmField
    val CENTER: Any = TransformOrigin.Center
}
