package unnamed

/**
 * Screens one tool loop's calls before they run: a call repeating another call of the same round
 * (same tool, same arguments) is refused, and so is a repeat of an earlier call to a tool that is
 * not read-only (its effect cannot be undone, or it has no known policy). The guard also holds the
 * loop's ToolCallContext for the chat turn [scope] (the approval grant scope; 0: none).
 */
class ToolCallGuard(
    private val codec: ToolCallCodec,
    private val policyFor: (String) -> ToolSecurityPolicy?,
    scope: Int,
) {
    val context = ToolCallContext(scope)

    private val executedKeys = HashSet<String>()

    /** Splits a round's calls into accepted calls and refusals. */
    fun screen(calls: List<ToolCall>): Pair<List<ToolCall>, List<ToolExecutionRecord>> {
        val accepted = ArrayList<ToolCall>()
        val refused = ArrayList<ToolExecutionRecord>()
        val roundKeys = HashSet<String>()
        for (call in calls) {
            val key = codec.callKey(call)
            val effect = policyFor(call.name)?.effect
            val readOnly = effect == AccessLevel.READ_ONLY_PUBLIC || effect == AccessLevel.READ_ONLY_PRIVATE
            when {
                key in roundKeys || (!readOnly && key in executedKeys) ->
                    refused.add(toolErrorResult(call, "tool_call_duplicate:${call.name}", "tool_call_duplicate"))
                else -> {
                    roundKeys.add(key)
                    executedKeys.add(key)
                    accepted.add(call)
                }
            }
        }
        return accepted to refused
    }

    /** The round's results in the given order, one per call id (the first one wins). */
    fun finalize(results: List<ToolExecutionRecord>): ArrayList<ToolExecutionRecord> {
        val seen = HashSet<String>()
        val finalized = ArrayList<ToolExecutionRecord>()
        for (result in results) {
            if (seen.add(result.callId)) {
                finalized.add(result)
            }
        }
        return finalized
    }
}
