/*
 * Seven states tracking a tool call's approval and execution outcome.
 */
package unnamed;

public enum ToolExecutionState {
    ATTEMPTED,
    APPROVED,
    DENIED,
    APPROVAL_MISSING,
    APPROVAL_INVALID,
    EXECUTED,
    FAILED;

    ToolExecutionState() {
    }
}
