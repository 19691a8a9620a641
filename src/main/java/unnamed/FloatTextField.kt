package unnamed

import kotlin.Unit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * The value of the top-p (kind 0, 0.1 to 1) and temperature (kind 1, 0 to 2) dialogs (PlatformSettingDialogs): a field
 * and a slider kept in step; a number typed or slid sets the value, a blank field leaves it unset.
 */
class FloatTextField(
    @JvmField val text: MutableState<Any?>,
    @JvmField val unset: MutableState<Any?>,
    @JvmField val value: MutableFloatState,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ShapeProvider.invokeComposable(composer) {
        Column {
            // The first commit's ValueUpdater: typed text modes 0 (temperature) and 2 (top-p), slides 1 and 3.
            OutlinedTextField(text.value as String, ValueUpdater(text, unset, value, if (kind == 1) 0 else 2)::invoke, Modifier.fillMaxWidth(), isError = (text.value as String).isNotBlank() && (text.value as String).trim().toFloatOrNull() == null, singleLine = true)
            // The slider range follows kind: 0 to 2 for kind 1, and 0.1 to 1 for every other kind.
            Slider(value.floatValue, ValueUpdater(value, text, unset, if (kind == 1) 1 else 3)::invoke, valueRange = if (kind == 1) 0f..2f else 0.1f..1f)
        }
    }
}
