package unnamed

import io.ktor.utils.io.ByteReadChannel
import kotlin.Unit
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * Reads a server-sent event stream of an OpenAI-style API and hands each text delta to onDelta: the
 * choices[0].delta.content of a chat completions chunk, or the delta of a Responses
 * "response.output_text.delta" event. The data lines of one event are gathered in buffer until the
 * blank line that ends it; "[DONE]" ends the stream. An error object in the stream is thrown.
 */
suspend fun parseFileChunks(channel: ByteReadChannel, buffer: StringBuilder, onDelta: suspend (String) -> Unit) {
    while (true) {
        // null means the channel has ended.
        val line = channel.readSseLine() ?: break
        if (line.isEmpty()) {
            // A blank line ends one event. After [DONE], the rest of the stream is never read.
            if (!dispatchEvent(buffer, onDelta)) return
            continue
        }
        if (line.startsWith(":")) continue
        if (line.startsWith("data:")) {
            // Several data lines of one event are joined with newlines.
            if (buffer.isNotEmpty()) buffer.append('\n')
            // All leading whitespace after "data:" is dropped, not just one space. Other fields,
            // such as event: and id:, are ignored.
            buffer.append(line.removePrefix("data:").trimStart())
        }
    }
    // A final event with no blank line after it is still handled. Its [DONE] result no longer
    // matters.
    dispatchEvent(buffer, onDelta)
}

/** Handles the event gathered in buffer and clears it; false once the stream said [DONE]. */
private suspend fun dispatchEvent(buffer: StringBuilder, onDelta: suspend (String) -> Unit): Boolean {
    val data = buffer.toString().trim()
    buffer.setLength(0)
    if (data.isEmpty()) return true
    if (data == "[DONE]") return false
    // Data that does not parse, or that is not a JSON object, is skipped without error.
    val element = runCatching { LazyStateHolder.json.parseToJsonElement(data) }.getOrNull() as? JsonObject ?: return true
    val error = element["error"] as? JsonObject
    if (error != null) {
        // The thrown message is error.message when it is a string, or else the whole error object.
        throw IllegalStateException((error["message"] as? JsonPrimitive)?.contentOrNull ?: error.toString())
    }
    val delta = when {
        element["choices"] is JsonArray -> {
            // Only the first choice is read. An empty array gives no delta.
            val choice = (element["choices"] as JsonArray).firstOrNull() as? JsonObject
            ((choice?.get("delta") as? JsonObject)?.get("content") as? JsonPrimitive)?.contentOrNull
        }
        (element["type"] as? JsonPrimitive)?.contentOrNull == "response.output_text.delta" ->
            (element["delta"] as? JsonPrimitive)?.contentOrNull
        else -> null
    }
    // Null and empty deltas never reach onDelta.
    if (!delta.isNullOrEmpty()) onDelta(delta)
    return true
}
