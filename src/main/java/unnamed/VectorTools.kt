/*
 * Implements a tool call that fetches one http or https address. callTool checks the url argument,
 * runs the request on the IO dispatcher and follows at most one redirect itself. It then turns a
 * 2xx body into a JSON result of url, optional title and text, plus a link attachment. Bad
 * arguments and non-2xx statuses come back as failure results with a reason code.
 */
package unnamed

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * The built-in fetch_url tool (graph binding 64, wrapped by ToolAdapter in the tool list, as the
 * web_search tool is): it fetches an http(s) page and answers with its title and readable text,
 * read through HtmlReader (the first commit's HTML element tree); other text comes back as it is.
 * The page is the source the answer cites.
 */
class VectorTools : CatalogTool(ToolDefinition.FETCH_URL) {
    /**
     * Missing or non-string url arguments give null, and surrounding whitespace is trimmed before
     * the scheme check.
     */
    private fun url(call: ToolCall): String? = (arguments(call)?.get("url") as? JsonPrimitive)?.contentOrNull?.trim()

    override fun describeArguments(call: ToolCall): String = url(call).orEmpty()

    override suspend fun callTool(call: ToolCall, loader: Loader?): ToolRequest {
        val url = url(call)?.takeIf { it.startsWith("http://", true) || it.startsWith("https://", true) }
            ?: return failure(call, "invalid_arguments")
        val (status, type, body) = withContext(Dispatchers.IO) {
            var connection = open(URL(url))
            try {
                var status = connection.responseCode
                // Only one hop is followed here, resolved against the original address so that a
                // relative Location works. A Location with another scheme is left alone, so its
                // 3xx status stays and the call ends in fetch_url_failed.
                val target = connection.getHeaderField("Location")?.takeIf { status in 300..399 }?.let { URL(URL(url), it) }
                if (target != null && (target.protocol == "http" || target.protocol == "https")) {
                    connection.disconnect()
                    connection = open(target)
                    status = connection.responseCode
                }
                val type = connection.contentType.orEmpty()
                // Example: "text/html; charset=ISO-8859-1" yields ISO-8859-1; an unknown or
                // unsupported name falls back to UTF-8 through runCatching.
                val charset = Regex("charset=([\\w-]+)", RegexOption.IGNORE_CASE).find(type)?.groupValues?.get(1)
                val body = if (status in 200..299) {
                    connection.inputStream.use { String(it.readBytes(), runCatching { charset(charset ?: "UTF-8") }.getOrDefault(Charsets.UTF_8)) }
                } else ""
                Triple(status, type, body)
            } finally {
                connection.disconnect()
            }
        }
        if (status !in 200..299) return failure(call, "fetch_url_failed:$status")
        // With no Content-Type, a body whose first non-blank character is < is still parsed as
        // HTML; any other body is returned trimmed, as plain text.
        val html = type.contains("html", true) || (type.isEmpty() && body.trimStart().startsWith("<"))
        val page = if (html) HtmlReader.parse(body, url) else null
        val title = page?.let { HtmlReader.title(it) }
        val text = page?.let { HtmlReader.text(it) } ?: body.trim()
        val result = buildJsonObject {
            put("url", url)
            title?.let { put("title", it) }
            put("text", text)
        }
        // The cited source uses the page title when one was found, else the address, and shows the
        // first 200 characters of the extracted text.
        return ToolRequest(
            callId = call.id,
            toolName = call.name,
            result = result.toString(),
            attachments = listOf(LinkAttachment(title ?: url, url, text.take(SNIPPET_CHARS))),
        )
    }

    private fun open(address: URL): HttpURLConnection = (address.openConnection() as HttpURLConnection).apply {
        connectTimeout = 15_000
        readTimeout = 30_000
        setRequestProperty("Accept", "text/html,text/plain;q=0.9,*/*;q=0.5")
    }

    private companion object {
        /** The length of the page text the cited source shows. */
        const val SNIPPET_CHARS = 200
    }
}
