package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects an Anthropic messages stream: every event is kept in [collected] (the usage is read
 * from them afterwards), tool-use input fragments go to [toolCalls] by block index, answer text
 * is appended to [output] and passed on as a text event, thinking text is passed on as a thinking
 * event, and an error event's message is put into [error]. [mode] 0 passes thinking text on,
 * any other mode keeps it back.
 */
class StreamEventCollector(
    private val collected: MutableList<*>,
    private val toolCalls: CacheKey,
    private val error: ValueHolder3,
    private val onEvent: suspend (ChatEvent) -> Unit,
    private val output: StringBuilder,
    private val mode: Int,
) : FlowCollector<ObjectBase> {
    override suspend fun emit(value: ObjectBase) {
        @Suppress("UNCHECKED_CAST")
        (collected as MutableList<Any?>).add(value)
        when (value) {
            is ContentBlockStartResponseChunk -> if (value.contentBlock.type == ContentBlockType.TOOL_USE) {
                toolCalls.ensureEntry(value.index)
            }
            is ContentBlockDeltaResponseChunk -> {
                val delta = value.delta
                // Input JSON fragments are appended in arrival order under the block index, e.g.
                // {"a": then 1}.
                delta.partialJson?.let { toolCalls.appendArguments(value.index, it) }
                delta.text?.takeIf { it.isNotEmpty() }?.let { text ->
                    output.append(text)
                    onEvent(UrlMessage(text))
                }
                // With any mode other than 0, thinking text is dropped, not held for later.
                if (mode == 0) delta.thinking?.takeIf { it.isNotEmpty() }?.let { onEvent(Payload(it)) }
            }
            is ErrorResponseChunk -> error.content = value.error.message
            else -> Unit
        }
    }
}
