package unnamed

/**
 * The web-search settings streamSearch (RequestCoroutine.kt) reads: the backend (its ordinal picks the
 * client's search: 0 SearXNG, 1 AnySearch), the most results one search may return, and the SearXNG
 * base URL.
 */
data class AliyunSearchConfig(val mode: WebSearchBackend, val maxResults: Int, val baseUrl: String?)

/** The stored web-search settings as the config source (null while no backend is stored). */
suspend fun AiSettings.load(): AliyunSearchConfig? =
    readWebSearchBackend()?.let { AliyunSearchConfig(WebSearchBackend.of(it), FileTools.MAX_RESULTS, readSearxngUrl()) }
