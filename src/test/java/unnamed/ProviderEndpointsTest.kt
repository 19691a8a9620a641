/*
 * Sends questions and files through the graph to the LLM stub for each provider kind and checks
 * the paths the stub receives and the replies that come back. ask() stores a platform of the given
 * kind at the stub's root, gives it as the only slot of a new ChatLaunchViewModel and submits,
 * waiting until the upload flag clears. Other tests call the title generator, the model dispatcher
 * and the search planner directly, refresh a Gemini platform's models, and use the chat service's
 * Anthropic and Google file clients. Every check reads the stub's request log, whose entries are
 * method and path.
 */
package unnamed

import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.LlmProviderStub
import java.io.File

/**
 * Through the graph: a room's question to an Anthropic platform (openSessionV2, whose response mapper
 * RowMapper 29 had no case: every reply came back empty), to a Gemini platform (streamGenerateContent), a DeepSeek one and a
 * Responses platform (v1/responses) comes back as the slot's reply from the LLM stub; a Gemini model refresh; the
 * chat service's Anthropic file client (v1/files, files-api beta) and Google resumable upload store a file and
 * delete it.
 */
@RunWith(RobolectricTestRunner::class)
class ProviderEndpointsTest {
    /**
     * Getters, so every use reads the graph of the application set up for the running test.
     */
    private val graph get() = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
    private val service get() = graph.provider71.get() as ChatAttachmentService

