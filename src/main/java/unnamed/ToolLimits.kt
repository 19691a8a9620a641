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
) {
    override fun equals(other: Any?): Boolean = other is ToolLimits && timeout == other.timeout && maxChars == other.maxChars && maxCallsPerChat == other.maxCallsPerChat

    override fun hashCode(): Int = (timeout.hashCode() * 31 + maxChars) * 31 + (maxCallsPerChat ?: 0)

    override fun toString(): String = "ToolLimits(timeout=$timeout, maxChars=$maxChars, maxCallsPerChat=$maxCallsPerChat)"
}
