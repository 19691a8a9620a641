/*
 * Imports a picked memory file's text into long-term memory, either replacing it or appending the
 * lines it does not hold yet. The companion loaders read the long-term text into the editor
 * state's export and overview slots. Both imports first pass the text through importLines, which
 * rejects oversize and blank input with a ContentException, and they call onWritten only after a
 * successful write. Merge reads a snapshot and writes against its generation, so a change made in
 * between makes the write fail. The loaders read on the IO dispatcher and publish with a
 * compare-and-set loop on the view model's state.
 */
package unnamed

import kotlin.Unit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The memory screen's importer (EditorViewModel.getImporter, ContentLoader): writes a picked memory
 * file into the long-term memory (MEMORY.md) through the memory repository's TurnStore, replacing it
 * or merging the file's entry lines into it. The result counts the file's entry lines and how many
 * of them were new to the long-term memory ([Result.added]; a replace counts every line).
 */
class MemoryFileImporter(private val turnStore: TurnStore, private val onWritten: () -> Unit = {}) {
    // importedLines counts the file's non-blank lines; added counts those written as new.
    data class Result(val mode: ContentMode, val importedLines: Int, val added: Int)

    /**
     * The memory screen's import, replace mode (ContentLoader, ContentMode.REPLACE): the picked
     * file's text becomes the long-term memory (MEMORY.md). A blank file is not memory data; text over
     * [MAX_IMPORT_CHARS] is refused.
     */
    fun importMemory(text: String): Result? {
        /**
         * Validated before writing, so an oversize or blank file never reaches the store.
         */
        val lines = importLines(text)
        /**
         * Stores the trimmed text with one trailing newline. A false from writeLongTerm is
         * reported as SOURCE_CHANGED.
         */
        if (!turnStore.writeLongTerm(text.trim() + "\n")) throw ContentException(ContentError.SOURCE_CHANGED)
        onWritten()
        /**
         * A replace reports every line as added; a three-line file gives Result(REPLACE, 3, 3).
         */
        return Result(ContentMode.REPLACE, lines.size, lines.size)
    }

    /**
     * The memory screen's import, merge mode (ContentMode.MERGE): the file's entry lines not yet in
     * the long-term memory are appended to it, in the file's order; the write happens only if
     * MEMORY.md did not change meanwhile (else SOURCE_CHANGED).
     */
    fun mergeMemory(text: String): Result? {
        val lines = importLines(text)
        // A snapshot that cannot be read aborts the merge, so memory it could not see is never
        // overwritten.
        val current = turnStore.snapshot(RecallType.CHAT_RECALL_LONG_TERM)
            .getOrElse { throw ContentException(ContentError.CURRENT_MEMORY_INVALID) }
        // With no stored file the text is empty, and every file line counts as new.
        val existing = current.files.firstOrNull()?.bytes?.toString(Charsets.UTF_8).orEmpty()
        // Comparison ignores surrounding whitespace and blank lines, so a stored "  a" matches the
        // file line "a".
        val known = existing.lines().map { it.trim() }.filter { it.isNotEmpty() }.toHashSet()
        // add returns false for a line already in the set, which also drops repeats within the
        // file. File lines a, b, a against stored a give added = [b].
        val added = lines.filter { known.add(it.trim()) }
        // When nothing is new there is no write and no onWritten call.
        if (added.isEmpty()) return Result(ContentMode.MERGE, lines.size, 0)
        val merged = buildString {
            append(existing.trimEnd())
            // Adds a separator only when some existing text remains, so an empty memory does not
            // start with a blank line.
            if (isNotEmpty()) append("\n")
            added.forEach { append(it).append("\n") }
        }
        // Passing the snapshot's generation makes the write conditional; a change since the read
        // makes it fail.
        if (!turnStore.writeLongTerm(merged, current.generation)) throw ContentException(ContentError.SOURCE_CHANGED)
        onWritten()
        return Result(ContentMode.MERGE, lines.size, added.size)
    }

    private fun importLines(text: String): List<String> {
        // Length is counted in characters over the whole text, blank lines included, before any
        // split.
        if (text.length > MAX_IMPORT_CHARS) throw ContentException(ContentError.TEXT_TOO_LARGE)
        // Strips trailing whitespace but keeps leading indentation.
        val lines = text.lines().map { it.trimEnd() }.filter { it.isNotBlank() }
        if (lines.isEmpty()) throw ContentException(ContentError.BAD_APP_DATA)
        return lines
    }

    companion object {
        /** Puts MEMORY.md's text (empty while none is written) into the export sheet's slot (EditorState slot 9). */
        @JvmStatic
        fun openExport(viewModel: EditorViewModel) {
            // Reads on the IO dispatcher, then updates state from the view model's scope.
            viewModel.viewModelScope.launch {
                val text = withContext(Dispatchers.IO) {
                    viewModel.memoryRepository.longTermStore().snapshot(RecallType.CHAT_RECALL_LONG_TERM).getOrNull()
                        ?.files?.firstOrNull()?.bytes?.toString(Charsets.UTF_8) ?: ""
                }
                // Retries the copy until compareAndSet succeeds, so a state update made by another
                // coroutine between the read and the write is not lost.
                while (true) {
                    val state = viewModel.uiState.value
                    val next = EditorState.copy(state, null, null, null, null, null, 0, null, false, text, false, null, null,
                        false, false, false, null, false, false, false, false, null, 2096895)
                    if (viewModel.uiState.compareAndSet(state, next)) break
                }
            }
        }

        /** The largest memory file the import takes (characters). */
        const val MAX_IMPORT_CHARS = 200_000

        /**
         * Fills the overview tab's entries (EditorState slot 1) with the long-term memory's entry
         * lines (MEMORY.md, blank lines left out): when the view model is made and after an import
         * wrote. An unreadable store leaves the slot as it is.
         */
        @JvmStatic
        fun loadOverview(viewModel: EditorViewModel) {
            viewModel.viewModelScope.launch {
                // A missing or unreadable store gives null, and the launch returns without
                // touching state.
                val lines = withContext(Dispatchers.IO) {
                    viewModel.memoryRepository.longTermStore().snapshot(RecallType.CHAT_RECALL_LONG_TERM).getOrNull()
                        ?.files?.firstOrNull()?.bytes?.toString(Charsets.UTF_8)
                        ?.lines()?.map { it.trimEnd() }?.filter { it.isNotBlank() }
                } ?: return@launch
                while (true) {
                    val state = viewModel.uiState.value
                    val next = EditorState.copy(state, null, lines, null, null, null, 0, null, false, null, false, null, null,
                        false, false, false, null, false, false, false, false, null, 2097149)
                    if (viewModel.uiState.compareAndSet(state, next)) break
                }
            }
        }
    }
}
