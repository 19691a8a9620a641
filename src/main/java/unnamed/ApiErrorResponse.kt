package unnamed

import kotlinx.serialization.Serializable

/**
 * The error body of the Anthropic API: {"type":"error","error":{"type":...,"message":...}}.
 */
@Serializable
data class ApiErrorResponse(
    val type: String? = null,
    val error: Detail,
) {
    /**
     * message has no default, so an error detail without one fails to decode.
     */
    @Serializable
    data class Detail(
        val type: String? = null,
        val message: String,
    )
}
