/*
 * Adapters that let Java callers pass compose-style arguments to material3 Button and
 * OutlinedButton. Each one reads the defaults mask to choose between the passed value and the
 * ButtonDefaults value, unwraps the untyped click and content lambdas, and runs the material call
 * through ShapeProvider.invokeComposable on the given composer.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import kotlin.Unit

/**
 * The material3 filled and outlined buttons in the forms the settings screens call them: onClick (a
 * Function0), modifier, enabled, shape, colors, elevation, border[, contentPadding], then the content
 * (a composable lambda over RowScope: Function3 of scope, composer and changed flags), the composer, the
 * changed flags and the defaults mask (bit 1 modifier, 2 enabled, 3.. the styling arguments).
 */
object Buttons {
    @Suppress("UNCHECKED_CAST")
    private fun rowContent(content: Any?): @androidx.compose.runtime.Composable RowScope.() -> Unit {
        // ShapeProvider.function3 types the untyped content. The returned lambda calls it with the
        // row scope, the current composer and changed flags of 0, so no argument is marked as
        // known unchanged.
        val f = ShapeProvider.function3<RowScope>(content)
        return { f.invoke(this, currentComposer, 0) }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun filled(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, content: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        // A set bit means the caller left that argument at its default. For example, default 6
        // (bits 1 and 2) keeps the default modifier and enabled, and takes shape, colors and the
        // rest as passed.
        fun given(bit: Int) = default and (1 shl bit) == 0
        ShapeProvider.invokeComposable(composer) {
            // A null modifier, shape, colors, elevation or contentPadding falls back to the
            // ButtonDefaults value even when its bit says given. Border is taken as passed, so a
            // given null border draws none.
            Button(
                onClick = { (onClick as Function0<Any?>).invoke() },
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                enabled = if (given(2)) enabled else true,
                shape = if (given(3) && shape != null) shape as Shape else ButtonDefaults.shape,
                colors = if (given(4) && colors != null) colors as ButtonColors else ButtonDefaults.buttonColors(),
                elevation = if (given(5) && elevation != null) elevation as ButtonElevation else ButtonDefaults.buttonElevation(),
                border = if (given(6)) border as BorderStroke? else null,
                contentPadding = if (given(7) && contentPadding != null) contentPadding as PaddingValues else ButtonDefaults.ContentPadding,
                content = rowContent(content),
            )
        }
    }

    /**
     * Uses the same mask as filled but has no contentPadding, so content follows border directly
     * and the outlined button keeps the material default padding.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun outlined(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        content: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        ShapeProvider.invokeComposable(composer) {
            // Enabled is resolved first because the default border depends on it:
            // outlinedButtonBorder(isEnabled) gets the same value the button uses.
            val isEnabled = if (given(2)) enabled else true
            // This is the reverse of filled: elevation is taken as passed, or is null when left at
            // its default, and a null or default border falls back to the outlined default border.
            OutlinedButton(
                onClick = { (onClick as Function0<Any?>).invoke() },
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                enabled = isEnabled,
                shape = if (given(3) && shape != null) shape as Shape else ButtonDefaults.outlinedShape,
                colors = if (given(4) && colors != null) colors as ButtonColors else ButtonDefaults.outlinedButtonColors(),
                elevation = if (given(5)) elevation as ButtonElevation? else null,
                border = if (given(6) && border != null) border as BorderStroke else ButtonDefaults.outlinedButtonBorder(isEnabled),
                content = rowContent(content),
            )
        }
    }
}
