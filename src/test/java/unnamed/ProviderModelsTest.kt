/*
 * Drives the settings view model through its two Compose screens under Robolectric and checks what
 * reaches the repository's model store and settings store. Each test instance builds its own LLM
 * stub, graph lookups, activity and activity-scoped view model, and closes the stub afterwards.
 * The add-platform test fills the text fields by their order among SetText nodes. It first points
 * at an unreachable URL to see the failure state, then at the stub. The model-management test
 * seeds a platform through the view model, then drives selection, switches, path additions and
 * Refresh, polling stored values with awaitUntil.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.LlmProviderStub
import unnamed.ScreenNodes.awaitUntil
import unnamed.ScreenNodes.click
import unnamed.ScreenNodes.texts

/**
 * On the settings view model the routes add_platform and model_management get from the graph's
 * ViewModelFactory: the add-platform screen (SettingsScreens.settingsSection around the first commit's PlatformScreenContent2 kind 0) stores
 * a provider with its key and fetches its models from the provider (LLM stub), a bad URL's failure shown with Retry;
 * the model management screen (Kind.show, the first commit's StatusListContent for each platform) lists its models, a tap
 * makes one the selected model, a switch turns one on, a model is added by its path and stays when Refresh verifies them with the
 * provider, and a path naming no platform is reported and dropped.
 */
@RunWith(RobolectricTestRunner::class)
class ProviderModelsTest {
    /**
     * Runs ahead of every test, before any content is set on the activity.
     */
    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    /**
     * JUnit builds a new instance of this class for each test method, so each test gets its own
     * stub, closed in stop.
     */
    private val stub = LlmProviderStub()
    /**
     * The chain of casts fails with ClassCastException if the application's component is not this
     * graph type.
     */
    private val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
    private val repository = graph.modelRepositoryProvider.get() as ModelRepository
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * The view model is scoped to the activity's store, so the screens set later on this activity
     * and the assertions here read the same instance.
     */
    private val vm = ViewModelProvider(activity.viewModelStore, ViewModelFactory(1, FactoryDelegate(graph, RetainedComponent(graph), 18)),
        activity.defaultViewModelCreationExtras)[ModelSettingsViewModel::class.java]
    /**
     * Points at the stub's base URL with its model set to "stub-upper". Only the second test uses
     * it, and it is added through the view model.
     */
    private val platform = PlatformConfig("Stub", ActionKind.OPENAI, true, stub.baseUrl() + "/v1/", "key", "stub-upper", null, null, null, 0)

    /**
     * Runs even when a test fails, so the stub's server never outlives its test.
     */
    @After
    fun stop() = stub.close()

    @Test
    fun theAddPlatformScreenStoresTheProviderWithTheModelsItLists() {
        // Set by the close handler given to the screen. It is reset before the second pass so that
        // pass proves its own close.
        var closed = false
        activity.setContentView(ComposeView(activity).apply { setContent { SettingsScreens.settingsSection(null, vm, object : ClickHandler { override fun invoke(): Any? = null.also { closed = true } }) } })
        awaitUntil("the screen") { "Platform name" in texts() }
        // Takes the index-th node with a SetText action in tree order, so 0, 1 and 2 are the name,
        // URL and key fields as they appear on screen. It idles after each entry so state settles
        // before the next.
        fun field(index: Int, text: String) {
            ScreenNodes.nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            ScreenNodes.idle()
        }
        // The first commit's body (PlatformScreenContent2 kind 0): a failed fetch shows its message with Retry and Close.
        field(0, "Bad"); field(1, "http://127.0.0.1:1/v1/"); field(2, "key")
        // The URL points at port 1 on loopback, where the model fetch is expected to fail.
        click("Add platform")
        // The safe cast yields null until models holds a FailureState, so this waits until that
        // exact message is on screen beside Retry.
        awaitUntil("the failed fetch") { (vm.models.value as? FailureState)?.message?.let { it in texts() } == true && "Retry" in texts() }
        // The platform is stored before the failed fetch, and its uid stays pending while the
        // failure shows.
        assertEquals(vm.providerList.value.single().uid, vm.pendingValue)
        click("Close")
        // Close must invoke the callback, reset models to IDLE and clear the pending uid together.
        awaitUntil("the screen closed") { closed && vm.models.value == IdleState.IDLE && vm.pendingValue == null }
        closed = false
        // The name is padded with spaces; the stored name asserted below is "Stub", so the screen
        // trims it.
        field(0, " Stub "); field(1, stub.baseUrl() + "/v1/"); field(2, "key")
        click("Add platform")
        awaitUntil("the models fetched") { vm.models.value is SuccessState && "Done" in texts() }
        click("Done")
        // Filters by name because the list may also still hold the failed platform; the !! fails
        // the test if the store has no such row.
        val stored = runBlocking { repository.modelStore.getPlatform(vm.providerList.value.single { it.name == "Stub" }.uid)!! }
        // The four values are compared as one list so a mismatch shows them all: "success" is the
        // refresh status, and "true" means Done closed the screen.
        assertEquals(listOf("Stub", "key", "success", "true"), listOf(stored.name, stored.token, stored.modelRefreshStatus, closed.toString()))
        // Sorted because the store's row order is not part of the contract; the stub lists exactly
        // these two models.
        assertEquals(listOf("stub-echo", "stub-upper"), runBlocking { repository.modelStore.getModelsForPlatform(stored.uid) }.map { it.modelId }.sorted())
        assertEquals(null, vm.pendingValue)
    }

