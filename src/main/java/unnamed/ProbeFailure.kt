package unnamed

/** A probe that failed; [message] is the error code (for example "mcp_connect_failed"). */
class ProbeFailure(@JvmField val message: String) : ProbeOutcome {
    /**
     * Equality rests on the message alone.
     */
    override fun equals(other: Any?): Boolean = other is ProbeFailure && message == other.message

    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String = "ProbeFailure(message=$message)"
}
