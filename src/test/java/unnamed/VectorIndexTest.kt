/*
 * Publishes index snapshots through the graph's manager to check each publish outcome and the
 * store file on disk. It then opens a second manager over the same paths and searches there inside
 * a read transaction. The helpers build identities that differ only in generation and hash, so
 * each publish call meets exactly one rule. The search therefore sees only what the first manager
 * wrote to its file.
 */
package unnamed

import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The graph's memory vector index (VectorManifestManager under no_backup/memory_vector_index/v1-d512;
 * it keeps the index in its own file, since ObjectBox's native library does not load here) publishes a
 * snapshot by the first commit's rules (VectorManifestPublishTask: a newer stored generation wins, a ready
 * manifest of the same identity is kept, one generation cannot hold two identities), and a manager opened
 * later finds the stored chunks nearest to a query.
 */
@RunWith(RobolectricTestRunner::class)
class VectorIndexTest {
    /**
     * The default hash follows the generation, so two identity(2) calls match, while identity(2,
     * "other-hash") differs from them only in its hash.
     */
    private fun identity(generation: Long, hash: String = "hash-$generation") =
        MemoryVectorIndexIdentity("MEMORY.md", hash, generation, "fingerprint", "bge-small-zh-v1.5", "1", 3, "chunker-1", 1)

    /**
     * Both chunks carry vectors of length three, the same length as the search queries below.
     */
    private fun snapshot(identity: MemoryVectorIndexIdentity) = MemoryVectorSnapshot(
        VectorManifestState(identity, ManifestStatus.READY, 2, 0L),
        arrayListOf(chunk("tea", "- Prefers green tea.", floatArrayOf(1f, 0f, 0f)), chunk("cat", "- Has a cat named Miso.", floatArrayOf(0f, 1f, 0.2f))),
    )

    private fun chunk(id: String, text: String, vector: FloatArray) =
        MemoryIndexedItem(Song(id, "MEMORY.md", "MEMORY.md", "long_term", "active", "normal", "v1", "# Notes", text), vector, 0f)

    @Test
    fun publishedChunksFollowTheManifestRulesAndAreFoundByALaterManager() {
        val app = RuntimeEnvironment.getApplication() as ChatWithChatApp
        val graph = (app.component() as AppComponent).graph as AppComponents
        val index = graph.vectorManifestProvider.get() as VectorManifestManager

        // The order matters. Generation 2 is stored first (PUBLISHED), the same identity is then
        // kept (ALREADY_READY), and older generation 1 loses (SUPERSEDED). A second hash for
        // generation 2 throws.
        assertEquals(PublishResult.PUBLISHED, index.publish(snapshot(identity(2))))
        assertTrue(File(app.noBackupFilesDir, "memory_vector_index/v1-d512/" + VectorManifestManager.STORE_FILE).isFile)
        assertEquals(PublishResult.ALREADY_READY, index.publish(snapshot(identity(2))))
        assertEquals(PublishResult.SUPERSEDED, index.publish(snapshot(identity(1))))
        assertThrows(VectorManifestException::class.java) { index.publish(snapshot(identity(2, "other-hash"))) }

        val reopened = VectorManifestManager(app, index.paths)
        val store = reopened.boxStore()
        // Query (0, 0.9, 0.3) scores 0 against tea (1, 0, 0) and 0.9 + 0.06 = 0.96 against cat (0,
        // 1, 0.2). With a limit of 1, only cat comes back.
        val found = store.callInReadTx { reopened.nearestNeighbors(store, MemoryVectorSearch(identity(2), floatArrayOf(0f, 0.9f, 0.3f), 1)) } as ReadyState
        assertEquals(listOf("cat"), found.matches.map { (it as CurrentVectorMatch).chunk.id })
        // Generation 3 was never published, so the result is NotReady, even though this query
        // equals the tea vector exactly.
        assertEquals(VectorManifestManager.NotReady, store.callInReadTx { reopened.nearestNeighbors(store, MemoryVectorSearch(identity(3), floatArrayOf(1f, 0f, 0f), 1)) })
    }
}
