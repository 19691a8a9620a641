package unnamed

/**
 * A tool call shown for approval (ToolApprovalManager.pendingApproval): its id, the call, the
 * preview and whether a grant for the rest of the session can be offered.
 */
data class ApprovalRequest(
    @JvmField val id: String,
    val call: ToolCall,
    val preview: ApprovalPreview,
    val grantLabel: Boolean,
) {
    /** The policy decision of the previewed call. */
    @JvmField val result: ApprovalResult = preview.decision

    /** Whether [other] is the call this request shows (same id, tool and arguments). */
    fun matches(other: ToolCall): Boolean =
        other.id == call.id && other.name == call.name && other.arguments == call.arguments
}
