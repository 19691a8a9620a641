package unnamed

/**
 * What a streamed chat completion (OpenAI-compatible /v1/chat/completions, FileStorage) yields:
 * pieces of the answer text, pieces of the reasoning text (reasoning models), and at the end the
 * token usage the server reported (null when it sent none).
 */
sealed class ChatCompletionEvent {
    data class TextDelta(val delta: String) : ChatCompletionEvent()

    data class ReasoningDelta(val delta: String) : ChatCompletionEvent()

    /**
     * Sent once at the end; usage is null when the server reported none.
     */
    data class Completed(val usage: ProviderUsage?) : ChatCompletionEvent()
}
