/*
 * Checks the memory editor's merge import against the graph's MemoryFileStore. A first merge runs
 * on a quiet file. A second round of merges runs while another thread keeps rewriting the file,
 * and one of them must be refused.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The memory screen's merge import (the importer of the graph's EditorViewModel) appends only
 * the picked file's lines MEMORY.md does not hold yet; a merge while MEMORY.md is being rewritten by
 * another writer (a maintenance job) is refused with SOURCE_CHANGED instead of overwriting that write.
 */
@RunWith(RobolectricTestRunner::class)
class MemoryImportMergeTest {
    @Test
    fun mergeAddsOnlyNewLinesAndRefusesAChangedMemory() {
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        val files = graph.memoryFileProvider.get() as MemoryFileStore
        val editor = ViewModelComponentImpl(graph, null, SavedStateHandle()).create(4) as EditorViewModel
        files.writeText(MemoryFileStore.LONG_TERM_PATH, "# Preferences\n- Prefers green tea.\n")

        val result = editor.importer.mergeMemory("# Preferences\n- Prefers green tea.\n- Lives in Oslo.\n")
        // The picked file has three lines, and only "- Lives in Oslo." is missing from MEMORY.md,
        // hence 3 and 1.
        assertEquals(MemoryFileImporter.Result(ContentMode.MERGE, 3, 1), result)
        // The new line is appended after the existing lines, which stay as they were.
        assertEquals("# Preferences\n- Prefers green tea.\n- Lives in Oslo.\n", files.readText(MemoryFileStore.LONG_TERM_PATH))

        // Another writer keeps rewriting MEMORY.md; a merge whose read it overtakes must not write.
        val writing = AtomicBoolean(true)
        // Each rewrite writes different content, so the file changes over and over while the
        // merges below run.
        val writer = thread { var n = 0; while (writing.get()) files.writeText(MemoryFileStore.LONG_TERM_PATH, "- Rewritten ${n++}.\n") }
        // At most 200 merges are tried. The reason of the first refusal is kept, and the result is
        // null if none is refused.
        val refusal = try {
            (1..200).firstNotNullOfOrNull { i ->
                try { editor.importer.mergeMemory("- Imported $i.\n"); null } catch (e: ContentException) { e.reason }
            }
        } finally {
            // The writer is stopped and joined even when a merge throws something else, so the
            // thread never outlives the test.
            writing.set(false)
            writer.join()
        }
        assertEquals(ContentError.SOURCE_CHANGED, refusal)
    }
}
