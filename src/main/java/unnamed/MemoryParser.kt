package unnamed

/**
 * Recognizes the memory files' internal metadata: the HTML comments LocalChunker reads an entry's
 * id, scope, recall state and sensitivity from. Text the user or a prompt supplies must not carry
 * them, or it could forge memory entries.
 */
object MemoryParser {
    /**
     * Lazy .*? with DOT_MATCHES_ALL matches each comment separately, even across lines.
     */
    private val metadataComment = Regex("<!--(.*?)-->", RegexOption.DOT_MATCHES_ALL)
    /**
     * \b stops a longer word ending in a key, such as "myid=", from matching. Whitespace is
     * allowed before '='.
     */
    private val metadataKey = Regex("\\b(id|scope|recall_state|sensitivity|validity|superseded_by)\\s*=")

    /** Whether the text holds an HTML comment at all (an unfinished one counts). */
    @JvmStatic
    fun containsMetadata(text: String): Boolean = text.contains("<!--")

    /** Whether the text holds a memory metadata comment (one with a metadata key). */
    @JvmStatic
    fun containsInternalMetadata(text: String): Boolean =
        metadataComment.findAll(text).any { metadataKey.containsMatchIn(it.groupValues[1]) } ||
            (text.contains("<!--") && !text.contains("-->"))
}
