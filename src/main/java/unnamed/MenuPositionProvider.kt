package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Places the attach menu popup (AttachmentUtils.AttachmentMenuPopup) at the attach button whose
 * window bounds are [anchor]: above it with a gap of [offsetPx], or below it when there is no room
 * above; its start edge at the button's start, moved back inside the window when it would overflow.
 */
class MenuPositionProvider(private val anchor: IntRect, private val offsetPx: Int) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // In right-to-left layouts the popup's end edge lines up with the button's right edge
        // instead.
        val start = if (layoutDirection == LayoutDirection.Ltr) anchor.left else anchor.right - popupContentSize.width
        // maxOf(0, ...) keeps the range valid when the popup is wider than the window; x is then
        // 0.
        val x = start.coerceIn(0, maxOf(0, windowSize.width - popupContentSize.width))
        val above = anchor.top - offsetPx - popupContentSize.height
        // With top 100, offset 8 and height 80, y is 12. With height 120 the result would be -28,
        // so the popup goes below, capped at the window bottom but never under 0.
        val y = if (above >= 0) above else minOf(anchor.bottom + offsetPx, maxOf(0, windowSize.height - popupContentSize.height))
        return IntOffset(x, y)
    }
}
