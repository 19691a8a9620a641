package unnamed

/**
 * One memory entry a recall returned: its id, the memory file it stands in ([path], "MEMORY.md"
 * for long-term memory), its text, the canonical entry it belongs to, and its scores (the fused
 * [score], the lexical and the semantic one when that side found it).
 */
data class MemoryHit(
    @JvmField val id: String,
    @JvmField val path: String,
    @JvmField val content: String,
    @JvmField val canonicalId: String? = null,
    @JvmField val score: Float = 0f,
    @JvmField val lexicalScore: Float? = null,
    @JvmField val semanticScore: Float? = null,
) {
    /** The entry's text (its content). */
    val text: String get() = content
}
