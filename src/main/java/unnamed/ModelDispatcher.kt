/*
 * Sends one system prompt and one user prompt to a configured model provider and gathers the
 * streamed reply into a ChatResult with optional token usage. dispatch picks a backend method from
 * the config's compatibleType and wraps the outcome in a Result, letting cancellation propagate.
 * Most backends lock the shared Mutex, write the token and URL onto a shared client, stream the
 * reply, and unlock in finally, so one call's credentials cannot be swapped by another
 * mid-request. runSecondaryBackend skips the lock because it hands the token and URL to each
 * createFlow call instead.
 */
package unnamed

import unnamed.AnthropicTextContent as TextContent
import kotlin.Unit
import kotlinx.coroutines.sync.Mutex

import java.util.concurrent.CancellationException

/**
 * The Mutex named config guards the mutable apiKey and base URL on the shared clients;
 * primaryClient is used by two backend methods, and both take this same lock.
 */
class ModelDispatcher(
    val primaryClient: OpenAiFileClient,
    val secondaryClient: FileStorage,
    val tertiaryClient: FilesApiClient,
    val fallbackClient: GoogleUploadClient,
    val config: Mutex,
) {
    companion object {
        /**
         * Builds the two-message list used by the chat-completions style backends: a system
         * message followed by a user message, each holding one text part.
         */
        fun buildMessages(systemPrompt: String, userPrompt: String): List<ChatMessage> {
            return listOf(
                ChatMessage(MessageRole2.SYSTEM, listOf(TextContent2(systemPrompt))),
                ChatMessage(MessageRole2.USER, listOf(TextContent2(userPrompt)))
            )
        }
    }

    suspend fun runPrimaryBackend(
        config: PlatformConfig, systemPrompt: String, userPrompt: String,
        maxTokens: Int, timeout: Int,
    ): ChatResult {
        // The lock is taken before try, so finally only unlocks a mutex this call holds; it stays
        // held until the whole stream has been collected, so concurrent requests queue behind it.
        this.config.lock()
        return try {
            tertiaryClient.apiKey = config.token
            tertiaryClient.baseUrl = config.apiUrl

            val buffer = StringBuilder()
            var promptTokens: Int? = null
            var completionTokens: Int? = null
            val inputMessages = listOf(
                InputMessage(role = MessageRole.USER, content = listOf(TextContent(userPrompt)))
            )
            // Text deltas are appended in arrival order; a stream with no deltas yields empty text
            // rather than an error.
            tertiaryClient.streamFiles(
                ChatConfig(
                    model = config.model,
                    input = inputMessages,
                    maxOutputTokens = maxTokens,
                    instructions = systemPrompt,
                    temperature = 0.0f,
                    topP = 1.0f
                ),
                timeoutSeconds = timeout
            ).collect { event ->
                when (event) {
                    is StreamEvent.OutputTextDelta -> buffer.append(event.delta)
                    is StreamEvent.Completed -> {
                        // If several Completed events arrive, the last one's counts are kept.
                        completionTokens = event.response.usage?.outputTokens
                        promptTokens = event.response.usage?.inputTokens
                    }
                    else -> Unit
                }
            }

            // Usage is reported when at least one count came back, with the missing one set to
            // zero: 120 input tokens and no output count give ProviderUsage(120, 0); with neither
            // count, usage stays null.
            val usage = if (promptTokens != null || completionTokens != null) {
                ProviderUsage(
                    promptTokens = promptTokens ?: 0,
                    completionTokens = completionTokens ?: 0
                )
            } else null

            ChatResult(buffer.toString(), usage)
        } finally {
            // unlock(null) matches the lock() call made without an owner.
            this.config.unlock(null)
        }
    }

    suspend fun runTertiaryBackend(
        config: PlatformConfig, systemPrompt: String, userPrompt: String,
        maxTokens: Int, timeout: Int,
    ): ChatResult {
        this.config.lock()
        return try {
            fallbackClient.apiKey = config.token
            fallbackClient.baseUrl = config.apiUrl

            val buffer = StringBuilder()
            var usage: ProviderUsage? = null
            // Only the user turn goes into contents; the system prompt is sent separately as
            // systemInstruction.
            fallbackClient.generateContent(
                ProviderConfig(
                    contents = listOf(
                        Content(
                            role = ModelRole.USER,
                            parts = listOf(ContentPart.text(userPrompt))
                        )
                    ),
                    generationConfig = GenerationConfig(
                        temperature = 0f,
                        topP = 1f,
                        maxOutputTokens = maxTokens,
                    ),
                    systemInstruction = Content(parts = listOf(ContentPart.text(systemPrompt)))
                ),
                model = config.model,
                timeoutSeconds = timeout
            ).collect { event ->
                when (event) {
                    is TextDeltaEvent -> buffer.append(event.delta)
                    is CompletedEvent -> usage = event.usage
                    else -> Unit
                }
            }

            ChatResult(buffer.toString(), usage)
        } finally {
            // Released in finally, so an exception thrown while collecting the stream cannot leave
            // the mutex held.
            this.config.unlock(null)
        }
    }

    /**
     * Runs without the lock because no shared client field is written; the token and URL travel
     * with the request itself.
     */
    suspend fun runSecondaryBackend(
        config: PlatformConfig, systemPrompt: String, userPrompt: String,
        maxTokens: Int, timeout: Int,
    ): ChatResult {
        val buffer = StringBuilder()
        var usage: ProviderUsage? = null

        // Usage comes only from a Completed event and stays null if none arrives before the flow
        // ends.
        secondaryClient.createFlow(
            body = ChatCompletionRequest2(
                model = config.model,
                messages = buildMessages(systemPrompt, userPrompt),
                stream = true,
                temperature = 0f,
                topP = 1f,
                maxTokens = maxTokens,
            ),
            timeoutSeconds = timeout,
            config.token,
            config.apiUrl
        ).collect { event ->
            when (event) {
                is ChatCompletionEvent.TextDelta -> buffer.append(event.delta)
                is ChatCompletionEvent.Completed -> usage = event.usage
                else -> Unit
            }
        }

        return ChatResult(buffer.toString(), usage)
    }

    /**
     * Serves the DEEPSEEK, OPENROUTER, OLLAMA and FIREWORKS kinds through primaryClient's
     * chat-completions request, under the same lock as runFallbackBackend.
     */
    suspend fun runOpenRouterBackend(
        config: PlatformConfig, systemPrompt: String, userPrompt: String,
        maxTokens: Int, timeout: Int,
    ): ChatResult {
        this.config.lock()
        return try {
            val client = primaryClient
            client.apiKey = config.token
            client.setBaseUrl(config.apiUrl)

            val buffer = StringBuilder()
            var usage: ProviderUsage? = null
            // With thinking disabled, temperature and topP are left unset
            val thinking = if (config.isDeepSeekHost()) ThinkingConfig(type = "disabled") else null
            client.createRequest(
                request = ChatCompletionRequest(
                    model = config.model,
                    messages = buildMessages(systemPrompt, userPrompt),
                    stream = true,
                    temperature = if (thinking == null) 0f else null,
                    topP = if (thinking == null) 1f else null,
                    maxTokens = maxTokens,
                    thinking = thinking,
                    reasoning = if (config.compatibleType == ActionKind.OPENROUTER) ThinkingOptions() else null
                ),
                timeoutSeconds = timeout
            ).collect { event ->
                when (event) {
                    is TextDeltaEvent -> buffer.append(event.delta)
                    is CompletedEvent -> usage = event.usage
                    else -> Unit
                }
            }

            ChatResult(buffer.toString(), usage)
        } finally {
            this.config.unlock(null)
        }
    }

    suspend fun runFallbackBackend(
        config: PlatformConfig, systemPrompt: String, userPrompt: String,
        maxTokens: Int, timeout: Int,
    ): ChatResult {
        this.config.lock()
        return try {
            primaryClient.apiKey = config.token
            primaryClient.setBaseUrl(config.apiUrl)
            val buffer = StringBuilder()
            var usage: ProviderUsage? = null
            // Uses the responses-style request: the system prompt goes in instructions, the user
            // prompt is a single user item, and no temperature or topP is set.
            primaryClient.createResponse(
                request = ResponsesRequest(
                    model = config.model,
                    input = listOf(
                        RoleItem(
                            role = "user",
                            content = InputText(userPrompt)
                        )
                    ),
                    instructions = systemPrompt,
                    maxOutputTokens = maxTokens
                ),
                timeoutSeconds = timeout
            ).collect { event ->
                when (event) {
                    is TextDeltaEvent -> buffer.append(event.delta)
                    is CompletedEvent -> usage = event.usage
                    else -> Unit
                }
            }

            ChatResult(buffer.toString(), usage)
        } finally {
            this.config.unlock(null)
        }
    }

    suspend fun dispatch(
        config: PlatformConfig,
        systemPrompt: String,
        userPrompt: String,
        maxTokens: Int,
        timeout: Int,
    ): Result<ChatResult> = try {
        // The when is used as an expression, so every compatibleType must map to a backend; adding
        // a new kind requires a branch here.
        Result.success(
            when (config.compatibleType) {
                ActionKind.OPENAI -> runFallbackBackend(
                    config, systemPrompt, userPrompt, maxTokens, timeout
                )
                ActionKind.ANTHROPIC -> runPrimaryBackend(
                    config, systemPrompt, userPrompt, maxTokens, timeout
                )
                ActionKind.GOOGLE -> runTertiaryBackend(
                    config, systemPrompt, userPrompt, maxTokens, timeout
                )
                ActionKind.AZURE -> runSecondaryBackend(
                    config, systemPrompt, userPrompt, maxTokens, timeout
                )
                ActionKind.DEEPSEEK,
                ActionKind.OPENROUTER,
                // Ollama serves the same chat-completions shape (no thinking or reasoning flags).
                ActionKind.OLLAMA,
                ActionKind.FIREWORKS -> runOpenRouterBackend(
                    config, systemPrompt, userPrompt, maxTokens, timeout
                )
            }
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the calling coroutine stops, instead of the cancellation
        // being reported as an ordinary failed Result.
        throw e
    } catch (throwable: Throwable) {
        // Any other throwable from a backend, including errors raised while collecting its stream,
        // becomes Result.failure for the caller to inspect.
        Result.failure(throwable)
    }
}
