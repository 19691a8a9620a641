package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * The tool loop's call codec (the Java files name it Loader; ToolCallCodec in the Kotlin files is the
 * same class). Reads and writes the JSON text of tool calls: the arguments a model wrote (blank means no
 * arguments; anything else must be a JSON object) and the canonical form two calls are compared by.
 */
class Loader(private val json: Json) {
    /** The arguments as a JSON object; blank text is an empty object. */
    fun decodeArguments(text: String?): Result<JsonObject> = runCatching {
        // Null, empty or whitespace-only text means a call with no arguments.
        if (text.isNullOrBlank()) {
            JsonObject(emptyMap())
        } else {
            // Valid JSON that is not an object, such as an array, throws here and the Result
            // becomes a failure. Key order is kept, so {"a":1,"b":2} and {"b":2,"a":1} normalize
            // to different text.
            json.parseToJsonElement(text).jsonObject
        }
    }

    /** The arguments re-encoded compactly, or null when they are not a JSON object. */
    fun normalizeArguments(text: String?): String? =
        decodeArguments(text).map { json.encodeToString(JsonObject.serializer(), it) }.getOrNull()

    /** A key equal for two calls of the same tool with the same arguments. */
    fun callKey(call: ToolCall): String = call.name + "\u0000" + (normalizeArguments(call.arguments) ?: call.arguments)

    companion object {
        // Lenient, so arguments with unquoted keys or strings still parse; calls differing only in
        // whitespace then share one callKey.
        @JvmField
        val Default = Loader(Json { isLenient = true; ignoreUnknownKeys = true })
    }
}
