/*
 * Runs one streaming chat request against one of two clients, chosen by kind, and emits the
 * results through the ClientService receiver. Each path logs the request's joined system text
 * under an answer tag, then opens the stream. It collects the stream through a
 * MessageStreamCollector that shares the chunk list, the parser and the text builder. It then
 * flushes the parser, emitting each event and appending UrlMessage text. Finally it builds a usage
 * result and emits it as a ResultMessage unless the skip rule applies.
 */
package unnamed

class ChatStreamCollector(
    private val kind: Int,
    private val chatAttachmentService: ChatAttachmentService,
    private val stats: ChatStats,
    private val prompt: String,
    private val requestRef: Provider,
    private val request: ChatRequest,
    private val flag: Boolean,
) {
    // kind 0 streams through the Groq client, any other value through Chat Completions
    suspend fun ClientService.invoke() {
        if (kind == 0) runGroq() else runChatCompletions()
    }

    private suspend fun ClientService.runGroq() {
        val answerTag = chatAttachmentService.answerTagFor(prompt)
        val chatRequest = requestRef.value as ChatCompletionRequest
        chatAttachmentService.appendLogEntry(
            stats,
            answerTag,
            PromptUtils.joinSystemText(chatRequest.messages)
        )
        val events = StreamingTextParser()
        val collected = ArrayList<ChatCompletionChunk>()
        val text = StringBuilder()
        val stream = chatAttachmentService.modelClient2.open(
            requestRef.value as ChatCompletionRequest,
            request.timeout,
            request.token,
            request.apiUrl
        )
        // The same collected list, parser and builder are read after collection; the last argument
        // is 0 here and 1 in the Chat Completions path.
        stream.collect(MessageStreamCollector(collected, this, events, text, 0))
        // finish runs only after collect returns, so every event it yields is emitted after the
        // streamed ones.
        for (event in events.finish()) {
            if (event is UrlMessage) {
                text.append(event.text)
            }
            emit(event)
        }
        val finalRequest = requestRef.value as ChatCompletionRequest
        val finalText = text.toString()
        val usages = ArrayList<ProviderUsage>()
        for (chunk in collected) {
            // Top-level usage wins over xGroq.usage, and chunks with neither are skipped, so
            // pickElement may receive an empty list.
            val usage = chunk.usage ?: chunk.xGroq?.usage
            if (usage != null) {
                usages.add(usage)
            }
        }
        val selectedUsage = CollectionUtils.pickElement(usages)
        val json = LazyStateHolder.lazySecond.encodeToJson(
            ChatCompletionRequest.serializer(),
            finalRequest
        )
        val result = PromptUtils.resolveWithFallback(selectedUsage, json, finalText, request, "Groq")
        // The result is dropped only when all three hold, for example an empty answer with an
        // estimated result while flag is false.
        if (StringUtils.isBlank(text) && result.isEstimated && !flag) return
        emit(ResultMessage(result))
    }

    private suspend fun ClientService.runChatCompletions() {
        val answerTag = chatAttachmentService.answerTagFor(prompt)
        val chatRequest = requestRef.value as ChatCompletionRequest2
        chatAttachmentService.appendLogEntry(
            stats,
            answerTag,
            PromptUtils.joinSystemText(chatRequest.messages)
        )
        val collected = ArrayList<ProviderChatEvent>()
        val text = StringBuilder()
        val events = StreamingTextParser()
        val stream = chatAttachmentService.modelClient.openStream(
            requestRef.value as ChatCompletionRequest2,
            request.timeout
        )
        stream.collect(MessageStreamCollector(collected, this, events, text, 1))
        for (event in events.finish()) {
            if (event is UrlMessage) {
                text.append(event.text)
            }
            emit(event)
        }
        // Usage here comes from the whole collected event list, not from one picked chunk usage as
        // in the Groq path.
        val result = PromptUtils.buildLastResultUsage(
            collected,
            requestRef.value as ChatCompletionRequest2,
            text.toString(),
            request,
            "Chat Completions"
        )
        // Same skip rule as the Groq path.
        if (StringUtils.isBlank(text) && result.isEstimated && !flag) return
        emit(ResultMessage(result))
    }
}
