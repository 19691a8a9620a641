package unnamed

/** A source a tool result carries (its structured payload's "sources"): a web link or an item of a local app. */
sealed class ToolResultAttachment {
    abstract val title: String
    abstract val snippet: String?
}
