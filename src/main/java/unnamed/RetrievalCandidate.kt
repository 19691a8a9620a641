package unnamed

/**
 * One previous-conversation excerpt the history retriever may put into the prompt: the projected
 * turn (its key, chat, turn and timestamps, chat title, user and assistant text) with the lexical
 * coverage and/or semantic similarity that found it and the blended score it is ranked by.
 */
data class RetrievalCandidate(
    @JvmField val projectionKey: String,
    @JvmField val chatId: Int,
    @JvmField val turnKey: String,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val chatTitle: String?,
    @JvmField val userText: String,
    @JvmField val assistantText: String,
    @JvmField val lexicalScore: Float?,
    @JvmField val semanticScore: Float?,
    @JvmField val score: Float,
)
