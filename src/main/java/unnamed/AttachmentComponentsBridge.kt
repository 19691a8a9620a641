package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Ours: the Compose calls of AttachmentComponents' file cells whose value-class (Dp, Color) forms Java cannot
 * name, handed to the served foundation/material3 functions.
 */
object AttachmentComponentsBridge {
    /** The image thumbnail of a file cell (AttachmentPreview.mainPreview) at a size in dp. */
    @Composable
    @JvmStatic
    fun thumbnail(path: String, size: Float, contentDescription: String?, modifier: Modifier, placeholder: @Composable () -> kotlin.Unit) =
        AttachmentPreview.mainPreview(path, size.dp, contentDescription, modifier, placeholder)

    /** material3 Icon of a drawable resource, tinted. */
    @Composable
    @JvmStatic
    fun resourceIcon(resId: Int, contentDescription: String?, modifier: Modifier, tint: Long) =
        Icon(painterResource(resId), contentDescription, modifier, Color(tint.toULong()))

    /** A horizontally scrolling modifier with its remembered scroll state. */
    @Composable
    @JvmStatic
    fun horizontalScroll(modifier: Modifier): Modifier = modifier.horizontalScroll(rememberScrollState())

    /** foundation wrapContentWidth. */
    @JvmStatic
    fun wrapContentWidth(modifier: Modifier): Modifier = modifier.wrapContentWidth()

    /** foundation combinedClickable with an onClick label and a long-click action (null: none). */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun combinedClickable(modifier: Modifier, onClickLabel: String?, onLongClick: ValueSource?, onClick: ValueSource): Modifier =
        modifier.combinedClickable(onClickLabel = onClickLabel, onLongClick = onLongClick?.let { { it.invoke(); kotlin.Unit } }, onClick = { onClick.invoke(); kotlin.Unit })
}
