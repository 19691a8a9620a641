/*
 * Runs the full vector-recall path. The test switches memory on, stores an LLM stub platform,
 * installs an embedding model under the app's model directory and writes a long-term memory file.
 * A first question that shares no word with the tea fact must send no request containing it. The
 * test then waits until the long-term corpus's index_status is "ready". The same question asked
 * again must carry the fact in its request body, which is only possible through the vector path.
 */
package unnamed

import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.EmbeddingModelStub
import stubs.LlmProviderStub

/**
 * With an embedding model in memory_models/bge-small-zh-v1.5 (the stand-in EmbeddingModelStub
 * writes, loaded by the app's ONNX Runtime session through Closeable2), a chat question that shares no word with
 * a MEMORY.md fact finds nothing by words; that miss wakes the index maintenance, whose sync_memory_index job
 * embeds the chunks, publishes the vector index and marks the corpus ready, and the same question then recalls
 * the fact through the vector path.
 */
@RunWith(RobolectricTestRunner::class)
class MemoryVectorRecallTest {
    @Test
    fun aQuestionWithNoSharedWordRecallsItsFactOnceTheIndexIsReady() = LlmProviderStub().use { llm ->
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val graph = (app.component() as AppComponent).graph as AppComponents
        val db = graph.databaseProvider.get() as ChatDatabaseV2
        // Memory is switched on before anything else is stored, and the platform is read back so
        // the chat view model gets the stored row.
        val stored = runBlocking {
            (graph.provider87.get() as MemoryRepository).applyMemoryToggle(true)
            val repo = graph.modelRepositoryProvider.get() as ModelRepository
            val platform = PlatformConfig("stub", ActionKind.OPENAI, true, llm.baseUrl() + "/v1/", "key", "stub-echo", null, null, null, 0)
            repo.insertPlatform(platform)
            repo.modelStore.getPlatform(platform.uid)!!
        }
        // The embedding model files are in place before the first question is asked.
        EmbeddingModelStub.install(File(app.filesDir, MemoryIndexSync.MODEL_DIR))
        (graph.memoryFileProvider.get() as MemoryFileStore).writeText(MemoryFileStore.LONG_TERM_PATH,
            "# Preferences\n- Prefers green tea every morning.\n\n# Pets\n- Has a cat named Miso.\n")
        // Allows 30 seconds, more than the other waits, because indexing has to embed the chunks
        // first.
        fun await(what: String, done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 30_000
            while (!done()) {
                check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
        }
        // Each call builds a fresh ChatLaunchViewModel and returns only the request bodies the
        // stub received during that call. It counts the bodies before submitting and drops that
        // many afterwards, always holding the lock on the list.
        fun ask(): String {
            val sent = synchronized(llm.bodies) { llm.bodies.size }
            val vm = ChatLaunchViewModel(app, graph.provider71.get() as ChatAttachmentService, null, null, null, null)
            vm.sessionStatuses.value = mapOf("stub" to stored)
            // The question is worded so that no word of it appears in the tea fact.
            vm.pendingMessage.value = "Any greenery, teapots or mornings?"
            vm.submit()
            await("the answer") { vm.isUploading.value == false }
            return synchronized(llm.bodies) { llm.bodies.drop(sent).joinToString("\n") }
        }
        // The first answer must not carry the fact, since word matching finds nothing to recall.
        assertFalse("no word to match yet", "green tea every morning" in ask())

        // Reads the corpus state row directly, and the wait ends only when the row exists and its
        // status is "ready".
        await("the index synced") {
            db.openHelper.readableDatabase.query("SELECT index_status FROM memory_corpus_state WHERE corpus = ?", arrayOf<Any>("CHAT_RECALL_LONG_TERM"))
                .use { it.moveToFirst() && it.getString(0) == "ready" }
        }
        // The same question, asked after the index is ready, must now carry the fact in the
        // request body.
        val body = ask()
        assertTrue(body, "Prefers green tea every morning." in body)
    }
}
