package unnamed;

import kotlin.Result.Failure;

/**
 * The approval policy as the tool-call processor resolves an approved call (ApprovalPolicyChecker is
 * the graph's instance): a call that the user approved runs under the signed token, provided the
 * approval was given for this very call.
 */
public interface ApprovalResolver {
    /** Returns the approved ApprovalResult, or a Failure when the token or the approval does not fit the call. */
    static Object resolve(ToolCall call, ApprovalResult result, ApprovedToken token) {
        // A null, empty or whitespace-only token is refused before the call is compared.
        if (token == null || token.token == null || token.token.trim().isEmpty()) {
            return new Failure(new IllegalStateException("tool_approval_token_missing"));
        }
        // Both the call id and the tool name must match the approval.
        if (result == null || !call.id.equals(result.getCallId()) || !call.name.equals(result.getToolName())) {
            return new Failure(new IllegalArgumentException("tool_approval_request_mismatch"));
        }
        // The Object return suits Kotlin's inline Result: a Failure marks failure, and any other
        // value is the success.
        return new ApprovalResult(call.id, call.name, true, token.token);
    }
}
