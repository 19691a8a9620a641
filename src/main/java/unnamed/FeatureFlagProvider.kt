package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The sticker settings of the settings DataStore: whether the model may send stickers in its
 * replies ("automatic_sticker_replies_enabled"; unset means on).
 */
class FeatureFlagProvider(private val config: ConfigStore) {

    /**
     * An unset key reads as null and maps to true, so stickers stay on until they are turned off.
     */
    @Suppress("UNCHECKED_CAST")
    val automaticStickerRepliesEnabled: Flow<Boolean> =
        (IndexedFlowCollector(config.store.data, config, 0) as Flow<Any?>).map { (it as Boolean?) ?: true }

    suspend fun setAutomaticStickerRepliesEnabled(enabled: Boolean) {
        // edit writes the key in one transaction. The data flow, and so
        // automaticStickerRepliesEnabled, then emits the new value.
        config.store.edit { it[config.stickerRepliesKey] = enabled }
    }
}
