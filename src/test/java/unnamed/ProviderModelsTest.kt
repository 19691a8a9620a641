package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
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
import stubs.LlmProviderStub
import unnamed.ScreenNodes.awaitUntil
import unnamed.ScreenNodes.click
import unnamed.ScreenNodes.texts

/**
 * Jobs 29 and 32 on the settings view model the routes add_platform and model_management get from the graph's
 * ViewModelFactory: the add-platform screen (SettingsScreens.settingsSection) stores a provider with its key and fetches
 * its models from the provider (LLM stub);
 * the model management screen (Kind.show) lists it and a tap makes its model the selected one.
 */
@RunWith(RobolectricTestRunner::class)
class ProviderModelsTest {
    @Before
    fun rearm() = ScreenNodes.rearmUiDispatcher()

    private val stub = LlmProviderStub()
    private val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
    private val repository = graph.modelRepositoryProvider.get() as ModelRepository
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val vm = ViewModelProvider(activity.viewModelStore, ViewModelFactory(1, FactoryDelegate(graph, RetainedComponent(graph), 18)),
        activity.defaultViewModelCreationExtras)[ModelSettingsViewModel::class.java]
    private val platform = PlatformConfig("Stub", ActionKind.OPENAI, true, stub.baseUrl() + "/v1/", "key", "stub-upper", null, null, null, 0)

    @After
    fun stop() = stub.close()

    @Test
    fun job29TheAddPlatformScreenStoresTheProviderWithTheModelsItLists() {
        var closed = false
        activity.setContentView(ComposeView(activity).apply { setContent { SettingsScreens.settingsSection(null, vm, object : ClickHandler { override fun invoke(): Any? = null.also { closed = true } }) } })
        awaitUntil("the screen") { "Platform name" in texts() }
        fun field(index: Int, text: String) {
            ScreenNodes.nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            ScreenNodes.idle()
        }
        field(0, " Stub "); field(1, stub.baseUrl() + "/v1/"); field(2, "key")
        click("Add platform")
        awaitUntil("the models fetched") { vm.models.value is SuccessState }
        val stored = runBlocking { repository.modelStore.getPlatform(vm.providerList.value.single().uid)!! }
        assertEquals(listOf("Stub", "key", "success", "true"), listOf(stored.name, stored.token, stored.modelRefreshStatus, closed.toString()))
        assertEquals(listOf("stub-echo", "stub-upper"), runBlocking { repository.modelStore.getModelsForPlatform(stored.uid) }.map { it.modelId }.sorted())
        assertEquals(null, vm.pendingValue)
    }

    @Test
    fun job32TheModelManagementScreenSelectsAPlatformsModel() {
        vm.addPlatformAndRefreshModels(platform)
        awaitUntil("the platform listed") { vm.providerList.value.isNotEmpty() }
        activity.setContentView(ComposeView(activity).apply { setContent { Kind.show(null, vm, object : ClickHandler { override fun invoke(): Any? = null }) } })
        awaitUntil("the screen") { "Model management" in texts() && "Stub" in texts() }
        click("Stub")
        val settings = repository.aiSettings.settings
        awaitUntil("the selection stored") { runBlocking { settings.store.data.first()[settings.lastPlatformUidKey] } == platform.uid }
        assertEquals("stub-upper", runBlocking { settings.store.data.first()[settings.lastModelKey] })
    }
}
