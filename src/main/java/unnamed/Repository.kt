/*
 * Runs a model's tool calls against a tool runtime, looping between model and tools until there is
 * an answer or a fallback. runToolLoop prompts the model each round and parses its reply. It hands
 * tool calls to executeRound, which screens them by availability and a ToolCallGuard, answers
 * discovery calls itself through discoverTools and sends the rest through runCalls. runCalls
 * executes each call and retries once with a decision from the approval manager when the runtime
 * asks for approval; start, finish and failure events go to the sink. One codec is shared by
 * parsing, guards, execution and prompts, and a Pipeline carries the discovery counters that
 * discoverTools updates.
 */
package unnamed

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import unnamed.ToolCallParser.parseToolCalls

/**
 * Drives the tool-calling loop: asks the model for tool calls, runs them and feeds results back.
 */
public class Repository(
  public val toolRuntime: ToolRuntime,
  environment: ToolEnvironment,
  public val approvalManager: ApprovalManager?,
) {
  /**
   * This single codec instance is passed to parsing, guards, runtime execution and prompt
   * building, so all of them read and write calls the same way.
   */
  public val codec: ToolCallCodec = ToolCallCodec.Default

  public val deduplicator: Deduplicator = Deduplicator(26)

  /** The tools the runtime runs, by call name (registry.tools.find(name)). */
  public val registry: ToolRegistry
    get() = toolRuntime.registry

  /** What the tools run with (context.settings.toolConfig: the runtime's tools and their settings). */
  public val context: ToolRuntimeContext = ToolRuntimeContext(toolRuntime)

  /** The tool catalog as it stands now (state.snapshot.catalog). */
  public val state: ToolCatalogState = ToolCatalogState()

  /**
   * Uses the same parser and codec as the loop's own reply handling.
   */
  public fun decodeCalls(calls: List<ModelToolCall>): List<ToolCall> {
    return parseToolCalls(calls, codec)
  }

  /**
   * The guard gets the runtime's policyFor as a function reference, so it looks up policies on the
   * live runtime rather than a copy.
   */
  public fun createGuard(limit: Int): ToolCallGuard {
    return ToolCallGuard(codec, toolRuntime::policyFor, limit)
  }

  /** The codec the search step parses its calls with (toolPolicy). */
  public val toolPolicy: ToolCallCodec
    get() = codec

  /** A guard for a tool run outside the tool loop, for the chat turn [scope] (0: no turn). */
  public fun newToolStack(scope: Int): ToolCallGuard = createGuard(scope)

  /** Runs the search step's calls with the search tools' definitions (executeCalls). */
  public suspend fun executeSearch(
    calls: List<ToolCall>,
    modelConfig: List<SearchToolSpec>,
    stack: ToolCallGuard,
    requestId: ToolEventChannel,
  ): ArrayList<ToolExecutionRecord> = executeCalls(calls, modelConfig.map { it.definition }, stack, requestId)

  /** The sources the results cite (collectSources). */
  public fun toToolResources(results: List<ToolExecutionRecord>): ArrayList<SourceReference> = collectSources(results)

  public fun createPipeline(
    definitions: List<ToolDefinition>,
    scopeId: String,
    options: ToolScopeOptions,
  ): Pipeline {
    // associateBy keeps the last built-in entry for a repeated name.
    val catalog = ToolCatalog.builtinEntries.associateBy { it.definition.name }
    // distinctBy keeps the first definition per name, so definitions [a, b, a] yield entries for a
    // and b only.
    val entries = definitions.distinctBy { it.name }.map { definition ->
      // Definitions without a catalog entry get default settings.
      catalog[definition.name] ?: ToolEntry(
        definition,
        ToolSettingsMetadata(null),
        emptyList(),
        ToolSecurityPolicy.IRREVERSIBLE,
        ToolSecurityPolicyHolder(),
      )
    }

    // Only enabled tools survive, and the first enabled one wins for any name.
    val tools = entries.asSequence()
      .map { ScopedTool(it) }
      .filter { it.enabled }
      .distinctBy { it.definition.name }
      .toList()
    return Pipeline(tools, scopeId, options)
  }

  public suspend fun executeCalls(
    calls: List<ToolCall>,
    definitions: List<ToolDefinition>,
    guard: ToolCallGuard,
    sink: ToolEventChannel,
  ): ArrayList<ToolExecutionRecord> {
    // Only names among the given definitions are allowed; calls outside them are not sent to the
    // guard.
    val allowedNames = definitions.map { it.name }.toSet()
    val split = splitByAvailability(calls, allowedNames)
    // The guard screens only the calls that passed the availability split.
    val (accepted, rejected) = guard.screen(split.available)
    // Availability refusals come first, then guard refusals; both are treated as finished records
    // without running.
    val immediate = split.rejected + rejected

    // Calls that were refused before running are reported as failures right away.
    for (result in immediate) {
      sink.emit(ToolFailedEvent(result.toolName, result.content, null))
    }

    // Only guard-accepted calls reach the runtime, and they share the guard's context.
    val executed = runCalls(accepted, allowedNames, guard.context, sink)
    // The guard receives the run results followed by the refused ones, and its output is what
    // callers get back.
    val results = guard.finalize(executed + immediate)
    for (result in results) {
      // Results whose tool name the registry does not know get no onResult callback.
      toolRuntime.registry.find(result.toolName)?.onResult(result, guard.context)
    }
    return results
  }

  /**
   * Calls run one at a time in list order, because map is inline and each suspend call finishes
   * before the next starts.
   */
  public suspend fun runCalls(
    calls: List<ToolCall>,
    allowedNames: Set<String>,
    context: ToolCallContext,
    sink: ToolEventSink,
  ): List<ToolExecutionRecord> {
    return calls.map { call ->
      val name = call.name
      // A null, blank or whitespace-only progress label falls back to the call name, so a label of
      // "  " shows the name.
      val label = toolRuntime.registry.find(name)?.progressLabel(call)?.trim()?.takeUnless { it.isBlank() } ?: name
      sink.emit(ToolStartedEvent(name, label))

      // The first attempt always runs without an approval decision.
      var result = toolRuntime.execute(call, allowedNames, codec, null, context)
      // Without an approval manager, or when approval is denied, the approval-required error
      // becomes the call's result.
      if (result.metadata["error_code"] == "tool_approval_required") {
        val approvals = approvalManager
        if (approvals != null) {
          // Re-run the call with the granted approval; a rejection keeps the original result.
          when (val decision = approvals.requestApproval(call, context.turnIndex)) {
            is ApprovalOutcome.WithContext -> {
              result = toolRuntime.execute(call, allowedNames, codec, decision.decision, context)
            }
            ApprovalOutcome.Denied -> Unit
          }
        }
      }

      // Failure events carry the result's error_code; success reuses the label sent with the start
      // event.
      if (result.isError) {
        sink.emit(ToolFailedEvent(call.name, result.content, result.metadata["error_code"]))
      } else {
        sink.emit(ToolExecutionFinishedEvent(call.name, label))
      }
      result
    }
  }

  /**
   * Handles a discovery call without the runtime: it validates the query, spends the pipeline's
   * discovery budget and activates matching tools.
   */
  public suspend fun discoverTools(
    call: ToolCall,
    pipeline: Pipeline,
    sink: ToolEventSink,
  ): ToolExecutionRecord {
    // The same fixed label is sent again with the finish event.
    sink.emit(ToolStartedEvent(call.name, "\u6b63\u5728\u67e5\u627e\u53ef\u7528\u5de5\u5177"))

    val availableNames = pipeline.availableNames
    val name = call.name
    // Any failure inside this block, including one from arguments(), becomes an invalid-arguments
    // error below.
    val query = runCatching {
      val arguments = call.arguments().getOrThrow()
      val value = arguments["query"] as? JsonPrimitive ?: throw IllegalArgumentException("query_required")
      // A JSON null query becomes empty and is then rejected as query_required.
      val text = value.contentOrNull?.trim() ?: ""
      if (text.isBlank()) {
        throw IllegalArgumentException("query_required")
      }
      // Length is checked after trimming, so "  weather  " becomes "weather" and a 161-character
      // trimmed query is rejected.
      if (text.length > 160) {
        throw IllegalArgumentException("query_too_long")
      }
      text
    }

    val result = query.fold(
      onSuccess = { text ->
        if (!availableNames.contains(ToolDefinition.discoverTools.name)) {
          toolErrorResult(call, "tool_unavailable:$name", "tool_unavailable")
        } else {
          val count = pipeline.discoveryCount
          // The counts 0, 1 and 2 pass, so the fourth discovery call in a pipeline is refused.
          if (count >= 3) {
            toolErrorResult(call, "tool_discovery_budget_exceeded", "tool_discovery_budget_exceeded")
          } else {
            // The budget is spent and idleRounds is reset before searching, so a search with no
            // matches still uses one of the three attempts.
            pipeline.discoveryCount = count + 1
            pipeline.idleRounds = 0
            val matches = pipeline.search(6, text)
            // filter calls activate on every match, so each match is tried even after some fail.
            val activated = matches.filter { pipeline.activate(it) }
            when {
              // The content lists activated names one per line after a fixed header; the metadata
              // holds the same names comma-separated.
              activated.isNotEmpty() -> ToolExecutionRecord(
                call.id,
                call.name,
                activated.joinToString(
                  separator = "\n",
                  prefix = "\u4ee5\u4e0b\u5de5\u5177\u4ece\u4e0b\u4e00\u6b21\u54cd\u5e94\u5f00\u59cb\u53ef\u7528\uff1a\n",
                ) { it.definition.name },
                metadata = mapOf("discovered_tool_names" to activated.joinToString(",") { it.definition.name }),
              )
              // Matches exist but none could be activated.
              matches.isNotEmpty() -> toolErrorResult(call, "tool_scope_budget_exceeded", "tool_scope_budget_exceeded")
              // With no matches, one of two fixed non-error replies is chosen by whether some
              // pipeline tool that is not yet available makes collectMissingTools return true.
              pipeline.tools.any { tool ->
                !availableNames.contains(tool.definition.name) &&
                  Pipeline.collectMissingTools(LinkedHashSet(), ArrayList(), pipeline, tool)
              } -> ToolExecutionRecord(
                call.id,
                call.name,
                "\u6ca1\u6709\u5de5\u5177\u5339\u914d\u8be5\u63cf\u8ff0\uff1b\u53ef\u4ee5\u6362\u7528\u5176\u4ed6\u5173\u952e\u8bcd\u518d\u8bd5\u4e00\u6b21\uff0c\u6216\u5728\u80fd\u76f4\u63a5\u56de\u7b54\u65f6\u76f4\u63a5\u56de\u7b54\u3002",
              )
              else -> ToolExecutionRecord(
                call.id,
                call.name,
                "\u6ca1\u6709\u5176\u4ed6\u5df2\u542f\u7528\u5de5\u5177\u7b26\u5408\u6240\u9700\u80fd\u529b\uff1b\u53ef\u4ee5\u76f4\u63a5\u56de\u7b54\u65f6\u8bf7\u76f4\u63a5\u56de\u7b54\u3002",
              )
            }
          }
        }
      },
      onFailure = { error ->
        toolErrorResult(
          call,
          "tool_arguments_invalid:" + (error.message ?: "discover_query_invalid"),
          "tool_arguments_invalid",
        )
      },
    )

    // Discovery results use the same event pattern as runCalls, keyed by the call name.
    if (result.isError) {
      sink.emit(ToolFailedEvent(name, result.content, result.metadata["error_code"]))
    } else {
      sink.emit(ToolExecutionFinishedEvent(name, "\u6b63\u5728\u67e5\u627e\u53ef\u7528\u5de5\u5177"))
    }
    return result
  }

  /**
   * Same screening as executeCalls, but the allowed names come from the pipeline and discovery
   * calls are split off and run first.
   */
  public suspend fun executeRound(
    calls: List<ToolCall>,
    pipeline: Pipeline,
    extraNames: LinkedHashSet<String>,
    guard: ToolCallGuard,
    sink: ToolEventSink,
  ): ArrayList<ToolExecutionRecord> {
    // The allowed set is fixed before discovery runs, so tools activated in this round become
    // callable only in a later round.
    val allowedNames = pipeline.availableNames.toSet() union extraNames
    val split = splitByAvailability(calls, allowedNames)
    val (accepted, rejected) = guard.screen(split.available)
    val immediate = split.rejected + rejected

    for (result in immediate) {
      sink.emit(ToolFailedEvent(result.toolName, result.content, null))
    }

    // Discovery calls are handled here; everything else goes through the runtime.
    val discoveryCalls = accepted.filter { it.name == ToolDefinition.discoverTools.name }
    // Every discovery call completes, in order, before any other call of the round starts.
    val otherCalls = accepted - discoveryCalls.toSet()
    val discovered = LinkedHashMap<String, ToolExecutionRecord>()
    for (call in discoveryCalls) {
      discovered[call.id] = discoverTools(call, pipeline, sink)
    }

    val executed = runCalls(otherCalls, allowedNames, guard.context, sink).associateBy { it.callId }
    // Results are put back into the model's order: for accepted [search#1, discover#2], discover
    // runs first but the output is search, then discover.
    val ordered = accepted.map { call -> discovered[call.id] ?: executed.getValue(call.id) }
    // As in executeCalls, refused records follow the run ones.
    val results = guard.finalize(ordered + immediate)
    for (result in results) {
      toolRuntime.registry.find(result.toolName)?.onResult(result, guard.context)
    }
    return results
  }

  /**
   * Non-empty results become a follow-up summary with no answer text; otherwise the reason and the
   * sawToolCalls flag go into a fallback.
   */
  public fun resultOrFallback(
    prompts: PromptBuilder,
    calls: List<ToolCall>,
    results: List<ToolExecutionRecord>,
    reason: String,
    sawToolCalls: Boolean,
  ): ToolLoopResult {
    if (results.isNotEmpty()) {
      return FollowUpResult(prompts.summarize(results, null, codec), calls, results)
    }
    return FallbackResult(reason, sawToolCalls)
  }

  public suspend fun runToolLoop(
    pipeline: Pipeline,
    prompts: PromptBuilder,
    sink: ToolEventChannel,
    guardLimit: Int,
    model: ToolModelClient,
  ): ToolLoopResult {
    // A pipeline with no active tools never reaches the model.
    if (pipeline.activeTools().isEmpty()) {
      return FallbackResult("tool_loop_no_available_tools")
    }

    val history = ArrayList<HistoryEntry>()
    val executedCalls = ArrayList<ToolCall>()
    val results = ArrayList<ToolExecutionRecord>()
    var sawToolCalls = false
    val guard = createGuard(guardLimit)
    val tracker = ToolRoundTracker(pipeline.activeTools())
    // The loop starts with ten rounds, and up to three extra rounds can be earned, for at most
    // thirteen.
    var roundLimit = 10
    var extraRounds = 0
    var round = 0

    // round grows only in the tool-call branch, and every other branch returns, so the loop always
    // ends.
    while (round < roundLimit) {
      // The tracker is refreshed each round because discovery may have changed the active tools.
      tracker.update(pipeline.activeTools())
      val state = tracker.state()
      // The final round uses a prompt built from history alone, with no tool list.
      val prompt = if (state.finalRound) {
        prompts.finalPrompt(history, codec)
      } else {
        prompts.toolPrompt(state.tools, history, codec)
      }

      val text = model.complete(prompt, state.requestOptions).getOrElse { error ->
        val message = error.message ?: error::class.simpleName ?: ""
        return resultOrFallback(prompts, executedCalls, results, "tool_loop_model_failed:$message", sawToolCalls)
      }
      // Once set, sawToolCalls stays true for the rest of the loop.
      sawToolCalls = sawToolCalls || prompts.mentionsTools(text)

      val reply = prompts.parse(text, codec).getOrElse { error ->
        val message = error.message ?: error::class.simpleName ?: ""
        return resultOrFallback(prompts, executedCalls, results, "tool_loop_parse_failed:$message", sawToolCalls)
      }

      when (reply) {
        is ModelReply.Answer -> {
          // Refused calls count too, so any recorded result leads to AnsweredResult or
          // FollowUpResult instead of a direct answer.
          if (results.isNotEmpty()) {
            if (state.finalRound) {
              return AnsweredResult(reply.text, executedCalls, results)
            }
            return FollowUpResult(prompts.summarize(results, reply.text, codec), executedCalls, results)
          }
          return DirectAnswerResult(reply.text)
        }
        is ModelReply.ToolCalls -> {
          // Raw calls count as seen even when parsing drops all of them.
          sawToolCalls = sawToolCalls || reply.calls.isNotEmpty()
          val calls = parseToolCalls(reply.calls, codec)
          if (calls.isEmpty()) {
            return resultOrFallback(prompts, executedCalls, results, "tool_loop_no_tool_calls", sawToolCalls)
          }

          val roundResults = executeRound(calls, pipeline, state.extraToolNames(), guard, sink)
          executedCalls.addAll(calls)
          results.addAll(roundResults)
          tracker.record(roundResults)
          // The reset happens before this round is appended, so after a reset the history holds
          // only this round's calls and results.
          if (tracker.state().resetHistory) {
            history.clear()
          }
          for (call in calls) {
            history.add(HistoryEntry(HistoryRole.Model, "Requested tool ${call.name} with id ${call.id}.", call))
          }
          for (result in roundResults) {
            history.add(HistoryEntry(HistoryRole.Tool, result.content, result = result))
          }

          // Some results earn an extra round, at most three times.
          if (earnsExtraRound(roundResults)) {
            // Only the first three rounds that earn an extra round raise the limit; later earning
            // rounds are ignored.
            if (extraRounds < 3) {
              roundLimit++
              extraRounds++
            }
          }
          round++
        }
      }
    }

    // Reached only when the rounds run out without an answer or an earlier fallback.
    return resultOrFallback(prompts, executedCalls, results, "tool_loop_max_rounds_reached", sawToolCalls)
  }

  /**
   * Turns result attachments into source references, keeping the order of results and then of
   * attachments.
   */
  public fun collectSources(results: List<ToolExecutionRecord>): ArrayList<SourceReference> {
    val sources = ArrayList<SourceReference>()
    for (result in results) {
      // Results from tools the registry does not know add no sources.
      val tool = toolRuntime.registry.find(result.toolName)
      val references = if (tool != null) {
        // The source is credited to the registered tool's definition name, not to the result's
        // toolName.
        val toolName = tool.definition().name
        result.attachments.mapNotNull { attachment ->
          when (attachment) {
            is LinkAttachment -> normalizePublicUrl(attachment.url)?.let { url ->
              SourceReference(attachment.title, url, attachment.snippet, toolName, SourceKind.PUBLIC_URL)
            }
            is AppAttachment -> attachment.uri.trim().takeIf { isLocalAppUri(it) }?.let { uri ->
              SourceReference(
                title = attachment.title,
                snippet = attachment.snippet,
                toolName = toolName,
                kind = SourceKind.LOCAL_APP,
                localUri = uri,
                appName = attachment.appName,
              )
            }
          }
        }
      } else {
        null
      }

      sources.addAll(references ?: emptyList())
    }
    return sources
  }
}
