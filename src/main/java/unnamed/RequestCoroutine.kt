/*
 * Builds streaming POST requests to three chat-style endpoints and runs a bounded web search. Each
 * request function joins a path onto the client's base URL and serializes its request body as
 * JSON. It asks for an event-stream reply and passes the live response to a stream handler that
 * reports into the shared ClientService. A failure other than cancellation is turned into an error
 * event and sent on that same ClientService, so the caller reads results and errors from one
 * place.
 */
package unnamed

import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.request.accept
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.headers
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.channels.UnresolvedAddressException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import javax.net.ssl.SSLException
import unnamed.ApiErrorResponse.Detail as MessagesError
import unnamed.ChatCompletionChunk as ChatCompletionErrorEvent
import unnamed.ErrorInfo as ChatCompletionError
import unnamed.ErrorResponseChunk as MessagesErrorEvent
import unnamed.FilesApiClient as AnthropicClient
import unnamed.FileTools as WebSearchClient
import unnamed.OpenAiFileClient as PrimaryProviderClient
import unnamed.ResponseErrorEvent as ResponsesErrorEvent
import unnamed.UrlResolver.resolve as joinUrl

/**
 * Picks a readable message by exception type, taking the first branch that matches; unlisted
 * errors fall back to their own message, then to a generic one.
 */
private fun networkErrorMessage(e: Throwable): String =
    when (e) {
        is UnknownHostException -> "网络错误：无法解析主机。"
        is UnresolvedAddressException -> "网络错误：无法解析地址，请检查网络连接。"
        is ConnectException -> "网络错误：连接被拒绝，请检查 API URL。"
        is SocketTimeoutException -> "等待下一段响应时超时。"
        is HttpRequestTimeoutException -> "请求超时。"
        is SSLException -> "网络错误：SSL/TLS 连接失败。"
        else -> e.message ?: "未知网络错误"
    }

/**
 * Sends the ChatConfig to the "v1/messages" path with key, version and beta headers; the stream
 * handler built from the same client forwards the reply into q.
 */
suspend fun uploadFileRequest(
    gi1: AnthropicClient,
    q: ClientService,
    ea: ChatConfig,
    p: Int
) {
    try {
        val s1 = joinUrl(gi1.baseUrl, "v1/messages")
        val client = gi1.clientProvider.get()
        val statement = client.preparePost(s1) {
            applyRequestSettings(p)
            contentType(ContentType.Application.Json)
            setBody(gi1.json.encodeToString(ChatConfig.serializer(), ea))
            accept(ContentType.Text.EventStream)
            headers {
                // A missing key still sends the header, with an empty value.
                append("x-api-key", gi1.apiKey ?: "")
                append("anthropic-version", "2023-06-01")
                append("anthropic-beta", "files-api-2025-04-14")
            }
        }

        // execute keeps the response open only while the handler reads it, so all streamed events
        // are delivered before this call returns.
        statement.execute(AnthropicStreamHandler(gi1, q, null, 3))

    } catch (e: Exception) {
        // Rethrowing cancellation lets coroutine cancellation propagate instead of being reported
        // to the consumer as a network error.
        if (e is CancellationException) throw e
        q.send(MessagesErrorEvent(MessagesError("network_error", networkErrorMessage(e))))
    }
}
/**
 * Same flow as uploadFileRequest, for the chat-completions path; bearer authentication is added
 * only when the client has a key.
 */
suspend fun sendChatCompletion(fs: PrimaryProviderClient, q: ClientService, p: Int, n1: ChatCompletionRequest) {
    try {
        val s1 = joinUrl(fs.baseUrl, "v1/chat/completions")
        val client = fs.clientProvider.get()
        val statement = client.preparePost(s1) {
            applyRequestSettings(p)
            contentType(ContentType.Application.Json)
            setBody(ProviderJson.json.encodeToString(ChatCompletionRequest.serializer(), n1))
            accept(ContentType.Text.EventStream)
            val apiKey = fs.apiKey
            if (apiKey != null) {
                bearerAuth(apiKey)
            }
        }

        statement.execute(OpenAiStreamHandler(fs, q, null, 0))

    } catch (e: Exception) {
        if (e is CancellationException) throw e
        q.send(ChatCompletionErrorEvent(ChatCompletionError(networkErrorMessage(e), "network_error", null)))
    }
}

/**
 * Differs from sendChatCompletion only in path, body type, the handler's last argument and the
 * error event type sent on failure.
 */
suspend fun sendResponsesRequest(fs: PrimaryProviderClient, q: ClientService, p: Int, dq: ResponsesRequest) {
    try {
        val s1 = joinUrl(fs.baseUrl, "v1/responses")
        val client = fs.clientProvider.get()
        val statement = client.preparePost(s1) {
            applyRequestSettings(p)
            contentType(ContentType.Application.Json)
            setBody(ProviderJson.json.encodeToString(ResponsesRequest.serializer(), dq))
            accept(ContentType.Text.EventStream)
            val apiKey = fs.apiKey
            if (apiKey != null) {
                bearerAuth(apiKey)
            }
        }

        statement.execute(OpenAiStreamHandler(fs, q, null, 1))

    } catch (e: Exception) {
        if (e is CancellationException) throw e
        q.send(ResponsesErrorEvent("network_error", networkErrorMessage(e)))
    }
}

/**
 * Returns an empty success for a blank query or a zero result count; otherwise runs the search
 * selected by the configured mode.
 */
suspend fun streamSearch(fs: WebSearchClient, query: String, p: Int): Result<List<*>> {
    // A loaded config from configSource takes precedence over the client's fixed config.
    val b: AliyunSearchConfig = fs.configSource?.load() ?: fs.config
    val s1: String = query.trim()
    if (s1.isBlank()){
        return Result.success(emptyList<Any?>())
    }
    // Clamps the requested count to the range 0 to maxResults, e.g. p=20 with maxResults=10 gives
    // 10, and p=-3 gives 0.
    var count = p
    if (count > b.maxResults) {
        count = b.maxResults
    }
    if (count < 0) {
        count = 0
    }
    if (count == 0) {
        return Result.success(emptyList<Any?>())
    }
    // Any exception from the search is returned as a failed Result instead of being thrown.
    return runCatching {
        when (b.mode.ordinal) {
            0 -> fs.searchFirstMode(s1, count, b)
            1 -> fs.searchSecondMode(s1, count, b)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
