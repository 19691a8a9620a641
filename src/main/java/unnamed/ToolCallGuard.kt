package unnamed

/**
 * The tool loop's guard for one chat turn [scope] (the approval grant scope; 0: none), under the
 * name and call forms Repository.kt uses. Its compiled form is ToolCallProcessor's
 * (Loader, ToolLimitsProvider, int) variant: this class holds that processor and hands each call to
 * its first-commit logic. screen = partitionByBudget (30 calls a chat, then each tool's per-request
 * and per-chat limits from [limitsFor]), finalize = trimToBudget (each result cut to 32000 per field
 * and to the 120000 characters the loop's results may take in all), context = its ToolCallContext.
 */
class ToolCallGuard(
    codec: ToolCallCodec,
    limitsFor: (String) -> ToolLimits,
    scope: Int,
) {
    val processor = ToolCallProcessor(codec, object : ToolLimitsProvider {
        // The processor hands the tool name in as Any?, and any other value makes this cast throw
        // ClassCastException.
        override fun transform(value: Any?): Any? = limitsFor(value as String)
    }, scope)

    val context: ToolCallContext
        get() = processor.policy as ToolCallContext

    /** Splits a round's calls into the calls within budget and the refusals of the others. */
    @Suppress("UNCHECKED_CAST")
    fun screen(calls: List<ToolCall>): Pair<List<ToolCall>, List<ToolExecutionRecord>> {
        // The processor works on a copy, so calls keeps its contents. The untyped lists it returns
        // are cast back here.
        val split = processor.partitionByBudget(ArrayList(calls))
        return (split.first as List<ToolCall>) to (split.second as List<ToolExecutionRecord>)
    }

    /** The round's results in order, each cut to what is left of the loop's result budget. */
    @Suppress("UNCHECKED_CAST")
    fun finalize(results: List<ToolExecutionRecord>): ArrayList<ToolExecutionRecord> =
        processor.trimToBudget(ArrayList(results)) as ArrayList<ToolExecutionRecord>
}
