package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a chat completion stream (collectStream): every chunk is kept in [collected] (usage is
 * read from them afterwards), tool-call argument fragments go to [toolCalls] by choice and call
 * index, answer text is appended to [output] and sent on as a text event, reasoning text is sent
 * on as a thinking event, [chunks] counts the chunks that carried text, and an error chunk's
 * message is put into [error] (the chunk's text is then dropped).
 */
class StreamChunkCollector(
    private val collected: MutableList<*>,
    private val toolCalls: CacheKey,
    private val downstream: FlowCollector<ChatEvent>,
    private val chunks: Counter,
    private val output: StringBuilder,
    private val error: ValueHolder3,
) : FlowCollector<ChatCompletionChunk> {
    override suspend fun emit(value: ChatCompletionChunk) {
        @Suppress("UNCHECKED_CAST")
        (collected as MutableList<Any?>).add(value)
        val choices = value.choices.orEmpty()
        for (choice in choices) {
            choice.delta?.toolCalls.orEmpty().forEachIndexed { i, call ->
                val key = choice.index to (call.index ?: i)
                toolCalls.ensureEntry(key)
                call.function?.arguments?.let { toolCalls.appendArguments(key, it) }
            }
        }
        // Tool-call fragments of an error chunk are already stored above; only its text is
        // dropped.
        value.error?.let {
            error.content = it.message
            return
        }
        for (choice in choices) {
            val delta = choice.delta ?: continue
            (delta.reasoningContent?.takeIf { it.isNotEmpty() } ?: delta.reasoning?.takeIf { it.isNotEmpty() })
                ?.let { downstream.emit(Payload(it)) }
            delta.content?.takeIf { it.isNotEmpty() }?.let { text ->
                chunks.value++
                output.append(text)
                downstream.emit(UrlMessage(text))
            }
        }
    }
}
