/*
 * Takes every value of a provider's stream and sorts it by type. Text pieces are appended to sb,
 * and usage reports are stored in metadataHolder, each new one replacing the last. Error events,
 * and chunks or responses carrying an error, throw IllegalArgumentException, which ends the
 * collection. Values of any other type, null included, are ignored.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a planner's one-shot answer from whichever stream its provider gives: one-shot events,
 * Responses stream events, chat completion events or chunks, or Gemini responses. Answer text goes to [sb] (reasoning and
 * thought parts are left out); the reported usage goes to [metadataHolder]. A chunk carrying an
 * error fails the collection.
 */
class ResponseCollector(
    private val metadataHolder: ValueCell<ProviderUsage>,
    private val sb: StringBuilder,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is TextDeltaEvent -> sb.append(value.delta)
            is CompletedEvent -> value.usage?.let { metadataHolder.value = it }
            is OutputTextDeltaEvent -> sb.append(value.delta)
            is ResponseErrorEvent -> throw IllegalArgumentException(value.message)
            is ResponseCompletedEvent -> value.response.usage?.let { metadataHolder.value = it }
            is StreamEvent.OutputTextDelta -> sb.append(value.delta)
            is StreamEvent.Completed -> value.response.usage?.let { metadataHolder.value = it }
            is ChatCompletionEvent.TextDelta -> sb.append(value.delta)
            is ChatCompletionEvent.Completed -> value.usage?.let { metadataHolder.value = it }
            is ChatCompletionChunk -> {
                // The error check comes first, so an error chunk adds no text or usage before
                // failing.
                value.error?.let { throw IllegalArgumentException(it.toString()) }
                // Only the first choice counts; a chunk with no choices, delta or content adds
                // nothing.
                value.choices?.firstOrNull()?.delta?.content?.let { sb.append(it) }
                value.usage?.let { metadataHolder.value = it }
            }
            is GenerateContentResponse -> {
                value.error?.let { throw IllegalArgumentException(it.toString()) }
                for (candidate in value.candidates) {
                    for (part in candidate.content?.parts.orEmpty()) {
                        val text = part.text
                        // thought != true lets a null flag through, so only parts marked as
                        // thoughts are dropped; null and empty texts are skipped.
                        if (part.thought != true && !text.isNullOrEmpty()) sb.append(text)
                    }
                }
                // Gemini's prompt, candidates, total and cached-content counts go into
                // ProviderUsage, with null or 0 in the remaining positions.
                value.usageMetadata?.let { meta ->
                    metadataHolder.value = ProviderUsage(
                        meta.promptTokenCount, meta.candidatesTokenCount, null, null,
                        meta.totalTokenCount, null, null, meta.cachedContentTokenCount, 0,
                    )
                }
            }
            else -> kotlin.Unit
        }
    }
}
