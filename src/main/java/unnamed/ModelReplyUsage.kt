package unnamed

/**
 * The token usage a planner reply's stream reported (the answer's metadata), or null when none
 * arrived or the reply is not an answer.
 */
val ModelReply.usage: ProviderUsage?
    get() = (this as? ModelReply.Answer)?.metadata as? ProviderUsage
