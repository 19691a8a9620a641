package unnamed

/** The previous-conversation block put into the prompt: its token estimate, its text (null when empty) and the excerpts in it. */
data class ContextBlock(
    @JvmField val tokenCount: Int,
    @JvmField val text: String?,
    @JvmField val candidates: List<RetrievalCandidate>,
)
