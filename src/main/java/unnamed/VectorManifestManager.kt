package unnamed

import android.content.Context
import java.io.File
import java.util.concurrent.atomic.AtomicLong

/**
 * Owner of the memory vector index directory (graph index 44): checks the identities and
 * vectors that go into the index, keeps the index directory, and tells readers when the stored
 * index changed ([indexCache]). All access to the store runs under [lock]; once [close]d the
 * manager refuses further use. [LOCK] guards the index directory across managers of the process.
 */
class VectorManifestManager(
    context: Context,
    @JvmField val paths: VectorIndexPaths,
) {
    @JvmField val appContext: Context = context.applicationContext ?: context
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
            indexCache.invalidate()
            !paths.indexDir.exists() || paths.indexDir.deleteRecursively()
        }
    }

    fun close() {
        synchronized(lock) {
            isClosed = true
            indexCache.invalidate()
        }
    }

    /** A version counter readers compare to drop what they cached from an older index. */
    class IndexCache {
        private val version = AtomicLong()

        fun current(): Long = version.get()

        fun invalidate() {
            version.incrementAndGet()
        }
    }

    companion object {
        @JvmField val LOCK = Any()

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