    /**
     * Each call stores a fresh platform and a fresh view model, so a later ask in the same test
     * does not reuse an earlier slot.
     */
    private fun ask(llm: LlmProviderStub, kind: ActionKind, text: String, files: List<File> = emptyList()): ChatLaunchViewModel {
        val repo = graph.modelRepositoryProvider.get() as ModelRepository
        val stored = runBlocking {
            // The base URL is the stub's root, so each kind adds its own path, such as v1/messages
            // or v1beta/models.
            val platform = PlatformConfig("stub", kind, true, llm.baseUrl() + "/", "key", "stub-echo", null, null, null, 0)
            repo.insertPlatform(platform)
            repo.modelStore.getPlatform(platform.uid)!!
        }
        val vm = ChatLaunchViewModel(RuntimeEnvironment.getApplication(), service, null, null, null, null)
        vm.sessionStatuses.value = mapOf("stub" to stored)
        vm.pendingMessage.value = text
        vm.pickedFiles.value = files
        vm.submit()
        val deadline = System.currentTimeMillis() + 20_000
        while (vm.isUploading.value == true && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // Fails here when the 20 s pass with the answer still running, before a caller reads
        // replies.
        assertEquals("the answer ended", false, vm.isUploading.value)
        return vm
    }

    @Test
    fun eachApiShapesReplyReachesTheSlot() = LlmProviderStub().use { llm ->
        // Without tools an Anthropic platform takes openSessionV2, whose request is the messages request (v1/messages).
        val claude = ask(llm, ActionKind.ANTHROPIC, "hello from claude")
        assertEquals(emptyMap<Any, Any>(), claude.slotErrors.value)
        assertEquals(mapOf("stub" to "hello from claude"), claude.replies.value)
        // The messages request is the last request the stub saw.
        assertEquals("POST /v1/messages", llm.requests.last())
        val gemini = ask(llm, ActionKind.GOOGLE, "hello from gemini")
        assertEquals(emptyMap<Any, Any>(), gemini.slotErrors.value)
        assertEquals(mapOf("stub" to "hello from gemini"), gemini.replies.value)
        // Matched by prefix anywhere in the log, not as the last request.
        assertTrue(llm.requests.toString(), llm.requests.any { it.startsWith("POST /v1beta/models/stub-echo:streamGenerateContent") })
        val deepseek = ask(llm, ActionKind.DEEPSEEK, "hello from deepseek")
        assertEquals(mapOf("stub" to "hello from deepseek"), deepseek.replies.value)
        // The AZURE kind is the one whose chat goes to v1/responses.
        val responses = ask(llm, ActionKind.AZURE, "hello from responses")
        assertEquals(emptyMap<Any, Any>(), responses.slotErrors.value)
        assertEquals(mapOf("stub" to "hello from responses"), responses.replies.value)
        assertEquals("POST /v1/responses", llm.requests.last())
    }

    /**
     * A room's image goes to the file API of an Anthropic, a Google (resumable: start, then the bytes) and a Responses platform, and
     * the request names the stored file in place of the inline image.
     */
    @Test
    fun aRoomsImageGoesToTheProvidersFileApiAndTheRequestNamesIt() = LlmProviderStub().use { llm ->
        val image = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        // Per kind: the path prefix of its upload and the text by which the chat body names the
        // stored file.
        for ((kind, upload, named) in listOf(Triple(ActionKind.ANTHROPIC, "POST /v1/files", "\"file_id\":\"file-"),
                Triple(ActionKind.GOOGLE, "POST /upload/v1beta/files", "\"file_uri\":"), Triple(ActionKind.AZURE, "POST /v1/files", "\"file_id\":\"file-"))) {
            // The upload count is taken before asking, so the assertion below needs at least one
            // new upload of this kind.
            val uploads = llm.requests.count { it.startsWith(upload) }
            val vm = ask(llm, kind, "what is in $kind", listOf(image))
            assertEquals(emptyMap<Any, Any>(), vm.slotErrors.value)
            assertTrue("$kind: ${llm.requests}", llm.requests.count { it.startsWith(upload) } > uploads)
            // Read while holding the requests list's lock; the last body holding this kind's
            // question is the chat request.
            val body = synchronized(llm.requests) { llm.bodies.last { it.contains("what is in $kind") } }
            assertTrue(body, body.contains(named))
        }
    }

    /**
     * One-shot calls (ModelDispatcher, here the title of a room) take Anthropic's v1/messages and Gemini's streamGenerateContent;
     * so does the search planning of a DeepSeek host (its Anthropic-style messages API). Their Anthropic text blocks
     * failed to serialize ("TextContent" is not a MessageContent) until the two files imported AnthropicTextContent.
     */
    @Test
    fun oneShotCallsTakeTheMessagesAndGenerateContentApis() = LlmProviderStub().use { llm ->
        val titles = graph.provider96.get() as TitleGenerator
        val user = MessageV2(0, 1, "How do tides work?", emptyList<Any>(), 0, null, 0L, 0x1401)
        for ((kind, path) in listOf(ActionKind.ANTHROPIC to "POST /v1/messages", ActionKind.GOOGLE to "POST /v1beta/models/stub-echo:streamGenerateContent")) {
            val platform = PlatformConfig("stub", kind, true, llm.baseUrl() + "/", "key", "stub-echo", null, null, null, 0)
            // The stub echoes the prompt, so the title begins with the title prompt's own opening
            // text.
            val title = runBlocking { titles.generateTitle(platform, listOf(ConversationTurn(user, null, true))) }
            assertEquals(path, llm.requests.last())
            assertTrue("$kind title: $title", title!!.startsWith("请为这段聊天生成一个概括性标题"))
        }
        // Every stored type's one-shot call answers from the stub.
        val dispatcher = graph.featureSourceProvider.get() as ModelDispatcher
        // Every ActionKind value must get an answer that contains the prompt, not only the kinds
        // tested above.
        for (kind in ActionKind.values()) {
            val platform = PlatformConfig("stub", kind, true, llm.baseUrl() + "/", "key", "stub-echo", null, null, null, 0)
            val result = runBlocking { dispatcher.dispatch(platform, "system", "one shot words", 64, 10) }
            assertTrue("$kind: $result ${llm.requests.last()}", result.getOrNull()?.content?.contains("one shot words") == true)
        }
        val deepseek = PlatformConfig("stub", ActionKind.DEEPSEEK, true, llm.baseUrl() + "/", "key", "stub-echo", null, null, null, 0)
        // A DeepSeek host's search plan goes through v1/messages, as the assertion after it
        // checks.
        val plan = runBlocking { (graph.searchPlannerProvider2.get() as SearchPlanner).planByProvider(deepseek, "tides today") }
        assertTrue(plan.toString(), plan.isSuccess)
        assertEquals("POST /v1/messages", llm.requests.last())
    }

    /** A Gemini platform's model refresh (v1beta/models) stores the generating models, not the embedding one. */
    @Test
    fun aGeminiModelRefreshKeepsTheGeneratingModels() = LlmProviderStub().use { llm ->
        val repo = graph.modelRepositoryProvider.get() as ModelRepository
        runBlocking {
            // Stored with an empty default model; the refresh fills the model list.
            val platform = PlatformConfig("gemini", ActionKind.GOOGLE, true, llm.baseUrl() + "/", "key", "", null, null, null, 0)
            repo.insertPlatform(platform)
            val result = repo.fetchModels(platform.uid)
            assertTrue(result.errorMessage, result.succeeded)
            // The stored ids equal the stub's MODELS in order, with its embedding model left out.
            assertEquals(LlmProviderStub.MODELS, result.models.map { it.modelId })
            assertEquals("GET /v1beta/models", llm.requests.last())
        }
    }

    @Test
    fun anthropicAndGoogleFileApisUploadAndDelete() = LlmProviderStub().use { llm ->
        val file = File.createTempFile("note", ".txt").apply { writeText("meeting at noon") }
        runBlocking {
            // fileReader is the chat service's Anthropic file client; its uploads go under
            // v1/files.
            val anthropic = service.fileReader
            anthropic.baseUrl = llm.baseUrl() + "/"
            val stored = anthropic.uploadFile(file.absolutePath, "note.txt", "text/plain")
            assertEquals("text/plain", stored.mimeType)
            assertTrue(anthropic.deleteFile(stored.fileId))
            assertEquals("DELETE /v1/files/" + stored.fileId, llm.requests.last())

            val google = service.cacheStore
            google.baseUrl = llm.baseUrl() + "/"
            val uploaded = google.uploadFile(file.absolutePath, "note.txt", "text/plain")
            assertEquals("note.txt", uploaded.displayName)
            // "meeting at noon" is 15 ASCII characters, so 15 bytes.
            assertEquals(15L, uploaded.sizeBytes)
            assertTrue(google.deleteFile(uploaded.fileId))
            // The Google delete goes under v1beta/files, matched by prefix.
            assertTrue(llm.requests.last(), llm.requests.last().startsWith("DELETE /v1beta/files/"))
        }
    }
}
