package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Helpers the Java screens call on ColorUtils. button = the material3 TextButton in the Java form:
 * onClick, modifier, enabled, shape, colors, elevation, content (a `RowScope` composable lambda),
 * then the composer, the changed flags and the defaults mask (bit n set = parameter n of TextButton
 * takes its default; bits 6-8, border, contentPadding and interactionSource, are not passed).
 * The colors may be ButtonColors or, as AppThemeDefaults.resolveElevation gives them, the
 * IconButtonColors of the palette, whose four colors then fill the text button's.
 */
object ColorUtils {
    @JvmStatic
    fun button(
        onClick: Function0<Any?>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: Any?,
        elevation: ButtonElevation?,
        content: Function3<Any?, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // given(n) is true when bit n of the default mask is clear, meaning the caller passed
        // parameter n. Example: default = 0x28 (bits 3 and 5) keeps the passed modifier, enabled
        // and colors, but uses the default shape and no elevation.
        fun given(bit: Int) = default and (1 shl bit) == 0
        ShapeProvider.invokeComposable(composer) {
            val buttonColors = when {
                // Colors marked as default are ignored even when non-null. Any type other than the
                // two below also falls back to the text button defaults.
                !given(4) || colors == null -> ButtonDefaults.textButtonColors()
                colors is ButtonColors -> colors
                colors is IconButtonColors -> ButtonDefaults.textButtonColors(
                    containerColor = colors.containerColor,
                    contentColor = colors.contentColor,
                    disabledContainerColor = colors.disabledContainerColor,
                    disabledContentColor = colors.disabledContentColor,
                )
                else -> ButtonDefaults.textButtonColors()
            }
            // Content gets changed = 0, so it knows nothing about its parameters and never skips
            // on them.
            TextButton(
                onClick = { onClick.invoke() },
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                enabled = if (given(2)) enabled else true,
                shape = if (given(3) && shape != null) shape else ButtonDefaults.textShape,
                colors = buttonColors,
                elevation = if (given(5)) elevation else null,
            ) { content.invoke(this, currentComposer, 0) }
        }
    }
}
