package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The colors of the input bar and its attachment tiles (AttachmentUtils.kt reads them through
 * AttachmentTheme): accent (attach button), divider, chip background, tile background, file icon,
 * the remove badge (subtle / onSubtle, subtle also for the status line), text and primary (size line).
 */
data class AttachmentColors(
    val accent: Color,
    val divider: Color,
    val chipBackground: Color,
    val thumbnailBackground: Color,
    val fileIcon: Color,
    val subtle: Color,
    val onSubtle: Color,
    val text: Color,
    val primary: Color
)
