/*
 * Routes each value of a model output stream to one of three handlers, chosen by which constructor
 * built the collector: candidate responses, chat completion chunks or response stream events.
 * Every handler first appends the value to the shared collected list and records tool-call
 * arguments in the sink. It then either stores an error message in result or forwards text and
 * thought events to next, appending answer text to textBuffer.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.Pair as ModelUuid
import unnamed.CacheKey as EventSink
import unnamed.GenerateContentResponse as ChatRequest
import unnamed.OutputTextDeltaEvent as TextEvent
import unnamed.OutputTextDoneEvent as TextEndEvent
import unnamed.Payload as ThoughtChunk

class ResponseStreamCollector : FlowCollector<Any?> {
    // 0: candidate responses, 1: chat completion chunks, 2: response stream events
    private val mode: Int
    /**
     * Receives every incoming value before any error check, so the caller holds the full raw
     * stream, including values that carried errors.
     */
    private val collected: ArrayList<Any?>
    /**
     * Tool-call argument store with a different key per mode: (choice index, tool-call index)
     * pairs for chunks, a running counter for candidates, and the output index for stream events.
     */
    private val sink: EventSink
    private val next: FlowCollector<ChatEvent>
    /**
     * Per-mode helper whose type is fixed by the constructor: an IntHolder counter for mode 0, a
     * StreamingTextParser for mode 1 and a BooleanFlag for mode 2; the handlers cast it without
     * checks, which holds because each constructor sets mode and state together.
     */
    private val state: Any
    /**
     * Collects only the text of UrlMessage events; thought chunks are forwarded to next without
     * being appended here.
     */
    private val textBuffer: StringBuilder
    /**
     * Set to the message of any error seen; a later error overwrites an earlier one.
     */
    private val result: ValueHolder3

    constructor(
        collected: ArrayList<Any?>,
        sink: EventSink,
        next: FlowCollector<ChatEvent>,
        state: BooleanFlag,
        textBuffer: StringBuilder,
        result: ValueHolder3,
    ) {
        mode = 2
        this.collected = collected
        this.sink = sink
        this.next = next
        this.state = state
        this.textBuffer = textBuffer
        this.result = result
    }

    constructor(
        collected: ArrayList<Any?>,
        result: ValueHolder3,
        sink: EventSink,
        state: StreamingTextParser,
        textBuffer: StringBuilder,
        next: FlowCollector<ChatEvent>,
    ) {
        mode = 1
        this.collected = collected
        this.result = result
        this.sink = sink
        this.state = state
        this.textBuffer = textBuffer
        this.next = next
    }

    constructor(
        collected: ArrayList<Any?>,
        result: ValueHolder3,
        sink: EventSink,
        state: IntHolder,
        next: FlowCollector<ChatEvent>,
        textBuffer: StringBuilder,
    ) {
        mode = 0
        this.collected = collected
        this.result = result
        this.sink = sink
        this.state = state
        this.next = next
        this.textBuffer = textBuffer
    }

    /**
     * A value of another type than the mode expects throws ClassCastException here.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> emitCandidates(value as ChatRequest)
            1 -> emitChunk(value as ChatCompletionChunk)
            else -> emitStreamEvent(value as StreamEvent)
        }
    }

    private suspend fun emitChunk(value: ChatCompletionChunk) {
        collected.add(value)
        // Tool calls are recorded before the error check, so arguments from a chunk that also
        // carries an error are still kept.
        value.choices.orEmpty().forEach { choice ->
            choice.delta.toolCalls.orEmpty().forEachIndexed { i, toolCall ->
                val index = toolCall.index ?: i
                // A tool call without its own index falls back to its list position: the third
                // call of choice 0 with no index gets key (0, 2); the entry is ensured even when
                // the chunk brings no argument text.
                sink.ensureEntry(ModelUuid(choice.index, index))
                toolCall.function?.arguments?.let { arguments ->
                    sink.appendArguments(ModelUuid(choice.index, toolCall.index ?: i), arguments)
                }
            }
        }
        // An error ends handling of this chunk before any of its text reaches next.
        value.error?.let {
            result.value = it.message
            return
        }
        val parser = state as StreamingTextParser
        val buffer = textBuffer
        // Non-empty reasoningContent wins over reasoning as the parser's second input, and only
        // UrlMessage events from the parser add to the buffer.
        value.choices.orEmpty().forEach { choice ->
            parser.addTextAndValue(
                choice.delta.content,
                choice.delta.reasoningContent?.takeIf { it.length > 0 } ?: choice.delta.reasoning,
            ).forEach { event ->
                if (event is UrlMessage) {
                    buffer.append(event.text)
                }
                next.emit(event as ChatEvent)
            }
        }
    }

    private suspend fun emitCandidates(response: ChatRequest) {
        collected.add(response)
        val candidates = response.candidates
        // The counter is shared across calls, so function calls are numbered across all responses:
        // two calls in the first response get 0 and 1, one in the next gets 2.
        val counter = state as IntHolder
        candidates.orEmpty().forEach { candidate ->
            candidate.content.parts.forEach { part ->
                val functionCall = part.functionCall
                if (functionCall != null) {
                    // Arguments are set whole from args.toString(), not appended.
                    sink.setArguments(counter.value, functionCall.args.toString())
                    counter.value++
                }
            }
        }
        response.error?.let {
            result.value = it.message
            return
        }
        // Returns when candidates is null or empty or the first candidate has no parts; this check
        // is what makes the !! below hold.
        if (candidates?.firstOrNull()?.content?.parts == null) {
            return
        }
        // Only the first candidate's text is forwarded, although function calls were read from
        // every candidate.
        for (part in candidates!!.first().content.parts) {
            val text = part.text ?: continue
            // Thought parts go to next as ThoughtChunk only and stay out of textBuffer.
            if (part.thought == true) {
                next.emit(ThoughtChunk(text))
            } else {
                textBuffer.append(text)
                next.emit(UrlMessage(text))
            }
        }
    }

    private suspend fun emitStreamEvent(event: StreamEvent) {
        val flag = state as BooleanFlag
        collected.add(event)
        // Arguments arrive three ways: deltas append, a done event replaces them with the full
        // string, and a function_call output item sets them, or "{}" when it has none.
        if (event is FunctionCallArgumentsDeltaEvent) {
            sink.appendArguments(event.outputIndex, event.delta)
        } else if (event is FunctionCallArgumentsDoneEvent) {
            sink.setArguments(event.outputIndex, event.arguments)
        } else if (event is ItemEvent) {
            val item = event.item
            if (item.type == "function_call") {
                val index = event.outputIndex
                val arguments = item.arguments
                sink.setArguments(index, arguments ?: "{}")
            }
        }
        // This chain runs independently of the argument chain above; reasoning summary deltas
        // become thought chunks.
        if (event is ReasoningSummaryTextDelta) {
            next.emit(ThoughtChunk(event.delta))
        } else if (event is TextEvent) {
            // Records that text deltas arrived, which the done-event branch checks.
            flag.value = true
            val delta = event.delta
            textBuffer.append(delta)
            next.emit(UrlMessage(delta))
        } else if (event is TextEndEvent) {
            // The final text is only used when no deltas were streamed before.
            if (!flag.value) {
                val text = event.text
                // A blank final text is dropped and leaves the flag false.
                if (!StringUtils.isBlank(text)) {
                    flag.value = true
                    textBuffer.append(text)
                    next.emit(UrlMessage(text))
                }
            }
        } else if (event is ErrorWrapper) {
            val response = event.response
            // The message falls back to the response detail, then to a fixed string.
            result.value = response.error?.message ?: response.detail ?: "\u935d\u5d85\u7c32\u6fb6\u8fab\u89e6"
        } else if (event is ResponseErrorEvent) {
            result.value = event.message
        }
    }
}
