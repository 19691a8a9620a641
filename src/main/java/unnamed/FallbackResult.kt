package unnamed

/** The tool loop produced nothing usable: the reason code and whether the model asked for tools at all. */
data class FallbackResult(
    val reason: String,
    val sawToolCalls: Boolean = false,
) : ToolLoopResult()
