package unnamed

/**
 * What RequestPairBuilder builds a turn's request from besides the platform: the room's history as
 * compaction leaves it ([context]: its turns and the summary of older ones) and the request's own
 * instructions (the room's prompt, with memory and skill text).
 */
class ChatTurnInput(
    @JvmField val context: ChatHistory,
    @JvmField val instructions: String?,
)
