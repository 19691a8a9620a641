package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import kotlin.Unit
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cn.bellaza.chatwithchat.R

/**
 * Written (the first commit has no body for it): the add-platform section's content that
 * PlatformScreenContent2 kind 0 composes: the name, the compatible type, the API URL and the key over
 * the screen's states (moved from SettingsScreens.settingsSection). showDialog, showHeader and
 * subtitle are kept as kind 0 hands them; no file shows what they draw.
 */
class UiToggleContent(
    @JvmField val showDialog: Boolean,
    @JvmField val showHeader: Boolean,
    @JvmField val title: MutableState<String>,
    @JvmField val subtitle: MutableState<*>,
    @JvmField val palette: ThemeColors,
    @JvmField val url: MutableState<ActionKind>,
    @JvmField val value: MutableState<String>,
    @JvmField val hint: MutableState<String>,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        ShapeProvider.invokeComposable(composer) {
            // Each field writes straight back to its MutableState, so the caller's state holds
            // every keystroke.
            OutlinedTextField(title.value, { title.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.settings_platform_name)) })
            // There is one chip per ActionKind constant, selected when it equals url's value. A
            // tap stores that constant in url.
            for (kind in ActionKind.values()) {
                FilterChip(selected = kind == url.value, onClick = { url.value = kind }, label = { Text(kind.name) })
            }
            // The URL field edits value and the token field edits hint, while url holds the chosen
            // ActionKind.
            OutlinedTextField(value.value, { value.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.api_url)) })
            OutlinedTextField(hint.value, { hint.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.api_token)) })
        }
    }
}
