/*
 * Lists the models an endpoint offers for Anthropic, Gemini, Ollama and OpenAI-compatible APIs,
 * mapping each reply into ApiModel values of name, description, id and context size. Each fetch
 * takes the HTTP client from the LazyStateHolder and sends a GET to a URL from buildUrl. It reads
 * the body as text, throws httpError on a non-success status, and decodes with the shared
 * LazyStateHolder.json. listModels tries the Ollama tag list first. Blank keys are left off the
 * request, and blank names or non-positive context sizes fall back to the id or null.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

class ModelApiClient(private val client: LazyStateHolder) {
    // Falls back to the OpenAI-compatible listing when the Ollama tag list fails or is empty.
    suspend fun listModels(baseUrl: String, apiKey: String?): List<ApiModel> {
        // runCatching swallows any Ollama failure (network, non-success status, decode), so the
        // OpenAI-compatible path still runs; failures from that second call are not caught and
        // reach the caller.
        val local = runCatching { fetchOllamaModels(baseUrl, apiKey) }.getOrDefault(emptyList())
        if (local.isNotEmpty()) return local
        // Each entry is rebuilt with null as its last argument, so context sizes from the
        // OpenAI-compatible listing are dropped on this path.
        return fetchOpenAiModels(baseUrl, apiKey).map { ApiModel(it.name, it.description, it.aliasValue, null) }
    }

    suspend fun fetchAnthropicModels(baseUrl: String, apiKey: String?): List<ApiModel> {
        val httpClient = client.getMainValue()
        val url = buildUrl(baseUrl, "v1/models")
        val request = HttpRequestBuilder()
        request.url(url)
        // Anthropic takes its key in x-api-key rather than as a bearer token.
        request.header("anthropic-version", "2023-06-01")
        // A null or blank key adds no header, so the request is sent without credentials.
        if (apiKey != null) { var key: String? = apiKey; if (key.isBlank()) key = null; if (key != null) request.header("x-api-key", key) }
        // Only one page of up to 100 entries is requested.
        request.parameter("limit", 100)
        request.method = HttpMethod.Get
        val response = HttpStatement(request, httpClient).execute { reply ->
            val text = reply.bodyAsText()
            // The body is read before the status check so the exception carries the server's error
            // text.
            if (!reply.status.isSuccess()) throw httpError(reply.status.value, text)
            text
        }
        val body = response as String
        val parsed = LazyStateHolder.json.decodeFromString(AnthropicModelListResponse.serializer(), body).data
        return parsed.map { entry ->
            var name = entry.displayName
            val id = entry.id
            // A null displayName gives the id, and a blank one gives null and then the id; e.g.
            // displayName " " with id "m1" yields "m1".
            name = (if (name != null) {
                if (name.isBlank()) null else name
            } else { id }) ?: id
            val description = entry.description.orEmpty()
            var contextWindow = entry.contextWindow
            // A context window of 0 or less is treated as unknown.
            if (contextWindow != null && contextWindow <= 0) contextWindow = null
            ApiModel(name, description, id, contextWindow)
        }
    }

    suspend fun fetchGeminiModels(baseUrl: String, apiKey: String?): List<ApiModel> {
        val httpClient = client.getMainValue()
        val url = buildUrl(baseUrl, "v1beta/models")
        val request = HttpRequestBuilder()
        request.url(url)
        // Gemini takes its key as the key query parameter.
        if (apiKey != null) { var key: String? = apiKey; if (key.isBlank()) key = null; if (key != null) request.parameter("key", key) }
        request.method = HttpMethod.Get
        val response = HttpStatement(request, httpClient).execute { reply ->
            val text = reply.bodyAsText()
            if (!reply.status.isSuccess()) throw httpError(reply.status.value, text)
            text
        }
        val body = response as String
        val parsed = LazyStateHolder.json.decodeFromString(GoogleModelListResponse.serializer(), body).models
        // Models listing no methods are kept, and so are models listing generateContent or
        // streamGenerateContent; one listing only embedContent is dropped.
        val filtered = parsed.filter { it.supportedMethods.isEmpty() || it.supportedMethods.any { method -> method == "generateContent" || method == "streamGenerateContent" } }
        return filtered.map { model ->
            val id = model.name.removePrefix("models/")
            var name = model.displayName
            if (name != null) { if (name.isBlank()) name = null; if (name == null) name = id } else { name = id }
            val description = model.description.orEmpty()
            var tokenLimit = model.tokenLimit
            if (tokenLimit != null && tokenLimit <= 0) tokenLimit = null
            ApiModel(name, description, id, tokenLimit)
        }
    }

    suspend fun fetchOllamaModels(baseUrl: String, apiKey: String?): List<ApiModel> {
        val httpClient = client.getMainValue()
        val url = buildUrl(baseUrl, "api/tags")
        val request = HttpRequestBuilder()
        request.url(url)
        if (apiKey != null) { var key: String? = apiKey; if (key.isBlank()) key = null; if (key != null) request.bearerAuth(key) }
        request.method = HttpMethod.Get
        val response = HttpStatement(request, httpClient).execute { reply ->
            val text = reply.bodyAsText()
            if (!reply.status.isSuccess()) throw httpError(reply.status.value, text)
            text
        }
        val body = response as String
        val parsed = LazyStateHolder.json.decodeFromString(OllamaTagsResponse.serializer(), body).models
        // The tag name serves as both name and id; a missing or blank description becomes "".
        return parsed.map { tag -> ApiModel(tag.name, tag.details?.description?.takeIf { it.isNotBlank() } ?: "", tag.name, null) }
    }

    suspend fun fetchOpenAiModels(baseUrl: String, apiKey: String?): List<ApiModel> {
        val httpClient = client.getMainValue()
        val url = buildUrl(baseUrl, "v1/models")
        val request = HttpRequestBuilder()
        request.url(url)
        if (apiKey != null) { var key: String? = apiKey; if (key.isBlank()) key = null; if (key != null) request.bearerAuth(key) }
        request.parameter("limit", 100)
        request.method = HttpMethod.Get
        val response = HttpStatement(request, httpClient).execute { reply ->
            val text = reply.bodyAsText()
            if (!reply.status.isSuccess()) throw httpError(reply.status.value, text)
            text
        }
        val body = response as String
        val parsed = LazyStateHolder.json.decodeFromString(OpenAIModelListResponse.serializer(), body).data
        return parsed.map { entry ->
            var name = entry.displayName
            val id = entry.id
            name = (if (name != null) {
                if (name.isBlank()) null else name
            } else { id }) ?: id
            var description = entry.description
            if (description != null && description.isBlank()) description = null
            // A blank or missing description falls back to summary, then to "".
            if (description == null) description = entry.summary.orEmpty()
            // contextWindow wins over contextLength; e.g. null and 8192 gives 8192.
            var contextWindow = entry.contextWindow ?: entry.contextLength
            if (contextWindow != null && contextWindow <= 0) contextWindow = null
            ApiModel(name, description, id, contextWindow)
        }
    }

    companion object {
        fun httpError(status: Int, message: String): IllegalStateException {
            // Status 404 gives "http_404:" followed by at most 500 characters of the body.
            return IllegalStateException("http_" + status + ":" + message.take(500))
        }

        // Drops a leading version segment from the path when the base URL already ends with it.
        fun buildUrl(baseUrl: String, path: String): String {
            // Surrounding whitespace and all trailing slashes are removed.
            val base = baseUrl.trim().toString().trimEnd('/')
            var suffix = path.trimStart('/')
            if (base.endsWith("/v1") && suffix.startsWith("v1/")) suffix = suffix.removePrefix("v1/")
            else if (base.endsWith("/v1beta") && suffix.startsWith("v1beta/")) suffix = suffix.removePrefix("v1beta/")
            return "$base/$suffix"
        }
    }
}
