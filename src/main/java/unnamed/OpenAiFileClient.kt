/*
 * Wraps the OpenAI files endpoints: a multipart upload, two streamed content reads and a delete,
 * all sent through the ktor client held by the LazyStateHolder. Each call resolves its URL from
 * baseUrl when it runs and adds the organization header when organization is set, so changing
 * either property affects later requests. The two streaming methods return cold flows that send
 * their GET only when collected. Each reads the body as a byte channel and hands it to
 * parseFileChunks, which pushes every parsed delta into the flow.
 */
package unnamed

import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File

class OpenAiFileClient(
    private val httpClient: LazyStateHolder,
) {
    /**
     * Null means no organization header is sent; every request builder reads this value again when
     * it runs.
     */
    var organization: String? = null
    /**
     * Base for every endpoint path; UrlResolver joins it with paths such as v1/files.
     */
    var baseUrl: String = "https://api.openai.com/"

    /** The shared ktor client, for the chat and Responses streams (ProviderChatStreams.kt). */
    fun client(): io.ktor.client.HttpClient = httpClient.mainValue()

    /** The client as the first-commit request functions read it (RequestCoroutine.kt: `fs.clientProvider.get()`). */
    val clientProvider: javax.inject.Provider<io.ktor.client.HttpClient>
        get() = javax.inject.Provider { client() }

    /**
     * Posts the file as multipart form data with purpose user_data, then decodes the response text
     * as an UploadResponse; a body that does not match that shape makes decodeFromString throw to
     * the caller.
     */
    suspend fun uploadFile(
        absolutePath: String,
        fileName: String,
        mimeType: String,
    ): UploadedFile {
        val url = UrlResolver.resolve(baseUrl, path = "v1/files")
        val body = httpClient.mainValue().prepareRequest {
            method = HttpMethod.Post
            url(url)
            organization?.let {
                organizationHeader(it)
            }
            setBody(
                MultiPartFormDataContent(
                    formData {
                        append("purpose", "user_data")
                        val file = File(absolutePath)
                        val bytes = FileIo.read(file)
                        // The file part carries the caller's mime type as its Content-Type and
                        // fileName inside the Content-Disposition filename value.
                        append(
                            "file",
                            bytes,
                            Headers.build {
                                append(HttpHeaders.ContentType, mimeType)
                                append(
                                    HttpHeaders.ContentDisposition,
                                    "filename=\"$fileName\"",
                                )
                            },
                        )
                    },
                ),
            )
        }.execute { response -> response.bodyAsText() }

        val dto = LazyStateHolder.format.decodeFromString(
            UploadResponse.serializer(),
            body,
        )
        // the stored type falls back to the requested mime type
        return UploadedFile(
            dto.id,
            dto.mimeType ?: mimeType,
            dto.purpose,
            null,
        )
    }

    /**
     * Nothing is requested until the flow is collected; the GET names the file id in the path and
     * adds stream=true and max_tokens, so maxChunks 50 sends max_tokens=50.
     */
    fun streamFileChunks(
        request: FileChunksRequest,
        maxChunks: Int,
    ): Flow<String> =
        flow {
            val url = UrlResolver.resolve(
                baseUrl,
                path = "v1/files/${request.fileId}/content",
                query = mapOf("stream" to "true", "max_tokens" to maxChunks.toString()),
            )
            val response = httpClient.mainValue().request {
                method = HttpMethod.Get
                url(url)
                organization?.let {
                    organizationHeader(it)
                }
            }

            // The request, the channel reads and every emit run upstream of
            // flowOn(Dispatchers.IO), so the network work happens on the IO dispatcher while the
            // collector keeps its own context.
            val channel: ByteReadChannel = response.bodyAsChannel()
            val buffer = StringBuilder()
            parseFileChunks(channel, buffer) { delta -> emit(delta) }
        }.flowOn(Dispatchers.IO)

    /**
     * Works like streamFileChunks, but the content is named by request.url, sent as the url query
     * parameter of v1/files/content, instead of by a file id in the path.
     */
    fun streamFileContent(
        request: FileContentRequest,
        maxChunks: Int,
    ): Flow<String> =
        flow {
            val url = UrlResolver.resolve(
                baseUrl,
                path = "v1/files/content",
                query = mapOf("url" to request.url, "max_tokens" to maxChunks.toString(), "stream" to "true"),
            )
            val response = httpClient.mainValue().request {
                method = HttpMethod.Get
                url(url)
                organization?.let {
                    organizationHeader(it)
                }
            }

            val channel: ByteReadChannel = response.bodyAsChannel()
            val buffer = StringBuilder()
            parseFileChunks(channel, buffer) { delta -> emit(delta) }
        }.flowOn(Dispatchers.IO)

// ----- deleteFile -----

    suspend fun deleteFile(fileId: String): Boolean {
        val url = UrlResolver.resolve(
            baseUrl,
            path = "v1/files/$fileId",
        )
        // A delete counts as successful when the response body is not blank, whatever the HTTP
        // status; any exception thrown by the request or by reading the body returns false instead
        // of propagating.
        return try {
            httpClient.mainValue().prepareRequest {
                method = HttpMethod.Delete
                url(url)
                organization?.let {
                    organizationHeader(it)
                }
            }.execute { response ->
                val body: String = response.bodyAsText()
                body.isNotBlank()
            }
        } catch (e: Exception) {
            false
        }
    }

    private fun parseFileId(json: String): String? =
        try {
            LazyStateHolder.format.decodeFromString(
                FileEnvelope.serializer(),
                json,
            ).file.id
        } catch (e: Exception) {
            null
        }
}
