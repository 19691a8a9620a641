package unnamed

/*
 * What ToolApprovalManager reads from the processor the graph builds for it (ToolCallProcessor with
 * the tool listener, the token signer and the policy checker) and from the tools.
 */

/** The token signer the approval processor holds (its budgetTracker slot, as resolveApproval reads it). */
val ToolCallProcessor.secretSigner: Any? get() = budgetTracker

/** The tool a call names: the MCP tools of the listener. */
fun ToolListener.find(name: String): ToolContract? = findMcpTool(name)

/** The tool that summarizes a call's arguments for the approval sheet (the tool itself). */
fun ToolListener.provider(name: String): ToolContract? = find(name)

/** The tool's security policy under the name the approval check reads. */
val ToolContract.descriptor: ToolSecurityPolicy get() = policy

/** Which approval the tool needs. */
val ToolSecurityPolicy.approval: PermissionRequirement get() = approvalPolicy

/** The tool itself as its definition (display name). */
val ToolContract.definition: ToolContract get() = this

/** The name the approval sheet shows for a tool. */
val ToolContract.displayName: String get() = (this as? McpToolAdapter)?.entry?.title ?: serverKey

/** The argument summary of a call. */
fun ToolContract.summarize(call: ToolCall): String? = describeArguments(call).takeIf { it.isNotBlank() }

/** ToolApprovalPreview.of already validated the preview. */
fun ToolApprovalPreview.getOrThrow(): ToolApprovalPreview = this

/** The preview's text under the name the approval request reads. */
val ToolApprovalPreview.description: String get() = argumentSummary
