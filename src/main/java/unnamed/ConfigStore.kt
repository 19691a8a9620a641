/*
 * Names the preferences keys the app uses in one DataStore and reads a few of them back.
 * Per-platform settings sit in seven maps, and each map gives the five PlatformKind values their
 * own key, while app-wide settings are single keys. Every read method wraps store.data in a helper
 * flow given this store and an argument, then takes that flow's first emission. The two mode
 * readers turn a stored integer back into an enum entry by its ordinal.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

class ConfigStore(val store: DataStore) {

    /**
     * Key names are built as a platform prefix plus a setting suffix, e.g. OPENAI with
     * "openai_status". The DataStore stores values under these names, so renaming one leaves
     * values saved under the old name unread.
     */
    val statusByPlatform: Map<PlatformKind, PreferenceKey> =
        mapOfPairs(
            EntryPair(PlatformKind.OPENAI, PreferenceKey("openai_status")),
            EntryPair(PlatformKind.ANTHROPIC, PreferenceKey("anthropic_status")),
            EntryPair(PlatformKind.GOOGLE, PreferenceKey("google_status")),
            EntryPair(PlatformKind.GROQ, PreferenceKey("groq_status")),
            EntryPair(PlatformKind.OLLAMA, PreferenceKey("ollama_status"))
        )

    val urlByPlatform: Map<PlatformKind, PreferenceKey> =
        mapOfPairs(
            EntryPair(PlatformKind.OPENAI, PreferenceKey("openai_url")),
            EntryPair(PlatformKind.ANTHROPIC, PreferenceKey("anthropic_url")),
            EntryPair(PlatformKind.GOOGLE, PreferenceKey("google_url")),
            EntryPair(PlatformKind.GROQ, PreferenceKey("groq_url")),
            EntryPair(PlatformKind.OLLAMA, PreferenceKey("ollama_url"))
        )

    val tokenByPlatform: Map<PlatformKind, PreferenceKey> =
        mapOfPairs(
            EntryPair(PlatformKind.OPENAI, PreferenceKey("openai_token")),
            EntryPair(PlatformKind.ANTHROPIC, PreferenceKey("anthropic_token")),
            EntryPair(PlatformKind.GOOGLE, PreferenceKey("google_token")),
            EntryPair(PlatformKind.GROQ, PreferenceKey("groq_token")),
            EntryPair(PlatformKind.OLLAMA, PreferenceKey("ollama_token"))
        )

    val modelByPlatform: Map<PlatformKind, PreferenceKey> =
        mapOfPairs(
            EntryPair(PlatformKind.OPENAI, PreferenceKey("openai_model")),
            EntryPair(PlatformKind.ANTHROPIC, PreferenceKey("anthropic_model")),
            EntryPair(PlatformKind.GOOGLE, PreferenceKey("google_model")),
            EntryPair(PlatformKind.GROQ, PreferenceKey("groq_model")),
            EntryPair(PlatformKind.OLLAMA, PreferenceKey("ollama_model"))
        )

    val temperatureByPlatform: Map<PlatformKind, PreferenceKey> =
        mapOfPairs(
            EntryPair(PlatformKind.OPENAI, PreferenceKey("openai_temperature")),
            EntryPair(PlatformKind.ANTHROPIC, PreferenceKey("anthropic_temperature")),
            EntryPair(PlatformKind.GOOGLE, PreferenceKey("google_temperature")),
            EntryPair(PlatformKind.GROQ, PreferenceKey("groq_temperature")),
            EntryPair(PlatformKind.OLLAMA, PreferenceKey("ollama_temperature"))
        )

    val topPByPlatform: Map<PlatformKind, PreferenceKey> =
        mapOfPairs(
            EntryPair(PlatformKind.OPENAI, PreferenceKey("openai_top_p")),
            EntryPair(PlatformKind.ANTHROPIC, PreferenceKey("anthropic_top_p")),
            EntryPair(PlatformKind.GOOGLE, PreferenceKey("google_top_p")),
            EntryPair(PlatformKind.GROQ, PreferenceKey("groq_top_p")),
            EntryPair(PlatformKind.OLLAMA, PreferenceKey("ollama_top_p"))
        )
    /**
     * A platform absent from one of these maps has no key for that setting, and get returns null
     * for it.
     */
    val systemPromptByPlatform: Map<PlatformKind, PreferenceKey> =
        mapOfPairs(
            EntryPair(PlatformKind.OPENAI, PreferenceKey("openai_system_prompt")),
            EntryPair(PlatformKind.ANTHROPIC, PreferenceKey("anthropic_system_prompt")),
            EntryPair(PlatformKind.GOOGLE, PreferenceKey("google_system_prompt")),
            EntryPair(PlatformKind.GROQ, PreferenceKey("groq_system_prompt")),
            EntryPair(PlatformKind.OLLAMA, PreferenceKey("ollama_system_prompt"))
        )
    /**
     * Keys from here on hold a single app-wide value, shared by every platform.
     */
    val dynamicModeKey = PreferenceKey("dynamic_mode")

    val themeModeKey = PreferenceKey("theme_mode")

    /**
     * The last selection is kept under three separate names, so each of platform uid, model and
     * reasoning mode can be present without the others.
     */
    val lastPlatformUidKey = PreferenceKey("last_selected_model_platform_uid")
    val lastModelKey = PreferenceKey("last_selected_model")
    val lastReasoningModeKey = PreferenceKey("last_selected_reasoning_mode")

    /** The model paths' default and base path (PathSyncCoroutine.resolveDefaultPath / resolveSlashPath). */
    val defaultPathKey = PreferenceKey("default_path")
    val basePathKey = PreferenceKey("base_path")

    /**
     * Memory settings are likewise split over four independent keys.
     */
    val memoryEnabledKey = PreferenceKey("memory_enabled")
    val memoryPlatformUidKey = PreferenceKey("memory_model_platform_uid")
    val memoryModelIdKey = PreferenceKey("memory_model_id")
    val memoryNotificationsKey = PreferenceKey("memory_maintenance_notifications_enabled")

    val stickerRepliesKey = PreferenceKey("automatic_sticker_replies_enabled")

    val toolCallingModeKey = PreferenceKey("tool_calling_mode")

    val enabledToolNamesKey = PreferenceKey("enabled_tool_names")

    val disabledToolNamesKey = PreferenceKey("disabled_tool_names")

    val webSearchModeKey = PreferenceKey("web_search_mode")

    val webSearchBackendKey = PreferenceKey("web_search_backend")

    val webSearchSearxngUrlKey = PreferenceKey("web_search_searxng_base_url")

    val webSearchApiKeyKey = PreferenceKey("web_search_anysearch_api_key")

    /**
     * first() suspends until the SwitchingFlow emits once and then stops collecting, so each call
     * is a one-time read rather than a subscription to later changes.
     */
    suspend fun fetchPlatformConfig(platform: PlatformKind): Any? {
        val data = store.data
        return SwitchingFlow(data, this, platform, 0).first()
    }

    suspend fun readDynamicMode(): DynamicMode? {
        // The cast accepts an Int or null and throws ClassCastException on any other emitted type.
        val result = IndexedFlowCollector(store.data, this, 2).first() as Int?
        return if (result != null) {
            // Decodes by ordinal: a stored 1 returns the second entry, and a number outside 0
            // until entries.size returns null instead of throwing. Reordering the enum changes
            // which entry a saved number means.
            DynamicMode.entries.firstOrNull { it.ordinal == result }
        } else {
            null
        }
    }

    suspend fun readThemeMode(): ThemeMode? {
        // Same decoding as readDynamicMode, differing only in the argument 10 passed to the
        // collector.
        val result = IndexedFlowCollector(store.data, this, 10).first() as Int?
        return if (result != null) {
            ThemeMode.entries.firstOrNull { it.ordinal == result }
        } else {
            null
        }
    }

}

// The store is the app's preferences DataStore; every key is a real preferences key (compared by
// name), typed Any so one map can hold the string, number and set keys.
private typealias DataStore = androidx.datastore.core.DataStore<Preferences>
private typealias PreferenceKey = Preferences.Key<Any>
private typealias EntryPair<A, B> = Pair<A, B>

/**
 * mapOf keeps the pairs' order, and if two pairs share a platform, the later pair's key wins.
 */
private fun <K, V> mapOfPairs(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
