/*
 * Outcomes of a tool approval check, each carrying a message key; APPROVED carries null.
 */
package unnamed;

public enum ToolApprovalStatus {
    APPROVED(null),
    DENIED("tool_approval_denied"),
    MISSING("tool_approval_required"),
    INVALID("tool_approval_invalid");

    public final String message;

    ToolApprovalStatus(String message) {
        this.message = message;
    }
}
