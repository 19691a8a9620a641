package unnamed

import kotlinx.serialization.KSerializer

/**
 * One Gemini generateContent answer, or one server-sent event of streamGenerateContent: the
 * candidates (each a content turn with its finish reason), the token usage (usually on the last
 * event) and the prompt feedback when the prompt was blocked; [error] is the error object an event
 * carries when the stream fails on the way ({"error": {"code", "message", "status"}}).
 * GenerateContentResponseSerializer reads and writes it.
 */
data class GenerateContentResponse(
    @JvmField val candidates: List<Candidate> = emptyList(),
    @JvmField val usageMetadata: UsageMetadata? = null,
    @JvmField val promptFeedback: PromptFeedback? = null,
    @JvmField val modelVersion: String? = null,
    @JvmField val error: ErrorInfo? = null,
) {
    /**
     * Hands out the shared hand-written serializer. The unchecked cast only retypes that instance,
     * whose Java class implements the serializer interface raw.
     */
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun serializer(): KSerializer<GenerateContentResponse> =
            GenerateContentResponseSerializer.INSTANCE as KSerializer<GenerateContentResponse>
    }
}
