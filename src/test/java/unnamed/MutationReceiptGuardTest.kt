package unnamed

import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The graph's MutationApplier moves a memory file to its staged version and marks the receipt through the first
 * commit's compare-and-set UpdateMutationReceiptStatement; a receipt another writer changed after it was read
 * (its state and row_version moved on) is no longer overwritten from the stale read; a group that expects no receipt
 * completes through the first commit's MemoryStateUpdate only while no receipt stands under it.
 */
@RunWith(RobolectricTestRunner::class)
class MutationReceiptGuardTest {
    @Test
    fun aReceiptIsMarkedOnlyWhileItIsAsItWasRead() = runBlocking {
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        val db = (graph.databaseProvider.get() as ChatDatabaseV2).openHelper.writableDatabase
        val store = graph.memoryStoreProvider.get() as MemoryStore
        val files = graph.memoryFileProvider.get() as MemoryFileStore
        val applier = graph.mutationApplier.get() as MutationApplier
        fun receipt(id: String, group: String, base: String, target: String, staged: String) = db.execSQL(
            "INSERT INTO memory_mutation_receipt (receipt_id, group_id, generation, source_path, base_source_hash, target_source_hash, " +
                "staged_target_path, state, attempts, created_at, updated_at, row_version) VALUES (?, ?, 7, ?, ?, ?, ?, 'prepared', 0, 1, 1, 0)",
            arrayOf<Any?>(id, group, MemoryFileStore.LONG_TERM_PATH, MemoryFileStore.sha256(base.toByteArray()), MemoryFileStore.sha256(target.toByteArray()), staged),
        )
        fun stateOf(id: String) = db.query("SELECT state, row_version FROM memory_mutation_receipt WHERE receipt_id = ?", arrayOf<Any>(id))
            .use { it.moveToFirst(); it.getString(0) to it.getLong(1) }

        files.writeText(MemoryFileStore.LONG_TERM_PATH, "old\n")
        val staged = File.createTempFile("staged", ".md").apply { writeText("new\n") }
        receipt("r1", "g1", "old\n", "new\n", staged.absolutePath)
        assertEquals(true, applier.applyMutation(MemoryStore.Mutation("g1", 7, null, null, "prepared", 1, 0)))
        assertEquals("new\n", files.readText(MemoryFileStore.LONG_TERM_PATH))
        assertEquals("file_committed" to 1L, stateOf("r1"))

        receipt("r2", "g2", "new\n", "newer\n", staged.absolutePath)
        val read = store.receipts("g2").single()
        assertEquals(1, store.markReceipt(read, "conflict", "source changed"))
        assertEquals(0, store.markReceipt(read, "file_committed", null))
        assertEquals("conflict" to 1L, stateOf("r2"))

        // A group that expects no receipt completes (MemoryStateUpdate kind 1) only while none stands under it.
        db.execSQL("INSERT INTO memory_mutation_group (group_id, generation, state, expected_receipt_count, row_version) VALUES ('g3', 7, 'committed', 0, 0)")
        receipt("r3", "g3", "new\n", "newer\n", staged.absolutePath)
        assertEquals(0, store.resolveMutation("g3"))
        db.execSQL("DELETE FROM memory_mutation_receipt WHERE receipt_id = 'r3'")
        assertEquals(1, store.resolveMutation("g3"))
        assertEquals("completed", store.findMutation("g3")!!.state)
    }
}
