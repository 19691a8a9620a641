/*
 * Exercises the memory editor's export against the graph's MemoryFileStore. The file is written
 * first, and exportMemory fills exportText on a later main-looper turn, so the test idles the
 * looper until the sheet's text appears. closeExport then clears it at once.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import cn.bellaza.chatwithchat.presentation.ChatWithChatApp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The memory screen's export (the top bar's menu -> EditorViewModel.exportMemory) opens the export sheet
 * (ButtonKt.ActionSheet, EditorState.exportText) with MEMORY.md as stored when it is asked for; closeExport closes it.
 */
@RunWith(RobolectricTestRunner::class)
class MemoryExportTest {
    @Test
    fun exportShowsTheLongTermMemoryWrittenBeforeIt() {
        val graph = ((RuntimeEnvironment.getApplication() as ChatWithChatApp).component() as AppComponent).graph as AppComponents
        val files = graph.memoryFileProvider.get() as MemoryFileStore
        // The editor is built from the app graph, so it reads the same MemoryFileStore that is
        // written below.
        val editor = ViewModelComponentImpl(graph, null, SavedStateHandle()).create(4) as EditorViewModel
        val memory = "# Preferences\n- Prefers green tea.\n\n# People\n- Sister Ana lives in Porto.\n"
        files.writeText(MemoryFileStore.LONG_TERM_PATH, memory)

        editor.exportMemory()
        val deadline = System.currentTimeMillis() + 20_000
        // Each pass advances the main looper's clock by 100 ms. The loop gives up after 20
        // seconds.
        while (editor.uiState.value.exportText == null) {
            check(System.currentTimeMillis() < deadline) { "the export sheet never opened" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // The export text is the stored file exactly, blank line included.
        assertEquals(memory, editor.uiState.value.exportText)

        editor.closeExport()
        assertNull(editor.uiState.value.exportText)
    }
}
