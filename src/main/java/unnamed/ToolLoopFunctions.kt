package unnamed

import java.net.URI
import kotlinx.serialization.json.JsonObject

/** A failed tool result: the content shown to the model and the error code in its metadata. */
fun toolErrorResult(call: ToolCall, content: String, errorCode: String): ToolExecutionRecord =
    ToolExecutionRecord(
        callId = call.id,
        toolName = call.name,
        result = content,
        isError = true,
        metadata = mapOf("error_code" to errorCode),
    )

/** Splits calls into those naming an allowed tool and tool_unavailable refusals of the rest. */
fun splitByAvailability(calls: List<ToolCall>, allowedNames: Set<String>): CallSplit {
    val available = ArrayList<ToolCall>()
    val rejected = ArrayList<ToolExecutionRecord>()
    for (call in calls) {
        if (call.name in allowedNames) {
            available.add(call)
        } else {
            // The content names the refused tool, e.g. tool_unavailable:foo. Available calls keep
            // their order.
            rejected.add(toolErrorResult(call, "tool_unavailable:${call.name}", "tool_unavailable"))
        }
    }
    return CallSplit(available, rejected)
}

/** The decoded arguments of a call (blank arguments are an empty object). */
fun ToolCall.arguments(): Result<JsonObject> = ToolCallCodec.Default.decodeArguments(arguments)

/**
 * A round earns an extra round when one of its results activated new tools (a discovery search)
 * or asks the model to retry with corrected arguments.
 */
fun earnsExtraRound(results: List<ToolExecutionRecord>): Boolean = results.any { result ->
    result.metadata.containsKey("discovered_tool_names") ||
        result.metadata["error_code"] == "tool_arguments_invalid"
}

/**
 * The link as a normalized public URL: http(s) with a host that is not a loopback, local or
 * private-network address; null otherwise.
 */
fun normalizePublicUrl(url: String?): String? {
    // Null and blank input both end as null.
    val text = url?.trim().orEmpty()
    if (text.isEmpty()) return null
    // Text the URI parser rejects yields null instead of throwing.
    val uri = runCatching { URI(text) }.getOrNull() ?: return null
    val scheme = uri.scheme?.lowercase() ?: return null
    if (scheme != "http" && scheme != "https") return null
    // A trailing dot is dropped, so "LocalHost." is tested as "localhost".
    val host = uri.host?.lowercase()?.trimEnd('.') ?: return null
    if (host.isEmpty() || host == "localhost" || host.endsWith(".localhost") || host.endsWith(".local")) return null
    val octets = host.split('.').map { it.toIntOrNull() }
    if (octets.size == 4 && octets.all { it != null && it in 0..255 }) {
        val a = octets[0]!!
        val b = octets[1]!!
        if (a == 10 || a == 127 || a == 0 || (a == 169 && b == 254) || (a == 172 && b in 16..31) || (a == 192 && b == 168)) {
            return null
        }
    }
    // URI.host keeps the brackets of an IPv6 literal, so every IPv6 host is refused, public or
    // not.
    if (host.startsWith("[") || host.contains(':')) return null
    return uri.normalize().toString()
}

/** Whether the text is a URI into the app's own content (content:// or android-app://). */
fun isLocalAppUri(uri: String): Boolean {
    if (uri.isBlank()) return false
    // Unparseable text is not a local URI, and the scheme is compared without regard to case.
    val scheme = runCatching { URI(uri).scheme }.getOrNull()?.lowercase() ?: return false
    return scheme == "content" || scheme == "android-app"
}
