package unnamed

import kotlin.Unit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Text
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.ui.compose.m3.LibrariesContainer

/**
 * Route screens "license" ([show]) and "platform_settings/{platformUid}" ([showWithCallback]).
 */
object DialogHelpers {
    /**
     * The open-source licenses: the libraries of res/raw/aboutlibraries, read through aboutlibraries'
     * Libs.Builder().withJson, drawn by aboutlibraries' own LibrariesContainer (the first commit's
     * ObservableTask list, rows and licence dialog are copies of it): a row shows a library's name,
     * version and licence chips, and its tap opens the licence dialog, whose confirm closes it.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun show(onBack: ClickHandler) {
        val context = LocalContext.current
        // The remember is keyed on context, so the raw JSON is read and parsed once, not on every
        // recomposition.
        val libraries = remember(context) {
            // use closes the reader even when reading throws.
            val text = context.resources.openRawResource(R.raw.aboutlibraries).bufferedReader().use { it.readText() }
            Libs.Builder().withJson(text).build()
        }
        Scaffold(topBar = {
            TopAppBar(title = { Text(stringResource(R.string.settings_licenses)) }, navigationIcon = {
                IconButton(onClick = { onBack.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.nav_back)) }
            })
        }) { padding ->
            LibrariesContainer(libraries, Modifier.fillMaxSize().padding(padding))
        }
    }

    /**
     * A platform's settings: the first commit's rows (ComposeLambda5 14: name, address, key, temperature,
     * top-p, system prompt and timeout, a tap opens the field's edit dialog, whose confirm saves through
     * SettingsValueUpdate or updateTimeout; the context strategy row hands the platform uid to onStrategy),
     * its model and model count, and delete; the edit and delete dialogs are the first commit's (PlatformSettingDialogs).
 * A deleted platform's screen goes back.
     */
    @Composable
    @JvmStatic
    fun showWithCallback(modifier: Modifier?, viewModel: PlatformSessionViewModel?, onBack: ClickHandler, onStrategy: Callback) {
        // A view model passed in wins. Otherwise one scoped to the current owner is created or
        // reused.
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
        // The effect is keyed on the view model, so load runs once per instance and again only
        // when the instance changes.
        LaunchedEffect(model) { model.load() }
        // The title falls back to the generic label until the platform has loaded.
        AnimationHelpers.page(modifier, platform?.name ?: stringResource(R.string.settings_platform), onBack) {
            val config = platform
            if (config != null) {
                // The first commit's rows (ComposeLambda5 14): name, URL, key, temperature, top-p, system prompt, timeout
                // (each opens its dialog) and the context strategy (onStrategy gets the platform uid).
                ComposeLambda5(config, model, onStrategy, 14).apply(this, currentComposer, 0)
                AnimationHelpers.row(stringResource(R.string.settings_model), config.model ?: stringResource(R.string.model_select_none), null)
                AnimationHelpers.row(stringResource(R.string.settings_models_count), models.size.toString(), null)
                AnimationHelpers.row(stringResource(R.string.delete), null, model::openDeleteDialog)
                // The first commit's settings (PlatformSettingDialogs): each shows its edit dialog while it is open; a
                // confirm saves through SettingsValueUpdate or updateTimeout, delete through deletePlatform.
                val state = SettingsUiState("platformName" in open, "apiUrl" in open, "apiToken" in open, "temperature" in open, "topP" in open,
                    "systemPrompt" in open, timeoutOpen, deleteOpen)
                PlatformSettingDialogs.platformNameSetting(state, config.name, model, currentComposer, 0)
                PlatformSettingDialogs.apiUrlSetting(state, config.apiUrl, model, currentComposer, 0)
                PlatformSettingDialogs.apiTokenSetting(state, model, currentComposer, 0)
                PlatformSettingDialogs.systemPromptSetting(state, config.systemPrompt, model, currentComposer, 0)
                PlatformSettingDialogs.temperatureSetting(state, config.temperature, model, currentComposer, 0)
                PlatformSettingDialogs.topPSetting(state, config.topP, model, currentComposer, 0)
                PlatformSettingDialogs.timeoutSetting(state, config.timeout, model, currentComposer, 0)
                PlatformSettingDialogs.deletePlatformSetting(state, model, currentComposer, 0)
            }
        }
        // A deleted platform leaves the screen.
        var shown by remember { mutableStateOf(false) }
        if (platform != null) shown = true
        // The key is Unit, so onBack runs once even if recomposition repeats.
        if (shown && platform == null) LaunchedEffect(Unit) { onBack.invoke() }
    }
}
