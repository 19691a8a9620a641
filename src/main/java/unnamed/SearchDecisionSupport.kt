package unnamed

import kotlinx.serialization.json.Json

/*
 * The pieces of the chat service's search decision (runSearchDecision): the planner in the
 * decision's argument names, the planned queries as tool calls, and the de-duplicated sources.
 */

/** The JSON the planned search calls' arguments are written with ({"query": ...}). */
val SearchJson: Json = Json.Default

/**
 * A planned search as a tool call of the model: [name] is the call's id (search_decision_N),
 * [functionName] the search tool it calls and [argumentsJson] its arguments.
 */
fun SearchToolCall(name: String, functionName: String, argumentsJson: String): ModelToolCall =
    ModelToolCall(name, functionName, argumentsJson)

/** The planned calls decoded as the tool loop runs them. */
fun parseSearchUrls(calls: List<ModelToolCall>, codec: ToolCallCodec): List<ToolCall> =
    ToolCallParser.parseToolCalls(calls, codec)

/** Sources once each (by origin), in their first order. */
@Suppress("UNCHECKED_CAST")
fun List<MessageSourceMetadata>.dedupeByName(): ArrayList<MessageSourceMetadata> =
    PromptUtils.dedupeByName(this) as ArrayList<MessageSourceMetadata>

/** The sources the tool results cite (Repository.toToolResources) as message sources, once each. */
@JvmName("dedupeReferencesByName")
fun List<SourceReference>.dedupeByName(): ArrayList<MessageSourceMetadata> =
    map { it.toMessageSource() }.dedupeByName()

/**
 * The planner's decision for the latest message in the chat service's names: [lastMessageText]
 * is the message, [recentMessages] the recent conversation excerpt and [decisionPrompt] the
 * runtime context the planner reads relative dates against.
 */
suspend fun SearchDecisionPlanner.decideSearch(
    provider: PlatformConfig,
    lastMessageText: String,
    recentMessages: String?,
    decisionPrompt: String?,
): SearchDecisionOutcome = decideSearch(provider, lastMessageText, recentMessages, decisionPrompt)

/** The decision (its queries and whether to search) under the names the chat service reads. */
val SearchDecisionKind.enabled: Boolean get() = shouldSearch
