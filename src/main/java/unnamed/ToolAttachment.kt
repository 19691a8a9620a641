package unnamed

import kotlinx.serialization.Serializable

/** A source a tool result cites (ToolRequest.attachments): a web link or an item of a local app. */
@Serializable
sealed class ToolAttachment {
    abstract val title: String
    /**
     * title is non-null in every subtype, while snippet may be absent.
     */
    abstract val snippet: String?
}
