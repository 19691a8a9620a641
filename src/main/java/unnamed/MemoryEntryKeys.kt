package unnamed

/** The identity of a recalled memory entry: its canonical entry id, else its normalized text. */
object MemoryEntryKeys {
    /**
     * The "text:" prefix keeps text-based keys apart from canonical ids.
     */
    @JvmStatic
    fun keyOf(hit: MemoryHit): String = hit.canonicalId ?: ("text:" + StringNormalizer.normalize(hit.content))
}
