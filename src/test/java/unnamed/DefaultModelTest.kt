/*
 * A platform with two models is inserted, and ProviderViewModel is built straight from graph
 * services. The test checks the default selection, calls selectModel, and polls the preferences
 * DataStore until the reasoning mode key reads "HIGH". A second, new view model must then restore
 * the same choice from the saved keys.
 */
package unnamed

import android.os.Looper
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** selectModel saves last_selected_model* and a new chat list resolves the saved choice back. */
@RunWith(RobolectricTestRunner::class)
class DefaultModelTest {
    @Test
    fun selectedModelIsSavedAndRestoredByTheNextViewModel() {
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        val service = graph.provider71.get() as ChatAttachmentService
        val models = graph.modelRepositoryProvider.get() as ModelRepository
        val skills = graph.skillRegistryProvider.get() as SkillRegistry
        // A random uid keeps this platform distinct from any other row, and "m-a" is its
        // configured model.
        val platform = PlatformConfig(0, UUID.randomUUID().toString(), "Stub", ActionKind.OPENAI, true, "http://127.0.0.1:9/v1/", "key", "m-a", null, null, null, true, true, 30, "not_loaded", null, null, "AUTO_COMPACT")
        runBlocking {
            models.insertPlatform(platform)
            models.modelStore.replaceModels(platform.uid, listOf(
                PlatformModel(platform.uid, "m-a", "A", null, true, true, null, 0L),
                PlatformModel(platform.uid, "m-b", "B", null, true, false, null, 0L),
            ))
        }
        val first = ProviderViewModel(service, models, skills)
        awaitOnMainLooper("models loaded") { first.mutableModels.value is ContentData }
        // Before any saved choice, the selection is the platform's name, its configured model and
        // the AUTO mode.
        assertEquals(ModelSelection("Stub", "m-a", Config.AUTO), first.mutableSelectedModel.value)

        // The model id is passed padded with spaces and is saved as "m-b", so it is trimmed before
        // storing.
        first.selectModel("Stub", "  m-b ", Config.HIGH)
        val settings = models.aiSettings.settings
        awaitOnMainLooper("the selection saved") { runBlocking { settings.store.data.first()[settings.lastReasoningModeKey] } == "HIGH" }
        val prefs = runBlocking { settings.store.data.first() }
        assertEquals(platform.uid, prefs[settings.lastPlatformUidKey])
        assertEquals("m-b", prefs[settings.lastModelKey])

        val next = ProviderViewModel(service, models, skills)
        awaitOnMainLooper("models loaded again") { next.mutableModels.value is ContentData }
        // The new instance restores the saved model and the HIGH mode rather than the platform's
        // default.
        assertEquals(ModelSelection("Stub", "m-b", Config.HIGH), next.mutableSelectedModel.value)
    }
}
