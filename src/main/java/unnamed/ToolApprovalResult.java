package unnamed;

/**
 * Result of asking for a tool call's approval; ApprovedToken carries the signed token of an
 * approved call.
 */
public interface ToolApprovalResult {
}
