package unnamed

/**
 * Per-request options a send pipeline carries beside the history (e.g. what the memory update
 * after the answer needs); empty for a plain send.
 */
class ChatRequestExtras(val options: Map<String, Any?> = emptyMap())
