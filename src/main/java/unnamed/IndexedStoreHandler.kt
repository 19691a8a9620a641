package unnamed

/**
 * The search-results prompt of Anthropic ([kind] 0: each result in a <search_result index="n">
 * element) and Google ([kind] 1: numbered "[n]" paragraphs), with the truncation warning last.
 */
class IndexedStoreHandler(val kind: Int) : StoreHandler {
    override fun buildPrompt(resources: Any?, truncationWarning: String?, policy: Any?): String = buildString {
        // A non-iterable resource becomes a single item; null gives no items.
        val items = (resources as? Iterable<*>)?.toList() ?: listOfNotNull(resources)
        items.forEachIndexed { index, item ->
            if (kind == 0) {
                // Numbering starts at 1, so two results give index="1" and index="2".
                append("<search_result index=\"").append(index + 1).append("\">\n").append((item as? ToolRequest)?.content ?: item.toString()).append("\n</search_result>\n")
            } else {
                append('[').append(index + 1).append("] ").append((item as? ToolRequest)?.content ?: item.toString()).append("\n\n")
            }
        }
        // The warning goes after all results; a blank or null warning is skipped.
        if (!truncationWarning.isNullOrBlank()) append(truncationWarning)
    }.trim()
}
