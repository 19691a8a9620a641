/*
 * Persists one batch of chat-history embeddings: cache rows for the new items, then a fresh
 * "current" snapshot with one vector entry per turn, and finally an index state marked READY
 * carrying the progress version. Every item and turn key must be present in vectorsByKey,
 * otherwise getValue throws and the run stops partway.
 */
package unnamed

internal class TurnEmbeddingWriter internal constructor(
    private val items: List<ChatHistoryRow>,
    private val store: EmbeddingStore,
    private val progress: ChatHistoryIndexState,
    private val sessionId: String,
    private val threadId: String,
    private val modelConfig: ModelConfig,
    private val turns: List<ChatHistoryRow>,
    private val createdAt: Long,
    private val vectorsByKey: LinkedHashMap<String, FloatArray>,
) {
    suspend fun run() {
        val dao = store.projectionDao
        // Throws ClassCastException when modelConfig is not a ModelContext; this dimension is
        // stored on every row written below.
        val dims = (modelConfig as ModelContext).model.spec.dimensions
        for (row in items) {
            val rowKey = row.key
            val hash = row.hash
            val bytes = store.encodeVector(vectorsByKey.getValue(rowKey))
            val cacheEntry = ChatHistoryEmbeddingCacheEntity(rowKey, hash, threadId, bytes, dims, createdAt)
            dao.insertCacheEntry(cacheEntry)
        }
        dao.clearVectors()

        val version = progress.version
        val size = turns.size
        // The snapshot records turns.size, matching the one entry per turn inserted below.
        val snapshot = ChatHistoryVectorSnapshotEntity("current", version, sessionId, threadId, dims, "history-turn-v1", 1, size, createdAt)
        dao.insertSnapshot(snapshot)

        val entries = turns.map { row ->
            val rowKey = row.key
            val entryVersion = progress.version
            val hash = row.hash
            val bytes = store.encodeVector(vectorsByKey.getValue(rowKey))
            ChatHistoryVectorEntry("current", rowKey, entryVersion, hash, threadId, dims, bytes)
        }
        dao.insertEntries(entries)

        val indexedVersion = java.lang.Long.valueOf(progress.version)
        val state = ChatHistoryIndexState.copyWith(progress, 0L, sessionId, indexedVersion, "READY", createdAt, 3)
        dao.insertAll(state)
    }
}
