/*
 * Turns an upload HTTP response into a result by reading the body as text and throwing
 * UploadException on a non-success status. Otherwise it returns either the body or the upload URL
 * header, depending on mode.
 */
package unnamed

import io.ktor.client.statement.HttpResponse as HttpResponseBase
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo as TypeRequest

class UploadUrlContinuation(private val mode: Int, private val client: GoogleUploadClient) {
    suspend operator fun invoke(response: HttpResponseBase): Any? {
        return response.call.bodyNullable(
            TypeRequest(
                TypeReflector.kotlinClass(String::class.java),
                try {
                    // If the reflected type lookup throws, TypeInfo is built with a null type and
                    // carries only the String class.
                    TypeReflector.typeOfOrNull(String::class.java)
                } catch (e: Throwable) {
                    null
                }
            )
        ).let { body ->
            val responseBody = body as String
            if (!response.status.isSuccess()) {
                // The message prefers the client's parsed error; failing that, a 404 gives "HTTP
                // 404: " plus the body passed through StringUtils.truncate with 500.
                throw UploadException(
                    response.status.value,
                    "Google",
                    responseBody,
                    this.client.parseError(responseBody)
                        ?: ("HTTP ${response.status.value}: ${StringUtils.truncate(
                            500,
                            responseBody
                        )}")
                )
            }
            // Mode 0 returns the body text; any other mode returns the upload URL header, or null
            // if it is absent in both casings.
            if (this.mode == 0) {
                responseBody
            } else {
                // The header name may arrive in either casing
                response.headers["x-goog-upload-url"] ?: response.headers["X-Goog-Upload-URL"]
            }
        }
    }
}
