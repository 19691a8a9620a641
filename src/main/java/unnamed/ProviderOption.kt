package unnamed

/** A provider switched on or off with its API URL (v1 settings keys <provider>_status, <provider>_url). */
data class ProviderOption(
    @JvmField val kind: PlatformKind,
    @JvmField val enabled: Boolean,
    @JvmField val apiUrl: String,
)
