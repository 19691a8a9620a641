/*
 * Collects server-sent events for a JSON-RPC client. Each event first updates the retry delay and
 * last-event-id refs shared with the caller. The data of message-typed events is then decoded and
 * passed to onMessage, while error events and decode failures go to onError.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.FlowCollector

class EventHandler(
    val client: ChatAttachmentService,
    val retryDelay: Ref.ObjectRef<Duration?>,
    val lastEventId: Ref.ObjectRef<String?>,
    val idUpdated: Ref.BooleanRef,
    val onEventId: ((String) -> Unit)?,
    val responseReceived: Ref.BooleanRef,
    val bindings: SessionTextSkillBindings?
) : FlowCollector<ServerSentEvent> {

    suspend fun handleEvent(l: ServerSentEvent) {
        val retry = l.retry
        val data = l.data
        if (retry != null) {
            // The SSE retry field is read as milliseconds.
            retryDelay.element = retry.toLong().toDuration(DurationUnit.MILLISECONDS)
        }

        val id = l.id
        if (id != null) {
            lastEventId.element = id
            // idUpdated tells the caller that lastEventId changed during collection.
            idUpdated.element = true
            onEventId?.invoke(id)
        }

        val service = client
        service.logger.trace { l.toString() }
        val type = l.type
        // An event with no type counts as a message, and a type other than message or error is
        // dropped.
        if (type != null && type != "message") {
            if (type == "error") {
                // The raw data, possibly null, is wrapped as the error.
                service.onError(JsonRpcError(data))
            }
            return
        }

        if (data == null) {
            return
        }
        // Empty data carries nothing to decode.
        val text = data.takeIf { it.isNotEmpty() } ?: return

        val parsed = runCatching {
            defaultJson().decodeFromString(JsonRpcMessage.serializer(), text)
        }
        // Only a JsonRpcResponse sets responseReceived and gets the bindings attached.
        parsed.onSuccess { message ->
            val isResponse = message is JsonRpcResponse
            if (isResponse) {
                responseReceived.element = true
            }
            val currentBindings = bindings
            if (currentBindings != null && isResponse) {
                service.onMessage(JsonRpcResponse.withBindings(message as JsonRpcResponse, currentBindings))
            } else {
                service.onMessage(message)
            }
        }
        // A decode failure is reported to onError instead of being thrown out of the collector.
        parsed.exceptionOrNull()?.let { service.onError(it) }
    }

    override suspend fun emit(value: ServerSentEvent) {
        handleEvent(value)
    }
}
