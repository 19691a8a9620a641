/*
 * Draws the timeout dialog's single-line, full-width text field, reading and writing the text
 * through the shared state.
 */
package unnamed

import kotlin.Unit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/** The timeout dialog's field (PlatformSettingDialogs.timeoutDialog): the seconds typed, marked while not [valid]. */
class TimeoutTextField(@JvmField val text: MutableState<Any?>, @JvmField val valid: Boolean) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ShapeProvider.invokeComposable(composer) {
        // Each edit writes the new string back to text; valid was captured at construction, so the
        // error mark reflects the text as of this lambda's creation. A non-String value in text
        // makes the cast throw.
        OutlinedTextField(text.value as String, { text.value = it }, Modifier.fillMaxWidth(), isError = !valid, singleLine = true)
    }
}
