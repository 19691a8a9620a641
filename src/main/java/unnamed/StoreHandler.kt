package unnamed

/**
 * Turns the results of a search run before answering into the prompt text a provider gets with
 * the question (the chat service keeps one per provider family: DefaultStoreHandler for the
 * OpenAI-compatible hosts, IndexedStoreHandler(0) for Anthropic, IndexedStoreHandler(1) for Google).
 */
interface StoreHandler {
    /**
     * The same search results give a different prompt for each provider family's handler.
     */
    fun buildPrompt(resources: Any?, truncationWarning: String?, policy: Any?): String
}
