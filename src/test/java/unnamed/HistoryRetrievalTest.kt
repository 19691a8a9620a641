/*
 * The indexing path is driven by hand: memory is enabled, a platform and room are stored, and a
 * question is inserted. reconcileRoomMembers then queues the room and backfillAll drains the
 * queue. The index must first publish empty and READY. After the answer is added and the room
 * reindexed, a retrieval from another chat id must find the room lexically. After the embedding
 * model is installed and provisioned, one more round must make it findable semantically. The whole
 * body runs inside runBlocking.
 */
package unnamed

import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.EmbeddingModelStub

/** A stored turn is indexed (reconcile, then the queue drained by backfillAll; before its answer the index is published empty)
 * and another chat's retrieval finds it by its words through FTS,
 * then, once the embedding model (stand-in) is loaded, by its vector (the rebuild marked the index stale). */
@RunWith(RobolectricTestRunner::class)
class HistoryRetrievalTest {
    @Test
    fun retrieveFindsAnIndexedTurnOfAnotherChatByItsWords() = runBlocking {
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        val models = graph.modelRepositoryProvider.get() as ModelRepository
        // Memory is switched on before any indexing, so reconcile and backfill act on the room.
        models.aiSettings.settings.write(models.aiSettings.settings.memoryEnabledKey, true)
        models.insertPlatform(PlatformConfig("Stub", ActionKind.OPENAI, true, "http://127.0.0.1:9/v1/", "key", "m-a", null, null, null, 0))
        val db = graph.databaseProvider.get() as ChatDatabaseV2
        val chatId = db.historyDao.insertRoom(ChatRoomV2(0, "Garden", listOf("Stub"), 100L, 100L)).toInt()
        val hub = graph.getAttachmentDao()
        // Only the question, at time 100, is stored at first, so the room has no answered turn
        // yet.
        hub.insertMessages(MessageV2(0, chatId, "How deep should I plant tulip bulbs?", emptyList<Any>(), 0, null, 100L, 0))
        val owner = graph.createChatRepository()
        owner.reconcileRoomMembers(chatId)
        owner.backfillAll(16)
        // An unanswered question is no turn: the index is published empty (HistoryTurnJob), READY without a model.
        val dao = owner.projectionDao
        // The start's index runner may be the one that rebuilt the turn: its round ends on its own.
        val deadline = System.currentTimeMillis() + 10_000
        // The loop does not fail at the deadline; the assertions below report whatever status was
        // reached.
        while (dao.queryAll()?.status != "READY" && System.currentTimeMillis() < deadline) ShadowLooper.idleMainLooper().also { Thread.sleep(50) }
        val empty = dao.loadVectorSnapshot("current")!!
        // The empty snapshot expects 0 entries, and the index's updatedAt equals the snapshot's
        // publishedAt.
        assertEquals(listOf(0, "READY", empty.publishedAt), listOf(empty.expectedCount, dao.queryAll()!!.status, dao.queryAll()!!.updatedAt))

        // The answer at time 101, tagged with the platform name, completes the first turn, and the
        // reconcile and backfill that follow index it.
        hub.insertMessages(MessageV2(0, chatId, "Plant tulip bulbs about twenty centimetres deep in autumn.", emptyList<Any>(), 0, "Stub", 101L, 0))
        owner.reconcileRoomMembers(chatId)
        owner.backfillAll(16)

        // chatId + 1 acts as the asking chat, so the garden room counts as another chat's history.
        val result = (graph.retrieverProvider.get() as ChatHistoryRetriever).retrieve(HistoryRetrievalRequest("tulip bulbs", chatId + 1, null))
        assertEquals(RetrievalMode.LEXICAL, result.metadata.mode)
        assertEquals(listOf(chatId), result.metadata.candidates.map { it.chatId })
        assertTrue(result.metadata.contextText!!.contains("twenty centimetres"))
        val own = (graph.retrieverProvider.get() as ChatHistoryRetriever).retrieve(HistoryRetrievalRequest("tulip bulbs", chatId, null))
        assertTrue("the current chat's own turns are left out", own.metadata.candidates.isEmpty())

        // With the embedding model (the stand-in) loaded, the next round syncs the index the rebuild marked stale,
        // and a question whose words mostly differ from the turn's finds it by its vector.
        val dir = EmbeddingModelStub.install(File(graph.appContext.context.filesDir, MemoryIndexSync.MODEL_DIR))
        (graph.snapshotSourceProvider.get() as SnapshotSource).startProvisioning(Closeable2.open(dir, IndexSpec.DEFAULT), IndexSpec.DEFAULT)
        owner.backfillAll(16)
        val semantic = (graph.retrieverProvider.get() as ChatHistoryRetriever).retrieve(HistoryRetrievalRequest("how deeply to plant tulips", chatId + 1, null))
        assertEquals(RetrievalMode.SEMANTIC, semantic.metadata.mode)
        assertEquals(listOf(chatId), semantic.metadata.candidates.map { it.chatId })
    }
}
