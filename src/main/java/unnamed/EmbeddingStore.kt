package unnamed

import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import java.nio.ByteBuffer
import kotlin.Unit
import java.nio.ByteOrder
import java.security.MessageDigest
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The vector side of the cross-chat history index (graph index 13): embeds the history
 * projections with the local embedding model SnapshotSource holds, keeps each turn's vector in the
 * embedding cache (reused while the turn's content hash and the model stay the same), publishes
 * the vectors as the "current" snapshot, and answers nearest-turn searches for
 * ChatHistoryRetriever. Without a loaded model a sync fails and a search finds nothing.
 */
class EmbeddingStore(
    @JvmField val database: ChatDatabaseV2,
    @JvmField val projectionDao: ProjectionDao,
    @JvmField val snapshots: SnapshotSource,
) {
    /** The model whose prefixes and size the index uses. */
    @JvmField val config: EmbeddingModelSpec = IndexSpec.DEFAULT.model

    /** The loaded model, or null while it is not provisioned. */
    fun loadedModel(): ModelContext? = snapshots.currentState() as? ModelContext

    /** The texts' vectors, in input order; fails while no model is loaded. */
    fun embed(texts: List<String>): List<FloatArray> {
        // Thrown here ends a sync as a failed Result.
        val model = loadedModel() ?: throw IllegalStateException("The local embedding model is not ready")
        return model.model.embedAll(texts)
    }

    /** A vector as stored in the BLOB columns: float32 little-endian. */
    fun encodeVector(vector: FloatArray): ByteArray {
        // 4 bytes per float, e.g. 512 dimensions take 2048 bytes.
        val buffer = ByteBuffer.allocate(vector.size * 4).order(ByteOrder.LITTLE_ENDIAN)
        vector.forEach { buffer.putFloat(it) }
        return buffer.array()
    }

    fun decodeVector(bytes: ByteArray): FloatArray {
        val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        // Trailing bytes that do not make a whole float are ignored.
        return FloatArray(bytes.size / 4) { buffer.getFloat() }
    }

    /**
     * Brings the published vectors in line with [projections]: eligible turns whose cached vector
     * is missing or stale are embedded (8 texts a batch, with the document prefix), then the
     * snapshot and all its entries are rewritten and the index state marked READY. Without an
     * eligible turn the snapshot is published empty, with or without a model.
     */
    suspend fun syncEmbeddings(projections: List<ChatHistoryProjection2>): Result<Unit> {
        return try {
            // Without a stored state row, the sync starts from a fresh one stamped now.
            val progress = projectionDao.queryAll() ?: ChatHistoryIndexState(updatedAt = nowSeconds())
            val turns = projections
                .filter { it.eligibilityState == "eligible" }
                .map { ChatHistoryRow(it.turnKey, it.contentHash) }
            // With no eligible turn an empty snapshot is published, which needs no model (HistoryTurnJob).
            if (turns.isEmpty()) {
                HistoryTurnJob(1, nowSeconds(), this, progress).run()
                return Result.success(Unit)
            }
            val model = loadedModel() ?: throw IllegalStateException("The local embedding model is not ready")
            // Cached and published vectors are keyed by this hash, so a changed model or layout
            // makes every old vector a miss.
            val descriptor = descriptorHash(model.spec)
            val texts = projections.associate { it.turnKey to documentText(it) }
            val cache = projectionDao.loadEmbeddingCache(descriptor)
            val vectorsByKey = LinkedHashMap<String, FloatArray>()
            val missing = ArrayList<ChatHistoryRow>()
            for (row in turns) {
                val cached = cache[row.key]
                // A cached vector is reused only when the turn's content hash and the dimension
                // both still match.
                if (cached != null && cached.contentHash == row.hash && cached.dimension == model.spec.dimensions) {
                    vectorsByKey[row.key] = decodeVector(cached.embedding)
                } else {
                    missing.add(row)
                }
            }
            withContext(Dispatchers.Default) {
                // Eight texts per call, e.g. 20 missing turns embed as 8, 8 and 4.
                for (batch in missing.chunked(8)) {
                    val vectors = embed(batch.map { config.documentPrefix + texts.getValue(it.key) })
                    // Vectors are matched to turns by position, so embed must return one vector
                    // per text, in input order.
                    batch.forEachIndexed { i, row -> vectorsByKey[row.key] = vectors[i] }
                }
            }
            // Changes when any eligible turn's key or content hash changes, or when their order
            // does.
            val projectionHash = sha256(turns.joinToString("") { "${it.key}=${it.hash}\n" })
            TurnEmbeddingWriter(missing, this, progress, projectionHash, descriptor, model, turns, nowSeconds(), vectorsByKey).run()
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * The published turns most similar to [query] (cosine similarity of the query vector, made
     * with the query prefix), best first, at most [limit]. Empty while no model is loaded or
     * nothing was published for it.
     */
    suspend fun findSimilar(limit: Int, query: String): List<HistoryVectorHit> {
        val model = loadedModel() ?: return emptyList()
        val entries = projectionDao.loadVectorEntries("current", descriptorHash(model.spec))
        // Checked before the query is embedded, so no model work is done for nothing.
        if (entries.isEmpty() || limit <= 0) return emptyList()
        val queryVector = withContext(Dispatchers.Default) { embed(listOf(config.queryPrefix + query)).first() }
        return entries
            .map { HistoryVectorHit(it.turnKey, cosine(queryVector, decodeVector(it.embedding))) }
            .filter { !it.similarity.isNaN() }
            .sortedByDescending { it.similarity }
            .take(limit)
    }

    /**
     * Blank parts are dropped, so no empty lines are joined in.
     */
    private fun documentText(projection: ChatHistoryProjection2): String =
        listOf(projection.title, projection.userContent, projection.assistantContent)
            .filter { it.isNotBlank() }
            .joinToString("\n")

    private fun nowSeconds(): Long = System.currentTimeMillis() / 1000L

    companion object {
        /** Identifies the model and layout the vectors were made with; vectors of another descriptor are not reused. */
        @JvmStatic
        fun descriptorHash(spec: IndexSpec): String =
            sha256("history-turn-v1|${spec.model.modelId}|${spec.model.dimension}|${spec.metric}|${spec.version}|${spec.model.documentPrefix}")

        @JvmStatic
        fun sha256(text: String): String =
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

        @JvmStatic
        fun cosine(a: FloatArray, b: FloatArray): Float {
            // Vectors of different sizes, or empty ones, have no similarity.
            if (a.size != b.size || a.isEmpty()) return Float.NaN
            var dot = 0.0
            var na = 0.0
            var nb = 0.0
            for (i in a.indices) {
                // Sums are kept in double to limit rounding over 512 terms.
                dot += a[i].toDouble() * b[i]
                na += a[i].toDouble() * a[i]
                nb += b[i].toDouble() * b[i]
            }
            // Example: (1, 0) and (1, 1) give 1 / √2 ≈ 0.707; a zero vector gives NaN.
            if (na == 0.0 || nb == 0.0) return Float.NaN
            return (dot / (sqrt(na) * sqrt(nb))).toFloat()
        }
    }
}
