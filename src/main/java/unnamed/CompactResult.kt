package unnamed

/**
 * What a context compaction (ResultResolver.compact) gives back: the summary ([CompactSuccess])
 * or, when no summary was made, a [CompactFailure] with the reason.
 */
interface CompactResult

/**
 * A compaction that produced no summary: why ([status]), the local digest of the turns to use
 * instead ([fallbackSource], null when there was nothing to compact), the provider's error text
 * and the system prompt that was sent, when a call was made.
 */
fun CompactResult(
    status: ContextCompactionStatus,
    fallbackSource: String?,
    diagnostic: String? = null,
    systemPrompt: String? = null,
): CompactResult = CompactFailure(status, fallbackSource, diagnostic, systemPrompt)
