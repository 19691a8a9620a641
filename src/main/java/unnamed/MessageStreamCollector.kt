/*
 * Turns streamed chat chunks of two shapes into downstream messages, recording each chunk in the
 * shared list. A chunk carrying an error yields one TextMessage and nothing else. Otherwise the
 * first choice's content and reasoning pass through the text parser, and every UrlMessage it
 * returns has its text appended to the shared builder before it is emitted.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

private class MessageStreamCollector(
    private val collected: ArrayList<Any?>,
    private val downstream: FlowCollector<Any?>,
    private val textMapper: StreamingTextParser,
    private val builder: StringBuilder,
    private val mode: Int,
) : FlowCollector<Any?> {

    // mode 0 handles Groq completion chunks, any other mode generic chat chunks
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> onMessage(value as GroqChatCompletionChunk)
            else -> onChatChunk(value as ChatCompletionChunk)
        }
    }

    private suspend fun onChatChunk(value: ChatCompletionChunk) {
        // Recorded before the error check, so error chunks are kept too.
        collected += value
        value.error?.let { error ->
            downstream.emit(TextMessage(error.message))
            return
        }
        val choice = value.choices?.firstOrNull()
        val delta = choice?.delta
        // An empty reasoning string counts as absent, so reasoningContent is used instead.
        val reasoningContent = delta?.reasoning?.takeIf({ it.isNotEmpty() }) ?: delta?.reasoningContent
        val contentText = delta?.content

        textMapper.addTextAndValue(contentText, reasoningContent).forEach { d ->
            if (d is UrlMessage) {
                builder.append(d.text)
            }
            downstream.emit(d)
        }
    }

    private suspend fun onMessage(value: GroqChatCompletionChunk) {
        collected += value
        value.error?.let { error ->
            downstream.emit(TextMessage(error.message))
            return
        }
        val choice = value.choices?.firstOrNull()
        // Unlike the generic path, delta fields win and message fields are only the fallback; an
        // empty delta string is kept as is.
        val reasoningContent = choice?.delta?.reasoning ?: choice?.message?.reasoning
        val contentText = choice?.delta?.content ?: choice?.message?.content

        textMapper.addTextAndValue(contentText, reasoningContent).forEach { d ->
            if (d is UrlMessage) {
                builder.append(d.text)
            }
            downstream.emit(d)
        }
    }
}
