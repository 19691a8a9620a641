package unnamed

import kotlin.Unit
/**
 * One configured MCP server as the app uses it: the stored row of mcp_servers with its transport
 * parsed and its extra headers decoded. [name] is the unique alias used in tool names and as the
 * session key; the Java screens read [token], [headers], [allowLocal] and [enabled] as fields.
 */
class ConnectRequest(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val displayName: String,
    @JvmField val url: String,
    @JvmField val transport: TransportType,
    authToken: String? = null,
    extraHeaders: Map<String, String> = emptyMap(),
    @JvmField val enabled: Boolean = true,
    allowPrivateNetwork: Boolean = false,
    @JvmField val lastSyncedAt: Long? = null,
    @JvmField val lastSyncError: String? = null,
    @JvmField val createdAt: Long = System.currentTimeMillis(),
    @JvmField val updatedAt: Long = createdAt,
) {
    /**
     * Stored under the short names the Java screens read as fields. The constructor-named
     * properties below return these same values.
     */
    @JvmField val token: String? = authToken
    @JvmField val headers: Map<String, String> = extraHeaders
    @JvmField val allowLocal: Boolean = allowPrivateNetwork

    /** What the server list shows under the name: the server's URL. */
    @JvmField val detail: String = url
    /** The error code of the last tool sync (e.g. "mcp_tool_list_truncated"), null when it succeeded. */
    @JvmField val errorCode: String? = lastSyncError
    /** When the tools were last synced; null while the server was never synced. */
    @JvmField val status: Long? = lastSyncedAt

    /**
     * These keep the constructor parameter names readable from Kotlin. Each one returns its field,
     * not a copy.
     */
    val authToken: String? get() = token
    val extraHeaders: Map<String, String> get() = headers
    val allowPrivateNetwork: Boolean get() = allowLocal

    /** The name shown to the user, used as the prefix of tool labels. */
    val label: String get() = displayName

    /**
     * Every constructor value takes part, including the token and headers, so two servers that
     * differ only in credentials are not equal. detail, errorCode and status come from url,
     * lastSyncError and lastSyncedAt, so they need no separate comparison.
     */
    override fun equals(other: Any?): Boolean =
        other is ConnectRequest && id == other.id && name == other.name && displayName == other.displayName &&
            url == other.url && transport == other.transport && token == other.token && headers == other.headers &&
            enabled == other.enabled && allowLocal == other.allowLocal && lastSyncedAt == other.lastSyncedAt &&
            lastSyncError == other.lastSyncError && createdAt == other.createdAt && updatedAt == other.updatedAt

    /**
     * Combines the same thirteen values that equals compares, which keeps equal requests hashing
     * alike.
     */
    override fun hashCode(): Int =
        listOf(id, name, displayName, url, transport, token, headers, enabled, allowLocal, lastSyncedAt, lastSyncError, createdAt, updatedAt).hashCode()

    // The token is left out so that logging a request does not write the credential.
    override fun toString(): String =
        "ConnectRequest(id=$id, name=$name, displayName=$displayName, url=$url, transport=$transport, enabled=$enabled, allowPrivateNetwork=$allowLocal)"
}
