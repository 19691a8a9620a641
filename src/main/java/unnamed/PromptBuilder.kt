package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * Builds the text prompts of a prompt-based tool loop for one question and reads the model's
 * replies. A reply is either a JSON object {"tool_calls": [{"id", "name", "arguments"}]} or the
 * answer text.
 */
class PromptBuilder(private val question: String) {
    /** The prompt of a round that offers tools. */
    fun toolPrompt(tools: List<ScopedTool>, history: List<HistoryEntry>, codec: ToolCallCodec): String = buildString {
        appendLine("Question: $question")
        appendLine()
        appendLine("You may call these tools:")
        for (tool in tools) {
            val definition = tool.definition
            val parameters = definition.parameters
            // Only argument names are listed, not their types; a tool with no properties gets no
            // Arguments suffix.
            val names = parameters.properties.orEmpty().keys.joinToString(", ")
            // For example, "- search: Finds notes. Arguments: query, limit."
            appendLine("- ${definition.name}: ${definition.description}" + if (names.isEmpty()) "" else " Arguments: $names.")
        }
        appendLine()
        // This format must stay in step with parse, which needs a tool_calls array of objects,
        // each with a string name.
        appendLine("To call tools, reply with only a JSON object {\"tool_calls\": [{\"id\": \"call_1\", \"name\": \"...\", \"arguments\": {...}}]}.")
        appendLine("To answer, reply with the answer text only.")
        appendHistory(history, codec)
    }

    /** The prompt of the final round: no tools, only an answer from what the tools returned. */
    fun finalPrompt(history: List<HistoryEntry>, codec: ToolCallCodec): String = buildString {
        appendLine("Question: $question")
        appendLine()
        appendLine("No more tools can be called. Answer the question with the tool results below.")
        appendHistory(history, codec)
    }

    /** The follow-up prompt that hands the tool results (and the model's draft answer, if any) to the answer request. */
    fun summarize(results: List<ToolExecutionRecord>, answer: String?, codec: ToolCallCodec): String = buildString {
        appendLine("Tool results for the question: $question")
        for (result in results) {
            appendResult(result)
        }
        // A null or blank draft is left out, together with its blank line.
        if (!answer.isNullOrBlank()) {
            appendLine()
            appendLine("Draft answer: $answer")
        }
        appendLine()
        appendLine("Answer the question using these results; say so where a tool failed.")
    }

    /** Whether a reply speaks of tool calls (it mentions the tool_calls key). */
    fun mentionsTools(text: String): Boolean = text.contains("\"tool_calls\"")

    /** Reads a reply: tool calls when it is a tool_calls object, else the answer text. */
    fun parse(text: String, codec: ToolCallCodec): Result<ModelReply> = runCatching {
        val body = text.trim()
        // A reply that does not start with a brace, or never mentions tool_calls, is an answer;
        // such text is never parsed as JSON.
        if (!body.startsWith("{") || !mentionsTools(body)) {
            return@runCatching ModelReply.Answer(text.trim())
        }
        // From here every throw becomes a failed Result through runCatching, not an answer; any
        // decode failure reads as tool_calls_malformed.
        val root = codec.decodeArguments(body).getOrElse { throw IllegalArgumentException("tool_calls_malformed") }
        val calls = root["tool_calls"] as? JsonArray ?: throw IllegalArgumentException("tool_calls_not_array")
        ModelReply.ToolCalls(
            calls.map { element ->
                val call = element as? JsonObject ?: throw IllegalArgumentException("tool_call_not_object")
                // One call without a string name fails the whole reply, not only that call.
                val name = (call["name"] as? JsonPrimitive)?.contentOrNull ?: throw IllegalArgumentException("tool_call_name_required")
                // Arguments may be absent or JSON null (becomes "{}"), a string holding the JSON
                // (used as is), or an inline object (re-serialized).
                val arguments = when (val value = call["arguments"]) {
                    null -> "{}"
                    is JsonPrimitive -> value.contentOrNull ?: "{}"
                    else -> value.toString()
                }
                // A missing or non-string id stays null.
                ModelToolCall((call["id"] as? JsonPrimitive)?.contentOrNull, name, arguments)
            },
        )
    }

    private fun StringBuilder.appendHistory(history: List<HistoryEntry>, codec: ToolCallCodec) {
        // Empty history adds nothing, not even the header.
        if (history.isEmpty()) return
        appendLine()
        appendLine("Earlier in this conversation:")
        for (entry in history) {
            when (entry.role) {
                HistoryRole.Model -> {
                    val call = entry.call
                    appendLine(
                        if (call == null) "Model: ${entry.text}"
                        else "Model: ${entry.text} Arguments: ${codec.normalizeArguments(call.arguments) ?: call.arguments}",
                    )
                }
                // A tool entry with a result uses the same line form as summarize; without one,
                // only its text.
                HistoryRole.Tool -> entry.result?.let { appendResult(it) } ?: appendLine("Tool: ${entry.text}")
            }
        }
    }

    private fun StringBuilder.appendResult(result: ToolExecutionRecord) {
        val status = if (result.isError) "failed" else "ok"
        appendLine("Tool ${result.toolName} (id ${result.callId}, $status): ${result.content}")
    }
}