    @Test
    fun theModelManagementScreenSelectsSwitchesVerifiesAndAddsModels() {
        // Stores the platform and fetches its models before any screen is shown.
        vm.addPlatformAndRefreshModels(platform)
        awaitUntil("the platform listed") { vm.providerList.value.isNotEmpty() }
        activity.setContentView(ComposeView(activity).apply { setContent { Kind.show(null, vm, object : ClickHandler { override fun invoke(): Any? = null }) } })
        // Waits for the platform name, a model id and the loaded status, so the rows exist before
        // they are tapped.
        awaitUntil("the screen") { "Stub" in texts() && "stub-echo" in texts() && "Models loaded" in texts() }
        // A tap on the model's name makes it the selected model.
        click("stub-upper")
        val settings = repository.aiSettings.settings
        awaitUntil("the selection stored") {
            // Reads the current preferences snapshot on each poll until both keys match.
            val stored = runBlocking { settings.store.data.first() }
            stored[settings.lastPlatformUidKey] == platform.uid && stored[settings.lastModelKey] == "stub-upper"
        }
        fun enabled() = runBlocking { repository.modelStore.getModelsForPlatform(platform.uid) }.associate { it.modelId to it.enabled }
        // Selecting stub-upper enabled only it; stub-echo stays off until its switch is used.
        assertEquals(mapOf("stub-echo" to false, "stub-upper" to true), enabled())
        // The switches in row order (stub-echo first): switch stub-echo on.
        ScreenNodes.nodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil("stub-echo switched on") { enabled()["stub-echo"] == true }
        // The path ends with a slash, yet the stored model id checked below is plain "stub-extra".
        ScreenNodes.type("Stub/stub-extra/")
        click("Add model")
        awaitUntil("the model added by path") { "stub-extra" in enabled() && "stub-extra" in texts() }
        // Refresh verifies the listed models with the provider; the one added by path, which it does not list, stays.
        fun refreshedAt() = runBlocking { repository.modelStore.getPlatform(platform.uid)!!.modelRefreshedAt }
        // Refresh must change this timestamp, and waiting for the Refresh label to show again
        // means the run has finished.
        val before = refreshedAt()
        click("Refresh")
        awaitUntil("the models verified") { refreshedAt() != before && "Refresh" in texts() }
        // All three are enabled: the switched-on stub-echo keeps its state, and stub-extra
        // survives although the stub does not list it.
        assertEquals(mapOf("stub-echo" to true, "stub-extra" to true, "stub-upper" to true), enabled())
        // "Nope" names no configured platform.
        ScreenNodes.type("Nope/stub-x")
        click("Add model")
        // The failure is reported as a toast with this exact text, and the typed path is no longer
        // shown.
        awaitUntil("the bad path reported and gone") { ShadowToast.getTextOfLatestToast() == "Failed: model_path_invalid" && "Nope/stub-x" !in texts() }
        // No path is left pending after the failed addition.
        assertEquals(emptySet<String>(), vm.uiState.value.pendingPaths)
    }
}
