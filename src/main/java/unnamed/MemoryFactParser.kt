package unnamed

/**
 * Reads a long-term memory entry (one MEMORY.md list item) as a fact: the list bullet and the
 * entry's metadata comments are dropped; a heading, a blank entry or a comment-only entry is no
 * fact (null).
 */
object MemoryFactParser {
    /**
     * DOT_MATCHES_ALL removes comments that span lines. The lazy match keeps any text between two
     * comments.
     */
    private val comments = Regex("<!--.*?-->", RegexOption.DOT_MATCHES_ALL)
    private val bullet = Regex("^\\s*(?:[-*+]|\\d+[.)])\\s+")
    private val spaces = Regex("[ \\t]+")

    @JvmStatic
    fun parse(content: String): MemoryFact? {
        val text = content.replace(comments, "").trim()
        if (text.isEmpty() || text.startsWith("#")) return null
        // Without MULTILINE, ^ matches only at the start, so only the first bullet is stripped.
        val fact = text.replace(bullet, "").replace(spaces, " ").trim()
        return if (fact.isEmpty()) null else MemoryFact(fact)
    }
}
