package unnamed

import kotlin.Unit
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * material3's ModalBottomSheet in the form the Java files call it (colours as packed `Color.value` longs):
 * onDismissRequest, modifier, sheet state, max width, gestures, shape, container, content and scrim colours,
 * drag handle, insets, properties, then the content (ColumnScope, Composer, changed), the composer and the
 * flags. The arguments passed as null or 0 keep the library's defaults; the gesture flag keeps it (true) when bit 4
 * of the defaults mask is set.
 */
object BottomSheets {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun modalSheet(
        onDismiss: ClickHandler, modifier: Modifier?, sheetState: Any?, maxWidth: Float, gesturesEnabled: Boolean, shape: Any?,
        containerColor: Long, contentColor: Long, scrimColor: Long, dragHandle: Any?, insets: Any?, properties: Any?,
        content: ComposableLambda, composer: Composer, changed: Int, default: Int,
    ) {
        ShapeProvider.invokeComposable(composer) {
            val container = if (containerColor != 0L) Color(containerColor.toULong()) else BottomSheetDefaults.ContainerColor
            ModalBottomSheet(
                onDismissRequest = { onDismiss.invoke() },
                modifier = modifier ?: Modifier,
                sheetState = sheetState as SheetState? ?: rememberModalBottomSheetState(),
                sheetGesturesEnabled = if (default and 16 != 0) true else gesturesEnabled,
                shape = shape as Shape? ?: BottomSheetDefaults.ExpandedShape,
                containerColor = container,
                contentColor = if (contentColor != 0L) Color(contentColor.toULong()) else contentColorFor(container),
                scrimColor = if (scrimColor != 0L) Color(scrimColor.toULong()) else BottomSheetDefaults.ScrimColor,
                dragHandle = { if (dragHandle != null) (dragHandle as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) else BottomSheetDefaults.DragHandle() },
            ) {
                content.invoke(this, currentComposer, 0)
            }
        }
    }
}
