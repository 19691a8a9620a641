package unnamed

import kotlinx.serialization.Serializable

/** An item of a local app a tool result cites: its URI and the app's name. */
@Serializable
data class AppAttachment(
    override val title: String,
    val uri: String,
    override val snippet: String?,
    val appName: String?,
) : ToolAttachment()
