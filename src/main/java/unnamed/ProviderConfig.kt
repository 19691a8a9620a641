package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject


/**
 * A Gemini generateContent / streamGenerateContent request body ("GenerateContentRequest"): the
 * conversation turns, the sampling settings, the system instruction, the tools (each a JSON
 * object such as {"functionDeclarations":[...]} or {"googleSearch":{}}) and the tool config.
 * Only contents is required; GenerateContentRequestSerializer leaves null elements out.
 */
data class ProviderConfig(
    @JvmField val contents: List<Content>,
    @JvmField val generationConfig: GenerationConfig? = null,
    @JvmField val systemInstruction: Content? = null,
    @JvmField val tools: List<JsonObject>? = null,
    @JvmField val toolConfig: ToolConfig? = null,
) {
    /** Decoder constructor: seen is the mask of elements read; absent optional ones stay null. */
    constructor(
        seen: Int,
        contents: List<Content>,
        generationConfig: GenerationConfig?,
        systemInstruction: Content?,
        tools: List<JsonObject>?,
        toolConfig: ToolConfig?,
    ) : this(
        contents,
        if (seen and 2 != 0) generationConfig else null,
        if (seen and 4 != 0) systemInstruction else null,
        if (seen and 8 != 0) tools else null,
        if (seen and 16 != 0) toolConfig else null,
    )

    /**
     * Slots follow the element order (contents, generationConfig, systemInstruction, tools,
     * toolConfig), as do the decoder mask bits 1, 2, 4, 8 and 16; contents is kept whatever its
     * bit.
     */
    companion object {
        /** Serializers of the list elements, built on first use (contents and tools). */
        @JvmField
        val childSerializers: Array<LazyValue<*>?> = arrayOf(
            Lazies.lazy(LazyMode.PUBLICATION) { ListSerializer(Content.serializer()) },
            null,
            null,
            Lazies.lazy(LazyMode.PUBLICATION) { ListSerializer(JsonObject.serializer()) },
            null,
        )

        // The shared serializer is exposed under this class's type; the cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun serializer(): KSerializer<ProviderConfig> = GenerateContentRequestSerializer.INSTANCE as KSerializer<ProviderConfig>
    }
}
