package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * Checks a tool call against the approval policy (graph binding 77): the call must name a tool and
 * carry a JSON object as arguments; with a signed token (ApprovedToken) it is approved, with none
 * (NoApprovalToken) it still needs the user's approval.
 */
class ApprovalPolicyChecker : ApprovalResolver {
    /**
     * runCatching turns every failed require, and any JSON parse error, into a failed Result
     * instead of throwing.
     */
    fun verify(request: ToolCall, token: ToolApprovalResult): Result<ApprovalResult> = runCatching {
        require(request.name.isNotBlank()) { "tool_approval_name_required" }
        val arguments = request.arguments
        // Absent or blank arguments pass. Present ones must parse to a JSON object, so an array or
        // a bare value fails.
        if (!arguments.isNullOrBlank()) {
            require(Json.parseToJsonElement(arguments) is JsonObject) { "tool_approval_arguments_invalid" }
        }
        when (token) {
            is ApprovedToken -> {
                require(token.token.isNotBlank()) { "tool_approval_token_invalid" }
                ApprovalResult(request.id, request.name, true, token.token)
            }
            else -> ApprovalResult(request.id, request.name, false, null)
        }
    }
}
