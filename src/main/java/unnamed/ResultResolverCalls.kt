package unnamed

/**
 * The compaction's summary call: one system and one user prompt sent to the platform's backend,
 * waiting for the whole reply (the dispatcher's [ModelDispatcher.dispatch]).
 */
suspend fun ModelDispatcher.summarize(
    request: PlatformConfig,
    systemPrompt: String,
    userPrompt: String,
    maxTokens: Int,
    timeoutSeconds: Int,
): Result<ChatResult> = dispatch(request, systemPrompt, userPrompt, maxTokens, timeoutSeconds)
