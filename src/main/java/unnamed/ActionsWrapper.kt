package unnamed

/**
 * The settings view model's form state: the add-platform draft (API key, provider, model
 * parameters) and the tool settings (tool calling, web-search mode, backend, SearXNG base URL and
 * whether it is a valid http(s) URL, AnySearch API key) as stored under ConfigStore's keys.
 */
data class ActionsWrapper(
    @JvmField val apiKey: ApiKeyInput? = null,
    @JvmField val params: ModelParams? = null,
    @JvmField val provider: ProviderOption? = null,
    @JvmField val toolCallingMode: AutoMode = AutoMode.Off,
    @JvmField val webSearchMode: WebSearchMode = WebSearchMode.Off,
    @JvmField val webSearchBackend: WebSearchBackend = WebSearchBackend.AnySearch,
    @JvmField val searxngBaseUrl: String = "",
    @JvmField val searxngBaseUrlValid: Boolean = true,
    @JvmField val anySearchApiKey: String = "",
    /** Model paths being added (PathSyncCoroutine.fetchAndAddPath); a path whose adding failed stays until the screen reports it (Kind.show). */
    @JvmField val pendingPaths: Set<String> = emptySet(),
)
