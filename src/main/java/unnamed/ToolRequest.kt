package unnamed

import kotlinx.serialization.json.JsonObject

/**
 * The outcome of one tool call as it goes back to the model: the call it answers, the tool name,
 * the text result, whether it is an error, the structured payload the tool returned (if any) and
 * metadata such as "error_code".
 */
class ToolRequest(
    @JvmField val callId: String,
    @JvmField val toolName: String,
    @JvmField val result: String,
    @JvmField val isError: Boolean = false,
    @JvmField val structuredPayload: JsonObject? = null,
    @JvmField val metadata: Map<String, String> = emptyMap(),
) {
    /** The text result, under the name the tool loop reads it with. */
    val content: String get() = result

    override fun equals(other: Any?): Boolean =
        other is ToolRequest && callId == other.callId && toolName == other.toolName && result == other.result &&
            isError == other.isError && structuredPayload == other.structuredPayload && metadata == other.metadata

    override fun hashCode(): Int = listOf(callId, toolName, result, isError, structuredPayload, metadata).hashCode()

    override fun toString(): String =
        "ToolRequest(callId=$callId, toolName=$toolName, result=$result, isError=$isError, structuredPayload=$structuredPayload, metadata=$metadata)"
}
