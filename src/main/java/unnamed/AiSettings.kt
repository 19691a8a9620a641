package unnamed

import kotlinx.coroutines.flow.first

/**
 * The AI settings of the app's preferences DataStore, read through ConfigStore's keys: each read
 * takes the current stored value once (IndexedFlowCollector picks the setting by its index, as
 * SettingsSuspendInvoker numbers them) and does not observe later changes.
 */
class AiSettings(@JvmField val settings: ConfigStore) {

    /**
     * Each call starts a fresh collection and takes one value, so two reads may see different
     * stored snapshots.
     */
    private suspend fun read(index: Int): Any? = IndexedFlowCollector(settings.store.data, settings, index).first()

    /** Whether memory is switched on; unset means off. */
    suspend fun isMemoryEnabled(): Boolean = read(7) as Boolean? ?: false

    /** The platform uid and model id chosen for memory work, as a (possibly incomplete) identity. */
    suspend fun readMemoryIdentity(): MemoryAiIdentity = read(9) as MemoryAiIdentity

    /**
     * A null value passes the cast, so an unset setting reaches the caller as null.
     */
    suspend fun readToolCallingMode(): String? = read(11) as String?

    suspend fun readWebSearchApiKey(): String? = read(12) as String?

    suspend fun readWebSearchBackend(): String? = read(13) as String?

    suspend fun readWebSearchMode(): String? = read(14) as String?

    suspend fun readSearxngUrl(): String? = read(15) as String?
}
