package unnamed

import kotlinx.serialization.Serializable

/** A web page a tool result cites. */
@Serializable
data class LinkAttachment(
    override val title: String,
    val url: String,
    override val snippet: String?,
) : ToolAttachment()
