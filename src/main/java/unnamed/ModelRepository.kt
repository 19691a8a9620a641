package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.first

/**
 * The app's platform and model repository: the configured providers (platform_v2) and the models
 * each offers (platform_model_v2), refreshed from the providers' model lists, plus the AI settings
 * that gate memory and the web tools. [modelStore] is the platform store; callers also reach it as
 * [remote], [platformRepository] and [details].
 */
class ModelRepository(
    @JvmField val aiSettings: AiSettings,
    @JvmField val chatDao: ModelStore,
    @JvmField val platformDao: RemoteSource,
    @JvmField val messageDao: StateHolder4,
    @JvmField val modelApiClient: ModelApiClient,
    @JvmField val remoteModelSource: RemoteModelSource,
) {
    /**
     * Built once per repository. remote, platformRepository and details return this same instance.
     */
    val modelStore: PlatformStore = PlatformStore(platformDao.db)

    val remote: PlatformStore
        get() = modelStore

    val platformRepository: PlatformStore
        get() = modelStore

    val details: PlatformStore
        get() = modelStore

    /** Whether memory is switched on in the settings. */
    suspend fun isEnabled(): Boolean = aiSettings.isMemoryEnabled()

    /**
     * Whether memory work may run now: memory is on and its model is usable, i.e. the chosen
     * platform (or, with none chosen, any platform) is enabled and lists that model as enabled.
     */
    suspend fun isAvailable(): Boolean {
        // With memory off, the store is never read.
        if (!isEnabled()) return false
        val platforms = modelStore.getAllPlatforms().filter { it.enabled }
        // A complete choice needs both its platform and that model row enabled. An absent choice
        // only needs some enabled platform.
        return when (val identity = aiSettings.readMemoryIdentity()) {
            is MemoryAiIdentity.Complete -> platforms.any { it.uid == identity.platformUid } &&
                modelStore.getModelsForPlatform(identity.platformUid).any { it.modelId == identity.modelId && it.enabled }
            is MemoryAiIdentity.Incomplete -> false
            else -> platforms.isNotEmpty()
        }
    }

    /**
     * Whether the web tools have what their backend needs: a SearXNG base URL for the "searxng"
     * backend, otherwise the search API key.
     */
    suspend fun hasValidKey(): Boolean {
        val backend = aiSettings.readWebSearchBackend()
        // The backend name is matched case-insensitively. A null or other backend needs the API
        // key.
        return if (backend != null && backend.equals("searxng", ignoreCase = true)) {
            !aiSettings.readSearxngUrl().isNullOrBlank()
        } else {
            !aiSettings.readWebSearchApiKey().isNullOrBlank()
        }
    }

    /**
     * Reloads a platform's models from its provider and stores them: a model keeps its enabled
     * flag, a new one starts enabled only when it is the platform's own model (every one when the platform names none, as the setup wizard stores it; the own model is also the
     * default); a model the provider does not list (one added by path) stays as it was. The platform's refresh
     * status becomes "success" or "failed" with the error.
     */
    suspend fun fetchModels(platformUid: String): ModelFetchResult {
        val platform = modelStore.getPlatform(platformUid)
            ?: return ModelFetchResult(false, emptyList(), "platform_not_found")
        val previous = modelStore.getModelsForPlatform(platformUid)
        val fetched = try {
            when (platform.compatibleType) {
                ActionKind.ANTHROPIC -> modelApiClient.fetchAnthropicModels(platform.apiUrl, platform.token)
                ActionKind.GOOGLE -> modelApiClient.fetchGeminiModels(platform.apiUrl, platform.token)
                else -> modelApiClient.listModels(platform.apiUrl, platform.token)
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Cancellation is rethrown so that a cancelled caller is not stored as a failed
            // refresh.
            throw e
        } catch (e: Exception) {
            val message = e.message ?: e.toString()
            modelStore.updateRefreshState(platformUid, "failed", message, System.currentTimeMillis())
            // The stored models are untouched on failure, and the previous list is returned.
            return ModelFetchResult(false, previous, message)
        }
        val now = System.currentTimeMillis()
        val enabledBefore = previous.associate { it.modelId to it.enabled }
        // When the provider lists an id twice, the first entry wins.
        val models = fetched.distinctBy { it.aliasValue }.map { api ->
            val id = api.aliasValue
            PlatformModel(
                platformUid,
                id,
                api.name,
                api.description?.takeIf { it.isNotBlank() },
                enabledBefore[id] ?: (platform.model.isEmpty() || id == platform.model),
                id == platform.model,
                api.contextWindow,
                now,
            )
        }
        // Fetched rows replace their stored ones, taking the provider's name and description.
        // Stored ids the provider no longer lists are appended unchanged.
        modelStore.replaceModels(platformUid, models + previous.filter { old -> models.none { it.modelId == old.modelId } })
        modelStore.updateRefreshState(platformUid, "success", null, now)
        // Re-read so the result shows exactly what the store now holds.
        return ModelFetchResult(true, modelStore.getModelsForPlatform(platformUid), null)
    }

    /**
     * Moves the v1 providers (the per-provider keys of the settings DataStore) into platform_v2:
     * each provider switched on there with an API URL becomes a platform of the same name, unless
     * one of that name exists already, so running it twice adds nothing.
     */
    suspend fun migrateV1Platforms() {
        // Names are read once before the loop. This works because v1Name gives each kind a
        // different name.
        val existing = modelStore.getAllPlatforms().map { it.name }.toSet()
        val settings = aiSettings.settings
        for (kind in PlatformKind.values()) {
            val name = v1Name(kind)
            if (name in existing) continue
            fun read(mode: Int) = SwitchingFlow(settings.store.data, settings, kind, mode)
            // A missing switch counts as off.
            if (read(0).first() as Boolean? != true) continue
            val apiUrl = read(1).first() as String?
            if (apiUrl.isNullOrBlank()) continue
            val token = read(2).first() as String?
            val model = read(3).first() as String? ?: ""
            val temperature = read(4).first() as Float?
            val topP = read(5).first() as Float?
            val systemPrompt = read(6).first() as String?
            val type = when (kind) {
                PlatformKind.ANTHROPIC -> ActionKind.ANTHROPIC
                PlatformKind.GOOGLE -> ActionKind.GOOGLE
                else -> ActionKind.OPENAI
            }
            val config = PlatformConfig(name, type, true, apiUrl, token, model, temperature, topP, systemPrompt, 0)
            insertPlatform(config)
        }
    }

    /**
     * An exhaustive when: a new PlatformKind fails to compile until it has a name here.
     */
    private fun v1Name(kind: PlatformKind): String = when (kind) {
        PlatformKind.OLLAMA -> "Ollama"
        PlatformKind.OPENAI -> "OpenAI"
        PlatformKind.GROQ -> "Groq"
        PlatformKind.ANTHROPIC -> "Anthropic"
        PlatformKind.GOOGLE -> "Google"
    }

    /**
     * Adds a model by its path, "platform name/model id" (PathSyncCoroutine.fetchAndAddPath): the model id is what
     * follows the first slash, trailing slashes dropped. Throws when no platform has that name or no model id is given.
     */
    suspend fun addPath(path: String) {
        val name = path.trim().substringBefore('/')
        // Example: " OpenAI/org/m1/ " gives name "OpenAI" and model id "org/m1". Without a slash,
        // the id is empty and the require fails.
        val modelId = path.trim().substringAfter('/', "").trimEnd('/')
        // Names match exactly and case-sensitively. With several platforms of one name, the first
        // returned wins.
        val platform = modelStore.getAllPlatforms().firstOrNull { it.name == name }
        // Throws IllegalArgumentException.
        require(platform != null && modelId.isNotEmpty()) { "model_path_invalid" }
        // The id doubles as the display name. The model starts enabled and is never the platform's
        // default.
        modelStore.insertModel(PlatformModel(platform.uid, modelId, modelId, null, true, false, null, System.currentTimeMillis()))
    }

    /** Stores an edited platform over its row (ContinuationWorker 7): every field a settings screen edits, found by uid. */
    suspend fun activate(config: PlatformConfig) {
        performSuspending(platformDao.db, false, true) { connection ->
            connection.prepare(
                "UPDATE platform_v2 SET name = ?, compatible_type = ?, enabled = ?, api_url = ?, token = ?, model = ?, temperature = ?, top_p = ?, system_prompt = ?, stream = ?, reasoning = ?, timeout = ?, context_strategy = ? WHERE uid = ?"
            ).use { statement ->
                listOf(config.name, config.compatibleType.name, config.enabled, config.apiUrl, config.token, config.model, config.temperature, config.topP,
                    config.systemPrompt, config.stream, config.reasoning, config.timeout, config.contextStrategy, config.uid).forEachIndexed { i, value ->
                    when (value) {
                        null -> statement.bindNull(i + 1)
                        is Boolean -> statement.bindLong(i + 1, if (value) 1L else 0L)
                        is Float -> statement.bindDouble(i + 1, value.toString().toDouble())
                        is Int -> statement.bindLong(i + 1, value.toLong())
                        else -> statement.bindText(i + 1, value.toString())
                    }
                }
                // An unknown uid matches no row and changes nothing, with no error.
                statement.step()
            }
        }
    }

    /**
     * Binds all 17 columns in the order the INSERT names them.
     */
    suspend fun insertPlatform(config: PlatformConfig) {
        performSuspending(platformDao.db, false, true) { connection ->
            connection.prepare(
                "INSERT INTO platform_v2 (uid, name, compatible_type, enabled, api_url, token, model, temperature, top_p, system_prompt, stream, reasoning, timeout, model_refresh_status, model_refresh_error, model_refreshed_at, context_strategy) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            ).use { statement ->
                statement.bindText(1, config.uid)
                statement.bindText(2, config.name)
                statement.bindText(3, config.compatibleType.name)
                statement.bindLong(4, if (config.enabled) 1L else 0L)
                statement.bindText(5, config.apiUrl)
                val token = config.token
                if (token == null) statement.bindNull(6) else statement.bindText(6, token)
                statement.bindText(7, config.model)
                val temperature = config.temperature
                if (temperature == null) statement.bindNull(8) else statement.bindDouble(8, temperature.toDouble())
                val topP = config.topP
                if (topP == null) statement.bindNull(9) else statement.bindDouble(9, topP.toDouble())
                val systemPrompt = config.systemPrompt
                if (systemPrompt == null) statement.bindNull(10) else statement.bindText(10, systemPrompt)
                statement.bindLong(11, if (config.stream) 1L else 0L)
                statement.bindLong(12, if (config.reasoning) 1L else 0L)
                statement.bindLong(13, config.timeout.toLong())
                statement.bindText(14, config.modelRefreshStatus)
                // Refresh error and refresh time start NULL until the first fetchModels.
                statement.bindNull(15)
                statement.bindNull(16)
                statement.bindText(17, config.contextStrategy)
                statement.step()
            }
        }
    }
}
