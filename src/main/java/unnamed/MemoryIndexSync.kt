/*
 * Keeps a vector index of long-term memory in step with its stored text. provision loads the
 * embedding model into the snapshot source on first use and records the not-provisioned,
 * provisioning or failed state along the way; queue and run both need it. queue compares the
 * corpus state with the current snapshot and enqueues a job keyed by generation and index
 * fingerprint only when the index is stale. run checks again that the job still matches the
 * current snapshot, embeds and publishes the chunks, then updates the corpus state guarded by its
 * row version. Any mismatch returns superseded.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The long-term memory's vector index kept in step with MEMORY.md. [provision] loads the
 * local embedding model from memory_models/bge-small-zh-v1.5 (model.onnx and vocab.txt, through
 * Closeable2) into the SnapshotSource the retrievers read; [queue] moves the long-term corpus state to
 * the stored MEMORY.md and queues a "sync_memory_index" job (the first commit's MemoryIndexSyncJobPayload)
 * while its index is not ready; [run] embeds the snapshot's chunks, publishes them to the vector index and
 * marks the corpus ready (MemoryStateUpdate 0), or failed (MemoryStateUpdater 1).
 */
class MemoryIndexSync(
    private val context: Context,
    private val snapshots: SnapshotSource,
    private val source: SyncChecker,
    private val queryRunner: QueryRunner,
    private val index: VectorManifestManager,
    private val files: MemoryFileStore,
    private val jobs: JobScheduler3,
    private val db: androidx.room.RoomDatabase,
    // Told once provision has loaded the model: work that failed for want of it can run again.
    private val modelLoaded: () -> kotlin.Unit = {},
) : MemoryJobHandler {
    // Ignores unknown keys, so payloads with extra fields still decode.
    private val json = Json { ignoreUnknownKeys = true }

    @Suppress("UNCHECKED_CAST")
    private val serializer = MemoryIndexSyncJobPayload.Companion.serializer() as KSerializer<MemoryIndexSyncJobPayload>

    /** The loaded model, loaded from its directory first when it is not; null while its files are missing or fail to load. */
    fun provision(): ModelContext? = synchronized(this) {
        (snapshots.currentState() as? ModelContext)?.let { return it }
        // Reached only when no model is loaded yet; both files must exist before a load is tried.
        val dir = File(context.filesDir, MODEL_DIR)
        if (!File(dir, "model.onnx").isFile || !File(dir, "vocab.txt").isFile) {
            snapshots.setState(StateData(ProvisionState.NOT_PROVISIONED, "$MODEL_DIR has no model.onnx and vocab.txt"))
            return null
        }
        snapshots.setState(StateData(ProvisionState.PROVISIONING, null))
        return try {
            // modelLoaded runs only after a successful load.
            snapshots.startProvisioning(Closeable2.open(dir, IndexSpec.DEFAULT), IndexSpec.DEFAULT).also { modelLoaded() }
        } catch (e: Exception) {
            // The failure state carries the exception message, or the class name when the message
            // is null.
            snapshots.setState(StateData(ProvisionState.FAILED, e.message ?: e.javaClass.name))
            null
        }
    }

    /**
     * Queues the index sync of the stored MEMORY.md unless its index is ready (null: nothing to queue). The payload
     * names the [cause] (the job that changed MEMORY.md, or "startup") as its mutation group, and the corpus's latest
     * receipt, else the content's hash, as its receipt.
     */
    suspend fun queue(cause: String): ConsolidationJobRow? {
        // Without a model there is no spec, so nothing is queued.
        val spec = provision()?.spec ?: return null
        LongTermConsolidationJobHandler.recordCorpus(db, files)
        // singleOrNull treats zero snapshots and several snapshots alike: nothing to queue.
        val snapshot = source.loadSnapshots(RecallType.CHAT_RECALL_LONG_TERM).singleOrNull() ?: return null
        val identity = queryRunner.resolveIdentity(snapshot, spec) ?: return null
        val state = corpusState() ?: return null
        // Skips only a ready index with the same fingerprint; a ready index with another
        // fingerprint is queued again.
        if (state.indexStatus == "ready" && state.indexedFingerprint == identity.indexFingerprint) return null
        // Falls back to the content hash, prefixed "source:", when the corpus has no latest
        // receipt.
        val payload = MemoryIndexSyncJobPayload(cause, state.latestReceiptId ?: "source:" + snapshot.canonicalSourceHash, snapshot.generation, snapshot.sourcePath,
            snapshot.recallProjectionHash, identity.indexFingerprint)
        // Joins generation and fingerprint; generation 7 with fingerprint f gives
        // sync_memory_index:7:f. The same pair always produces the same id.
        val jobId = "sync_memory_index:${snapshot.generation}:${identity.indexFingerprint}"
        return jobs.enqueue(TYPE, jobId, json.encodeToString(serializer, payload), jobId, snapshot.generation)
    }

    override suspend fun run(job: ConsolidationJobRow): String {
        val payload = json.decodeFromString(serializer, job.payloadJson)
        // A missing model throws instead of returning a status.
        val ready = provision() ?: throw IllegalStateException("embedding_model_unavailable")
        val snapshot = source.loadSnapshots(RecallType.CHAT_RECALL_LONG_TERM).singleOrNull() ?: return "superseded"
        // Ends as superseded when the current snapshot no longer matches the one the payload was
        // queued for.
        if (snapshot.generation != payload.generation || snapshot.recallProjectionHash != payload.recallProjectionHash) return "superseded"
        val identity = queryRunner.resolveIdentity(snapshot, ready.spec)
            ?.takeIf { it.indexFingerprint == payload.targetIndexFingerprint } ?: return "superseded"
        val state = corpusState() ?: return "superseded"
        val corpus = RecallType.CHAT_RECALL_LONG_TERM.name
        try {
            // Each chunk's text gets the model's document prefix before it is embedded.
            val vectors = ready.embedder.embedAll(snapshot.chunks.map { ready.spec.model.documentPrefix + it.text })
            // zip pairs chunks with vectors by position and stops at the shorter list.
            val items = ArrayList<Any>(snapshot.chunks.zip(vectors) { chunk, vector -> MemoryIndexedItem(chunk, vector, 0f) })
            index.publish(MemoryVectorSnapshot(VectorManifestState(identity, ManifestStatus.READY, items.size, now()), items))
        } catch (e: Exception) {
            // Records the failed status with the message capped at 2,000 characters, guarded by
            // the row version read earlier, then rethrows so the caller sees the error.
            runInDatabase(db, false, true) { connection ->
                MemoryStateUpdater("failed", (e.message ?: e.javaClass.name).take(2_000), now(), corpus, snapshot.generation,
                    snapshot.canonicalSourceHash, identity.indexFingerprint, state.indexStatus, state.rowVersion).transform(connection)
            }
            throw e
        }
        val published = MemoryVectorIndexPublicationRequest(corpus, payload.mutationGroupId, payload.receiptId, snapshot.generation,
            snapshot.sourcePath, snapshot.recallProjectionHash, snapshot.canonicalSourceHash, identity.indexFingerprint, now())
        // Guarded by the row version read before embedding. If another writer changed the row
        // meanwhile, no row matches and the job reports superseded.
        val changed = runInDatabase(db, false, true) { connection ->
            MemoryStateUpdate(published.generation, published.canonicalSourceHash, published.targetIndexFingerprint, published.completedAt,
                published.corpus, state.rowVersion).transform(connection) as Int
        }
        return if (changed == 1) "succeeded" else "superseded"
    }

    // Null when the long-term corpus has no state row; queue and run both treat that as nothing to
    // do.
    private suspend fun corpusState(): MemoryCorpusState? = runInDatabase(db, true, false) { connection ->
        DbOperationTask(RecallType.CHAT_RECALL_LONG_TERM.name, 24).transform(connection) as MemoryCorpusState?
    }

    // Seconds since the epoch, the unit of every timestamp written here.
    private fun now(): Long = java.time.Instant.now().epochSecond

    companion object {
        const val TYPE = "sync_memory_index"

        /** Where the local embedding model's files are provisioned, under the app's files. */
        const val MODEL_DIR = "memory_models/bge-small-zh-v1.5"
    }
}
