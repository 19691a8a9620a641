package unnamed

/**
 * Outcome of refreshing one platform's model list from its provider: [models] are the platform's
 * stored models after the refresh (the previous ones when it failed), [errorMessage] says why a
 * failed refresh failed.
 */
data class ModelFetchResult(
    val succeeded: Boolean,
    val models: List<PlatformModel>,
    val errorMessage: String?,
)
