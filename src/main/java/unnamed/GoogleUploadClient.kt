package unnamed

import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import java.io.File

/**
 * Client of the Gemini Files API: uploads a local file with the resumable upload protocol (a start
 * request that answers with the upload URL in x-goog-upload-url, then one upload-and-finalize request
 * with the bytes) and deletes stored files. The key goes in the key query parameter.
 */
class GoogleUploadClient(private val clientFactory: LazyStateHolder) {
    var baseUrl: String = "https://generativelanguage.googleapis.com/"
    var apiKey: String? = null

    /** The shared ktor client, for generateContent streams (ProviderChatStreams.kt). */
    fun client(): io.ktor.client.HttpClient = clientFactory.getMainValue()

    /** The provider token, the same value as apiKey. */
    var token: String?
        get() = apiKey
        set(value) {
            apiKey = value
        }

    /** The provider base URL, the same value as baseUrl. */
    var apiUrl: String
        get() = baseUrl
        set(value) {
            baseUrl = value
        }

    suspend fun uploadFile(filePath: String, displayName: String, mimeType: String): DocumentInfo {
        val bytes = FileIo.read(File(filePath))
        val client = clientFactory.getMainValue()
        val start = buildJsonObject { putJsonObject("file") { put("display_name", displayName) } }
        // The start request answers with the URL the bytes go to.
        val uploadUrl = client.prepareRequest {
            method = HttpMethod.Post
            url(UrlResolver.resolve(baseUrl, "upload/v1beta/files"))
            // A null or blank key sends no key parameter; surrounding whitespace is trimmed off
            // before sending.
            apiKey?.takeIf { it.isNotBlank() }?.let { parameter("key", it.trim()) }
            header("X-Goog-Upload-Protocol", "resumable")
            header("X-Goog-Upload-Command", "start")
            // The start request announces the byte count and type of the upload. The second
            // request sends exactly these bytes, which is why the whole file is read up front.
            header("X-Goog-Upload-Header-Content-Length", bytes.size.toString())
            header("X-Goog-Upload-Header-Content-Type", mimeType)
            contentType(ContentType.Application.Json)
            setBody(start.toString())
        }.execute { response ->
            // UploadUrlContinuation mode 1: the x-goog-upload-url header (either casing) of a
            // successful reply; a refused one throws UploadException.
            UploadUrlContinuation(1, this).invoke(response) as String?
                ?: throw IllegalStateException("Google upload: no upload URL in the reply")
        }
        val body = client.prepareRequest {
            method = HttpMethod.Post
            url(uploadUrl)
            header("X-Goog-Upload-Command", "upload, finalize")
            // Offset 0 with "upload, finalize" sends every byte in one request from the start and
            // closes the upload with it.
            header("X-Goog-Upload-Offset", "0")
            setBody(bytes)
        }.execute { response -> UploadUrlContinuation(0, this).invoke(response) as String }
        // The finalize reply carries the stored file's metadata.
        val file = LazyStateHolder.json.decodeFromString(GoogleFileUploadResponseSerializer.INSTANCE, body) as GoogleFileUploadResponse
        // Server values win and local ones fill gaps: the uri before the name, and the reported
        // size string ("1024" gives 1024L). An unparsable or missing size falls back to the local
        // byte count.
        return DocumentInfo(
            fileId = file.file.uri ?: file.file.name,
            mimeType = file.file.mimeType ?: mimeType,
            sizeBytes = file.file.sizeBytes?.toLongOrNull() ?: bytes.size.toLong(),
            displayName = file.file.displayName ?: displayName,
        )
    }

    /** Deletes a stored file by its resource name ("files/abc") or URI; any failure answers false. */
    suspend fun deleteFile(fileName: String): Boolean = try {
        val name = fileName.substringAfter("/v1beta/", fileName)
        clientFactory.getMainValue().prepareRequest {
            method = HttpMethod.Delete
            url(UrlResolver.resolve(baseUrl, "v1beta/$name"))
            apiKey?.takeIf { it.isNotBlank() }?.let { parameter("key", it.trim()) }
        }.execute { response -> response.status.isSuccess() }
    } catch (e: Exception) {
        false
    }

    /** The message of a Google API error body ({"error":{"message":...}}), or null when the body is none. */
    fun parseError(body: String): String? = try {
        // Malformed JSON throws and is caught; a non-object body, a missing key or a JSON null
        // message all give null.
        val error = LazyStateHolder.json.parseToJsonElement(body) as? JsonObject
        ((error?.get("error") as? JsonObject)?.get("message") as? JsonPrimitive)?.contentOrNull
    } catch (e: Exception) {
        null
    }
}
