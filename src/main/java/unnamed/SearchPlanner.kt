/*
 * Streams a user query, together with one fixed instruction string, to the configured model,
 * choosing a client and a request shape by the config's compatible type. Each path applies the
 * config's credentials and URL and caps output at 400 tokens. A collector fills a StringBuilder
 * with the reply and records usage in holders. The text and usage are then wrapped in a
 * ModelReply. clientField is shared by the hosted-model path and the chat-completions path, so its
 * organization and base URL are reassigned on every call to either.
 */
package unnamed

import unnamed.ModelType as ModelInfo
import unnamed.OpenAiFileClient as PrimaryProviderClient
import unnamed.FilesApiClient as FileReader
import unnamed.ValueCell as ValueHolder3
import unnamed.ProviderUsage as MetadataProvider
import unnamed.ThinkingOptions as OpenRouterOptions
import unnamed.AnthropicTextContent as TextContent

class SearchPlanner(
    private val clientField: PrimaryProviderClient,
    private val compatibleClient: FileStorage,
    private val chatClient: FileReader,
    private val provider: GoogleUploadClient
) {
    /**
     * Any exception thrown by a client or collector comes back as Result.failure instead of
     * propagating. OLLAMA, OPENROUTER and ZHIPU share planWithOpenRouter with every unlisted type.
     * For example, GEMINI goes to planWithPrompt and CUSTOM_OPENAI_COMPATIBLE to
     * planWithSearchEngine.
     */
    suspend fun planByProvider(
        config: PlatformConfig,
        query: String
    ): Result<ModelReply> {
        return runCatching {
            when (config.compatibleType) {
                ModelInfo.OPENAI -> planWithHostedModel(config, query)
                ModelInfo.DEEPSEEK -> planWithSearchTool(config, query)
                ModelInfo.GEMINI -> planWithPrompt(config, query)
                ModelInfo.CUSTOM_OPENAI_COMPATIBLE -> planWithSearchEngine(config, query)
                ModelInfo.OLLAMA,
                ModelInfo.OPENROUTER,
                ModelInfo.ZHIPU -> planWithOpenRouter(config, query)
                // The aliases are not constants: the remaining stored types take the chat-completions path.
                else -> planWithOpenRouter(config, query)
            }
        }
    }

    /**
     * Sends a ResponsesRequest with the instruction in its instructions field and the query as a
     * single user MessageItem; unlike the other paths, it sets no temperature or topP.
     */
    private suspend fun planWithHostedModel(config: PlatformConfig, query: String): ModelReply {
        // Both settings are reapplied before streaming because clientField keeps whatever the
        // previous call on either shared path left in it.
        clientField.organization = config.token
        clientField.setBaseUrl(config.apiUrl)
        val builder = StringBuilder()
        val metadataHolder = ValueHolder3<MetadataProvider>()

        clientField.streamFileContent(
            request = ResponsesRequest(
                model = config.model,
                input = listOf(
                    MessageItem(
                        role = "user",
                        content = TextInput(query)
                    )
                ),
                instructions = "\u4f60\u662f\u7f51\u9875\u641c\u7d22\u89c4\u5212\u5668\u3002\u5224\u65ad\u662f\u5426\u9700\u8981\u641c\u7d22\uff0c\u5e76\u8f93\u51fa\u4f18\u5316\u540e\u7684\u641c\u7d22 query\u3002\u53ea\u8fd4\u56de\u8981\u6c42\u7684 JSON object\uff0c\u4e0d\u8981\u8f93\u51fa Markdown\uff0c\u4e5f\u4e0d\u8981\u7ffb\u8bd1 JSON key\u3002",
                maxOutputTokens = 400
            ),
            timeoutMillis = config.timeout
        ).collect(
            ResponseCollector(
                metadataHolder = metadataHolder,
                sb = builder
            )
        )
        // Usage is whatever the collector stored, so it stays null when no usage arrived.
        return ModelReply(builder.toString(), metadataHolder.value)
    }

    /**
     * Puts the query in one text content block and passes the instruction as userPromptRole, with
     * compatibility enabled, temperature 0 and topP 1. Prompt and completion token counts are
     * collected separately.
     */
    private suspend fun planWithSearchTool(config: PlatformConfig, query: String): ModelReply {
        chatClient.apiKey = config.token
        chatClient.baseUrl = config.apiUrl
        val builder = StringBuilder()
        val promptTokensHolder = ValueHolder3<Int>()
        val completionTokensHolder = ValueHolder3<Int>()

        chatClient.streamFiles(
            ChatConfig(
                model = config.model,
                messages = listOf(
                    InputMessage(
                        role = MessageRole.USER,
                        content = listOf(
                            TextContent(query)
                        )
                    )
                ),
                maxTokens = 400,
                enableCompatibility = true,
                userPromptRole = "\u4f60\u662f\u7f51\u9875\u641c\u7d22\u89c4\u5212\u5668\u3002\u5224\u65ad\u662f\u5426\u9700\u8981\u641c\u7d22\uff0c\u5e76\u8f93\u51fa\u4f18\u5316\u540e\u7684\u641c\u7d22 query\u3002\u53ea\u8fd4\u56de\u8981\u6c42\u7684 JSON object\uff0c\u4e0d\u8981\u8f93\u51fa Markdown\uff0c\u4e5f\u4e0d\u8981\u7ffb\u8bd1 JSON key\u3002",
                temperature = 0.0f,
                topP = 1.0f
            ),
            config.timeout
        ).collect(
            PrimaryResponseCollector(
                promptTokensHolder = promptTokensHolder,
                completionTokensHolder = completionTokensHolder,
                sb = builder
            )
        )

        // Usage is only reported when at least one token count arrived
        val metadata = if (promptTokensHolder.value != null || completionTokensHolder.value != null) {
            // A missing count defaults to zero: if only 12 prompt tokens arrive, usage is 12
            // prompt and 0 completion.
            MetadataProvider(
                promptTokens = promptTokensHolder.value ?: 0,
                completionTokens = completionTokensHolder.value ?: 0
            )
        } else {
            null
        }

        return ModelReply(
            content = builder.toString(),
            metadata = metadata
        )
    }

    /**
     * Puts the instruction in systemInstruction and the query in one USER content with a single
     * text part, and sets tools and toolConfig explicitly to null. The model name and timeout are
     * passed beside the request rather than inside it.
     */
    private suspend fun planWithPrompt(config: PlatformConfig, query: String): ModelReply {
        provider.apiKey = config.token
        provider.baseUrl = config.apiUrl
        val builder = StringBuilder()
        val metadataHolder = ValueHolder3<MetadataProvider>()

        provider.streamContent(
            ProviderConfig(
                contents = listOf(
                    Content(
                        role = ModelRole.USER,
                        parts = listOf(
                            ContentFactory.text(
                                text = query
                            )
                        )
                    )
                ),
                generationConfig = GenerationConfig(
                    temperature = 0.0f,
                    topP = 1.0f,
                    maxOutputTokens = 400
                ),
                systemInstruction = Content(
                    parts = listOf(
                        ContentFactory.text(
                            text = "\u4f60\u662f\u7f51\u9875\u641c\u7d22\u89c4\u5212\u5668\u3002\u5224\u65ad\u662f\u5426\u9700\u8981\u641c\u7d22\uff0c\u5e76\u8f93\u51fa\u4f18\u5316\u540e\u7684\u641c\u7d22 query\u3002\u53ea\u8fd4\u56de\u8981\u6c42\u7684 JSON object\uff0c\u4e0d\u8981\u8f93\u51fa Markdown\uff0c\u4e5f\u4e0d\u8981\u7ffb\u8bd1 JSON key\u3002"
                        )
                    )
                ),
                tools = null,
                toolConfig = null
            ),
            config.model,
            config.timeout
        ).collect(
            ResponseCollector(
                metadataHolder = metadataHolder,
                sb = builder
            )
        )

        return ModelReply(
            content = builder.toString(),
            metadata = metadataHolder.value
        )
    }

    /**
     * No client fields are mutated here: the key, URL and timeout travel with the createFlow call,
     * so compatibleClient keeps no per-call settings. The messages come from
     * SearchPlannerMessages, and stream is true.
     */
    private suspend fun planWithSearchEngine(config: PlatformConfig, query: String): ModelReply {
        val builder = StringBuilder()
        val metadataHolder = ValueHolder3<MetadataProvider>()

        compatibleClient.createFlow(
            body = ChatCompletionRequest2(
                model = config.model,
                messages = SearchPlannerMessages.buildSearchPlannerMessages(query),
                stream = true,
                temperature = 0.0f,
                topP = 1.0f,
                maxTokens = 400
            ),
            timeoutSeconds = config.timeout,
            apiKey = config.token,
            configUrl = config.apiUrl
        ).collect(
            ResponseCollector(
                metadataHolder = metadataHolder,
                sb = builder
            )
        )

        return ModelReply(
            content = builder.toString(),
            metadata = metadataHolder.value
        )
    }

    /**
     * Streams chat completions on clientField. OpenRouter reasoning options are attached only for
     * the OPENROUTER type, so OLLAMA, ZHIPU and unlisted types send none.
     */
    private suspend fun planWithOpenRouter(config: PlatformConfig, query: String): ModelReply {
        clientField.organization = config.token
        clientField.setBaseUrl(config.apiUrl)
        val builder = StringBuilder()
        val metadataHolder = ValueHolder3<MetadataProvider>()
        // On a DeepSeek host, thinking is sent as disabled and the takeIf checks below then send
        // temperature and topP as null. On any other host, thinking is null and they are sent as 0
        // and 1.
        val thinking = if (config.isDeepSeekHost()) ThinkingOption(type = "disabled") else null

        clientField.streamFileChunks(
            request = ChatCompletionRequest(
                model = config.model,
                messages = SearchPlannerMessages.buildSearchPlannerMessages(query),
                stream = true,
                temperature = 0.0f.takeIf {
                    thinking == null
                },
                topP = 1.0f.takeIf {
                    thinking == null
                },
                maxTokens = 400,
                thinking = thinking,
                reasoning = OpenRouterOptions().takeIf { config.compatibleType == ModelInfo.OPENROUTER }
            ),
            timeoutSeconds = config.timeout
        ).collect(
            ResponseCollector(
                metadataHolder = metadataHolder,
                sb = builder
            )
        )

        return ModelReply(
            content = builder.toString(),
            metadata = metadataHolder.value
        )
    }
}
