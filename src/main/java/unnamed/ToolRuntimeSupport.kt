package unnamed

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.cancellation.CancellationException

/** The tools of this runtime, looked up through its tool listener. */
val AgentSettings.registry: ToolRegistry
    get() = ToolRegistry(toolListener)

/**
 * The tools the user configured (the MCP tools: each with its spec and settings entry); an enabled one
 * of the search tool's name takes over searching from the chat service's search decision.
 */
val AgentSettings.toolConfig: ToolRegistry
    get() = ToolRegistry(ToolListener(emptyList<Any>()).also { it.onToolsChanged(toolListener.mcpTools) })

/** Whether the tool is on: its settings entry's default. */
val ToolSettingsMetadata.enabled: Boolean
    get() = defaultEnabled

/**
 * The call limits of the named tool (the tool loop's guard checks them); a name no registered tool
 * has (the loop's own discovery call) gets no per-tool call limit, only the chat's overall budget.
 */
fun AgentSettings.policyFor(name: String): ToolLimits = registry.find(name)?.limits ?: unregisteredToolLimits

/**
 * 60 seconds and 32,000 characters, with no per-chat or per-request call limit.
 */
private val unregisteredToolLimits = ToolLimits(timeout = 60L, maxChars = 32_000)

/**
 * Runs one tool call. Refused (as error results) are: a tool outside [allowedNames], an unknown
 * tool, arguments that are not a JSON object, a tool past its per-chat call limit, and a tool
 * needing approval without a matching approved grant whose signed token verifies
 * (tool_approval_required, which makes the loop ask the user). The call runs within the tool's
 * timeout (seconds), and its content is cut to the tool's character limit.
 */
suspend fun AgentSettings.execute(
    call: ToolCall,
    allowedNames: Set<String>,
    codec: ToolCallCodec,
    grant: ApprovalResult?,
    context: ToolCallContext,
): ToolExecutionRecord {
    // Each refusal below returns before the tool runs, in this order: allowed, known, arguments,
    // chat limit, approval.
    if (call.name !in allowedNames) {
        return toolErrorResult(call, "tool_unavailable:${call.name}", "tool_unavailable")
    }
    val tool = registry.find(call.name)
        ?: return toolErrorResult(call, "unknown_tool:${call.name}", "unknown_tool")
    // The arguments are only checked here; the tool receives the same codec and decodes them
    // itself.
    codec.decodeArguments(call.arguments).getOrElse { error ->
        return toolErrorResult(call, "tool_arguments_invalid:" + (error.message ?: "arguments_not_object"), "tool_arguments_invalid")
    }
    val maxCalls = tool.limits.maxCallsPerChat
    // For example, with maxCallsPerChat 3, a call is refused once three results of that name are
    // counted.
    if (maxCalls != null && context.resultCount(call.name) >= maxCalls) {
        return toolErrorResult(call, "tool_call_limit_exceeded:$maxCalls", "tool_call_limit_exceeded")
    }
    if (tool.policy.approvalPolicy != PermissionRequirement.NOT_REQUIRED) {
        val token = grant?.token
        // The grant must match this exact call id and tool name and carry a token that verifies; a
        // grant for another call does not carry over.
        val approved = grant != null && grant.approved && grant.callId == call.id && grant.toolName == call.name &&
            !token.isNullOrBlank() && approvalTokenSigner.verify(call, ApprovedToken(token))
        if (!approved) {
            return toolErrorResult(call, "tool_approval_required:${call.name}", "tool_approval_required")
        }
    }
    val result = try {
        // The timeout is in seconds, so 60 becomes 60,000 ms.
        withTimeout(tool.limits.timeout * 1000L) { tool.run(call, codec) }
    } catch (e: TimeoutCancellationException) {
        return toolErrorResult(call, "tool_timeout:${call.name}", "tool_timeout")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // An exception without a message reports its class name instead.
        return toolErrorResult(call, "tool_execution_failed:" + (e.message ?: e::class.simpleName ?: ""), "tool_execution_failed")
    }
    val maxChars = tool.limits.maxChars
    // A maxChars of zero or less means no cut.
    if (maxChars <= 0 || result.content.length <= maxChars) {
        return result
    }
    // For example, a 40,000-character result with maxChars 32,000 keeps the first 32,000 and is
    // marked truncated in its metadata.
    return ToolExecutionRecord(
        result.callId,
        result.toolName,
        result.content.take(maxChars),
        result.isError,
        result.structuredPayload,
        result.metadata + ("truncated" to "true"),
    )
}
