/*
 * Picks a platform configuration for local features, either a default one or a caller-pinned
 * platform and model, and returns it as a ResolvedPlatform or a ResolutionFailure with a reason.
 * The default path finds the first stored platform whose selected model is enabled. The pinned
 * path checks that the platform still exists, that the model is still enabled and that the
 * platform is still eligible. resolve chooses between these paths by the kind of identity it is
 * given.
 */
package unnamed

import unnamed.ModelType as ModelInfo

class LocalModelResolver(
    private val dataSource: ModelRepository,
) {
    companion object {
        // Providers whose platforms may be used for local features.
        val localProviders = setOf(
            ModelInfo.OPENAI,
            ModelInfo.ANTHROPIC,
            ModelInfo.GOOGLE,
            ModelInfo.GROQ,
            ModelInfo.OPENROUTER,
            ModelInfo.OLLAMA,
            ModelInfo.CUSTOM,
        )

        /**
         * True only if the config is enabled, has a non-blank uid, model and apiUrl, and its
         * provider is in localProviders. A token is also required unless the provider is OLLAMA,
         * so an OLLAMA config with a null token still passes.
         */
        fun isEligible(config: PlatformConfig): Boolean {
            if (!config.enabled) return false
            if (config.uid.isBlank() || config.model.isBlank() || config.apiUrl.isBlank()) return false
            return config.compatibleType in localProviders && (config.compatibleType == ModelInfo.OLLAMA || !config.token.isNullOrBlank())
        }
    }

    suspend fun resolveDefaultModel(): Any? {
        val models = dataSource.remote.getAllModels()

        // Maps each platform uid to its enabled model ids; for example, "p" with model a enabled
        // and model b disabled gives {"p": ["a"]}.
        val enabledByPlatform = models
            .filter { it.enabled }
            .groupBy({ it.platformUid }, { it.modelId })

        val configs = dataSource.modelStore.getAllPlatforms()

        // The first match in getAllPlatforms order wins. A config qualifies only if its own model
        // is enabled under its uid and it passes isEligible.
        val eligible = configs.firstOrNull { config ->
            val identity = config.takeIf { enabledByPlatform[it.uid]?.contains(it.model) == true }
            identity != null && isEligible(identity)
        } ?: return ResolutionFailure(ResolutionReason.NO_ELIGIBLE_MODEL)

        return ResolvedPlatform(eligible)
    }

    // Frozen-identity resolution

    suspend fun resolveFrozenModel(platformUid: String, modelId: String): Any? {
        if (platformUid.isBlank() || modelId.isBlank()) {
            return ResolutionFailure(ResolutionReason.INVALID_FROZEN_IDENTITY)
        }

        // Platform must still exist
        val platform = dataSource.modelStore.getAllPlatforms()
            .firstOrNull { it.uid == platformUid }
            ?: return ResolutionFailure(ResolutionReason.FROZEN_MODEL_UNAVAILABLE)

        // Use the frozen model ID
        val platformConfig = platform.copy(model = modelId)

        // Model must still be enabled for this platform
        val models = dataSource.remote.getModelsForPlatform(platformUid)
        // Needs an exact enabled id match; an empty model list counts as unavailable.
        val modelEnabled = models.any { it.modelId == modelId && it.enabled }
        if (!modelEnabled) {
            return ResolutionFailure(ResolutionReason.FROZEN_MODEL_UNAVAILABLE)
        }

        // Platform must still be eligible for local features
        if (!isEligible(platformConfig)) {
            // Eligibility is checked on the copy that holds the pinned model, not the stored one.
            return ResolutionFailure(ResolutionReason.FROZEN_MODEL_UNAVAILABLE)
        }

        return ResolvedPlatform(platformConfig)
    }

    /**
     * IncompleteIdentity fails at once with INVALID_PREFERENCE and never queries dataSource.
     */
    suspend fun resolve(q: ModelIdentity): Any? = when (q) {
        IdentityAbsent -> resolveDefaultModel()
        is ItemArgs -> resolveFrozenModel(q.platformUid, q.modelId)
        is IncompleteIdentity -> ResolutionFailure(ResolutionReason.INVALID_PREFERENCE)
    }

}
