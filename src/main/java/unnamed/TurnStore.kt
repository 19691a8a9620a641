package unnamed

import java.io.File

/**
 * Reads the memory store's files as consistent snapshots for the recall corpora and keeps the
 * memory switch: CHAT_RECALL_LONG_TERM sees the long-term memory (MEMORY.md), the maintenance
 * working set sees every memory file (MEMORY.md and the daily notes). While memory is off no
 * completed turn is taken in for a batch.
 */
class TurnStore(
    private val files: MemoryFileStore,
) {
    /** One file of a snapshot: its store path and bytes. */
    class SnapshotFile(val sourcePath: String, val bytes: ByteArray)

    /** The files of one corpus at one store generation. */
    class Snapshot(val generation: Long, val files: List<SnapshotFile>)

    /** The corpus' files read under the store lock, so the generation matches the contents. */
    fun snapshot(corpus: RecallType): Result<Snapshot> = runCatching {
        synchronized(MemoryFileStore.LOCK) {
            val generation = files.generation()
            val paths = when (corpus) {
                RecallType.CHAT_RECALL_LONG_TERM -> listOf(MemoryFileStore.LONG_TERM_PATH)
                // Only paths ending in .md are taken, so other files in the store are left out of
                // the working set.
                RecallType.MAINTENANCE_WORKING_SET -> files.listFiles().filter { it.endsWith(".md") }
            }
            // A file that reads as null is skipped rather than failing the snapshot. Any exception
            // turns the whole call into a failed Result.
            val snapshotFiles = paths.mapNotNull { path -> files.read(path)?.let { SnapshotFile(path, it) } }
            Snapshot(generation, snapshotFiles)
        }
    }

    /**
     * Whether completed turns are taken in for memory: a mirror of the settings key memory_enabled
     * (AiSettings.isMemoryEnabled, the switch's truth), written with it by the toggle; unset means off.
     */
    fun isMemoryEnabled(): Boolean = File(files.root, ENABLED_MARKER).exists()

    /** Turns memory intake on or off; the switch survives restarts. */
    fun setMemoryEnabled(enabled: Boolean) {
        synchronized(MemoryFileStore.LOCK) {
            val marker = File(files.root, ENABLED_MARKER)
            if (enabled) {
                // The root may not exist yet. Only the marker's presence is checked, never its
                // text.
                files.root.mkdirs()
                marker.writeText("on")
            } else {
                // Deleting a missing marker changes nothing, so turning memory off twice is
                // harmless.
                marker.delete()
            }
        }
    }

    /**
     * Replaces the long-term memory (MEMORY.md) with [text] under the store lock (the memory
     * screen's import, MemoryRepository.importMemory / mergeMemory). With [expectedGeneration] the
     * write happens only while the store is still at that generation; answers whether it wrote.
     */
    fun writeLongTerm(text: String, expectedGeneration: Long? = null): Boolean {
        synchronized(MemoryFileStore.LOCK) {
            // A stale expectedGeneration returns false without writing. With null the write always
            // happens.
            if (expectedGeneration != null && files.generation() != expectedGeneration) return false
            files.writeText(MemoryFileStore.LONG_TERM_PATH, text)
            return true
        }
    }

    private companion object {
        /**
         * Lives in the store root, and isMemoryEnabled only checks that it exists. Renaming it
         * turns memory off for stores that have the old marker.
         */
        const val ENABLED_MARKER = ".memory_enabled"
    }
}
