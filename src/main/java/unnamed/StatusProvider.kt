package unnamed

import androidx.room.util.performSuspending

/**
 * Reads the context window a platform's model has (platform_model_v2.context_window, filled when
 * the platform's model list is refreshed). The context budget of a request (compaction, context
 * folding) starts from it; null means unknown, and the caller falls back to its policy default.
 */
class StatusProvider(private val platformDao: RemoteSource) {

    /** The stored context window of [model] on [platform], or null when none is stored. */
    suspend fun resolveMaxTokens(platform: PlatformConfig, model: String): Int? =
        performSuspending(platformDao.db, true, false) { connection ->
            connection.prepare(
                "SELECT context_window FROM platform_model_v2 WHERE platform_uid = ? AND model_id = ?"
            ).use { statement ->
                statement.bindText(1, platform.uid)
                statement.bindText(2, model)
                // No row or a NULL column gives null, and a zero or negative window is then
                // treated as unknown too. toInt keeps the low 32 bits, so 4294967297 would become
                // 1.
                if (statement.step() && !statement.isNull(0)) statement.getLong(0).toInt() else null
            }
        }?.takeIf { it > 0 }

    /** The token budget base of a request for [modelId] on [config]: its context window. */
    suspend fun resolveBudget(config: PlatformConfig, modelId: String): Int? = resolveMaxTokens(config, modelId)
}
