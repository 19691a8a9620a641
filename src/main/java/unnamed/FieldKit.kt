/*
 * Lets Java callers reach material3's OutlinedTextField and Scaffold with positional arguments and
 * a Compose-style defaults mask. Each entry point tests the mask bit by bit and takes the
 * material3 default wherever a bit is set or an object argument is null. It turns Java-held
 * lambdas into composable slots through slot and runs the material3 call inside
 * ShapeProvider.invokeComposable with the caller's composer. The changed flags the callers pass
 * are not forwarded.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FabPosition
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.Unit

/**
 * The material3 outlined text field and scaffold in the forms the settings screens call them.
 * Slots are composable lambdas as the Java files hold them (Function2 of composer and changed flags;
 * the scaffold content takes the inner PaddingValues first).
 */
object FieldKit {
    /** A Java-held composable lambda as a composable slot. */
    @Suppress("UNCHECKED_CAST")
    internal fun slot(block: Any?): (@Composable () -> Unit)? {
        // A missing slot stays null, so material3 leaves that part of the field out.
        if (block == null) return null
        // The cast runs when the slot is built, so a value that is not a Function2 fails at once
        // rather than during composition.
        val f = block as Function2<Composer, Int, Any?>
        // currentComposer is read when the slot composes, so the Java lambda joins the composition
        // of the slot material3 draws, with changed flags 0.
        return { f.invoke(currentComposer, 0) }
    }

    /**
     * Arguments: value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
     * leadingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
     * singleLine, maxLines, minLines, interactionSource, shape; the defaults mask follows the material3
     * parameter positions (trailing icon, prefix and suffix, 9-11, are never passed).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun textField(
        value: String?, onValueChange: Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, supportingText: Any?, isError: Boolean,
        visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: Any?, shape: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        // A set bit means the default is used: default = 0b100 makes given(2) false, so Modifier
        // replaces the modifier argument. Bits count material3 positions, so supportingText, the
        // tenth argument, is tested as bit 12.
        fun given(bit: Int) = default and (1 shl bit) == 0
        ShapeProvider.invokeComposable(composer) {
            // maxLines falls back to 1 only when singleLine is given as true, and otherwise to
            // Int.MAX_VALUE. A given maxLines of 0 or less also falls back: maxLines 0 with
            // singleLine true yields 1. minLines below 1 becomes 1. onValueChange is cast on each
            // edit, so it must be a Function1 taking the new text.
            OutlinedTextField(
                value = value ?: "",
                onValueChange = { (onValueChange as Function1<String, Any?>).invoke(it) },
                modifier = if (given(2) && modifier != null) modifier else Modifier,
                enabled = if (given(3)) enabled else true,
                readOnly = if (given(4)) readOnly else false,
                textStyle = if (given(5) && textStyle != null) textStyle as TextStyle else LocalTextStyle.current,
                label = if (given(6)) slot(label) else null,
                placeholder = if (given(7)) slot(placeholder) else null,
                leadingIcon = if (given(8)) slot(leadingIcon) else null,
                supportingText = if (given(12)) slot(supportingText) else null,
                isError = if (given(13)) isError else false,
                visualTransformation = if (given(14) && visualTransformation != null) visualTransformation as VisualTransformation else VisualTransformation.None,
                keyboardOptions = if (given(15) && keyboardOptions != null) keyboardOptions as KeyboardOptions else KeyboardOptions.Default,
                keyboardActions = if (given(16) && keyboardActions != null) keyboardActions as KeyboardActions else KeyboardActions.Default,
                singleLine = if (given(17)) singleLine else false,
                maxLines = if (given(18) && maxLines > 0) maxLines else if (singleLine && given(17)) 1 else Int.MAX_VALUE,
                minLines = if (given(19) && minLines > 0) minLines else 1,
                interactionSource = if (given(20)) interactionSource as MutableInteractionSource? else null,
                shape = if (given(21) && shape != null) shape as Shape else OutlinedTextFieldDefaults.shape,
            )
        }
    }

    /**
     * Arguments: modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
     * containerColor, contentColor (packed), contentWindowInsets, content (PaddingValues, composer, changed).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun scaffold(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?,
        content: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        // The scaffold uses the same convention with its own positions, from bit 0 for modifier to
        // bit 8 for contentWindowInsets. content has no bit and is always used.
        fun given(bit: Int) = default and (1 shl bit) == 0
        val body = ShapeProvider.function3<PaddingValues>(content)
        ShapeProvider.invokeComposable(composer) {
            // Colors arrive as the raw packed Long of a Color and are rebuilt from their bits. The
            // container is settled first because contentColorFor derives the default content color
            // from it.
            val container = if (given(6)) Color(containerColor.toULong()) else MaterialTheme.colorScheme.background
            // Scaffold's bar and button slots are not nullable, so a missing one becomes an empty
            // lambda. The body gets the inner padding, the current composer and changed flags 0.
            Scaffold(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                topBar = (if (given(1)) slot(topBar) else null) ?: {},
                bottomBar = (if (given(2)) slot(bottomBar) else null) ?: {},
                snackbarHost = (if (given(3)) slot(snackbarHost) else null) ?: {},
                floatingActionButton = (if (given(4)) slot(floatingActionButton) else null) ?: {},
                floatingActionButtonPosition = if (!given(5)) FabPosition.End else when (floatingActionButtonPosition) {
                    // Position codes: 0 gives Start, 1 Center and 3 EndOverlay; 2 or any other
                    // code gives End, as does an unset bit 5.
                    0 -> FabPosition.Start
                    1 -> FabPosition.Center
                    3 -> FabPosition.EndOverlay
                    else -> FabPosition.End
                },
                containerColor = container,
                contentColor = if (given(7)) Color(contentColor.toULong()) else contentColorFor(container),
                contentWindowInsets = if (given(8) && contentWindowInsets != null) contentWindowInsets as WindowInsets else ScaffoldDefaults.contentWindowInsets,
            ) { padding -> body.invoke(padding, currentComposer, 0) }
        }
    }
}
