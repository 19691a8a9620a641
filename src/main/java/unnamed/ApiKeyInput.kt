package unnamed

/** The API key typed for a provider (v1 settings key <provider>_token); blank clears it. */
data class ApiKeyInput(@JvmField val kind: PlatformKind, @JvmField val key: String)
