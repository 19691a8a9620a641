package unnamed

/**
 * The local fallback of a context compaction: when no model summary is made, the turns to fold
 * are kept as a plain digest (each user message and reply, oldest first) cut to the budget's
 * summary size, so the history still fits. Built once, on first read of [value]; null when the
 * turns hold no text.
 */
class SourceBuilder(
    private val turns: List<ConversationTurn>,
    private val budget: ContextBudget,
    private val counter: TokenEstimator,
) {
    val value: String? by lazy {
        val text = buildString {
            for (turn in turns) {
                val user = turn.userMessage.content.trim()
                // A blank user message adds no line, so the digest holds no empty labelled lines.
                if (user.isNotEmpty()) append("\u7528\u6237: ").append(user).append('\n')
                val reply = turn.assistantMessage?.plainText()
                // A turn with no reply, or an empty one, adds only its user line.
                if (!reply.isNullOrEmpty()) append("\u52a9\u624b: ").append(reply).append('\n')
            }
        }.trim()
        if (text.isEmpty()) {
            null
        } else {
            // A budget of zero or less is raised to one token so truncation still has a positive
            // limit.
            val limit = budget.maxTokens.coerceAtLeast(1)
            val fitted = if (counter.estimateTokens(text) > limit) counter.truncateToTokens(limit, text) else text
            // Truncation may leave only whitespace; that case gives null, the same as no text.
            fitted.takeIf { it.isNotBlank() }
        }
    }
}
