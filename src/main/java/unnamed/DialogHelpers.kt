package unnamed

import kotlin.Unit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import kotlinx.coroutines.launch
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.currentComposer
import cn.bellaza.chatwithchat.R
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Route screens "license" ([show]) and "platform_settings/{platformUid}" ([showWithCallback]).
 */
object DialogHelpers {
    /** The open-source licenses, read from res/raw/aboutlibraries (libraries with their licence ids). */
    @Composable
    @JvmStatic
    fun show(onBack: ClickHandler) {
        val context = LocalContext.current
        val libraries = remember(context) {
            val text = context.resources.openRawResource(R.raw.aboutlibraries).bufferedReader().use { it.readText() }
            Json.parseToJsonElement(text).jsonObject["libraries"]?.jsonArray.orEmpty().map { element ->
                val library = element.jsonObject
                val licenses = library["licenses"]?.jsonArray.orEmpty().joinToString(", ") { it.jsonPrimitive.content }
                (library["name"]?.jsonPrimitive?.content ?: library["uniqueId"]?.jsonPrimitive?.content.orEmpty()) to
                    listOfNotNull(library["uniqueId"]?.jsonPrimitive?.content, licenses.ifEmpty { null }).joinToString(" · ")
            }
        }
        AnimationHelpers.page(null, stringResource(R.string.settings_licenses), onBack) {
            for ((name, detail) in libraries) {
                AnimationHelpers.row(name, detail, null)
            }
        }
    }

    /**
     * A platform's settings: the first commit's rows (ComposeLambda5 14: name, address, key, temperature,
     * top-p, system prompt and timeout, a tap opens the field's edit dialog, whose confirm saves through
     * SettingsValueUpdate or updateTimeout; the context strategy row hands the platform uid to onStrategy),
     * its model and model count, and delete (confirmed, then back).
     */
    @Composable
    @JvmStatic
    fun showWithCallback(modifier: Modifier?, viewModel: PlatformSessionViewModel?, onBack: ClickHandler, onStrategy: Callback) {
        val model = viewModel ?: run {
            // Made by the app's view-model factory, scoped to this route's back stack entry (whose
            // saved state holds platformUid), as the other platform routes obtain theirs.
            val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
            viewModel<PlatformSessionViewModel>(owner, factory = SharedUtils.createViewModelFactory(owner, currentComposer))
        }
        val platform by model.platform.collectAsState()
        val models by model.models.collectAsState()
        val open by model.openEditDialogs.collectAsState()
        val timeoutOpen by model.timeoutDialogVisible.collectAsState()
        val deleteOpen by model.deleteDialogVisible.collectAsState()
        val scope = rememberCoroutineScope()
        LaunchedEffect(model) { model.load() }
        AnimationHelpers.page(modifier, platform?.name ?: stringResource(R.string.settings_platform), onBack) {
            val config = platform
            if (config != null) {
                // The first commit's rows (ComposeLambda5 14): name, URL, key, temperature, top-p, system prompt, timeout
                // (each opens its dialog) and the context strategy (onStrategy gets the platform uid).
                ComposeLambda5(config, model, onStrategy, 14).apply(this, currentComposer, 0)
                AnimationHelpers.row(stringResource(R.string.settings_model), config.model ?: stringResource(R.string.model_select_none), null)
                AnimationHelpers.row(stringResource(R.string.settings_models_count), models.size.toString(), null)
                AnimationHelpers.row(stringResource(R.string.delete), null, model::openDeleteDialog)
                // The edit dialogs: each confirm is the first commit's SettingsValueUpdate kind of its field.
                if ("platformName" in open) editDialog(R.string.settings_platform_name, config.name, model::closePlatformNameDialog) { SettingsValueUpdate(model, 2).invoke(it) }
                if ("apiUrl" in open) editDialog(R.string.api_url, config.apiUrl, model::closeApiUrlDialog) { SettingsValueUpdate(model, 3).invoke(it) }
                if ("apiToken" in open) editDialog(R.string.api_token, "", model::closeApiTokenDialog) { SettingsValueUpdate(model, 5).invoke(it) }
                if ("systemPrompt" in open) editDialog(R.string.system_prompt, config.systemPrompt.orEmpty(), model::closeSystemPromptDialog) { SettingsValueUpdate(model, 4).invoke(it.ifBlank { null }) }
                // Temperature and top-p: a number, or blank for unset (the provider's default).
                if ("temperature" in open) editDialog(R.string.temperature, config.temperature?.toString().orEmpty(), model::closeTemperatureDialog, { it.isBlank() || it.trim().toFloatOrNull() != null }) { SettingsValueUpdate(model, 0).invoke(it.trim().toFloatOrNull()) }
                if ("topP" in open) editDialog(R.string.top_p, config.topP?.toString().orEmpty(), model::closeTopPDialog, { it.isBlank() || it.trim().toFloatOrNull() != null }) { SettingsValueUpdate(model, 1).invoke(it.trim().toFloatOrNull()) }
                // The timeout in seconds: "", "abc" and "-1" are refused (ObservableTask.timeoutDialog's rule).
                if (timeoutOpen) editDialog(R.string.timeout, config.timeout.toString(), model::closeTimeoutDialog, { (it.trim().toIntOrNull() ?: -1) >= 0 }) { model.updateTimeout(it.trim().toInt()) }
                if (deleteOpen) {
                    AlertDialog(
                        onDismissRequest = model::closeDeleteDialog,
                        title = { Text(stringResource(R.string.delete)) },
                        text = { Text(config.name) },
                        confirmButton = { TextButton(onClick = { scope.launch { model.deletePlatform().join(); onBack.invoke() } }) { Text(stringResource(R.string.delete)) } },
                        dismissButton = { TextButton(onClick = model::closeDeleteDialog) { Text(stringResource(R.string.cancel)) } },
                    )
                }
            }
        }
    }

    /** One field's edit dialog: a text field holding [initial]; confirm hands the text on while [valid]. */
    @Composable
    private fun editDialog(title: Int, initial: String, onDismiss: () -> Unit, valid: (String) -> Boolean = { true }, onConfirm: (String) -> Unit) {
        var text by remember { mutableStateOf(initial) }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(title)) },
            text = { OutlinedTextField(text, { text = it }, isError = !valid(text)) },
            confirmButton = { TextButton(onClick = { onConfirm(text) }, enabled = valid(text)) { Text(stringResource(R.string.confirm)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        )
    }
}
