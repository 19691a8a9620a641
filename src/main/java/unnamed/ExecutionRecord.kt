package unnamed

/**
 * A checkpoint segment a context fold produced, to be stored: the chat ([chainId]) and platform,
 * how many segments stood before it ([stableSegments]), the user message range it folds, the
 * summary ([content]), the chain hash of the folded turns ([sourceFingerprint]), its estimated
 * size and the call's token usage, its validity ([fidelity], "VALID") and its times (epoch
 * seconds).
 */
data class ExecutionRecord(
    @JvmField val chainId: Int,
    @JvmField val platformType: String,
    @JvmField val stableSegments: Int,
    @JvmField val rangeStart: Int,
    @JvmField val rangeEnd: Int,
    @JvmField val content: String,
    @JvmField val sourceFingerprint: String,
    @JvmField val estimatedInputTokens: Int,
    @JvmField val usage: Attachment?,
    @JvmField val fidelity: String,
    @JvmField val createdAt: Long,
    @JvmField val lastModifiedAt: Long,
)
