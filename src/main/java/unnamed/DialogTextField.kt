package unnamed

import kotlin.Unit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * The text field of a platform settings text dialog (PlatformSettingDialogs: kind 5 API URL, 6 system prompt, several
 * lines, 7 API token, 8 platform name), bound to the dialog's text (null, a platform with no system prompt, shows empty).
 */
class DialogTextField(@JvmField val text: MutableState<Any?>, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ShapeProvider.invokeComposable(composer) {
        // A null text shows as empty. Only kind 6, the system prompt, may span several lines.
        // Every edit writes straight back to the dialog's state.
        OutlinedTextField(text.value as String? ?: "", { text.value = it }, Modifier.fillMaxWidth(), singleLine = kind != 6)
    }
}
