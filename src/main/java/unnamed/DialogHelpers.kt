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
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.entity.Library

/**
 * Route screens "license" ([show]) and "platform_settings/{platformUid}" ([showWithCallback]).
 */
object DialogHelpers {
    /**
     * The open-source licenses: the libraries of res/raw/aboutlibraries, read through aboutlibraries'
     * Libs.Builder().withJson, each with its licences; a tap opens the first commit's licence dialog
     * (LicenseScreens.licenseDialog), whose confirm closes it.
     */
    @Composable
    @JvmStatic
    fun show(onBack: ClickHandler) {
        val context = LocalContext.current
        val libraries = remember(context) {
            val text = context.resources.openRawResource(R.raw.aboutlibraries).bufferedReader().use { it.readText() }
            Libs.Builder().withJson(text).build().libraries
        }
        var selected by remember { mutableStateOf<Library?>(null) }
        AnimationHelpers.page(null, stringResource(R.string.settings_licenses), onBack) {
            for (library in libraries) {
                AnimationHelpers.row(library.name, library.licenses.joinToString(", ") { it.name }) { selected = library }
            }
        }
        val library = selected
        if (library != null) {
            val scheme = MaterialTheme.colorScheme
            // The dialog's body slot: the library's licences (name, SPDX id, address); the compiler makes it a ComposableLambda.
            val body: @Composable (Library, Modifier) -> Unit = { shown, modifier ->
                Text(shown.licenses.joinToString("\n") { listOfNotNull(it.name, it.spdxId, it.url).joinToString(" · ") }, modifier)
            }
            LicenseScreens.licenseDialog(library, LibraryColors(scheme.surface.value.toLong(), scheme.onSurface.value.toLong(), scheme.primary.value.toLong()),
                LibraryPadding(16f), "OK", body as ComposableLambda, { selected = null }, currentComposer, 0)
        }
    }

    /** The licence dialog's surface (LicenseDialogContent): the body slot scrolls above the confirm button. */
    @Composable
    @JvmStatic
    fun licenseDialogContent(colors: LibraryColors, scroll: ScrollState, onDismiss: Function0<Unit>, body: ComposableLambda, library: Library, padding: LibraryPadding, confirmText: String) {
        Surface(color = Color(colors.dialogBackgroundColor.toULong()), contentColor = Color(colors.dialogContentColor.toULong())) {
            Column(Modifier.padding(padding.licenseDialogContentPadding.dp)) {
                body.invoke(library, Modifier.weight(1f, false).verticalScroll(scroll), currentComposer, 0)
                TextButton(onClick = { onDismiss.invoke() }) { Text(confirmText, color = Color(colors.dialogConfirmButtonColor.toULong())) }
            }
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
        if (shown && platform == null) LaunchedEffect(Unit) { onBack.invoke() }
    }
}
