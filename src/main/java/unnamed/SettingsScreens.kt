package unnamed

import kotlin.Unit
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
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
        composer: Composer,
        changed: Int,
    ) {
        // Twelve parameters are more than one Compose changed-flag word holds; the route calls this
        // with one flag word, so the hub composes through a composable lambda of its arguments.
        val hub = Hub(modifier, viewModel, onBack, onAddPlatform, onPlatform, onModels, onTools, onMemory, onStickers, onSkills, onMcpServers, onAbout)
        // The lambda is invoked with changed = 1 (force bit), so the hub composes every time this
        // runs.
        ShapeProvider.invokeComposable(composer) { hubScreen(hub) }
    }

    /** The hub's arguments. */
    class Hub(
        val modifier: Modifier?,
        val viewModel: ModelSettingsViewModel,
        val onBack: ClickHandler,
        val onAddPlatform: ClickHandler,
        val onPlatform: Callback,
        val onModels: ClickHandler,
        val onTools: ClickHandler,
        val onMemory: ClickHandler,
        val onStickers: ClickHandler,
        val onSkills: ClickHandler,
        val onMcpServers: ClickHandler,
        val onAbout: ClickHandler,
    )

    @Composable
    private fun hubScreen(hub: Hub) {
        /**
         * The list comes from the view model's flow, so the reload below shows here without
         * further wiring.
         */
        val platforms by hub.viewModel.providerList.collectAsState()
        // Each time the hub shows (again), so a platform renamed or deleted elsewhere shows as it is stored.
        LaunchedEffect(Unit) { hub.viewModel.reloadPlatforms() }
        AnimationHelpers.page(hub.modifier, stringResource(R.string.settings_title), hub.onBack) {
            for (platform in platforms) {
                // The platform's uid identifies it, not its position, so the tap still opens the
                // right platform if a reload reorders the list.
                AnimationHelpers.row(platform.name, platform.apiUrl) { hub.onPlatform.invoke(platform.uid) }
            }
            // The fixed rows always follow the platforms, in this order.
            AnimationHelpers.row(stringResource(R.string.settings_add_platform), null) { hub.onAddPlatform.invoke() }
            AnimationHelpers.row(stringResource(R.string.settings_models), null) { hub.onModels.invoke() }
            AnimationHelpers.row(stringResource(R.string.settings_tools), null) { hub.onTools.invoke() }
            AnimationHelpers.row(stringResource(R.string.settings_memory), null) { hub.onMemory.invoke() }
            AnimationHelpers.row(stringResource(R.string.settings_stickers), null) { hub.onStickers.invoke() }
            AnimationHelpers.row(stringResource(R.string.settings_skills), null) { hub.onSkills.invoke() }
            AnimationHelpers.row(stringResource(R.string.settings_mcp_servers), null) { hub.onMcpServers.invoke() }
            AnimationHelpers.row(stringResource(R.string.settings_about), null) { hub.onAbout.invoke() }
        }
    }

    /**
     * Tool settings: a top bar and, as the scaffold's content, ToolSettingsLambda kind 0 (a LazyColumn
     * of the tool-calling, web-search and backend sections and the built-in tools) over the view
     * model's ui state. The list scrolls by itself, so the page is not wrapped in a scrolling column.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun settingsScaffold(modifier: Modifier?, viewModel: ModelSettingsViewModel, onBack: ClickHandler) {
        // Collected once here and read through the holder below.
        val state = viewModel.uiState.collectAsState()
        // The holder reads state.value at each call instead of capturing it, so each section reads
        // the current ui state when it draws.
        val holder = ValueHolder { state.value }
        // A null modifier falls back to the empty Modifier.
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.settings_tools)) },
                    navigationIcon = {
                        IconButton(onClick = { onBack.invoke() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.nav_back))
                        }
                    },
                )
            },
        ) { padding ->
            ToolSettingsLambda(viewModel, holder, 0).invoke(padding, currentComposer, 0)
        }
    }

    /**
     * The add-platform screen: a top bar and, as the scaffold's content, the first commit's
     * PlatformScreenContent2 kind 0 (the fields, the models' fetch status, Add / Done / Retry) over the
     * screen's field states and the view model's fetch state (models).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun settingsSection(modifier: Modifier?, viewModel: ModelSettingsViewModel, onBack: ClickHandler) {
        // rememberSaveable keeps the typed fields across configuration changes and process
        // recreation. The form starts empty, with OPENAI as the type.
        val name = rememberSaveable { mutableStateOf("") }
        val subtitle = rememberSaveable { mutableStateOf("") }
        val type = rememberSaveable { mutableStateOf(ActionKind.OPENAI) }
        val apiUrl = rememberSaveable { mutableStateOf("") }
        val token = rememberSaveable { mutableStateOf("") }
        val fetched by viewModel.models.collectAsState()
        // A plain remember is enough here, because the state is refilled from the view model on
        // every composition.
        val models = remember { mutableStateOf<ModelState>(IdleState.IDLE) }
        // Writing during composition mirrors the fetch state into the State object that
        // PlatformScreenContent2 reads.
        models.value = fetched
        val palette = AppThemeDefaults.currentPalette(currentComposer)
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.settings_add_platform)) },
                    navigationIcon = {
                        IconButton(onClick = { onBack.invoke() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.nav_back))
                        }
                    },
                )
            },
        ) { padding ->
            PlatformScreenContent2(viewModel, onBack, false, false, name, subtitle, palette, type, apiUrl, token, models).invoke(padding, currentComposer, 0)
        }
    }
}
