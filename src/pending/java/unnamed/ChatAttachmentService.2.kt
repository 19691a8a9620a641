package unnamed

import android.content.Context
import java.io.IOException
import java.util.concurrent.CancellationException

class ChatAttachmentService(
    private val context: Context,
    private val settings: CacheHolder,
    private val modelDao: BindingContext,
    private val attachmentStore: ChannelHub,
    private val clock: ModelRepository,
    private val modelClient: OpenAiFileClient,
    private val modelClient2: FlowFactory,
    private val fileReader: FilesApiClient,
    private val cacheStore: GoogleUploadClient,
    private val logger: TextEditorHelper,
    private val agentRuntime: ToolLoop,
    private val clock2: MiscHelpers,
    private val fileProvider: SearchDecisionPlanner,
    private val attachmentUploader: MiscHelpers,
    private val deduper: MimeResolver,
    private val eventBus: EventBus,
    private val chunkAssembler: MultiPurposeHelper,
    private val cacheStore2: Clock2,
    private val billingTracker: Clock2,
    private val archiveStore: Clock2,
    private val jsonParser: PlatformAdapter,
    private val analytics: RequestState2,
) {
    private suspend fun streamChat(
        appendMetaEvent: suspend (ChatEvent) -> Unit,
        provider: ChatConfig,
        defaults: Int,
        config: PlatformConfig,
        providerLabel: String,
        modelId: ModelId,
        requestIdPrefix: String,
        requestOptions: RequestOptions,
    ): AnthropicNativeRound {
        val messages = ArrayList<ChatEvent>()
        val requestId = CacheKey(16000, 4)
        val error = ValueHolder(0)
        val outputBuilder = StringBuilder()
        // Logged before streaming starts, so the entry exists even if the request fails.
        appendLogEntry(modelId, requestIdPrefix, provider.systemText)

        try {
            fileReader.streamMessages(provider, defaults)
                .collect(StreamEventCollector(messages, requestId, error, appendMetaEvent, outputBuilder, 0))
        } catch (throwable: CancellationException) {
            // Rethrow cancellation so the coroutine stops rather than recording it as a stream
            // error.
            throw throwable
        } catch (throwable: IllegalArgumentException) {
            // A message that yields an error code becomes the round's error. An
            // IllegalArgumentException with no message is rethrown instead of being swallowed.
            error.value = throwable.message?.let(UrlUtils::extractErrorCode) ?: throw throwable
        } catch (throwable: IOException) {
            // I/O failures end the round with an error string rather than throwing. Events
            // collected before the failure are still returned and billed.
            error.value = throwable.message ?: "provider_stream_failed"
        }

        // The error holder starts as 0, so this cast assumes it was replaced by a String or null
        // before this point.
        val errorType = error.value as String?
        val assistantOutputText = outputBuilder.toString()
        val aggregatedUsage = PromptUtils.buildChatUsage(
            events = messages,
            request = provider,
            assistantOutputText = if (assistantOutputText.isBlank()) messages.joinToString(separator = "\n") else assistantOutputText,
            config = config,
            providerLabel = providerLabel,
        )
        return AnthropicNativeRound(messages, errorType, aggregatedUsage)
    }

    private suspend fun streamRequest(
        appendMetaEvent: suspend (ChatEvent) -> Unit,
        request: ChatCompletionRequest,
        defaults: Int,
        config: PlatformConfig,
        providerLabel: String,
        modelId: ModelId,
        requestIdPrefix: String,
        requestOptions: RequestOptions,
    ): NativeChatRound {
        val messages = ArrayList<ChatEvent>()
        val requestId = CacheKey(16000, 4)
        val error = ValueHolder(0)
        val outputBuilder = StringBuilder()
        val parser = StreamingTextParser()
        appendLogEntry(modelId, requestIdPrefix, PromptUtils.joinSystemText(request.instructions))

        try {
            modelClient.streamFileChunks(request, defaults)
                .collect(ResponseStreamCollector(messages, error, requestId, parser, outputBuilder, appendMetaEvent))
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: IllegalArgumentException) {
            error.value = throwable.message?.let(UrlUtils::extractErrorCode) ?: throw throwable
        } catch (throwable: IOException) {
            error.value = throwable.message ?: "provider_stream_failed"
        }

        // Events still buffered in the parser once the stream has ended.
        parser.finish().forEach { event ->
            if (event is ChatTextEvent) {
                outputBuilder.append(event.text)
            }
            // Every flushed event reaches the caller's callback, not only text events.
            appendMetaEvent(event)
        }

        val errorType = error.value as String?
        val partsText = messages.asSequence()
            .flatMap { it.parts }
            .filter { it.text != null }
            .map { it.text }
            .joinToString("")
        val requestOutputText = outputBuilder.toString()
        val aggregatedUsage = PromptUtils.buildLastResultUsage(
            events = messages,
            request = request,
            outputText = if (requestOutputText.isBlank()) messages.joinToString(separator = "\n") else requestOutputText,
            config = config,
            providerLabel = providerLabel,
        )
        return NativeChatRound(messages, errorType, partsText, aggregatedUsage)
    }

    private suspend fun streamGeminiChat(
        appendMetaEvent: suspend (ChatEvent) -> Unit,
        provider: ProviderConfig,
        apiKey: String,
        defaults: Int,
        config: PlatformConfig,
        providerLabel: String,
        modelId: ModelId,
        requestIdPrefix: String,
        requestOptions: RequestOptions,
    ): GoogleNativeRound {
        val messages = ArrayList<ChatEvent>()
        val requestId = CacheKey(16000, 4)
        val error = ValueHolder(0)
        val outputBuilder = StringBuilder()
        val usageJson = StateHolder(0)
        appendLogEntry(modelId, requestIdPrefix, PromptUtils.extractTextBlocks(provider))

        try {
            // The API key is passed per call rather than held in the client.
            cacheStore.streamGenerateContent(provider, apiKey, defaults)
                .collect(ResponseStreamCollector(messages, error, requestId, usageJson, appendMetaEvent, outputBuilder))
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: IllegalArgumentException) {
            error.value = throwable.message?.let(UrlUtils::extractErrorCode) ?: throw throwable
        } catch (throwable: IOException) {
            error.value = throwable.message ?: "provider_stream_failed"
        }

        val errorType = error.value as String?
        val assistantOutputText = outputBuilder.toString()
        val aggregatedUsage = PromptUtils.buildLastUsage(
            events = messages,
            request = provider,
            assistantOutputText = if (assistantOutputText.isBlank()) messages.joinToString(separator = "\n") else assistantOutputText,
            config = config,
            providerLabel = providerLabel,
        )
        return GoogleNativeRound(messages, errorType, aggregatedUsage)
    }

    companion object {
        private fun buildConversationPrompt(
            history: List<MessageV2>,
            inputHistory: List<List<MessageV2>>,
            config: PlatformConfig,
        ): String? {
            // Skip the first history entry, then keep at most the last two remaining messages as
            // the conversation excerpt.
            val payloads = history.drop(1)
                .takeLast(2)
                .mapIndexedNotNull { index, message ->
                    val snapshot = inputHistory.getOrNull(history.lastIndex - minOf(2, history.lastIndex) + index)
                    // Prefer a snapshot from the same platform and the same model, and fall back
                    // to any entry from that platform. A null snapshot leaves the assistant line
                    // out.
                    val snapshotMessage = snapshot?.let { items ->
                        items.firstOrNull { it.platformType == config.uid && it.resolveSize()?.model == config.model }
                            ?: items.firstOrNull { it.platformType == config.uid }
                    }
                    val userText = message.content.trim().toString()
                        .takeIf { it.isNotBlank() }
                        ?.let { StringUtils.truncate(400, it) }
                    val assistantText = snapshotMessage?.trimmedText()?.trim()?.toString()
                        ?.takeIf { it.isNotBlank() }
                        ?.let { StringUtils.truncate(400, it) }
                    buildString {
                        if (userText != null) {
                            append("User: ")
                            append(userText)
                            append('\n')
                        }
                        if (assistantText != null) {
                            append("Assistant: ")
                            append(assistantText)
                            append('\n')
                        }
                    }.trim().toString().takeIf(String::isNotBlank)
                }
            // Returns null when no pair produced text, including when history has one entry or
            // fewer.
            return payloads.joinToString("\n\n").takeIf { it.isNotBlank() }
        }
    }
}
