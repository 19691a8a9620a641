/*
 * Turns a run of conversation turns plus an optional earlier summary into a new compacted summary
 * by asking a model provider to summarize them. compact checks, in order, for empty input, models
 * with native compaction and missing connection fields. It then builds a token-budgeted prompt,
 * calls the provider under an optional timeout, and cleans and validates the reply. Every early
 * exit except empty input carries a lazily built fallback source. resolve wraps compact and maps
 * its outcome into a Synthesizer value.
 */
package unnamed

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import unnamed.ModelDispatcher as LlmService
import unnamed.PlatformConfig as ChatRequest
import unnamed.ModelType as ModelInfo
import unnamed.ContextCompactionStatus as CompactStatus
import unnamed.TokenCounter.buildResult

/**
 * Holds only the provider, and each compact call builds its own counter and budget state, so calls
 * share no mutable state.
 */
class ResultResolver(val provider: LlmService) {

    /**
     * 提交一次上下文压缩请求。
     *
     * @param request 当前请求的模型元数据（model / 密钥 / apiUrl 等）
     * @param previousSummary 上一份摘要，没有则传 null
     * @param turns 本轮需要被压缩的对话轮次
     * @param budget 上下文预算
     */
    suspend fun compact(
        request: ChatRequest,
        previousSummary: String?,
        turns: List<ConversationTurn>,
        budget: ContextBudget
    ): CompactResult {
        val counter = TokenEstimator.forConfig(request)
        // 回退内容只在需要时才构建
        val fallbackSource = { SourceBuilder(turns, budget, counter).value }
        if (turns.isEmpty()) {
            return CompactResult(
                status = CompactStatus.NOTHING_TO_COMPACT,
                fallbackSource = null
            )
        }

        // 支持原生压缩的模型交由原生路径处理。
        if (ProviderUtils.supportsModel(request.compatibleType, request.model)) {
            return CompactResult(
                status = CompactStatus.NATIVE_PATH_REQUIRED,
                fallbackSource = fallbackSource()
            )
        }

        // Ollama 不要求密钥，其余类型必须提供。
        val eligible = request.uid.isNotBlank() &&
                request.model.isNotBlank() &&
                request.apiUrl.isNotBlank() &&
                (request.compatibleType == ModelInfo.OLLAMA || !request.token.isNullOrBlank())
        if (!eligible) {
            return CompactResult(
                status = CompactStatus.PROVIDER_NOT_ELIGIBLE,
                fallbackSource = fallbackSource()
            )
        }

        val systemPrompt = "你是 ChatWithChat 的对话上下文压缩器。\n\n" +
                "请把给定的历史检查点和新增完整对话轮次，压缩成供后续模型继续工作的事实型上下文。\n\n" +
                "必须保留：\n" +
                "1. 用户明确提出的目标、偏好和限制。\n" +
                "2. 已确认的决定、方案、参数、文件路径、名称和数字。\n" +
                "3. 尚未解决的问题、待办事项和当前工作状态。\n" +
                "4. 关键工具结果、错误信息和外部引用。\n" +
                "5. 用户事实与助手推断之间的区别。\n\n" +
                "禁止：\n" +
                "1. 编造原文中不存在的信息。\n" +
                "2. 把助手猜测写成用户事实。\n" +
                "3. 删除会影响后续任务的约束、数字、代码或名称。\n" +
                "4. 添加新的建议、解释或行动。\n" +
                "5. 输出寒暄、元叙述或压缩过程说明。\n\n" +
                "只输出结构化上下文，不要输出代码围栏。\n\n" +
                "输出格式（固定小节，缺少内容的小节写\"无\"，不要新增小节）：\n\n" +
                "## 目标与约束\n" +
                "## 已确认的决定\n" +
                "## 未解决的问题\n" +
                "## 关键结果与引用\n" +
                "## 事实与推断的区分"
        // For example, maxTokens 2000 gives 3000, while maxTokens 500 gives 750, which is raised
        // to 1024. The same figure is passed to the provider as its output reservation.
        val headroomReservedTokens = (budget.maxTokens * 1.5).toInt().coerceIn(1024, 4096)
        val systemPromptTokens = counter.estimateTokens(systemPrompt)
        // For example, a window of 8000 minus 3000 headroom and a 400-token system prompt leaves
        // 4600. The floor of 512 keeps some room even when the reserve exceeds the window.
        val maxUserPrompt = (budget.contextWindow - headroomReservedTokens - systemPromptTokens)
            .coerceAtLeast(512)

        val sb = mutableListOf<String>()

        sb += "# 历史检查点（此前已压缩的上下文）"
        if (previousSummary.isNullOrBlank()) {
            sb += "（无，这是本次会话的第一次压缩）"
        } else {
            sb += previousSummary
        }
        sb += ""
        sb += "# 新增完整对话轮次"

        val headerText = sb.joinToString("\n")
        val headerTokens = counter.estimateTokens(headerText)

        // 每轮包含用户消息，有回复时再加一条助手消息
        val messageCount = turns.sumOf { if (it.assistant == null) 1 else 2 }
        // The floor guarantees at least 24 tokens per message, so a header that eats the whole
        // allowance still leaves each message a small share.
        var remainingBudget = (maxUserPrompt - headerTokens)
            .coerceAtLeast(messageCount.coerceAtLeast(1) * 24)
        var remainingMessages = messageCount.coerceAtLeast(1)

        // 把剩余预算平均分给尚未写入的消息，超出部分截断
        fun fitMessage(text: String): String {
            // The share is recomputed on every call, so tokens a short message leaves unused flow
            // to later ones. For example, a budget of 1000 over 4 messages gives 250 each; if the
            // first uses 100, the next gets 900/3 = 300.
            val share = remainingBudget / remainingMessages.coerceAtLeast(1)
            val fitted = if (counter.estimateTokens(text) > share) counter.truncateToTokens(share, text) else text
            remainingBudget -= counter.estimateTokens(fitted)
            remainingMessages -= 1
            return fitted
        }

        // Messages are fitted in turn order, user before assistant, matching the count in
        // messageCount, so remainingMessages reaches zero after the last one.
        turns.forEachIndexed { index, turn ->
            sb += ""
            sb += "[轮次 ${index + 1}]"
            sb += "用户: ".plus(fitMessage(turn.user.content))
            val assistant = turn.assistant
            if (assistant != null) {
                sb += "助手: ".plus(fitMessage(assistant.plainText()))
            }
        }

        val compactPrompt = sb.joinToString("\n").trim()
        val timeoutSeconds = request.timeout
        // A timeout of 30 becomes 90, while zero or negative disables the local timeout and passes
        // 0 to the provider.
        val providerTimeoutSeconds = if (timeoutSeconds <= 0) 0 else timeoutSeconds.coerceAtLeast(90)
        val call = suspend {
            provider.summarize(request, systemPrompt, compactPrompt, headroomReservedTokens, providerTimeoutSeconds)
        }
        val callResult = try {
            if (providerTimeoutSeconds <= 0) call()
            else withTimeout(providerTimeoutSeconds * 1000L) { call() }
        } catch (e: TimeoutCancellationException) {
            return CompactResult(
                status = CompactStatus.TIMED_OUT,
                fallbackSource = fallbackSource(),
                diagnostic = e.message,
                systemPrompt = systemPrompt
            )
        }
        // The getOrElse lambda returns from compact directly, with the diagnostic trimmed and
        // capped at 500 characters.
        val result = callResult.getOrElse { e ->
            return CompactResult(
                status = CompactStatus.CALL_FAILED,
                fallbackSource = fallbackSource(),
                diagnostic = e.message?.trim()?.take(500),
                systemPrompt = systemPrompt
            )
        }
        val summaryText = result.text
        val budgetTokens = budget.maxTokens
        // A fenced reply such as "```text\nbody```" loses the opening fence, its language line and
        // the last fence, leaving "body".
        val summary = summaryText.trim()
            .let { raw ->
                if (raw.startsWith("```")) raw.substringAfter("```").substringAfter('\n', "").substringBeforeLast("```").trim()
                else raw
            }.trim()
            .let { s ->
                when {
                    // Cleaned text under 16 characters counts as no summary and leads to
                    // INVALID_OUTPUT, while overlong text is cut to maxTokens instead.
                    s.length < 16 -> null
                    counter.estimateTokens(s) > budgetTokens -> counter.truncateToTokens(budgetTokens, s)
                    else -> s
                }
            }
        if (summary == null) {
            return CompactResult(
                status = CompactStatus.INVALID_OUTPUT,
                fallbackSource = fallbackSource(),
                systemPrompt = systemPrompt
            )
        }
        // Without provider-reported usage, usage is estimated from the prompts sent and the raw
        // reply text rather than the cleaned summary.
        val tokenUsage = result.usage?.toUsage(request, "上下文压缩")
            ?: buildResult(systemPrompt + "\n" + compactPrompt, summaryText, request, "上下文压缩")
        // The last argument is true when the summary contains at least one CompactionPrompts
        // section header.
        return CompactSuccess(
            summary,
            counter.estimateTokens(summary),
            tokenUsage,
            systemPrompt,
            CompactionPrompts.SECTION_HEADERS.any { summary.contains(it) }
        )
    }

    /**
     * The fold coordinator's summary step: compacts [turns] onto the chain's joined checkpoint
     * summary ([previousSummary]) and hands back the summary to store or why there is none.
     */
    suspend fun resolve(
        request: ChatRequest,
        previousSummary: String?,
        turns: List<ConversationTurn>,
        budget: ContextBudget,
    ): Synthesizer = when (val result = compact(request, previousSummary, turns, budget)) {
        is CompactSuccess -> Synthesizer.Ok(result.body, result.estimatedTokens, result.usage)
        is CompactFailure -> Synthesizer.Failed(result.status, result.diagnostic)
        else -> throw IllegalStateException("Unknown compaction result: $result")
    }
}
