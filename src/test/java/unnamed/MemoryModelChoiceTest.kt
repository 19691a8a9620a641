/*
 * Runs the memory editor's model picker and LocalModelResolver against the app's real dependency
 * graph. It seeds two OpenAI-kind platforms and their model lists, then waits for the editor to
 * load its options. Next it opens and closes the picker, reopens it and picks the second option.
 * The test then checks that the editor's selection, the stored memory identity and the resolver's
 * answer all name the keyed platform's "memory" model. Finally it disables that model in the
 * store, and resolving the same stored identity fails, so resolution checks the current model list
 * and not only the saved choice.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The memory screen's model picker (EditorViewModel from the view-model factory) offers the
 * models LocalModelResolver can use, stores the chosen one under memory_model_platform_uid / _id and
 * closes; the resolver then answers that platform and model, until the model is switched off.
 */
@RunWith(RobolectricTestRunner::class)
class MemoryModelChoiceTest {
    /**
     * The editor and the resolver come from this same graph, so rows inserted through these
     * providers are the rows they read.
     */
    private val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
    private val models = graph.modelRepositoryProvider.get() as ModelRepository
    private val resolver = graph.localModelResolverProvider.get() as LocalModelResolver

    @Test
    fun thePickedModelIsStoredAndResolvedForMemoryWork() {
        // The two platforms differ only in name and token, and the empty token alone decides which
        // platform's "chat" model is left out below.
        val keyed = PlatformConfig("keyed", ActionKind.OPENAI, true, "http://127.0.0.1:9/v1/", "key", "chat", null, null, null, 0)
        val keyless = PlatformConfig("keyless", ActionKind.OPENAI, true, "http://127.0.0.1:9/v1/", "", "chat", null, null, null, 0)
        // The id serves as both model id and display name, and the third argument decides whether
        // the model counts as switched on.
        fun model(platform: PlatformConfig, id: String, enabled: Boolean) = PlatformModel(platform.uid, id, id, null, enabled, false, null, 0L)
        runBlocking {
            for (platform in listOf(keyed, keyless)) models.insertPlatform(platform)
            // replaceModels sets a platform's whole list: keyed gets two enabled models and one
            // disabled one.
            models.modelStore.replaceModels(keyed.uid, listOf(model(keyed, "chat", true), model(keyed, "memory", true), model(keyed, "off", false)))
            models.modelStore.replaceModels(keyless.uid, listOf(model(keyless, "chat", true)))
        }
        // The factory's case 4 yields the EditorViewModel here, and the cast fails if that case
        // returns anything else.
        val editor = ViewModelComponentImpl(graph, null, SavedStateHandle()).create(4) as EditorViewModel
        // Both conditions are needed because loading is asynchronous, and reading an empty option
        // list would fail the next assertion through timing rather than filtering.
        await("the page") { !editor.uiState.value.isLoading && editor.uiState.value.modelOptions.isNotEmpty() }
        // A keyless OpenAI platform cannot serve memory work; a switched-off model is not offered.
        assertEquals(listOf("chat", "memory"), editor.uiState.value.modelOptions.map { (it as MemoryModelOption).modelId })
        assertEquals(IdentityAbsent, editor.uiState.value.modelSelection)

        // Closing without a selection must hide the picker, and no selection is checked until the
        // second opening.
        editor.openMemoryModelPicker()
        editor.closeMemoryModelPicker()
        assertFalse(editor.uiState.value.modelPickerVisible)
        editor.openMemoryModelPicker()
        // Index 1 is the "memory" option, given the order asserted above.
        editor.selectMemoryModel(editor.uiState.value.modelOptions[1])
        // The picker closing marks the end of the save, so the stored identity is read only after
        // this wait.
        await("the choice saved") { !editor.uiState.value.modelPickerVisible }
        assertEquals(FixedMemoryModel(keyed.uid, "memory"), editor.uiState.value.modelSelection)
        val stored = runBlocking { models.aiSettings.readMemoryIdentity() }
        assertEquals(MemoryAiIdentity.Complete(keyed.uid, "memory"), stored)
        // identityOf turns the stored identity into the resolver's input, and the cast fails if
        // resolution did not produce a platform.
        val resolved = runBlocking { resolver.resolve(MemoryModelCall.identityOf(stored)) } as ResolvedPlatform
        assertEquals(keyed.uid to "memory", resolved.platform.uid to resolved.platform.model)

        // This list drops "off" and switches "memory" off, while the stored identity stays
        // unchanged.
        runBlocking { models.modelStore.replaceModels(keyed.uid, listOf(model(keyed, "chat", true), model(keyed, "memory", false))) }
        assertEquals(ResolutionFailure(ResolutionReason.FROZEN_MODEL_UNAVAILABLE), runBlocking { resolver.resolve(MemoryModelCall.identityOf(stored)) })
    }

    /**
     * Polls the condition and advances the main looper by 50 ms each round so posted and delayed
     * UI work runs, then sleeps 20 ms so background threads can progress. After 20 seconds, check
     * throws IllegalStateException naming what was awaited.
     */
    private fun await(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
