package unnamed

/** The approval manager of the tool loop. */
typealias ApprovalManager = ToolApprovalManager
