/*
 * Runs one chat turn that may call tools. It sets generation settings, prepares the prompt and
 * runs a preflight step, then either forwards an answer flow directly or enters a bounded loop of
 * tool rounds. Each round streams a request, rebuilds the streamed tool-call fragments into calls,
 * runs them through the tool engine, and appends an assistant message plus tool-result messages to
 * a message list that the next round reuses. When rounds end with messages in that list, a final
 * request without tools produces the answer. Usage records gathered along the way are merged
 * before the closing usage and LoopFinished events.
 */
package unnamed

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Holds the tools, history, attachments, model and streaming flag for one turn; all of the work
 * happens in invoke.
 */
class ChatToolLoop(
    private val chatSession: ChatAttachmentService,
    private val session: Config,
    private val tools: List<Int>,
    private val history: List<Response>,
    private val extras: List<AttachedContent>,
    private val model: String,
    private val options: ModelDescriptor,
    private val streaming: Boolean,
) {

    /**
     * Events reach service in order; each exit either hands an answer flow to one of the
     * chatSession forward calls or emits LoopFinished itself.
     */
    suspend operator fun invoke(service: ClientService) {
        service.emit(LoopStarted)

        // The shared generationSettings object is changed in place before any prompt, client or
        // request is created.
        val settings = chatSession.generationSettings
        settings.temperature = session.temperature
        settings.applyTopP(session.topP)

        val context = chatSession.buildToolContext(tools, session)
        val selection = chatSession.toolEngine.selectTools(history, requestedToolKeys(tools)) {
            chatSession.describeTool(it)
        }
        // Prompt preparation runs on the background dispatcher; the prompt's text feeds preflight,
        // and the prompt itself goes to every answer flow and to client creation.
        val prompt = withContext(backgroundDispatcher()) {
            chatSession.preparePrompt(tools, extras, session)
        }
        val preflight = chatSession.preflight(service, tools, extras, session, history, prompt.text)

        // The preflight step may already have produced the answer.
        if (preflight?.directAnswer != null) {
            val directAnswer = preflight.directAnswer
            val answer = chatSession.answerFlow(
                tools, extras, session, model, options,
                directAnswer = directAnswer, prompt = prompt
            )
            chatSession.forwardEventsWithUsage(service, answer, preflight.usage)
            return
        }

        // With no available tools the loop is skipped and a plain answer is forwarded instead.
        if (selection.availableTools().isEmpty()) {
            val answer = chatSession.plainAnswerFlow(tools, extras, session, model, options, prompt = prompt)
            chatSession.forwardEvents(service, answer)
            return
        }

        val clients = withContext(backgroundDispatcher()) {
            chatSession.createToolClients(prompt, session, model, selection, options)
        }
        val log = chatSession.toolEngine.callLog
        val messages = ArrayList<ChatMessage>()
        val executed = ArrayList<ToolExecutionResult>()
        val usages = ArrayList<Usage>()
        val preflightUsage = preflight?.usage
        if (preflightUsage != null) {
            usages.add(preflightUsage)
        }
        // One guard, built from the enabled tool keys, is passed to every execute call in the
        // loop.
        val guard = chatSession.toolEngine.guardFor(enabledToolKeys(tools))
        // The tracker decides the phase and tool subset for each round and records results after
        // each execution.
        val tracker = ToolRoundTracker(selection.availableTools())

        // maxRounds starts at 10 and retries can raise it by at most 3, so the loop runs at most
        // 13 rounds.
        var maxRounds = 10.coerceAtLeast(0)
        var extraRounds = 0
        var toolsUsed = false
        // round counts completed rounds; number is round + 1, so the third request is labelled
        // tool_request_3.
        var round = 0

        while (round < maxRounds) {
            // The tracker is refreshed with the currently available tools before each round, and a
            // finished state stops the loop before any request is sent.
            tracker.refresh(selection.availableTools())
            val current = tracker.current()
            if (current.isFinished()) {
                break
            }

            val builder = clients.clientFor(current.phase) as RequestBuilder
            val requestTools = chatSession.toolSchemas.toRequestTools(current.tools())
            // The system prompt joins the instructions for this round's tools with a summary of
            // all results so far, given the names already used in this phase.
            val systemPrompt = joinPromptSections(
                toolSystemPrompt(current.tools()),
                summarizeToolHistory(executed, current.usedToolNames())
            )
            val request = builder.buildRequest(messages, requestTools, ToolChoice.Auto, systemPrompt)
            val number = round + 1
            val outcome = chatSession.streamRequest(
                service, request, session.maxTokens, session,
                "\u5de5\u5177\u8bf7\u6c42 $number", context, "tool_request_$number", log
            )
            var usage = outcome.usage
            val chunks = outcome.chunks
            usages.add(outcome.usage)

            // Once an earlier round has run tools, toolsUsed keeps calledTools true, so a later
            // text reply is emitted as the final answer instead of restarting as a regular answer.
            val calledTools = toolsUsed || chunks.any { chunk ->
                (chunk.choices ?: emptyList()).any { choice ->
                    (choice.delta.toolCalls ?: emptyList()).isNotEmpty()
                }
            }

            // A text outcome always ends invoke: with no tool calls the turn is answered again by
            // an answer flow, otherwise the text is emitted with the merged usage.
            val text = outcome.text
            if (text != null) {
                if (!calledTools) {
                    // The model answered without tools: hand over to a regular answer stream.
                    val answer = if (streaming && shouldStreamAnswer(text)) {
                        flow<ChatEvent> {
                            chatSession.streamAnswer(
                                this, prompt, preflight, tools, extras, session, history, model, options
                            )
                        }.catch { }
                    } else {
                        chatSession.answerFlow(tools, extras, session, model, options, prompt = prompt)
                    }
                    // The collected usage list is forwarded only when preflight reported usage.
                    if (preflight?.usage != null) {
                        chatSession.forwardEventsWithUsages(service, answer, usages)
                    } else {
                        chatSession.forwardEvents(service, answer)
                    }
                    return
                }
                service.emit(TextDelta(text))
                // The usage list already holds this round's usage, added just after the request
                // returned.
                val total = mergeUsage(null, usages)
                if (total != null) {
                    service.emit(UsageUpdate(total))
                }
                service.emit(LoopFinished)
                return
            }

            // Reassemble the streamed tool call fragments, keyed by call index.
            val pending = LinkedHashMap<Int, PendingToolCall>()
            // The buffer registers each choice and call key and receives the same argument
            // fragments that are collected in pending.
            val buffer = ToolCallBuffer(16000, 4)
            for (chunk in chunks) {
                for (choice in chunk.choices ?: emptyList()) {
                    val delta = choice.delta
                    val choiceIndex = choice.index
                    (delta.toolCalls ?: emptyList()).forEachIndexed { position, call ->
                        val index = call.index
                        val function = call.function
                        buffer.register(CallKey(choiceIndex, index ?: position))
                        // A fragment without an index falls back to its position in the delta, so
                        // a call at position 1 lands in slot 1; pending is keyed by slot alone, so
                        // fragments from different choices with the same slot merge into one
                        // entry.
                        val slot = index ?: position
                        val entry = pending.getOrPut(slot) { PendingToolCall(slot) }
                        // Blank ids and names are ignored, so an empty value in a later fragment
                        // never overwrites one seen earlier, while a later non-blank value
                        // replaces it.
                        var id = call.id
                        if (id != null) {
                            if (id.isBlank()) {
                                id = null
                            }
                            if (id != null) {
                                entry.id = id
                            }
                        }
                        if (function != null) {
                            var name = function.name
                            if (name != null) {
                                if (name.isBlank()) {
                                    name = null
                                }
                                if (name != null) {
                                    entry.name = name
                                }
                            }
                        }
                        if (function != null) {
                            val arguments = function.arguments
                            if (arguments != null) {
                                buffer.append(CallKey(choiceIndex, index ?: position), arguments)
                                appendArgumentChunk(entry.arguments, arguments)
                            }
                        }
                    }
                }
            }

            val requests = ArrayList<ToolCallRequest>()
            // Entries are handled in slot order and unnamed entries are dropped; a missing id
            // becomes call_ plus slot + 1 (slot 0 gives call_1), and blank arguments become {}.
            for (entry in pending.values.sortedBy { it.index }) {
                val name = entry.name.trim()
                val call = if (name.isBlank()) {
                    null
                } else {
                    var id = entry.id.trim()
                    if (id.isBlank()) {
                        id = "call_" + (entry.index + 1)
                    }
                    var arguments = entry.arguments.toString()
                    if (arguments.isBlank()) {
                        arguments = "{}"
                    }
                    checkArgumentSize(16000, arguments)
                    ToolCallRequest(id, name, arguments)
                }
                if (call != null) {
                    requests.add(call)
                }
            }
            // The tool engine may drop further requests, so calls can be empty even when requests
            // is not.
            val calls = chatSession.toolEngine.filterCalls(requests)

            // With no calls left the turn ends; this round's usage is merged with the list only
            // when tools ran earlier or preflight reported usage, otherwise it is emitted alone.
            if (calls.isEmpty()) {
                if (calledTools || preflight?.usage != null) {
                    usage = mergeUsage(usage, usages)
                }
                if (usage != null) {
                    service.emit(UsageUpdate(usage))
                }
                service.emit(LoopFinished)
                return
            }

            // From here on, any text reply in a later round is treated as the final answer.
            toolsUsed = true
            // Progress events from execution are emitted to service as they occur through the
            // lambda.
            val results = chatSession.toolEngine.execute(
                calls, selection, current.usedToolNames(), guard
            ) { service.emit(it) }
            executed.addAll(results)
            chatSession.emitToolCalls(service, results)
            // Events are collected from every result executed so far, not only this round's; an
            // empty list becomes null, so no update is sent.
            val resultEvents = toResultEvents(chatSession.toolEngine.collectEvents(executed)).ifEmpty { null }
            if (resultEvents != null) {
                service.emit(ToolResultsUpdate(resultEvents))
            }

            var reasoning = outcome.reasoning
            // Reasoning is kept only when the session allows it, and blank reasoning is dropped
            // later.
            if (!keepsReasoning(session)) {
                reasoning = null
            }
            // The turn is one assistant message carrying the tool calls, followed by one tool
            // message per result, each linked by its callId.
            val turn: List<ChatMessage> = if (calls.isEmpty()) {
                emptyList()
            } else {
                val toolCalls = calls.map { call ->
                    var arguments = call.arguments
                    if (arguments.isBlank()) {
                        arguments = "{}"
                    }
                    ToolCallPayload(call.id, FunctionPayload(call.name, arguments))
                }
                val reasoningText = reasoning?.trim()?.takeUnless { it.isBlank() }
                val assistant = ChatMessage(
                    MessageRole.ASSISTANT,
                    toolCalls = toolCalls,
                    reasoningContent = reasoningText
                )
                val toolMessages = results.map { result ->
                    val summary = summarizeToolResult(result)
                    val payload = ToolResultPayload(
                        result.toolName, !result.isError,
                        summary.output, summary.error, summary.truncated, summary.details
                    )
                    // Each result is summarized and encoded as a JSON payload string that becomes
                    // the tool message content.
                    val content = toolResultJson.encodeToString(ToolResultPayload.serializer(), payload)
                    ChatMessage(MessageRole.TOOL, toolCallId = result.callId, content = content)
                }
                listOf(assistant) + toolMessages
            }

            tracker.record(results)
            // When the phase has just finished and the results call for a reset, earlier messages
            // are cleared before this turn is added, so the next request sees only the latest
            // turn.
            if (tracker.current().isFinished() && shouldResetContext(results)) {
                messages.clear()
            }
            messages.addAll(turn)
            // Failed tool calls earn a limited number of extra rounds.
            if (hasRetryableFailure(results)) {
                // For example, three rounds with retryable failures raise maxRounds from 10 to 13,
                // and a fourth such round adds nothing.
                if (extraRounds < 3) {
                    maxRounds++
                    extraRounds++
                }
            }
            // round is counted before the finished check, so a finished tracker also ends the loop
            // here.
            round++
            if (tracker.current().isFinished()) {
                break
            }
        }

        // The list is empty when no tool turn was ever added, for example if the tracker was
        // finished at the first refresh; the turn then falls back to a plain answer flow.
        if (messages.isEmpty()) {
            val answer = chatSession.answerFlow(tools, extras, session, model, options, prompt = prompt)
            chatSession.forwardEvents(service, answer)
            return
        }

        // The final request uses the default client with no tools and no tool choice, and a system
        // prompt built from all executed results.
        val request = (clients.defaultClient as RequestBuilder)
            .buildRequest(messages, null, null, finalAnswerSystemPrompt(executed))
        val outcome = chatSession.streamRequest(
            service, request, session.maxTokens, session,
            "\u5de5\u5177\u6700\u7ec8\u56de\u7b54", context, "tool_final_answer", log
        )
        usages.add(outcome.usage)
        val text = outcome.text
        if (text != null) {
            service.emit(TextDelta(text))
        }
        // The final usage is merged with every usage collected for the turn before the closing
        // events.
        val total = mergeUsage(outcome.usage, usages)
        if (total != null) {
            service.emit(UsageUpdate(total))
        }
        service.emit(LoopFinished)
    }
}
