package unnamed

/**
 * A finished one-shot model call (ModelDispatcher.dispatch: titles, summaries): the whole reply
 * text and the token usage the provider reported (null when none arrived).
 */
data class ChatResult(
    val content: String,
    val usage: ProviderUsage?,
)
