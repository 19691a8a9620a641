package unnamed

import java.security.MessageDigest

/**
 * Decides which vector index a memory snapshot is searched in (graph index 91): the identity of
 * the index built from exactly this file version with the given embedding spec. The corpus state
 * row (memory_corpus_state) must describe the same source hash and generation as the snapshot;
 * while the state lags behind (the file changed and was not indexed yet) there is no identity and
 * recall stays lexical.
 */
class QueryRunner(private val dao: DistillationDao) {
    /**
     * Returns null when there is no state row, when its source hash or generation differs from the
     * snapshot, or when a stored target fingerprint differs from the one computed here.
     */
    suspend fun resolveIdentity(snapshot: MemoryCorpusSnapshot, spec: IndexSpec): MemoryVectorIndexIdentity? {
        val state = runInDatabase(dao.db, true, false) { connection ->
            connection.prepare(
                "SELECT source_hash, generation, target_index_fingerprint FROM memory_corpus_state WHERE corpus = ? AND source_path = ?"
            ).use { statement ->
                statement.bindText(1, snapshot.corpus.name)
                statement.bindText(2, snapshot.sourcePath)
                // No row gives null, and the elvis after the database call then returns null.
                if (!statement.step()) null
                else Triple(
                    if (statement.isNull(0)) null else statement.getText(0),
                    if (statement.isNull(1)) null else statement.getLong(1),
                    if (statement.isNull(2)) null else statement.getText(2),
                )
            }
        } ?: return null
        val (sourceHash, generation, targetFingerprint) = state
        // A null hash or generation in the row counts as a mismatch whenever the snapshot's values
        // are set.
        if (sourceHash != snapshot.canonicalSourceHash || generation != snapshot.generation) return null
        val fingerprint = indexFingerprint(snapshot, spec)
        // A null target fingerprint accepts any index built for this source, while a stored one
        // must match exactly.
        if (targetFingerprint != null && targetFingerprint != fingerprint) return null
        return MemoryVectorIndexIdentity(
            snapshot.sourcePath,
            snapshot.canonicalSourceHash,
            snapshot.generation,
            fingerprint,
            spec.model.modelId,
            spec.version.toString(),
            spec.model.dimension,
            CHUNKER_VERSION,
            spec.version,
        )
    }

    companion object {
        /** The version of LocalChunker's cutting rules; indexes made under other rules are not read. */
        const val CHUNKER_VERSION = "memory-markdown-v1"

        /** What the index of this snapshot is built from: its chunk projection, the model and the metric. */
        @JvmStatic
        fun indexFingerprint(snapshot: MemoryCorpusSnapshot, spec: IndexSpec): String = indexFingerprint(snapshot.recallProjectionHash, spec)

        /**
         * The fields are joined by newlines before hashing, so a change in model id, dimension,
         * metric, spec version or CHUNKER_VERSION gives a new fingerprint. The result is 64
         * lowercase hex characters.
         */
        @JvmStatic
        fun indexFingerprint(recallProjectionHash: String, spec: IndexSpec): String =
            MessageDigest.getInstance("SHA-256")
                .digest(
                    listOf(
                        recallProjectionHash, spec.model.modelId, spec.model.dimension.toString(),
                        spec.metric, spec.version.toString(), CHUNKER_VERSION,
                    ).joinToString("\n").toByteArray(Charsets.UTF_8),
                ).joinToString("") { "%02x".format(it) }
    }
}
