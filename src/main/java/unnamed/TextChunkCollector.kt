package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the answer of one stream as text (collectText): answer text events are appended to
 * [builder], an error event's message is put into [error] (collection then fails), every other
 * event goes on to the request's collector ([callContext]); [listener] hears each event with the
 * stream's [index].
 */
class TextChunkCollector(
    private val callContext: RequestContinuation2,
    private val builder: StringBuilder,
    private val index: Int,
    private val error: ValueHolder3,
    private val listener: StreamListener,
) : FlowCollector<ChatEvent> {
    override suspend fun emit(value: ChatEvent) {
        // The listener hears every event, including the text and error events that go no further.
        listener.onEvent(index, value)
        when (value) {
            is UrlMessage -> builder.append(value.text)
            is TextMessage -> error.content = value.message
            else -> callContext(value)
        }
    }
}
