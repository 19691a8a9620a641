package unnamed

import kotlin.Unit
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cn.bellaza.chatwithchat.R

/**
 * The "setup_platform_wizard" step: the platform's name, API URL and key, kept in the picker view
 * model's platformName, baseUrl and statusText flows (a preset of the type step fills them, ActionTask kind 1);
 * the setup panel has stored the platform already (savePlatform); Done saves it again with these values.
 */
object SetupScreens {
    @Composable
    @JvmStatic
    fun showSettings(modifier: Modifier?, viewModel: ModelPickerViewModel, onDone: ClickHandler, onBack: ClickHandler) {
        val name by viewModel.selectedModelNameFlow.collectAsState()
        val apiUrl by viewModel.errorMessageFlow.collectAsState()
        val apiKey by viewModel.statusTextFlow.collectAsState()
        val scope = rememberCoroutineScope()
        AnimationHelpers.page(modifier, stringResource(R.string.setup_step_platform), onBack) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                OutlinedTextField(name, viewModel::updatePlatformName, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.settings_platform_name)) })
                OutlinedTextField(apiUrl, viewModel::updateApiUrl, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.api_url)) })
                OutlinedTextField(apiKey, viewModel::updateApiKey, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.api_token)) }, placeholder = { Text(stringResource(R.string.setup_api_key_hint)) })
                Button(
                    // Done stores the page's edits and the kind chosen on the type step in the platform the panel stored.
                    onClick = { scope.launch { viewModel.savePlatform(); onDone.invoke() } },
                    enabled = name.isNotBlank() && apiUrl.isNotBlank(),
                ) {
                    Text(stringResource(R.string.settings_done))
                }
            }
        }
    }
}
