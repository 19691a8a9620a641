package unnamed;

/**
 * The web-search setting (settings key web_search_mode, stored by name): no search, a search the
 * planner decides on before answering, or a search before every answer. An unknown or absent value
 * is Off.
 */
public enum WebSearchMode {
    Off,
    Auto,
    Always;

    public static WebSearchMode of(String stored) {
        if (stored != null) {
            for (WebSearchMode mode : values()) {
                // Case and surrounding spaces are ignored, so " auto " reads as Auto; null or no
                // match falls to Off.
                if (mode.name().equalsIgnoreCase(stored.trim())) {
                    return mode;
                }
            }
        }
        return Off;
    }
}
