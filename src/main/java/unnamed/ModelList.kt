package unnamed

import androidx.compose.foundation.layout.Row
import kotlin.Unit
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import cn.bellaza.chatwithchat.R

/**
 * Written (the first commit has no body for these): the two composables PlatformScreenContent2 kind 0
 * calls, drawn with what SettingsScreens.settingsSection drew before kind 0 was the add-platform body.
 */
object ModelList {
    /** The fetch state of the added platform's models: the enabled count, or the failure's message. */
    @Composable
    @JvmStatic
    fun modelsStatus(state: ModelState) {
        // Idle, or any other state, draws nothing.
        when (state) {
            is SuccessState -> Text(stringResource(R.string.settings_models_count) + ": " + state.modelCount)
            is FailureState -> Text(state.message)
            else -> {}
        }
    }

    /** The form's actions: Add builds the platform from the fields (onAdd), Cancel runs onClose. */
    @Composable
    @JvmStatic
    fun platformForm(title: String, value: String, kind: ActionKind, hint: String, editable: Boolean, onAdd: ValueTransform, onClose: ValueSource) {
        Row {
            Button(
                onClick = { onAdd.invoke(PlatformConfig(title.trim(), kind, true, value.trim(), hint.trim().ifEmpty { null }, "", null, null, null, 0)) },
                enabled = title.isNotBlank() && value.isNotBlank(),
            ) { Text(stringResource(R.string.settings_add_platform)) }
            TextButton(onClick = { onClose.invoke() }) { Text(stringResource(R.string.cancel)) }
        }
    }
}
