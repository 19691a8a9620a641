package unnamed

/**
 * The policy decision for one tool call: approved (with the signed token it runs under) or still
 * waiting for the user's approval.
 */
data class ApprovalResult(
    val callId: String,
    val toolName: String,
    val approved: Boolean,
    val token: String?,
)
