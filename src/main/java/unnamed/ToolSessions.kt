package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/*
 * The tool sessions of the send pipeline (ChatAttachmentService.runChatRequest when the settings
 * offer tools): the platform's model is run through the tool loop (Repository.runToolLoop, the
 * prompt-based loop of the tool helper), each completion being one plain request of the
 * platform's own pipeline; the loop's result becomes the answer. The four session names of
 * runChatRequest differ only in the pipeline the completions take, which selectPipeline picks by
 * the platform's compatible type, so they share [runToolSession].
 */

/**
 * One completion of the tool loop: [prompt] sent as the only user message of a plain request of
 * [platform] (under the room's system prompt), its answer text collected. An Anthropic session
 * ([anthropic]) asks through the service's native messages round (streamChat, v1/messages), as
 * the first commit's AnthropicNativeRound does; the others through the platform's own pipeline.
 */
class PipelineToolModel(
    private val service: ChatAttachmentService,
    private val messages: List<MessageV2>,
    private val modelIds: List<ModelId>,
    private val platform: PlatformConfig,
    private val systemPrompt: String?,
    private val descriptor: Config,
    private val anthropic: Boolean = false,
) : ToolModelClient {
    override suspend fun complete(prompt: String, toolChoice: ToolChoice): Result<String> = runCatching {
        val chatId = messages.lastOrNull()?.chatId ?: 0
        if (anthropic) {
            service.fileReader.apiKey = platform.token
            service.fileReader.baseUrl = platform.apiUrl
            val answer = StringBuilder()
            val request = ChatConfig(platform.model, listOf(InputMessage(MessageRole.USER, listOf(AnthropicTextContent(prompt)))), 4096, systemPrompt, platform.temperature, platform.topP)
            val round = service.streamChat({ if (it is UrlMessage) answer.append(it.text); Unit.INSTANCE }, request, platform.timeout,
                platform, platform.name, service.buildStats(messages, platform), "anthropic_messages", ChatRequestExtras())
            round.errorMessage?.let { throw IllegalStateException(it) }
            return@runCatching answer.toString()
        }
        val request = listOf(MessageV2(0, chatId, prompt, emptyList<Any?>(), 0, null, System.currentTimeMillis() / 1000L, 0))
        val text = StringBuilder()
        var error: String? = null
        service.selectPipeline(request, modelIds, platform, systemPrompt, descriptor).collect { event ->
            when (event) {
                is UrlMessage -> text.append(event.text)
                is TextMessage -> error = event.message
                else -> Unit
            }
        }
        error?.let { throw IllegalStateException(it) }
        text.toString()
    }
}

/**
 * Runs the room's latest message through the tool loop with the tools named [toolNames] (the
 * built-in tools of those names), sending the loop's events on; then answers: a direct answer as
 * it is, tool results through one more request that gets their summary as context, and a loop
 * that could not run (no tools, model failure) through the plain pipeline.
 */
