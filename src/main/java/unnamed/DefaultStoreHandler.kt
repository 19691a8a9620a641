package unnamed

/**
 * The search-results prompt of the OpenAI-compatible hosts: each result on its own numbered line,
 * then the truncation warning when results were cut (a tool result by its text).
 */
class DefaultStoreHandler : StoreHandler {
    override fun buildPrompt(resources: Any?, truncationWarning: String?, policy: Any?): String = buildString {
        // A result that is not iterable becomes a one-item list. Null gives no numbered lines,
        // only the header.
        val items = (resources as? Iterable<*>)?.toList() ?: listOfNotNull(resources)
        append("Search results:\n")
        items.forEachIndexed { index, item -> append(index + 1).append(". ").append((item as? ToolRequest)?.content ?: item.toString()).append('\n') }
        // A null or blank warning is left out. The final trim removes the newline after the last
        // result.
        if (!truncationWarning.isNullOrBlank()) append('\n').append(truncationWarning)
    }.trim()
}
