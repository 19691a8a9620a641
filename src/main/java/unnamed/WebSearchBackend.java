package unnamed;

/**
 * The web-search backend (settings key web_search_backend, stored by name): a SearXNG instance at a
 * base URL, or the AnySearch API with a key. An unknown or absent value is AnySearch (the backend
 * that needs the key, as ModelRepository.hasValidKey reads it).
 */
public enum WebSearchBackend {
    Searxng,
    AnySearch;

    public static WebSearchBackend of(String stored) {
        // Only a trimmed, case-insensitive "Searxng" selects it; null, blank or any other text
        // gives AnySearch.
        if (stored != null && stored.trim().equalsIgnoreCase(Searxng.name())) {
            return Searxng;
        }
        return AnySearch;
    }
}
