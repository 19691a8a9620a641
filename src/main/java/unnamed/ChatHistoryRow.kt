package unnamed

/** One turn of the history vector index: its turn [key] and the content [hash] its vector was made from. */
data class ChatHistoryRow(
    @JvmField val key: String,
    @JvmField val hash: String,
)
