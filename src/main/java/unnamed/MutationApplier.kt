package unnamed

import java.io.File

/**
 * Applies a prepared memory mutation group: each receipt's staged file replaces its memory file
 * when the file still has the receipt's base hash (or already has the target hash). A file that
 * changed under the group makes it a conflict; when every receipt is in place the group is
 * committed.
 */
class MutationApplier(
    private val memoryStore: MemoryStore,
    private val files: MemoryFileStore,
) {
    /** Returns true when every file of the group is now in place. */
    suspend fun applyMutation(mutation: MemoryStore.Mutation): Boolean {
        val receipts = memoryStore.receipts(mutation.id)
        // With fewer receipts than expected, returns false without touching any file.
        if (receipts.size < mutation.expectedReceiptCount) return false
        for (receipt in receipts) {
            // Receipts already applied are skipped, so a rerun after a partial apply picks up
            // where it stopped.
            if (receipt.state == "file_committed" || receipt.state == "indexed") continue
            val sourcePath = receipt.sourcePath ?: return false
            val current = files.read(sourcePath)
            val currentHash = current?.let { MemoryFileStore.sha256(it) }
            // The file already has the target content, written earlier but not marked, so it is
            // only marked now.
            if (currentHash != null && currentHash == receipt.targetSourceHash) {
                if (memoryStore.markReceipt(receipt, "file_committed", null) != 1) return false
                continue
            }
            // A missing file counts as unchanged only when the receipt has no base hash, meaning
            // the mutation creates that file.
            if (currentHash != receipt.baseSourceHash && !(currentHash == null && receipt.baseSourceHash.isNullOrEmpty())) {
                memoryStore.markReceipt(receipt, "conflict", "source changed since the mutation was prepared")
                memoryStore.markMutation(mutation.id, "conflict", "source changed: $sourcePath")
                return false
            }
            val staged = stagedFile(receipt.stagedTargetPath) ?: return false
            val bytes = staged.readBytes()
            // The staged bytes are checked before the write, so a mismatched staged file never
            // replaces the source.
            if (receipt.targetSourceHash != null && MemoryFileStore.sha256(bytes) != receipt.targetSourceHash) {
                memoryStore.markReceipt(receipt, "failed", "staged file does not match its target hash")
                return false
            }
            files.write(sourcePath, bytes)
            if (memoryStore.markReceipt(receipt, "file_committed", null) != 1) return false
            // Deleted only after the mark succeeds. A failed mark leaves the staged file for the
            // next run.
            staged.delete()
        }
        // Every conflict or failure returns before this line, so only a full pass commits the
        // group.
        memoryStore.markMutation(mutation.id, "committed", null)
        return true
    }

    private fun stagedFile(path: String?): File? {
        if (path.isNullOrEmpty()) return null
        val file = if (File(path).isAbsolute) File(path) else files.resolve(path)
        return file.takeIf { it.isFile }
    }
}
