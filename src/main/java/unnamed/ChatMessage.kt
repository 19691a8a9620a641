package unnamed

import kotlinx.serialization.KSerializer

/**
 * One message of an OpenAI-style chat completion request or reply. The content is a string
 * (text) or an array of parts (content); an assistant turn may carry tool calls instead, a tool
 * turn answers one call by its id. ChatMessageSerializer writes and reads the JSON form.
 */
data class ChatMessage(
    @JvmField val role: MessageRole2,
    @JvmField val content: List<OpenAIMessageContent> = emptyList(),
    @JvmField val toolCalls: List<ChatCompletionMessageToolCall>? = null,
    @JvmField val toolCallId: String? = null,
    @JvmField val reasoningContent: String? = null,
    @JvmField val text: String? = null,
) {
    /**
     * The serializer is supplied by hand from ChatMessageSerializer rather than generated.
     */
    companion object {
        /**
         * The cast is unchecked; ChatMessageSerializer.INSTANCE must handle ChatMessage.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun serializer(): KSerializer<ChatMessage> = ChatMessageSerializer.INSTANCE as KSerializer<ChatMessage>
    }
}
