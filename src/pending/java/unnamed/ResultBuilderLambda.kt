package unnamed

import kotlinx.coroutines.CoroutineScope

// Builds a request for the selected thinking level together with a LOW-level variant.
class RequestPairBuilder(
    val converter: MessageConverter,
    val input: ChatTurnInput,
    val config: PlatformConfig,
    val extraPrompt: String,
    val environment: PromptEnvironment,
    val level: ThinkingLevel,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                // Each kind converts messages into a different wire format and places the joined
                // prompt differently: as a system prompt, a system instruction, a chat message or
                // instructions.
                val messages = converter.toMessagesFormat(input.context.messages, config.id)
                val prompt = joinPromptParts(
                    config.systemPrompt,
                    input.instructions,
                    extraPrompt,
                    input.context.summary,
                    describeEnvironment(environment.snapshot())
                )
                val primary = buildMessagesRequest(config, messages, prompt, level)
                // The fallback keeps the same messages and prompt and differs only in the thinking
                // level.
                val fallback = buildMessagesRequest(config, messages, prompt, ThinkingLevel.LOW)
                return Pair(primary, fallback)
            }
            1 -> {
                val messages = converter.toContentsFormat(input.context.messages, config.id)
                val prompt = joinPromptParts(
                    config.systemPrompt,
                    input.instructions,
                    extraPrompt,
                    input.context.summary,
                    describeEnvironment(environment.snapshot())
                )
                var systemInstruction: SystemInstruction? = null
                // With no prompt text the request carries no system instruction at all instead of
                // an empty one.
                if (prompt != null) {
                    systemInstruction = SystemInstruction(null, listOf(ContentPart.text(prompt)))
                }
                val primary = buildContentRequest(config, messages, systemInstruction, level)
                val fallback = buildContentRequest(config, messages, systemInstruction, ThinkingLevel.LOW)
                return Pair(primary, fallback)
            }
            2 -> {
                // prepare runs before the chat conversion, on the same message list.
                converter.prepare(input.context.messages, config)
                val context = input.context
                val prompt = joinPromptParts(
                    config.systemPrompt,
                    input.instructions,
                    extraPrompt,
                    context.summary,
                    describeEnvironment(environment.snapshot())
                )
                val messages = converter.toChatFormat(context.messages, prompt)
                val primary = buildChatRequest(config, messages, level)
                val fallback = buildChatRequest(config, messages, ThinkingLevel.LOW)
                return Pair(primary, fallback)
            }
            else -> {
                val messages = converter.toResponsesFormat(input.context.messages, config.id)
                val prompt = joinPromptParts(
                    config.systemPrompt,
                    input.instructions,
                    extraPrompt,
                    input.context.summary,
                    describeEnvironment(environment.snapshot())
                )
                val primary = buildResponsesRequest(config, messages, prompt, level)
                val fallback = buildResponsesRequest(config, messages, prompt, ThinkingLevel.LOW)
                return Pair(primary, fallback)
            }
        }
    }

    companion object {

        @JvmStatic
        fun buildMessagesRequest(
            config: PlatformConfig,
            messages: List<Any?>,
            systemPrompt: String?,
            level: ThinkingLevel
        ): MessagesRequest {
            val options = resolveThinking(config, level)
            // With no resolved token limit the request asks for 4096 tokens.
            val maxTokens = options.maxTokens ?: 4096
            val omitSampling = options.omitSampling
            // When the thinking options say to omit sampling, temperature and topP are both sent
            // as null.
            val temperature = if (omitSampling) null else config.temperature
            val topP = if (omitSampling) null else config.topP
            var budget: ThinkingBudget? = null
            val budgetTokens = options.budgetTokens
            if (budgetTokens != null) {
                budget = ThinkingBudget(budgetTokens.toInt())
            }
            return MessagesRequest(config.model, messages, maxTokens, systemPrompt, temperature, topP, budget)
        }

        @JvmStatic
        fun buildContentRequest(
            config: PlatformConfig,
            messages: List<Any?>,
            systemInstruction: SystemInstruction?,
            level: ThinkingLevel
        ): ContentRequest {
            val options = resolveThinking(config, level)
            val thinkingBudget = options.thinkingBudget
            val thinking = if (thinkingBudget != null) {
                // includeThoughts defaults to false when the options leave it unset.
                ThinkingConfig(thinkingBudget.toInt(), options.includeThoughts ?: false)
            } else {
                null
            }
            // Sampling values are always passed here, even when a thinking budget is set.
            val generation = GenerationConfig(config.temperature, config.topP, null, thinking, 28)
            return ContentRequest(messages, generation, systemInstruction)
        }

        // Sampling parameters are only sent when no thinking mode is set.
        @JvmStatic
        fun buildChatRequest(
            config: PlatformConfig,
            messages: List<Any?>,
            level: ThinkingLevel
        ): ChatRequest {
            val options = resolveThinking(config, level)
            val mode = options.thinkingMode
            val thinking = if (mode != null) ThinkingMode(mode) else null
            val temperature = config.temperature
            val topP = config.topP
            return ChatRequest(
                config.model,
                messages,
                if (thinking == null) temperature else null,
                if (thinking == null) topP else null,
                options.effortLevel,
                thinking
            )
        }

        @JvmStatic
        fun buildResponsesRequest(
            config: PlatformConfig,
            messages: List<Any?>,
            instructions: String?,
            level: ThinkingLevel
        ): ResponsesRequest {
            val options = resolveThinking(config, level)
            val omitSampling = options.omitSampling
            val temperature = if (omitSampling) null else config.temperature
            val topP = if (omitSampling) null else config.topP
            val effort = options.effort
            // Reasoning is only attached when an effort value is resolved, and its summary mode is
            // fixed to "auto".
            val reasoning = if (effort != null) ReasoningOptions(effort, "auto") else null
            return ResponsesRequest(config.model, messages, instructions, temperature, topP, reasoning)
        }
    }
}
