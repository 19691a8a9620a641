package unnamed

import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder

/** The platform's timeout in seconds bounds the whole request (RequestCoroutine.kt); 0 or less leaves the client's own. */
fun HttpRequestBuilder.applyRequestSettings(timeoutSeconds: Int) {
    if (timeoutSeconds > 0) {
        // Multiplying as a Long keeps large settings from overflowing an Int; 30 gives 30000 ms.
        timeout { requestTimeoutMillis = timeoutSeconds * 1000L }
    }
}
