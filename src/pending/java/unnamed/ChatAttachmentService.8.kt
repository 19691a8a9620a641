package unnamed

import android.content.Context
import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2

class ChatAttachmentService(
    val context: Context,
    val settings: CacheHolder,
    val modelDao: BindingContext,
    val attachmentStore: ChannelHub,
    val dispatchers: StateHolder4,
    val clock: ModelRepository,
    val modelClient2: FlowFactory,
    val fileReader: FilesApiClient,
    val cacheStore: GoogleUploadClient,
    val imageCompressor: ImeHelper,
    val logger: TextEditorHelper,
    val agentRuntime: ToolLoop,
    val clock2: MiscHelpers,
    val fileProvider: SearchDecisionPlanner,
    val attachmentUploader: MiscHelpers,
    val deduper: MimeResolver,
    val eventBus: MultiPurposeHelper,
    val chunkAssembler: PlatformAdapter,
    val cacheStore2: Clock2,
    val billingTracker: Clock2,
    val archiveStore: Clock2,
    val jsonParser: MemoryConsolidator,
    val chatDatabase: ChatDatabaseV2,
    val analytics: RequestState2,
    val engine: ChatRepository,
    val contextWindowManager: ContextFoldCheckpointer,
    val retryPolicy: UserPreferences,
) {
    /**
     * Builds the response stream for a request. When model tools are available, a tool loop
     * for the platform's compatible type is started; otherwise the plain pipeline is used.
     */
    suspend fun runChatRequest(
        messages: List<MessageContent>,
        modelIds: List<ModelId>,
        platform: PlatformConfig,
        request: PromptRequest,
        descriptor: ModelDescriptor
    ): Any? {
        var effectiveSystemPrompt = request.text

        // ── A memory prompt carrying internal metadata is not sent ──
        if (!effectiveSystemPrompt.isNullOrBlank() && MemoryParser.containsMetadata(effectiveSystemPrompt)) {
            Logger2.warn("Memory prompt contains internal metadata and cannot be sent to a provider.")
            // Returning null aborts the whole request rather than sending the prompt with the
            // metadata stripped.
            return null
        }

        // ── Skill injection: the session's skill text goes ahead of the prompt ──
        val sessionSkill = request.session?.skillText
        if (sessionSkill != null && sessionSkill.isNotBlank()) {
            effectiveSystemPrompt =
                "\u0000chatwithchat-text-skill-v1\u0000$sessionSkill\u0000chatwithchat-memory-v1\u0000${effectiveSystemPrompt ?: ""}"
        }

        // Settings that fail to load fall back to defaults
        val searchMode = runCatching { clock.getSearchMode() }.getOrNull() ?: SearchMode.Off
        val autoMode = runCatching { clock.getAutoMode() }.getOrNull() ?: AutoMode.Off
        val modelSets = runCatching { clock.getModelSets() }.getOrNull()
        // Unlike the other settings, a failed read here defaults to true, so a settings error
        // still counts the remote source as active.
        val hasActiveRemoteSource = runCatching { clock.isEnabled() }.getOrDefault(true)
        // No model sets means no tools at all, which routes the request to the plain pipeline
        // below.
        val modelTools =
            modelSets?.let { assembleAllToolNames(searchMode, autoMode, it, hasActiveRemoteSource) }
                ?: emptyList()

        return if (modelTools.isNotEmpty()) {
            when (platform.compatibleType) {
                ModelType.GEMINI       -> buildGeminiWithTools(messages, modelIds, platform, effectiveSystemPrompt, descriptor, modelTools)
                ModelType.OPENAI       -> OpenAIFactoryBuilderFactory(messages, modelIds, platform, effectiveSystemPrompt, descriptor, modelTools, false)
                // The Responses variant shares the OpenAI builder and differs only by the final
                // flag.
                ModelType.OPENAI_RESPONSES -> OpenAIFactoryBuilderFactory(messages, modelIds, platform, effectiveSystemPrompt, descriptor, modelTools, true)
                ModelType.CLAUDE       -> openClaudeSession(messages, modelIds, platform, effectiveSystemPrompt, descriptor, modelTools, deepseekDsml = false)
                // A DeepSeek host under this type reuses the Claude session with deepseekDsml set;
                // any other host gets the default session factory.
                ModelType.CHATWITHCHAT           -> if (platform.isDeepSeekHost()) openClaudeSession(messages, modelIds, platform, effectiveSystemPrompt, descriptor, modelTools, deepseekDsml = true) else ChatWithChatSessionFactory(messages, modelIds, platform, effectiveSystemPrompt, descriptor, modelTools, null)
                else                   -> ChatWithChatSessionFactory(messages, modelIds, platform, effectiveSystemPrompt, descriptor, modelTools, null)
            }
        } else {
            selectPipeline(messages, modelIds, platform, effectiveSystemPrompt, descriptor)
        }
    }

    fun selectPipeline(
        messages: List<MessageContent>,
        modelIds: List<ModelId>,
        platform: PlatformConfig,
        systemPrompt: String?,
        descriptor: ModelDescriptor,
        textDocumentContext: String? = null,
        withFailover: Boolean = false,
        callbacks: SendCallbacks? = null,
    ) = when (platform.compatibleType) {
        ModelType.GEMINI -> openSessionV1(messages, modelIds, platform, systemPrompt, descriptor, textDocumentContext, withFailover, callbacks)
        ModelType.OPENAI -> buildStreamPipeline(messages, modelIds, platform, systemPrompt, descriptor, textDocumentContext, withFailover, callbacks)
        ModelType.OPENAI_RESPONSES -> openSessionV3(messages, modelIds, platform, systemPrompt, descriptor, textDocumentContext, withFailover, callbacks)
        // DeepSeek builds its request and stream inline instead of through a dedicated session
        // opener.
        ModelType.DEEPSEEK -> try {
            // The model is chosen before the flow is built, so the stream lambda captures one id
            // for the whole request.
            val selectedModelId = selectModel(messages, platform)
            requestFlow(
                { buildRequest(callbacks, messages, modelIds, platform, systemPrompt, textDocumentContext, descriptor) },
                { requestJson -> openStream(requestJson, selectedModelId, textDocumentContext, platform, withFailover) },
                { it },
            ).streamingCatch()
                .guardedEmission()
        } catch (e: Exception) {
            // Only exceptions thrown while assembling the flow land here; failures during
            // streaming are handled by streamingCatch.
            TempEntity(ResolveRequestContinuation(e.message ?: "完成会话失败"))
        }
        else -> openSessionV2(messages, modelIds, platform, systemPrompt, descriptor, textDocumentContext, withFailover, callbacks)
    }

    fun buildStreamPipeline(
        messages: List<MessageContent>,
        modelIds: List<ModelId>,
        platform: PlatformConfig,
        systemPrompt: String?,
        descriptor: ModelDescriptor,
        textDocumentContext: String?,
        withFailover: Boolean,
        callbacks: SendCallbacks?,
    ) = try {
        // The shared reader is given this platform's token and URL before the request is built, so
        // requests for other platforms overwrite these values.
        fileReader.apiKey = platform.token
        fileReader.baseUrl = platform.apiUrl
        val selectedModelId = selectModel(messages, platform)
        requestFlow(
            { buildRequest(platform, descriptor, callbacks, messages, modelIds, systemPrompt, textDocumentContext) },
            { requestJson -> openStream(requestJson, selectedModelId, textDocumentContext, platform, withFailover) },
            { it },
        ).streamingCatch()
            .guardedEmission()
    } catch (e: Exception) {
        // The fallback message is used when the exception carries no message.
        TempEntity(ResolveRequestContinuation(e.message ?: "完成会话失败"))
    }
}
