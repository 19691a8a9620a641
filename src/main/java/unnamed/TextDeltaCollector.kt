/*
 * Converts each incoming object into chat stream events for downstream. Every value is first added
 * to items. Answer text is appended to builder and emitted as UrlMessage. Thought text is emitted
 * as ThoughtChunk without touching builder, and errors are emitted as TextMessage. Variant 0 reads
 * values as StreamChunk content deltas; other variants read whole ChatRequest responses. Because
 * builder is passed in and only appended to, it holds the answer text of all emissions so far.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ChatEvent as StreamEvent
import unnamed.ContentBlockDeltaResponseChunk as ContentChunk
import unnamed.ErrorResponseChunk as ErrorChunk
import unnamed.GenerateContentResponse as ChatRequest
import unnamed.ObjectBase as StreamChunk
import unnamed.Payload as ThoughtChunk

// variant 0 collects streamed chunks, any other variant whole responses
class TextDeltaCollector(
    private val items: ArrayList<Any>,
    private val downstream: FlowCollector<StreamEvent>,
    private val builder: StringBuilder,
    private val variant: Int,
) : FlowCollector<Any?> {
    /**
     * The value is stored even when it carries an error. A non-null error emits only its message
     * and skips the candidates. Only the first candidate's parts are read, and parts without text
     * are skipped.
     */
    suspend fun emitResponse(value: ChatRequest) {
        items.add(value)
        when {
            value.error != null -> downstream.emit(
                TextMessage(
                    value.error.message,
                ),
            )
            else -> value.candidates
                ?.firstOrNull()
                ?.content
                ?.parts
                ?.forEach { part ->
                    val text = part.text ?: return@forEach
                    // thought is nullable, so a null or false thought counts as answer text.
                    if (part.thought == true) {
                        downstream.emit(ThoughtChunk(text))
                    } else {
                        builder.append(text)
                        downstream.emit(UrlMessage(text))
                    }
                }
        }
    }

    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                // The cast fails for anything that is not a StreamChunk. The chunk is recorded
                // before filtering, so non-content chunks are kept in items too.
                val chunk = value as StreamChunk
                items.add(chunk)
                if (chunk is ContentChunk) {
                    // Delta ordinals other than 1 and 3 emit nothing.
                    val delta = chunk.delta
                    // ordinal 1 carries answer text, ordinal 3 thought text
                    when (delta.type.ordinal) {
                        1 -> {
                            val text = delta.text
                            if (text != null) {
                                builder.append(text)
                                downstream.emit(UrlMessage(text))
                            }
                        }
                        3 -> {
                            val thought = delta.thinking
                            if (thought != null) {
                                downstream.emit(ThoughtChunk(thought))
                            }
                        }
                    }
                } else if (chunk is ErrorChunk) {
                    // Error chunks leave builder unchanged.
                    downstream.emit(TextMessage(chunk.error.message))
                }
            }
            else -> emitResponse(value as ChatRequest)
        }
    }
}
