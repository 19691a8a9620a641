package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a planner's answer from the Anthropic stream read in Responses form
 * (FilesApiClient.streamFiles): text deltas go to [sb], the completed response's input and output
 * token counts to the two holders.
 */
class PrimaryResponseCollector(
    private val promptTokensHolder: ValueCell<Int>,
    private val completionTokensHolder: ValueCell<Int>,
    private val sb: StringBuilder,
) : FlowCollector<StreamEvent> {
    /**
     * The input and output counts win over the prompt and completion counts. The holders are
     * untouched when usage or both counts are missing; other events are ignored.
     */
    override suspend fun emit(value: StreamEvent) {
        when (value) {
            is StreamEvent.OutputTextDelta -> sb.append(value.delta)
            is StreamEvent.Completed -> value.response.usage?.let { usage ->
                (usage.inputTokens ?: usage.promptTokens)?.let { promptTokensHolder.value = it }
                (usage.outputTokens ?: usage.completionTokens)?.let { completionTokensHolder.value = it }
            }
            else -> kotlin.Unit
        }
    }
}
