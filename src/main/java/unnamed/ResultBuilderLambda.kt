/*
 * Turns one chat turn into a pair of provider requests, a primary one at the chosen thinking level
 * and a second at ThinkingLevel.LOW. The kind value picks one of four request shapes. Each branch
 * converts the turn history with its own converter method and joins the same five prompt parts. It
 * then calls one companion builder twice with identical messages and prompt, so the two requests
 * differ only in what buildReasoningConfig returns for each level. Each builder reads its
 * reasoning and sampling fields from that config.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.ReasoningPreset as ThinkingLevel
import unnamed.MessageRequest as MessagesRequest
import unnamed.ThinkingConfig2 as ThinkingBudget
import unnamed.ProviderConfig as ContentRequest
import unnamed.Content as SystemInstruction
import unnamed.ChatCompletionRequest as ChatRequest
import unnamed.ReasoningConfig as ReasoningOptions
import unnamed.ChatAttachmentService as MessageConverter
import unnamed.PromptBundle as PromptEnvironment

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

    /**
     * The result is typed Any?, so callers must cast it back to Pair of the request type for their
     * kind. Kinds 0, 1 and 2 have their own branches, and every other value falls through to the
     * responses-style branch.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                // History conversion takes the model id, so the message format can depend on the
                // configured model.
                val messages = converter.convertHistory(input.context.turns, config.modelId)
                // The joined prompt is nullable, as the kind 1 branch checks. All four branches
                // pass the parts in the same order: platform system prompt, turn instructions,
                // extra prompt, context instruction, runtime context.
                val prompt = joinPromptParts(
                    config.systemPrompt,
                    input.instructions,
                    extraPrompt,
                    input.context.instruction,
                    environment.runtimeContext
                )
                // Both requests share the same messages list instance and prompt string.
                val primary = buildMessagesRequest(config, messages, prompt, level)
                val fallback = buildMessagesRequest(config, messages, prompt, ThinkingLevel.LOW)
                return Pair(primary, fallback)
            }
            1 -> {
                val messages = converter.convertHistoryForModel(input.context.turns, config.modelId)
                val prompt = joinPromptParts(
                    config.systemPrompt,
                    input.instructions,
                    extraPrompt,
                    input.context.instruction,
                    environment.runtimeContext
                )
                // With no prompt text, no system instruction is created and the request carries
                // null. Otherwise the text is wrapped as a single text part.
                var systemInstruction: SystemInstruction? = null
                if (prompt != null) {
                    systemInstruction = SystemInstruction(null, listOf(ContentPart.text(prompt)))
                }
                val primary = buildContentRequest(config, messages, systemInstruction, level)
                val fallback = buildContentRequest(config, messages, systemInstruction, ThinkingLevel.LOW)
                return Pair(primary, fallback)
            }
            2 -> {
                // The payload size check runs before the prompt is joined or any message is built.
                converter.checkPayloadSize(input.context.turns, config)
                val context = input.context
                val prompt = joinPromptParts(
                    config.systemPrompt,
                    input.instructions,
                    extraPrompt,
                    context.instruction,
                    environment.runtimeContext
                )
                // Here the prompt goes into the message list itself, which is why buildChatRequest
                // takes no separate system prompt.
                val messages = converter.buildSystemMessages(context.turns, prompt)
                val primary = buildChatRequest(config, messages, level)
                val fallback = buildChatRequest(config, messages, ThinkingLevel.LOW)
                return Pair(primary, fallback)
            }
            else -> {
                // Reached for every kind other than 0, 1 and 2.
                val messages = converter.convertHistoryWithTools(input.context.turns, config.modelId)
                val prompt = joinPromptParts(
                    config.systemPrompt,
                    input.instructions,
                    extraPrompt,
                    input.context.instruction,
                    environment.runtimeContext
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
            // Every builder derives its reasoning fields from this call, so the same config and
            // level always give the same request.
            val options = buildReasoningConfig(config, level)
            // Falls back to 4096 output tokens when the reasoning config sets no limit.
            val maxTokens = options.maxOutputTokens ?: 4096
            // When omitSampling is true, both temperature and topP are sent as null, whatever the
            // platform config holds.
            val omitSampling = options.omitSampling
            val temperature = if (omitSampling) null else config.temperature
            val topP = if (omitSampling) null else config.topP
            var budget: ThinkingBudget? = null
            // A thinking block is attached only when a budget is present. toInt() narrows it, so
            // the budget must fit in an Int.
            val budgetTokens = options.thinkingBudget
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
            val options = buildReasoningConfig(config, level)
            // No budget means no thinking config at all. When a budget exists, a missing
            // includeThoughts is treated as false.
            val thinkingBudget = options.thinkingBudgetTokens
            val thinking = if (thinkingBudget != null) {
                ThinkingConfig(thinkingBudget.toInt(), options.includeThoughts ?: false)
            } else {
                null
            }
            // Unlike the other builders, this one passes temperature and topP unconditionally and
            // does not consult omitSampling.
            val generation = GenerationConfig(config.temperature, config.topP, null, thinking, 28)
            return ContentRequest(messages as List<SystemInstruction>, generation, systemInstruction)
        }

        // Sampling parameters are only sent when no thinking mode is set.
        @JvmStatic
        fun buildChatRequest(
            config: PlatformConfig,
            messages: List<Any?>,
            level: ThinkingLevel
        ): ChatRequest {
            val options = buildReasoningConfig(config, level)
            // A non-null thinking type enables thinking mode and, through the checks below,
            // suppresses both sampling values.
            val mode = options.thinkingType
            val thinking = if (mode != null) ThinkingMode(mode) else null
            val temperature = config.temperature
            val topP = config.topP
            // The thinking effort is passed through whether or not a thinking mode is set.
            return ChatRequest(
                config.model,
                messages,
                if (thinking == null) temperature else null,
                if (thinking == null) topP else null,
                options.thinkingEffort,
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
            val options = buildReasoningConfig(config, level)
            // Sampling follows the same omitSampling rule as buildMessagesRequest.
            val omitSampling = options.omitSampling
            val temperature = if (omitSampling) null else config.temperature
            val topP = if (omitSampling) null else config.topP
            val effort = options.effort
            // A reasoning block is sent only when the config gives an effort; it is then paired
            // with the fixed "auto" setting.
            val reasoning = if (effort != null) ReasoningOptions(effort, "auto") else null
            return ResponsesRequest(config.model, messages, instructions, temperature, topP, reasoning)
        }
    }
}
