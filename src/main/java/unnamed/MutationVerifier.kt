package unnamed

/**
 * Checks whether a mutation group that was not applied has nevertheless taken effect: every one
 * of its files already holds the receipt's target hash (a group without receipts has nothing to
 * verify and counts as verified when none were expected).
 */
class MutationVerifier(
    private val memoryStore: MemoryStore,
    private val files: MemoryFileStore,
) {
    suspend fun verify(mutation: MemoryStore.Mutation): Boolean {
        val receipts = memoryStore.receipts(mutation.id)
        // With no receipts, the group counts as verified only if none were expected.
        if (receipts.isEmpty()) return mutation.expectedReceiptCount == 0
        return receipts.all { receipt ->
            val path = receipt.sourcePath ?: return@all false
            val target = receipt.targetSourceHash ?: return@all false
            val bytes = files.read(path) ?: return@all false
            MemoryFileStore.sha256(bytes) == target
        }
    }
}
