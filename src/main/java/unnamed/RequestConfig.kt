package unnamed

/**
 * The reasoning fields of one request as buildReasoningConfig resolves them from the platform's
 * type and the room's level: the effort (OpenAI reasoning_effort, the Responses reasoning), the
 * Anthropic thinking budget with the max_tokens that leaves room for it, the Gemini thinking budget
 * and whether thoughts come back, and the OpenAI-compatible hosts' thinking type and effort; a field
 * the type does not take stays null. RequestPairBuilder's build*Request read them.
 */
data class RequestConfig(
    val level: ReasoningPreset,
    val reasoningEffort: String? = null,
    val thinkingBudget: Int? = null,
    val maxOutputTokens: Int? = null,
    val thinkingBudgetTokens: Int? = null,
    val includeThoughts: Boolean? = null,
    val effort: String? = null,
    val reasoningFormat: String? = null,
    val think: Boolean? = null,
    val thinkingEffort: String? = null,
    val thinkingType: String? = null,
    val omitSampling: Boolean = false,
)
