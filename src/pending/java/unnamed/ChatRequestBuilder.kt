/*
 * Builds a chat API request from platform settings and a message history. build() reuses a
 * supplied chat result or opens a session, resolves attachments from the history items, converts
 * the messages and publishes the conversion through outputHolder. It joins the base prompt,
 * instructions, system prompt, history summary and user id into one prompt.
 */
package unnamed

class ChatRequestBuilder(
    private val settings: PlatformConfig,
    private val config: Config,
    private val chatResultInput: ChatResult?,
    private val chatService: ChatAttachmentService,
    private val messages: List<MessageV2>,
    private val tools: List<Any>,
    private val outputHolder: ValueHolder3,
    private val systemPrompt: String,
    private val userId: String,
) {
    /**
     * Resolves the request config and chat context, converts the history, and builds the API request.
     */
    suspend fun build(): PreparedRequest {
        val httpConfig = resolveRequestConfig(settings, config)
        // openSession runs only when no chat result was passed in.
        val result = chatResultInput
            ?: chatService.openSession(messages, tools, settings)
        val history = result.history
        val attachments = chatService.resolveAttachments(history.items, settings.providerId)
        val converted = chatService.convertHistory(messages, settings, result)
        outputHolder.value = converted
        // Attachments go after the converted messages.
        val allMessages = converted.messages() + attachments
        val prompt = joinPrompts(settings.basePrompt, result.instructions, systemPrompt, history.summary, userId)
        // Temperature and topP are sent as null when the request config sets omitSampling.
        val temp = if (httpConfig.omitSampling) null else settings.temperature
        val topP = if (httpConfig.omitSampling) null else settings.topP
        val mode = httpConfig.mode?.let { ModeOption(it, "auto") }
        val tools = converted.tools

        // The flag after tools is false when tools are present and null otherwise.
        return PreparedRequest(
            ChatRequest(
                settings.modelId,
                allMessages,
                prompt,
                null,
                temp,
                topP,
                mode,
                null,
                null,
                tools,
                if (tools != null) false else null,
                784,
            )
        )
    }
}
