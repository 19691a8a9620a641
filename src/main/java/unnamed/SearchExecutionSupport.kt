package unnamed

import kotlinx.coroutines.flow.FlowCollector

/*
 * The tool runtime (Repository) as the chat service's search decision runs its planned searches:
 * the search calls run through the runtime with their events sent to the request, and the
 * results' sources (Repository.toToolResources) as message sources.
 */

/**
 * Runs the search calls ([calls], decoded) with the search tools [modelConfig] under [stack]; the
 * tool events go to the request ([requestId], the request's event continuation).
 */
suspend fun Repository.executeSearch(
    calls: List<ToolCall>,
    modelConfig: List<SearchToolSpec>,
    stack: ToolCallGuard,
    requestId: RequestContinuation2,
): ArrayList<ToolExecutionRecord> =
    executeCalls(calls, modelConfig.map { it.definition }, stack, FlowCollector { event -> requestId(event) })

/** A source a tool result cites (a public link or an app entry) as a message source. */
fun SourceReference.toMessageSource(): MessageSourceMetadata {
    // Only LOCAL_APP becomes a local-app source. Every other SourceKind is treated as a public
    // link.
    val type = if (kind == SourceKind.LOCAL_APP) MessageSourceType.LOCAL_APP else MessageSourceType.PUBLIC_URL
    // A null url or snippet is passed on as an empty string. The title, tool name and local URI
    // are passed as they are.
    return MessageSourceMetadata(title, url ?: "", snippet ?: "", toolName, type, localUri, null, 64)
}

/** Sends the presentation artifacts of a step's tool results (stickers) to the request. */
suspend fun ChatAttachmentService.runStep(collector: FlowCollector<ChatEvent>, results: List<ToolExecutionRecord>) =
    runTools(collector, results)
