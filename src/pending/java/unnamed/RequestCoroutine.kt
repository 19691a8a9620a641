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

/**
 * Maps known network failures to fixed user-facing text; other errors use their own message, or a
 * generic text when it is null.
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
                // A missing key is sent as an empty header value, not left out.
                append("x-api-key", gi1.apiKey ?: "")
                append("anthropic-version", "2023-06-01")
                append("anthropic-beta", "files-api-2025-04-14")
            }
        }

        // Response is read as an event stream; the handler gets the same q used for error events.
        statement.execute(AnthropicStreamHandler(gi1, q, null, 3))

    } catch (e: Exception) {
        q.send(MessagesErrorEvent(MessagesError("network_error", networkErrorMessage(e))))
    }
}
suspend fun updateSessionSkills(q: ChatRequestHandler, p: Int, d: ChatRequest, f: ContextLimit) {
    try {
        q.handle(p, d, f)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // any other failure is ignored
    }
}

suspend fun repeatWhileInStage(q: ScreenState, p: Int, wh: LifecycleHost, kh: LifecycleStage) {
    repeatInStage(wh, kh, StageBlock(q, p, null))
}

suspend fun updateChatSessionTitle(q: ChatLaunchViewModel, integer: Int, p: Int, s1: String) {
    val bj = SessionUpdateBlock(
            p,
            2,
            null,
            integer,
            q,
            s1
        );
    q.runUpdate(
        bj
    )
}
suspend fun runJobs(integer: AtomicInteger, ry1: StateHolder2, q: Array<JobRunner>, p: Int){
    try {
        // p picks this runner's slot in q and also tags each collected item with that index.
        val uz: JobRunner = q.get(p)
        uz.collect(IndexedCollector(ry1, p))
    } finally {
        // The last runner to finish, success or failure, closes ry1 exactly once; e.g. with 3
        // runners the count goes 3→2→1→0 and only the call that reaches 0 closes it.
        if (integer.decrementAndGet() == 0){
            ry1.close(null)
        }
    }
};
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
            // No Authorization header is sent when the key is null.
            if (apiKey != null) {
                bearerAuth(apiKey)
            }
        }

        statement.execute(OpenAiStreamHandler(fs, q, null, 0))

    } catch (e: Exception) {
        q.send(ChatCompletionErrorEvent(ChatCompletionError(networkErrorMessage(e), "network_error", null)))
    }
}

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
        q.send(ResponsesErrorEvent("network_error", networkErrorMessage(e)))
    }
}
/**
 * Reads records in a loop until an alert, end of input or failure; every exit path closes s1, and
 * q is closed with null on normal end or with the cause on failure.
 */
suspend fun readTlsRecords(xu: Flow2, q: RecordProducer, y: RecordInput){
    val s1: ContinuationKeyScope = xu.s
    // set once a ChangeCipherSpec record was read; later records are decrypted
    var useCipher = false
    try {
        while (true) {
            var iv: RecordFrame = y.readRecord()
            // Decrypt only after ChangeCipherSpec; records before it arrive in plaintext.
            if (useCipher) {
                iv = xu.cipher.decrypt(iv)
            }
            val c1: RecordPacket = iv.packet
            val a1: ByteFlag = iv.type
            when (a1.ordinal) {
                // ChangeCipherSpec
                0 -> {
                    // A second ChangeCipherSpec after encryption is on is rejected as a failed
                    // check.
                    check(!useCipher)
                    val flag: Byte = c1.readByte()
                    if (flag != 1.toByte()) {
                        throw TlsHandshakeException(
                            "Expected flag: 1, received ${flag.toInt()} in ChangeCipherSpec",
                            null
                        )
                    }
                    useCipher = true
                }
                // alert
                1 -> {
                    val level = AlertLevel.byCode(c1.readByte().toInt())
                    val code = AlertType.byCode(c1.readByte().toInt())
                    // CloseNotify ends reading quietly without closing q; any other alert closes q
                    // with an error naming level and code.
                    if (code == AlertType.CloseNotify) {
                        return
                    }
                    q.close(
                        TlsHandshakeException(
                            "Received alert during handshake. Level: $level, code: $code",
                            null
                        )
                    )
                    return
                }
                else -> {
                    q.channel.send(
                        RecordFrame(
                            a1,
                            c1
                        )
                    )
                }
            }
        }
    } catch (eq: ReceiveClosedException) {
        q.close(null)
    } catch (th: Throwable) {
        q.close(th)
    } finally {
        s1.close(null)
    }
}

suspend fun streamSearch(fs: WebSearchClient, query: String, p: Int): Result<List<*>> {
    // A config loaded from configSource takes priority; fs.config is used when there is no source
    // or it yields null.
    val b: AliyunSearchConfig = fs.configSource?.load() ?: fs.config
    val s1: String = query.trim()
    if (s1.isBlank()){
        return Result.success(emptyList<Any?>())
    }
    // Clamp the requested count into 0..maxResults; e.g. p=50 with maxResults=10 gives 10, p=-3
    // gives 0.
    var count = p
    if (count > b.maxResults) {
        count = b.maxResults
    }
    if (count < 0) {
        count = 0
    }
    // A count of zero returns an empty result without calling the search.
    if (count == 0) {
        return Result.success(emptyList<Any?>())
    }
    // Search failures come back as a failed Result instead of being thrown.
    return runCatching {
        when (b.mode.ordinal) {
            0 -> fs.searchFirstMode(s1, count, b)
            1 -> fs.searchSecondMode(s1, count, b)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
