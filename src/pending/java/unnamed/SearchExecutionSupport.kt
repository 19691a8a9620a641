package unnamed

import kotlinx.coroutines.flow.FlowCollector

/*
 * The tool runtime (Repository) as the chat service's search decision runs its planned searches:
 * a guard for the request's calls, the search calls run through the runtime with their events
 * sent to the request, and the results' sources as message sources.
 */

/** The codec the runtime decodes and prints tool calls with (the decision's call policy). */
val Repository.toolPolicy: ToolCallCodec get() = codec

/** A fresh guard for one request's tool calls, [used] of its TOOL_CALL_LIMIT calls already spent. */
fun Repository.newToolStack(used: Int): ToolCallGuard = createGuard(TOOL_CALL_LIMIT - used)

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

/** The sources the results cite (public links and app entries) as message sources. */
fun Repository.toToolResources(results: List<ToolExecutionRecord>): List<MessageSourceMetadata> =
    collectSources(results).map { source ->
        val type = if (source.kind == SourceKind.LOCAL_APP) MessageSourceType.LOCAL_APP else MessageSourceType.PUBLIC_URL
        MessageSourceMetadata(source.title, source.url ?: "", source.snippet ?: "", source.toolName, type, source.localUri, null, 64)
    }

/** Sends the presentation artifacts of a step's tool results (stickers) to the request. */
suspend fun ChatAttachmentService.runStep(collector: FlowCollector<ChatEvent>, results: List<ToolExecutionRecord>) =
    runTools(collector, results)
