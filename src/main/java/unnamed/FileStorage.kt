/*
 * Returns a cold flow: nothing is sent until it is collected, and each collection encodes the
 * body, posts it once and runs on Dispatchers.IO. Each streamed chunk's choices become reasoning
 * and text delta events in arrival order, and the last usage object seen is kept. When the stream
 * ends normally, one Completed event carries that usage, which stays null if no chunk reported
 * any.
 */
package unnamed

import io.ktor.client.request.accept
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * The OpenAI-compatible chat completions client whose key and URL come with each request (the
 * search planner, the one-shot dispatcher): posts the request with stream on and reads the
 * server-sent events of /v1/chat/completions into ChatCompletionEvents. A non-2xx answer fails
 * the flow with an IOException carrying the status and body; a positive timeout bounds the whole
 * request.
 */
class FileStorage(val httpClient: LazyStateHolder) {

    fun createFlow(
        body: ChatCompletionRequest2,
        timeoutSeconds: Int,
        apiKey: String?,
        configUrl: String,
    ): Flow<ChatCompletionEvent> = flow {
        @Suppress("UNCHECKED_CAST")
        val serializer = ChatCompletionRequest2Serializer.INSTANCE as KSerializer<ChatCompletionRequest2>
        val payload = LazyStateHolder.lazySecond.encodeToString(serializer, body)
        val url = UrlResolver.resolve(configUrl, path = "v1/chat/completions")
        // Each chunk that carries a usage object overwrites this, so only the last one reaches
        // Completed.
        var usage: ProviderUsage? = null
        val read: suspend () -> kotlin.Unit = {
            httpClient.mainValue().preparePost(url) {
                // A null or blank key sends the request with no Authorization header.
                apiKey?.takeIf { it.isNotBlank() }?.let { bearerAuth(it) }
                contentType(ContentType.Application.Json)
                accept(ContentType.Text.EventStream)
                setBody(payload)
            }.execute { response ->
                if (!response.status.isSuccess()) {
                    throw IOException("HTTP ${response.status.value}: ${response.bodyAsText()}")
                }
                val channel = response.bodyAsChannel()
                while (true) {
                    // A null line means the body has ended, which also ends the loop when no
                    // [DONE] marker was sent.
                    val line = channel.readSseLine() ?: break
                    if (!line.startsWith("data:")) continue
                    val data = line.removePrefix("data:").trim()
                    // [DONE] stops reading even if the server sends more lines after it.
                    if (data == "[DONE]") break
                    if (data.isEmpty()) continue
                    // A data line that is not a JSON object makes parseToJsonElement or jsonObject
                    // throw, which fails the flow.
                    val chunk = LazyStateHolder.json.parseToJsonElement(data).jsonObject
                    chunk["choices"]?.jsonArray?.forEach { choice ->
                        val delta = (choice as? JsonObject)?.get("delta") as? JsonObject ?: return@forEach
                        // reasoning_content wins over reasoning when both hold text. A delta that
                        // carries both reasoning and content emits the reasoning event first.
                        delta.text("reasoning_content", "reasoning")?.let { emit(ChatCompletionEvent.ReasoningDelta(it)) }
                        delta.text("content")?.let { emit(ChatCompletionEvent.TextDelta(it)) }
                    }
                    val reported = chunk["usage"]
                    if (reported is JsonObject) {
                        // For example,
                        // {"prompt_tokens":10,"completion_tokens":5,"total_tokens":15} becomes
                        // ProviderUsage(10, 5, null, null, 15, null, null, null, 0).
                        usage = ProviderUsage(
                            reported.int("prompt_tokens"), reported.int("completion_tokens"), null, null,
                            reported.int("total_tokens"), null, null, null, 0,
                        )
                    }
                }
            }
        }
        // The timeout covers connecting and the whole stream: 30 gives 30000 ms, and 0 or less
        // means no limit. When time runs out, withTimeout throws and Completed is never emitted.
        if (timeoutSeconds > 0) withTimeout(timeoutSeconds * 1000L) { read() } else read()
        emit(ChatCompletionEvent.Completed(usage))
    }.flowOn(Dispatchers.IO)

    /**
     * Returns the content of the first key whose value is a non-null, non-empty string; for
     * example, {"reasoning_content":null,"reasoning":"x"} yields "x".
     */
    private fun JsonObject.text(vararg keys: String): String? =
        keys.firstNotNullOfOrNull { key -> this[key]?.takeIf { it !is JsonNull }?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotEmpty() } }

    /**
     * Null when the key is missing, is JSON null or does not hold an integer.
     */
    private fun JsonObject.int(key: String): Int? = this[key]?.takeIf { it !is JsonNull }?.jsonPrimitive?.intOrNull
}
