package unnamed

/**
 * Limits of one tool call: how long it may run (seconds) and how many characters of its result
 * are kept.
 */
class ToolLimits(
    @JvmField val timeout: Long,
    @JvmField val maxChars: Int,
    /** How often the tool may be called in one chat; null: no limit. */
    @JvmField val maxCallsPerChat: Int? = null,
    /** How often the tool may be called in one model response; null: no limit. */
    @JvmField val maxCallsPerRequest: Int? = null,
    /** The limit's name in a per-request refusal (else max_<tool>_calls_per_request). */
    @JvmField val requestLimitKey: String? = null,
    /** The limit's name in a per-chat refusal (else max_<tool>_calls_per_chat). */
    @JvmField val chatLimitKey: String? = null,
) {
    /**
     * Equality covers all six fields; a new field must be added here, in hashCode and in toString.
     */
    override fun equals(other: Any?): Boolean = other is ToolLimits && timeout == other.timeout && maxChars == other.maxChars && maxCallsPerChat == other.maxCallsPerChat &&
        maxCallsPerRequest == other.maxCallsPerRequest && requestLimitKey == other.requestLimitKey && chatLimitKey == other.chatLimitKey

    /**
     * Hashes the same six fields as equals, so equal limits hash equally.
     */
    override fun hashCode(): Int = listOf(timeout, maxChars, maxCallsPerChat, maxCallsPerRequest, requestLimitKey, chatLimitKey).hashCode()

    override fun toString(): String = "ToolLimits(timeout=$timeout, maxChars=$maxChars, maxCallsPerChat=$maxCallsPerChat, maxCallsPerRequest=$maxCallsPerRequest, requestLimitKey=$requestLimitKey, chatLimitKey=$chatLimitKey)"
}
