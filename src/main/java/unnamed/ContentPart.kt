package unnamed

import kotlinx.serialization.KSerializer

/**
 * One part of a Gemini content turn: text (thought marks the model's reasoning text), an inline
 * base64 blob, an uploaded file reference, a function call or a function response. Only the set
 * elements are written (GooglePartSerializer). thoughtSignature travels with the part it signs.
 */
data class ContentPart(
    @JvmField val text: String? = null,
    @JvmField val inlineData: InlineData? = null,
    @JvmField val fileData: FileData? = null,
    @JvmField val functionCall: FunctionCall? = null,
    @JvmField val functionResponse: FunctionResponse? = null,
    @JvmField val thought: Boolean? = null,
    @JvmField val thoughtSignature: String? = null,
) {
    /** The thought flag under the name the text extractors read: a thought part is left out of the answer text. */
    @JvmField
    val excluded: Boolean? = thought

    /**
     * text and fromText build equal parts. Only text is set, so thought is null and excluded is
     * null too.
     */
    companion object {
        /** A plain text part. */
        @JvmStatic
        fun text(text: String): ContentPart = ContentPart(text = text)

        @JvmStatic
        fun fromText(text: String): ContentPart = ContentPart(text = text)

        /**
         * The unchecked cast assumes GooglePartSerializer handles ContentPart values. It writes
         * only the elements that are set.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun serializer(): KSerializer<ContentPart> = GooglePartSerializer.INSTANCE as KSerializer<ContentPart>
    }
}
