package unnamed

/**
 * What a tool shows the model: the function name it is called by, the description, and the
 * accepted parameters (their JSON schema).
 */
class ToolContext(
    @JvmField val callName: String,
    @JvmField val displayName: String,
    @JvmField val source: ParametersSchema,
) {
    /** The function name (the tool loop's definition name). */
    val name: String get() = callName

    /**
     * Equality and the hash use all three fields. A field added later must join both, or equal
     * contexts could hash differently.
     */
    override fun equals(other: Any?): Boolean =
        other is ToolContext && callName == other.callName && displayName == other.displayName && source == other.source

    override fun hashCode(): Int = (callName.hashCode() * 31 + displayName.hashCode()) * 31 + source.hashCode()

    override fun toString(): String = "ToolContext(callName=$callName, displayName=$displayName, source=$source)"
}