fun ChatAttachmentService.runToolSession(
    messages: List<MessageV2>,
    modelIds: List<ModelId>,
    platform: PlatformConfig,
    systemPrompt: String?,
    descriptor: Config,
    toolNames: List<String>,
    anthropic: Boolean = false,
): Flow<ChatEvent> = flow {
    // Web search offered: the search decision goes first (resolveRequest); its planned searches' results
    // answer through the plain pipeline, in the prompt as the search-decision text.
    if (WEB_SEARCH_TOOL in toolNames) {
        searchFirst(this, messages, platform)?.let { return@flow emitAll(selectPipeline(messages, modelIds, platform, systemPrompt, descriptor, it)) }
    }
    // The registered MCP tools switched on among [toolNames] are offered beside the built-in ones.
    val mcpTools = agentRuntime.context.settings.toolListener.mcpTools.filter { it.entry.callName in toolNames }
    // discover_tools is always offered (ToolCatalog): the switched-on built-in tools are on demand and become active through it.
    val definitions = ToolCatalog.builtinEntries.map { it.definition }.filter { it.name in toolNames || it == ToolDefinition.DISCOVER_TOOLS } +
        mcpTools.map { ToolDefinition(it.entry.callName, it.logger.displayName, Parameters("object", it.logger.source.properties, it.logger.source.required, false, null)) }
    val scopeId = (messages.lastOrNull()?.chatId ?: 0).toString()
    val pipeline = agentRuntime.createPipeline(definitions, scopeId, ToolScopeOptions())
    val question = messages.lastOrNull()?.content.orEmpty()
    val model = PipelineToolModel(this@runToolSession, messages, modelIds, platform, systemPrompt, descriptor, anthropic)
    val result = agentRuntime.runToolLoop(pipeline, PromptBuilder(question), this, TOOL_CALL_LIMIT, model)
    // The stickers the tools sent (send_sticker) go with the reply (runTools -> StickerEvent).
    when (result) {
        is FollowUpResult -> runTools(this, result.results)
        is AnsweredResult -> runTools(this, result.results)
        else -> Unit
    }
    when (result) {
        is DirectAnswerResult -> emit(UrlMessage(result.text))
        is AnsweredResult -> emit(UrlMessage(result.text))
        is FollowUpResult -> emitAll(selectPipeline(messages, modelIds, platform, systemPrompt, descriptor, result.summary))
        else -> emitAll(selectPipeline(messages, modelIds, platform, systemPrompt, descriptor))
    }
}

/**
 * The search decision before the answer (resolveRequest): the text of the planned searches' results that the
 * answer gets as its context; null when no search ran.
 */
suspend fun ChatAttachmentService.searchFirst(vz: FlowCollector<ChatEvent>, messages: List<MessageV2>, platform: PlatformConfig): String? {
    val (users, replies) = splitTurns(messages)
    val runtime = buildRuntimeContext(users, replies, platform).runtimeContext
    return runSearchDecision(vz, users, replies.flatten(), platform, listOf(SearchToolSpec.SEARCH), runtime)?.finalAnswerPrompt
}

/** The most tool calls one tool session runs. */
const val TOOL_CALL_LIMIT = 24

/** The Gemini tool session. */
fun ChatAttachmentService.buildGeminiWithTools(
    messages: List<MessageV2>, modelIds: List<ModelId>, platform: PlatformConfig,
    systemPrompt: String?, descriptor: Config, toolNames: List<String>,
): Flow<ChatEvent> = runToolSession(messages, modelIds, platform, systemPrompt, descriptor, toolNames)

/** The OpenAI tool session (chat completions, or the Responses API when [responses]). */
fun ChatAttachmentService.OpenAIFactoryBuilderFactory(
    messages: List<MessageV2>, modelIds: List<ModelId>, platform: PlatformConfig,
    systemPrompt: String?, descriptor: Config, toolNames: List<String>, responses: Boolean,
): Flow<ChatEvent> = runToolSession(messages, modelIds, platform, systemPrompt, descriptor, toolNames)

/** The Anthropic tool session (also DeepSeek's Anthropic-style host when [deepseekDsml]). */
fun ChatAttachmentService.openClaudeSession(
    messages: List<MessageV2>, modelIds: List<ModelId>, platform: PlatformConfig,
    systemPrompt: String?, descriptor: Config, toolNames: List<String>, deepseekDsml: Boolean,
): Flow<ChatEvent> = runToolSession(messages, modelIds, platform, systemPrompt, descriptor, toolNames, anthropic = true)

/** The tool session of the other OpenAI-compatible hosts. */
fun ChatAttachmentService.ChatWithChatSessionFactory(
    messages: List<MessageV2>, modelIds: List<ModelId>, platform: PlatformConfig,
    systemPrompt: String?, descriptor: Config, toolNames: List<String>, callbacks: SendCallbacks?,
): Flow<ChatEvent> = runToolSession(messages, modelIds, platform, systemPrompt, descriptor, toolNames)
