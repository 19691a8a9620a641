package unnamed

/** One line of the recent conversation a memory recall stands in: a role ("user", "assistant", "system_context") and its text. */
data class MemoryTurnMessage(
    @JvmField val role: String,
    @JvmField val content: String,
)
