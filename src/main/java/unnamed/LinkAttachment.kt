package unnamed

/** A web page a tool result cites. */
data class LinkAttachment(
    override val title: String,
    val url: String,
    override val snippet: String?,
) : ToolResultAttachment()
