package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties
import kotlin.Unit

/**
 * The material3 AlertDialog in the form the Java screens call it: onDismissRequest, confirmButton,
 * modifier, dismissButton, title, text, shape, containerColor, iconContentColor, titleContentColor,
 * textContentColor (packed colors), properties, then the composer, the changed flags and the defaults
 * mask. The mask numbers the parameters as AlertDialog does (icon = bit 4 and tonalElevation = bit 12
 * are not passed and take AlertDialog's defaults): bit n set = parameter n takes the default.
 */
object AlertDialogs {
    @JvmStatic
    fun a(
        onDismissRequest: Function0<Any?>,
        confirmButton: Function2<Composer, Int, Any?>,
        modifier: Modifier?,
        dismissButton: Function2<Composer, Int, Any?>?,
        title: Function2<Composer, Int, Any?>?,
        text: Function2<Composer, Int, Any?>?,
        shape: Shape?,
        containerColor: Long,
        iconContentColor: Long,
        titleContentColor: Long,
        textContentColor: Long,
        properties: DialogProperties?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        // A parameter counts as given only when its bit in the mask is clear. For example, default
        // = 0b1000 sets bit 3, so dismissButton is dropped even if one is passed.
        fun given(bit: Int) = default and (1 shl bit) == 0
        ShapeProvider.invokeComposable(composer) {
            // A set bit or a null argument both fall back to AlertDialogDefaults or an empty
            // value. The colors cannot be null, so for them only the bit decides. changed and
            // changed1 are not forwarded, and every slot is invoked with changed 0, so none of
            // them skips on its arguments.
            AlertDialog(
                onDismissRequest = { onDismissRequest.invoke() },
                confirmButton = { confirmButton.invoke(currentComposer, 0) },
                modifier = if (given(2) && modifier != null) modifier else Modifier,
                dismissButton = if (given(3) && dismissButton != null) ({ dismissButton.invoke(currentComposer, 0) }) else null,
                title = if (given(5) && title != null) ({ title.invoke(currentComposer, 0) }) else null,
                text = if (given(6) && text != null) ({ text.invoke(currentComposer, 0) }) else null,
                shape = if (given(7) && shape != null) shape else AlertDialogDefaults.shape,
                containerColor = if (given(8)) Color(containerColor.toULong()) else AlertDialogDefaults.containerColor,
                iconContentColor = if (given(9)) Color(iconContentColor.toULong()) else AlertDialogDefaults.iconContentColor,
                titleContentColor = if (given(10)) Color(titleContentColor.toULong()) else AlertDialogDefaults.titleContentColor,
                textContentColor = if (given(11)) Color(textContentColor.toULong()) else AlertDialogDefaults.textContentColor,
                properties = if (given(13) && properties != null) properties else DialogProperties(),
            )
        }
    }
}
