package unnamed

import kotlin.Unit
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cn.bellaza.chatwithchat.R

/**
 * The settings graph's screens on the shared ModelSettingsViewModel: the hub ("settings"), tool
 * settings ("tool_settings") and the add-platform form ("add_platform").
 */
object SettingsScreens {
    /**
     * The settings hub: the configured platforms (a tap opens the platform's settings with its uid)
     * and the rows that open the other settings screens.
     */
    @Composable
    @JvmStatic
    fun scaffold(
        modifier: Modifier?,
        viewModel: ModelSettingsViewModel,
        onBack: ClickHandler,
        onAddPlatform: ClickHandler,
        onPlatform: Callback,
        onModels: ClickHandler,
        onTools: ClickHandler,
        onMemory: ClickHandler,
        onStickers: ClickHandler,
        onSkills: ClickHandler,
        onMcpServers: ClickHandler,
        onAbout: ClickHandler,
    ) {
        val platforms by viewModel.providerList.collectAsState()
        AnimationHelpers.page(modifier, stringResource(R.string.settings_title), onBack) {
            for (platform in platforms) {
                AnimationHelpers.row(platform.name, platform.apiUrl) { onPlatform.invoke(platform.uid) }
            }
            AnimationHelpers.row(stringResource(R.string.settings_add_platform), null) { onAddPlatform.invoke() }
            AnimationHelpers.row(stringResource(R.string.settings_models), null) { onModels.invoke() }
            AnimationHelpers.row(stringResource(R.string.settings_tools), null) { onTools.invoke() }
            AnimationHelpers.row(stringResource(R.string.settings_memory), null) { onMemory.invoke() }
            AnimationHelpers.row(stringResource(R.string.settings_stickers), null) { onStickers.invoke() }
            AnimationHelpers.row(stringResource(R.string.settings_skills), null) { onSkills.invoke() }
            AnimationHelpers.row(stringResource(R.string.settings_mcp_servers), null) { onMcpServers.invoke() }
            AnimationHelpers.row(stringResource(R.string.settings_about), null) { onAbout.invoke() }
        }
    }

    /** Tool settings: the settings list of ToolSettingsLambda (kind 0) over the view model's ui state. */
    @Composable
    @JvmStatic
    fun settingsScaffold(modifier: Modifier?, viewModel: ModelSettingsViewModel, onBack: ClickHandler) {
        val state = viewModel.uiState.collectAsState()
        val holder = ValueHolder { state.value }
        AnimationHelpers.page(modifier, stringResource(R.string.settings_tools), onBack) {
            ToolSettingsLambda(viewModel, holder, 0).invoke(androidx.compose.foundation.layout.PaddingValues(0.dp), currentComposer, 0)
        }
    }

    /**
     * The add-platform form: name, compatible type, API URL and key; adding stores the platform and
     * refreshes its models (addPlatformAndRefreshModels), then goes back.
     */
    @Composable
    @JvmStatic
    fun settingsSection(modifier: Modifier?, viewModel: ModelSettingsViewModel, onBack: ClickHandler) {
        var name by rememberSaveable { mutableStateOf("") }
        var type by rememberSaveable { mutableStateOf(ActionKind.OPENAI) }
        var apiUrl by rememberSaveable { mutableStateOf("") }
        var token by rememberSaveable { mutableStateOf("") }
        AnimationHelpers.page(modifier, stringResource(R.string.settings_add_platform), onBack) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.settings_platform_name)) })
                for (kind in ActionKind.values()) {
                    FilterChip(selected = kind == type, onClick = { type = kind }, label = { Text(kind.name) })
                }
                OutlinedTextField(apiUrl, { apiUrl = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.api_url)) })
                OutlinedTextField(token, { token = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.api_token)) })
                Button(
                    onClick = {
                        viewModel.addPlatformAndRefreshModels(PlatformConfig(name.trim(), type, true, apiUrl.trim(), token.trim().ifEmpty { null }, "", null, null, null, 0))
                        onBack.invoke()
                    },
                    enabled = name.isNotBlank() && apiUrl.isNotBlank(),
                ) { Text(stringResource(R.string.settings_add_platform)) }
            }
        }
    }
}
