/*
 * Talks to the Files API over HTTP, with a ktor client taken from the LazyStateHolder and each
 * request carrying the mutable apiKey plus fixed version and beta headers. uploadFile reads a
 * local file whole and posts it as multipart form data. It turns a failed status into an exception
 * and maps the JSON reply into a DocumentInfo. uploadAttachment wraps that call in a flow on the
 * IO dispatcher, and deleteFile reports the outcome as a Boolean.
 */
package unnamed

import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.header
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File

class FilesApiClient(
    private val clientFactory: LazyStateHolder
) {
    val json = LazyStateHolder.json
    /**
     * This is read on every request; while it is null, an empty x-api-key header is sent.
     */
    var apiKey: String? = null
    /**
     * Request URLs are built by appending paths such as v1/files to this string, so it needs its
     * trailing slash.
     */
    var baseUrl: String = "https://api.anthropic.com/"

    /** The shared ktor client, for the messages stream (ProviderChatStreams.kt). */
    fun client(): io.ktor.client.HttpClient = clientFactory.getMainValue()

    /** The client as the first-commit request functions read it (RequestCoroutine.kt: `gi1.clientProvider.get()`). */
    val clientProvider: javax.inject.Provider<io.ktor.client.HttpClient>
        get() = javax.inject.Provider { client() }

    // Returns the "message" of an API error body, or null when the body is not such an error.
    private fun parseErrorMessage(body: String): String? = try {
        json.decodeFromString(ApiErrorResponse.serializer(), body).error.message
    } catch (e: Exception) {
        null
    }

    /**
     * Only a 200 status counts as deleted; any other status and any exception thrown while
     * building or executing the request yield false.
     */
    suspend fun deleteFile(fileId: String): Boolean = try {
        val url = baseUrl + "v1/files/$fileId"
        val client = clientFactory.getMainValue()
        client.prepareRequest {
            url(url)
            header("x-api-key", apiKey ?: "")
            header("anthropic-version", "2023-06-01")
            header("anthropic-beta", "files-api-2025-04-14")
            method = HttpMethod.Delete
        }.execute { e -> e.status == HttpStatusCode.OK }
    } catch (e: Exception) {
        false
    }

    // Uploads the attachment on the IO dispatcher.
    fun uploadAttachment(attachment: PendingAttachment, index: Int) = flow {
        // This emits a single pair, so a collector can tell which attachment the DocumentInfo
        // belongs to; an exception from uploadFile ends the flow with that error.
        emit(index to uploadFile(attachment.path, attachment.name, attachment.mimeType))
    }.flowOn(Dispatchers.IO)

    suspend fun uploadFile(
        filePath: String,
        displayName: String,
        mimeType: String
    ): DocumentInfo {
        val url = baseUrl + "v1/files"
        val client = clientFactory.getMainValue()

        val response = client.prepareRequest {
            method = HttpMethod.Post
            url(url)
            setBody(MultiPartFormDataContent(
                formData {
                    append(
                        key = "file",
                        value = File(filePath).readBytes(),
                        headers = Headers.build {
                            append(HttpHeaders.ContentType, mimeType)
                            append(HttpHeaders.ContentDisposition, "filename=\"$displayName\"")
                        }
                    )
                }
            ))
            header("x-api-key", apiKey ?: "")
            header("anthropic-version", "2023-06-01")
            header("anthropic-beta", "files-api-2025-04-14")
        }.execute { httpResponse ->
            val body = httpResponse.bodyAsText()
            if (!httpResponse.status.isSuccess()) {
                // This throws IllegalStateException carrying the API's error message, or the raw
                // body when that body does not parse as an API error.
                error(parseErrorMessage(body) ?: body)
            }
            body
        }

        val uploadResponse = json.decodeFromString(PayloadInfo.serializer(), response)
        // The server's mime type is used when present, and otherwise the one passed in;
        // displayName stays null here.
        return DocumentInfo(
            fileId = uploadResponse.id,
            mimeType = uploadResponse.mimeType ?: mimeType,
            sizeBytes = uploadResponse.bytes,
            displayName = null
        )
    }

}
