/*
 * Keeps one on-disk vector index and checks everything that goes into it. publish validates a
 * snapshot's identity and vectors, then decides by corpus generation inside a Store write
 * transaction whether to replace the stored manifest and chunks, while namespaceState and
 * nearestNeighbors read the same Store under its read lock. boxStore opens the Store lazily under
 * lock, and deleteIndex and close drop it, so the next use reopens it from the directory. Every
 * replacement or removal bumps indexCache, whose counter lets readers notice that anything they
 * cached came from an older index.
 */
package unnamed

import android.content.Context
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * Owner of the memory vector index directory (graph index 44): checks the identities and
 * vectors that go into the index, keeps the index directory, and tells readers when the stored
 * index changed ([indexCache]). All access to the store runs under [lock]; once [close]d the
 * manager refuses further use. [LOCK] guards the index directory across managers of the process.
 *
 * The index itself (the manifest and every chunk with its embedding) is a [Store] kept in one file
 * of the index directory and searched exactly: the cosine distance of the query to every stored
 * vector (ObjectBox's native library, which the first commit used for this, loads on x86_64 only).
 */
class VectorManifestManager(
    context: Context,
    @JvmField val paths: VectorIndexPaths,
) {
    /**
     * Only this context is kept, because the constructor's context parameter is not a property;
     * when applicationContext is null, the given context is used as is.
     */
    @JvmField val appContext: Context = context.applicationContext ?: context
    /**
     * Guards isClosed and store. indexDirectory, deleteIndex, close and boxStore all synchronize
     * on it, and boxStore calls indexDirectory while already holding it, which works because JVM
     * monitors are reentrant. Where both monitors are held, lock is always taken before LOCK.
     */
    @JvmField val lock = Any()
    @JvmField val indexCache = IndexCache()

    @Volatile
    var isClosed: Boolean = false
        private set

    /** The index directory, created when missing. */
    fun indexDirectory(): File = synchronized(lock) {
        check(!isClosed) { "Memory vector store is closed" }
        synchronized(LOCK) {
            val dir = paths.indexDir
            if (!dir.isDirectory && !dir.mkdirs()) throw VectorManifestException("Unable to create the vector index directory")
            dir
        }
    }

    /** Removes the stored index (it is rebuilt from the memory files) and invalidates readers. */
    fun deleteIndex(): Boolean = synchronized(lock) {
        check(!isClosed) { "Memory vector store is closed" }
        synchronized(LOCK) {
            // The version is bumped and the open store dropped before the files go, so the next
            // boxStore builds a new Store from whatever the directory then holds instead of
            // serving the old in-memory index.
            indexCache.invalidate()
            store = null
            // True when there was no directory or deleteRecursively removed all of it; false when
            // something could not be deleted. The store has already been dropped in both cases.
            !paths.indexDir.exists() || paths.indexDir.deleteRecursively()
        }
    }

    fun close() {
        synchronized(lock) {
            isClosed = true
            store = null
            indexCache.invalidate()
        }
    }

    private var store: Store? = null

    /** The index store, opened from the index directory on first use. */
    fun boxStore(): Store = synchronized(lock) {
        check(!isClosed) { "Memory vector store is closed" }
        store ?: Store(File(indexDirectory(), STORE_FILE)).also { store = it }
    }

    /**
     * Where the namespace of [key] stands: missing without a manifest, stale when the manifest was
     * built for another fingerprint, model, dimension, metric or schema version or the stored
     * chunks are not the key's chunks (same ids and versions), building while its manifest is not
     * ready, else ready.
     */
    fun namespaceState(key: VectorNamespaceKey): NamespaceState {
        val store = boxStore()
        return store.callInReadTx {
            val manifest = store.manifest ?: return@callInReadTx NamespaceMissing
            val identity = manifest.identity
            // Identity is checked before status, so a building manifest of another identity counts
            // as stale, not building. The metric is checked on the key alone against METRIC, since
            // nothing in the stored file records a metric.
            val sameIdentity = identity.indexFingerprint == key.namespace && identity.embeddingModelId == key.modelId &&
                identity.embeddingDimension == key.dimension && key.metric == METRIC &&
                identity.indexSchemaVersion == key.version
            when {
                !sameIdentity -> NamespaceStale
                manifest.status == ManifestStatus.BUILDING -> NamespaceBuilding(manifest)
                // Maps ignore order, so only the id-to-version pairs matter: stored {a→1, b→2}
                // against key chunks {b→2, a→3} is stale because the version of a differs. The
                // size check against chunkCount comes first and is cheaper than building both
                // maps.
                store.items.size != manifest.chunkCount ||
                    store.items.associate { it.song.id to it.song.version } != key.chunks.associate { it.id to it.version } -> NamespaceStale
                else -> NamespaceReady(manifest)
            }
        }
    }

    /**
     * The [MemoryVectorSearch.limit] stored chunks nearest to the query vector by cosine distance
     * (ties keep the stored order), as a [ReadyState] of the manifest and its [CurrentVectorMatch]es
     * of the long-term memory file; [NotReady] when no ready manifest of the search's identity is
     * stored. Runs inside [Store.callInReadTx].
     */
    fun nearestNeighbors(store: Store, search: MemoryVectorSearch): LoadState {
        val manifest = store.manifest
        if (manifest == null || manifest.status != ManifestStatus.READY || manifest.identity != search.identity) return NotReady
        // Every stored chunk gets a fresh distance here, since stored items carry a placeholder 0.
        // A query of another dimension, or a zero query, makes cosineDistance throw out of the
        // search. The limit applies after the file filter, so up to limit MEMORY.md chunks come
        // back even when nearer chunks of other files were skipped.
        return ReadyState(
            manifest,
            store.items.asSequence()
                .map { MemoryIndexedItem(it.song, it.embedding, cosineDistance(search.vector, it.embedding)) }
                .sortedBy { it.cosineDistance }
                // A match counts only for a chunk of the long-term memory file.
                .filter { it.song.fileName == "MEMORY.md" }
                .take(search.limit)
                .map { CurrentVectorMatch(it.song, it.embedding, it.cosineDistance) }
                .toList(),
        )
    }

    /**
     * Publishes [snapshot] (its manifest and its chunks, [MemoryIndexedItem]s whose embedding is
     * the chunk's vector): a stored manifest of a higher generation wins (SUPERSEDED); a ready one
     * of the same identity is kept (ALREADY_READY); otherwise the manifest and every chunk are
     * replaced (PUBLISHED) and readers are told the index changed.
     */
    fun publish(snapshot: MemoryVectorSnapshot): PublishResult {
        val next = snapshot.manifest
        // All checks run before boxStore and outside the transaction, so a rejected snapshot never
        // opens or changes the store.
        requireValidIdentity(next.identity)
        @Suppress("UNCHECKED_CAST")
        val items = (snapshot.chunks as List<Any?>).map { it as MemoryIndexedItem }
        for (item in items) {
            requireValidVector("chunk ${item.song.id} embedding", item.embedding)
            if (item.embedding.all { it == 0f }) throw VectorManifestException("chunk ${item.song.id} embedding is a zero vector")
            if (item.embedding.size != next.identity.embeddingDimension) {
                throw VectorManifestException("Chunk ${item.song.id} embedding has dimension ${item.embedding.size}, expected ${next.identity.embeddingDimension}")
            }
        }
        val store = boxStore()
        return store.callInTx {
            val current = store.manifest
            // Worked cases with a stored generation of 5: a snapshot of 4 returns SUPERSEDED; 5
            // with the same identity over a READY manifest returns ALREADY_READY; 5 over a
            // BUILDING manifest, or any 6, replaces the store. A generation of 5 with another
            // identity throws.
            if (current != null && current.identity.corpusGeneration > next.identity.corpusGeneration) {
                return@callInTx PublishResult.SUPERSEDED
            }
            if (current != null && current.identity.corpusGeneration == next.identity.corpusGeneration) {
                if (current.identity != next.identity) {
                    throw VectorManifestException("Vector manifests have the same generation but different identities")
                }
                if (current.status == ManifestStatus.READY) {
                    if (current.chunkCount != next.chunkCount) {
                        throw VectorManifestException("Vector manifests have the same identity but different chunk counts")
                    }
                    return@callInTx PublishResult.ALREADY_READY
                }
            }
            // Readers are told of the change inside the write lock, before the file and the
            // in-memory fields are replaced.
            indexCache.invalidate()
            store.replace(next, items)
            PublishResult.PUBLISHED
        }
    }

    /** A search that found no ready manifest of its identity. */
    object NotReady : LoadState {
        override fun toString(): String = "NotReady"
    }

    /**
     * The stored index: the manifest and the chunks with their embeddings, read from [file] when
     * opened and written back whole (through a temporary file) on every change. Readers share a
     * read lock; a change holds the write lock.
     */
    class Store internal constructor(private val file: File) {
        /**
         * Many callInReadTx blocks may run together, and callInTx excludes all of them. The lock
         * cannot be upgraded, so calling callInTx from inside callInReadTx on the same thread
         * blocks forever.
         */
        private val rw = ReentrantReadWriteLock()

        var manifest: VectorManifestState? = null
            private set
        var items: List<MemoryIndexedItem> = emptyList()
            private set

        init {
            if (file.isFile) load()
        }

        fun <T> callInReadTx(block: () -> T): T = rw.read { block() }

        fun <T> callInTx(block: () -> T): T = rw.write { block() }

        internal fun replace(manifest: VectorManifestState, items: List<MemoryIndexedItem>) {
            check(rw.isWriteLockedByCurrentThread) { "The vector index changes only inside callInTx" }
            // The new content goes to a sibling .tmp file first, so the existing file stays whole
            // until renameTo swaps it in.
            val tmp = File(file.parentFile, file.name + ".tmp")
            // Layout, which load reads back in exactly this order: FORMAT, the nine identity
            // fields, the status name, chunkCount, updatedAt, the item count, then for each item
            // nine texts and a length-prefixed float array.
            DataOutputStream(tmp.outputStream().buffered()).use { out ->
                out.writeInt(FORMAT)
                val id = manifest.identity
                writeText(out, id.sourcePath)
                writeText(out, id.sourceHash)
                out.writeLong(id.corpusGeneration)
                writeText(out, id.indexFingerprint)
                writeText(out, id.embeddingModelId)
                writeText(out, id.embeddingModelVersion)
                out.writeInt(id.embeddingDimension)
                writeText(out, id.chunkerVersion)
                out.writeInt(id.indexSchemaVersion)
                out.writeUTF(manifest.status.name)
                out.writeInt(manifest.chunkCount)
                out.writeLong(manifest.updatedAt)
                out.writeInt(items.size)
                for (item in items) {
                    val song = item.song
                    // This text order is the argument order of the Song constructor in load, where
                    // only id is read back as non-null.
                    for (text in listOf(song.id, song.path, song.fileName, song.scope, song.state, song.sensitivity, song.version, song.heading, song.text)) {
                        writeText(out, text)
                    }
                    out.writeInt(item.embedding.size)
                    for (v in item.embedding) out.writeFloat(v)
                }
            }
            // When the rename fails, the temp file is removed and the in-memory fields are left as
            // they were, so memory still matches the file on disk.
            if (!tmp.renameTo(file)) {
                tmp.delete()
                throw VectorManifestException("Unable to write the vector index")
            }
            this.manifest = manifest
            // Distances are reset to 0 in memory, just as the file stores none; nearestNeighbors
            // always recomputes them.
            this.items = items.map { MemoryIndexedItem(it.song, it.embedding, 0f) }
        }

        private fun load() {
            // A file whose first int is not FORMAT is ignored and the store opens empty, as if
            // there were no file.
            DataInputStream(file.inputStream().buffered()).use { input ->
                if (input.readInt() != FORMAT) return
                val identity = MemoryVectorIndexIdentity(
                    readText(input)!!, readText(input)!!, input.readLong(), readText(input)!!, readText(input)!!,
                    readText(input)!!, input.readInt(), readText(input)!!, input.readInt(),
                )
                val state = VectorManifestState(identity, ManifestStatus.valueOf(input.readUTF()), input.readInt(), input.readLong())
                val count = input.readInt()
                val loaded = ArrayList<MemoryIndexedItem>(count)
                repeat(count) {
                    val song = Song(
                        readText(input)!!, readText(input), readText(input), readText(input), readText(input),
                        readText(input), readText(input), readText(input), readText(input),
                    )
                    val vector = FloatArray(input.readInt()) { input.readFloat() }
                    loaded.add(MemoryIndexedItem(song, vector, 0f))
                }
                // The fields are set only after the whole file has been read, so a truncated file
                // throws an EOFException out of load without leaving half an index behind.
                manifest = state
                items = loaded
            }
        }

        /**
         * Each text is written as a length prefix followed by its UTF-8 bytes, with -1 marking
         * null. For example, "café" writes 5 and then five bytes, because é takes two.
         */
        private fun writeText(out: DataOutputStream, text: String?) {
            if (text == null) {
                out.writeInt(-1)
            } else {
                val bytes = text.toByteArray(Charsets.UTF_8)
                out.writeInt(bytes.size)
                out.write(bytes)
            }
        }

        private fun readText(input: DataInputStream): String? {
            val size = input.readInt()
            if (size < 0) return null
            val bytes = ByteArray(size)
            input.readFully(bytes)
            return String(bytes, Charsets.UTF_8)
        }
    }

    /** A version counter readers compare to drop what they cached from an older index. */
    class IndexCache {
        /**
         * Starts at 0 and only increases, by one per invalidate; a reader compares a saved
         * current() with a later one.
         */
        private val version = AtomicLong()

        fun current(): Long = version.get()

        fun invalidate() {
            version.incrementAndGet()
        }
    }

    companion object {
        /**
         * A single monitor for the whole process, shared by every manager, so no two managers
         * create or delete the index directory at the same time.
         */
        @JvmField val LOCK = Any()

        /** The file of the index store in the index directory. */
        const val STORE_FILE = "vectors.bin"
        private const val FORMAT = 1

        /** The only distance metric of the index. */
        const val METRIC = "cosine"

        /**
         * The cosine distance of two vectors of one dimension (1 - similarity, the similarity
         * clamped to -1..1); fails for vectors of different dimensions or a zero vector.
         */
        @JvmStatic
        fun cosineDistance(query: FloatArray, vector: FloatArray): Float {
            if (query.size != vector.size) throw VectorManifestException("Cosine distance requires equal vector dimensions")
            var dot = 0.0
            var queryNorm = 0.0
            var vectorNorm = 0.0
            for (i in query.indices) {
                dot += query[i].toDouble() * vector[i]
                queryNorm += query[i].toDouble() * query[i]
                vectorNorm += vector[i].toDouble() * vector[i]
            }
            val norm = Math.sqrt(queryNorm * vectorNorm)
            if (norm <= 0.0) throw VectorManifestException("Cosine distance requires non-zero vectors")
            // Worked cases: (1, 0) gives 0 against (2, 0), 1 against (0, 1) and 2 against (-1, 0),
            // so results lie in 0..2. The clamp keeps rounding from pushing the similarity past
            // ±1.
            return (1.0 - (dot / norm).coerceIn(-1.0, 1.0)).toFloat()
        }

        /** Fails unless every part of the identity is set and in range. */
        @JvmStatic
        fun requireValidIdentity(identity: MemoryVectorIndexIdentity) {
            fun requireText(name: String, value: String?) {
                if (value.isNullOrBlank()) throw VectorManifestException("Vector index identity has no $name")
            }
            requireText("source path", identity.sourcePath)
            requireText("source hash", identity.sourceHash)
            requireText("index fingerprint", identity.indexFingerprint)
            requireText("embedding model id", identity.embeddingModelId)
            requireText("embedding model version", identity.embeddingModelVersion)
            requireText("chunker version", identity.chunkerVersion)
            if (identity.corpusGeneration < 0) throw VectorManifestException("Vector index identity has a negative corpus generation")
            if (identity.embeddingDimension <= 0) throw VectorManifestException("Vector index identity has no embedding dimension")
            if (identity.indexSchemaVersion <= 0) throw VectorManifestException("Vector index identity has no schema version")
        }

        /** Fails unless the vector is non-empty and every component is finite. */
        @JvmStatic
        fun requireValidVector(label: String, vector: FloatArray) {
            if (vector.isEmpty()) throw VectorManifestException("$label is empty")
            if (vector.any { !it.isFinite() }) throw VectorManifestException("$label has a non-finite component")
        }
    }
}
