package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth

/**
 * Authorizes an OpenAI-style request with the provider token (sent as a bearer token); a blank token
 * sends nothing.
 */
fun HttpRequestBuilder.organizationHeader(token: String) {
    // A whitespace-only token counts as blank. Trimming keeps a pasted leading or trailing space
    // or newline out of the header.
    if (token.isNotBlank()) bearerAuth(token.trim())
}
