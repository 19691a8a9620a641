package unnamed

import android.content.Context
import cn.bellaza.chatwithchat.data.database.ChatDatabaseV2
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class ChatAttachmentService(
    val context: Context,
    val settings: CacheHolder,
    val modelDao: BindingContext,
    val attachmentStore: ChannelHub,
    val dispatchers: StateHolder4,
    val clock: ModelRepository,
    val modelClient: OpenAiFileClient,
    val modelClient2: FlowFactory,
    val fileReader: FilesApiClient,
    val cacheStore: GoogleUploadClient,
    val imageCompressor: ImeHelper,
    val logger: TextEditorHelper,
    val agentRuntime: ToolLoop,
    val clock2: MiscHelpers,
    val fileProvider: SearchDecisionPlanner?,
    val attachmentUploader: MiscHelpers,
    val deduper: MimeResolver,
    val eventBus: MultiPurposeHelper,
    val chunkAssembler: PlatformAdapter,
    val cacheStore2: Clock2,
    val billingTracker: Clock2,
    val jsonParser: MemoryConsolidator,
    val chatDatabase: ChatDatabaseV2,
    val engine: ChatRepository,
    val contextWindowManager: ContextFoldCheckpointer,
    val retryPolicy: UserPreferences,
) {
    /**
     * Streams one completion attempt and returns the collected chunks, any provider error and a
     * token usage estimate. Recognised provider errors and I/O failures come back in the result
     * rather than being thrown.
     */
    private suspend fun collectStream(
        vz: FlowCollector<StreamEvent>,
        request: ChatCompletionRequest,
        attempt: Int,
        provider: PlatformConfig,
        promptText: String,
        stats: ConversationStats,
        logTag: String,
        options: StreamOptions,
    ): StreamResult {
        val acc = ArrayList<String>()
        val buffer = ChunkBuffer(16000, 4)
        val error = ValueHolder3(0)
        val counter = CounterHolder(0)
        val builder = StringBuilder()
        appendLogEntry(stats, logTag, request.payload)
        try {
            try {
                modelClient.openStream(request, attempt)
                    .collect(StreamChunkCollector(acc, buffer, vz, counter, builder, error))
            } catch (e: CancellationException) {
                throw e
            }
        } catch (e: IllegalArgumentException) {
            // Only provider errors that can be recognised are turned into a result; anything else propagates.
            val message = e.message ?: throw e
            // A message that is not a recognisable provider error rethrows the original exception,
            // as does an exception with no message.
            error.value = extractProviderError(message) ?: throw e
        } catch (e: IOException) {
            // An I/O failure without a message still yields a non-null error, so the caller can
            // always tell that the stream failed.
            error.value = e.message ?: "provider_stream_failed"
        }
        // Stays null when neither catch ran, which means the stream finished without an error.
        val err = error.value as String?
        val text = builder.toString()
        val usage = estimateTokenUsage(
            acc,
            request,
            if (text.isBlank()) acc.joinToString("\n") else text,
            provider,
            promptText,
        )
        return StreamResult(acc, err, usage)
    }

    /**
     * Wraps collection in a Result so that stream errors become failures the caller can inspect
     * instead of exceptions.
     */
    private suspend fun collectText(
        flow: Flow<StreamEvent>,
        index: Int,
        callContext: RequestContinuation2,
        listener: StreamListener,
    ): Result<String> {
        return try {
            val builder = StringBuilder()
            val error = ValueHolder3(0)
            flow.collect(TextChunkCollector(callContext, builder, index, error, listener))
            // The collector records an error here instead of throwing. It is rethrown so the catch
            // below turns it into a failure.
            val message = error.value as String?
            if (message != null) {
                throw IllegalStateException(message)
            }
            Result.success(builder.toString())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private suspend fun forwardEvents(
        vz: FlowCollector<StreamEvent>,
        flow: Flow<StreamEvent>,
    ) {
        flow.collect(ForwardingCollector(vz, 0))
    }

    private suspend fun relayStreamWithUsage(
        vz: FlowCollector<StreamEvent>,
        flow: Flow<StreamEvent>,
        usage: TokenUsageRecord?,
    ) {
        relayStream(vz, flow, listOfNotNull(usage))
    }

    /**
     * Returns null when no decision applies: no tools, no search tool, a matching enabled tool
     * already configured, no planner, or a planner failure.
     */
    private suspend fun runSearchDecision(
        vz: FlowCollector<StreamEvent>,
        history: List<MessageV2>,
        currentMessages: List<MessageV2>,
        provider: PlatformConfig,
        tools: List<SearchToolSpec>,
        searchDecisionPrompt: String,
    ): SearchDecisionExecution? {
        val env = agentRuntime
        if (tools.isEmpty()) return null
        if (tools.none { it.functionName == SearchToolSpec.SEARCH.functionName }) return null
        // A matching tool that is configured and enabled takes over searching, so the pre-decision
        // is skipped.
        if (env.context.settings.toolConfig.tools.any { tool -> tool.spec.name in tools.map { it.functionName } && tool.provider.enabled }) return null

        val decisionPlanner = fileProvider
        // Any exception from the planner is discarded and treated the same as having no planner.
        val decisionResult = runCatching {
            decisionPlanner?.decideSearch(
                provider = provider,
                lastMessageText = history.lastOrNull()?.content.orEmpty(),
                recentMessages = buildConversationPrompt(history, currentMessages, provider),
                decisionPrompt = searchDecisionPrompt,
            )
        }.getOrNull() ?: return null

        if (decisionResult.wasRequested) {
            appendLogEntry(
                buildStats(history, provider),
                "search_decision",
                decisionResult.requestPrompt,
            )
        }
        val decision = decisionResult.decision
        // A declined search still reports the planner's token usage.
        if (!decision.enabled) {
            return SearchDecisionExecution(
                promptForAssistant = null,
                usage = decisionResult.usage,
            )
        }

        // Example: [" a", "a", "", "b", "c"] becomes ["a", "b"]. At most two distinct, non-blank
        // queries are run.
        val searchPlan = decision.queries
            .map(String::trim)
            .filter(String::isNotBlank)
            .distinct()
            .take(2)

        val calls = searchPlan.mapIndexed { index, query ->
            SearchToolCall(
                name = "search_decision_${index + 1}",
                functionName = SearchToolSpec.SEARCH.functionName,
                argumentsJson = SearchJson.encodeToString(JsonObject.serializer(), buildJsonObject { put("query", query) }),
            )
        }
        // Reached when every query was blank. There is nothing to run, but usage is still
        // reported.
        if (calls.isEmpty()) {
            return SearchDecisionExecution(
                promptForAssistant = null,
                usage = decisionResult.usage,
            )
        }
        val callContext = RequestContinuation2(vz)
        val stack = env.newToolStack(0)
        val workflowSearch = env.executeSearch(
            calls = parseSearchUrls(calls, env.toolPolicy),
            modelConfig = tools,
            stack = stack,
            requestId = callContext,
        )
        runStep(vz, workflowSearch)
        // Resources are de-duplicated by name before they are emitted, so repeated results show up
        // once.
        val resources = env.toToolResources(workflowSearch).dedupeByName()
        if (resources.isNotEmpty()) {
            // Emitted only when there are resources, so no empty list event is sent.
            vz.emit(ListMessage(resources))
        }
        val preparedText = cacheStore2.buildPrompt(
            resources = workflowSearch,
            truncationWarning = null,
            policy = env.toolPolicy,
        )
        return SearchDecisionExecution(
            promptForAssistant = preparedText,
            usage = decisionResult.usage,
        )
    }

    private suspend fun updateMemory(
        messages: List<MessageV2>,
        provider: PlatformConfig,
        extras: ChatRequestExtras,
    ) = HelperRegistry.main.update(
        provider,
        messages.lastOrNull()?.id ?: 0,
        extras.options,
        retryPolicy,
        engine,
        jsonParser,
        HelperRegistry.config,
    )

    /**
     * Throws when the local attachments of every turn, from both user and assistant, add up to
     * more than the provider type's byte limit.
     */
    private fun checkPayloadSize(
        history: List<TranscriptRow>,
        provider: PlatformConfig,
    ) {
        val type = provider.compatibleType
        // Provider types without a byte limit skip the check entirely.
        val limit = ModelLimits.lookup(type).maxBytes ?: return
        val allMessages = history.flatMap { turn ->
            buildList {
                addAll(turn.userMessage.attachments)
                if (turn.assistantMessage != null) {
                    addAll(turn.assistantMessage.attachments)
                }
            }
        }
        val total = allMessages
            .filter { imageCompressor.isLocalFile(it) }
            .sumOf { ref ->
                val file = File(imageCompressor.localPath(ref))
                // A missing file falls back to its declared size, and a negative declared size
                // counts as 0.
                if (file.exists()) file.length() else max(ref.declaredSize, 0L)
            }
        if (total > limit) {
            // error() throws IllegalStateException with this message.
            error(
                "\u8fd9\u4e9b\u56fe\u7247\u592a\u5927\uff0c\u65e0\u6cd5\u5b89\u5168\u4e0a\u4f20\u5230\u5f53\u524d\u63d0\u4f9b\u5546\u3002\u8bf7\u79fb\u9664\u90e8\u5206\u56fe\u7247\uff0c\u6216\u6539\u7528 OpenAI\u3001Anthropic \u6216 Google\u3002",
            )
        }
    }

    fun openSessionV1(
        selectedHistory: List<MessageV2>,
        currentMessages: List<MessageV2>,
        provider: PlatformConfig,
        requestPrompt: String,
        settings: Config,
        searchDecisionPrompt: String?,
        thinking: Boolean,
        extras: ChatRequestExtras?,
    ): Flow<StreamEvent> {
        // Any exception while building the flow becomes a single-error flow, so the caller always
        // gets a Flow rather than an exception.
        return try {
            // The shared client is given the credentials and endpoint before the request flow is
            // built, so a later session overwrites what this one set.
            cacheStore.token = provider.token
            cacheStore.baseUrl = provider.apiUrl
            val conversationMessages = buildStats(selectedHistory, provider)
            val input = createStreamBuilder(
                request = MultipartCollector(provider, settings, extras, this@ChatAttachmentService, selectedHistory, currentMessages, requestPrompt, searchDecisionPrompt, null, 1),
                requestExtras = UploadParams(this@ChatAttachmentService, conversationMessages, searchDecisionPrompt, provider, thinking, null, 1),
                responseParser = Fallback3(3),
            )
            val guarded = OperatorFlow(input, StreamErrorHandler(3, null, 2), 1)
            CompletionFlow(guarded, StreamCompletionHandler(3, null, 1))
        } catch (e: Exception) {
            ProducerFlow(3, ErrorMessage(e.message ?: "完成会话失败"))
        }
    }

    fun openSessionV2(
        selectedHistory: List<MessageV2>,
        currentMessages: List<MessageV2>,
        provider: PlatformConfig,
        requestPrompt: String,
        settings: Config,
        searchDecisionPrompt: String?,
        thinking: Boolean,
        extras: ChatRequestExtras?,
    ): Flow<StreamEvent> {
        return try {
            val llm = modelClient
            llm.organization = provider.token
            llm.setBaseUrl(provider.apiUrl)
            val conversationMessages = buildStats(selectedHistory, provider)
            val input = createStreamBuilder(
                request = MultipartCollector(provider, settings, extras, this@ChatAttachmentService, selectedHistory, currentMessages, requestPrompt, searchDecisionPrompt, null, 2),
                requestExtras = UploadParams(this@ChatAttachmentService, conversationMessages, searchDecisionPrompt, provider, thinking, null, 3),
                responseParser = RowMapper(29),
            )
            val guarded = OperatorFlow(input, StreamErrorHandler(3, null, 5), 1)
            CompletionFlow(guarded, StreamCompletionHandler(3, null, 3))
        } catch (e: Exception) {
            ProducerFlow(3, ErrorMessage(e.message ?: "完成会话失败"))
        }
    }

    fun openSessionV3(
        selectedHistory: List<MessageV2>,
        currentMessages: List<MessageV2>,
        provider: PlatformConfig,
        requestPrompt: String,
        settings: Config,
        searchDecisionPrompt: String?,
        thinking: Boolean,
        extras: ChatRequestExtras?,
    ): Flow<StreamEvent> {
        return try {
            val llm = modelClient
            llm.organization = provider.token
            llm.setBaseUrl(provider.apiUrl)
            val conversationMessages = buildStats(selectedHistory, provider)
            // The same holder is passed to both the request builder and the upload parameters, so
            // values one writes the other can read during the stream.
            val accumulator = ValueHolder3(0)
            val input = createStreamBuilder(
                request = ChatRequestBuilder(provider, settings, extras, this@ChatAttachmentService, selectedHistory, currentMessages, accumulator, requestPrompt, searchDecisionPrompt, null),
                requestExtras = TrackedUploadParams(this@ChatAttachmentService, conversationMessages, searchDecisionPrompt, provider, accumulator, thinking, null),
                responseParser = Fallback3(4),
            )
            val guarded = OperatorFlow(input, StreamErrorHandler(3, null, 7), 1)
            CompletionFlow(guarded, StreamCompletionHandler(3, null, 4))
        } catch (e: Exception) {
            ProducerFlow(3, ErrorMessage(e.message ?: "完成会话失败"))
        }
    }
}
