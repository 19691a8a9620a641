package unnamed

import kotlinx.serialization.KSerializer

/**
 * One Gemini content turn (contents[] of generateContent, the candidate's content, the
 * systemInstruction): the role (user or model; none for a system instruction) and its parts.
 */
data class Content(
    @JvmField val role: ModelRole? = null,
    @JvmField val parts: List<ContentPart> = emptyList(),
) {
    /**
     * The unchecked cast assumes GoogleContentSerializer reads and writes Content values.
     */
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun serializer(): KSerializer<Content> = GoogleContentSerializer.INSTANCE as KSerializer<Content>
    }
}
