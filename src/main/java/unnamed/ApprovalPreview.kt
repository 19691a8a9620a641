package unnamed

/** What the approval sheet shows for a call: the tool preview, its description and the policy decision. */
data class ApprovalPreview(
    val toolPreview: ToolApprovalPreview,
    val description: String,
    val decision: ApprovalResult,
)
