package unnamed

/**
 * A source a tool result cites: its title, the public URL (PUBLIC_URL) or the local app URI and
 * app name (LOCAL_APP), a snippet and the tool it came from.
 */
data class SourceReference(
    val title: String,
    val url: String? = null,
    val snippet: String?,
    val toolName: String,
    val kind: SourceKind,
    val localUri: String? = null,
    val appName: String? = null,
)
