package unnamed

/**
 * Turns the tool calls a model wrote into ToolCalls (imported by name where a same-named
 * top-level parseToolCalls of another meaning stands in the package).
 */
object ToolCallParser {
    /**
     * The model's tool calls as ToolCalls: blank names are dropped, names and ids are trimmed, a
     * missing id becomes call_N (N the call's position from 1), blank arguments become "{}", and a
     * repeated id keeps its first call.
     */
    fun parseToolCalls(calls: List<ModelToolCall>, codec: ToolCallCodec): List<ToolCall> {
        val seen = HashSet<String>()
        val result = ArrayList<ToolCall>()
        calls.forEachIndexed { index, call ->
            val name = call.name.trim()
            if (name.isEmpty()) return@forEachIndexed
            // The fallback id uses the input position, so skipped calls leave gaps: if the second
            // call has a blank name, the third becomes call_3.
            val id = call.id?.trim()?.takeUnless { it.isEmpty() } ?: "call_${index + 1}"
            if (!seen.add(id)) return@forEachIndexed
            // When normalizeArguments returns null, the model's text is kept as written.
            val arguments = if (call.arguments.isBlank()) "{}" else codec.normalizeArguments(call.arguments) ?: call.arguments
            result.add(ToolCall(id, name, arguments))
        }
        return result
    }
}
