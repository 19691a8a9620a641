package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Gemini generationConfig of a generateContent request; every element is optional and a null one is
 * left out of the JSON (GenerationConfigSerializer). Kotlin callers build it with named arguments.
 */
data class GenerationConfig(
    @JvmField val temperature: Float? = null,
    @JvmField val topP: Float? = null,
    @JvmField val topK: Int? = null,
    @JvmField val maxOutputTokens: Int? = null,
    @JvmField val stopSequences: List<String>? = null,
    @JvmField val thinkingConfig: ThinkingConfig? = null,
) {
    /** Decoder constructor: seen is the mask of elements read; absent ones stay null. */
    constructor(
        seen: Int,
        temperature: Float?,
        topP: Float?,
        topK: Int?,
        maxOutputTokens: Int?,
        stopSequences: List<String>?,
        thinkingConfig: ThinkingConfig?,
    ) : this(
        if (seen and 1 != 0) temperature else null,
        if (seen and 2 != 0) topP else null,
        if (seen and 4 != 0) topK else null,
        if (seen and 8 != 0) maxOutputTokens else null,
        if (seen and 16 != 0) stopSequences else null,
        if (seen and 32 != 0) thinkingConfig else null,
    )

    /**
     * The chat request builder's form (RequestPairBuilder.buildContentRequest): sampling, top-k and
     * the thinking config, with the data-class defaults mask of the full list (bit 2 topK, 3
     * maxOutputTokens, 4 stopSequences: a set bit leaves that element out).
     */
    constructor(
        temperature: Float?,
        topP: Float?,
        topK: Int?,
        thinkingConfig: ThinkingConfig?,
        defaults: Int,
    ) : this(temperature, topP, if (defaults and 4 != 0) null else topK, null, null, thinkingConfig)

    /**
     * Slots in childSerializers follow the element order. Slot 4 is stopSequences, so adding or
     * moving an element means shifting this array too.
     */
    companion object {
        /** Serializers of the elements that need one built on first use (stopSequences). */
        @JvmField
        val childSerializers: Array<LazyValue<*>?> = arrayOf(
            null, null, null, null,
            Lazies.lazy(LazyMode.PUBLICATION) { ListSerializer(String.serializer()) },
            null,
        )

        // The cast only retypes the shared serializer instance and converts nothing at runtime.
        @JvmStatic
        fun serializer(): KSerializer<GenerationConfig> = GenerationConfigSerializer.INSTANCE as KSerializer<GenerationConfig>
    }
}
