/*
 * Immutable value that pairs a tool name with an onResult callback. Two requests are equal only
 * when both the name and the callback compare equal.
 */
package unnamed;

public final class PendingToolPermissionRequest {
    public final Callback onResult;
    public final String toolName;

    public PendingToolPermissionRequest(String toolName, Callback onResult) {
        // getClass() on each argument throws NullPointerException for null, so neither field is
        // ever null.
        toolName.getClass();
        onResult.getClass();
        this.toolName = toolName;
        this.onResult = onResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingToolPermissionRequest)) {
            return false;
        }
        PendingToolPermissionRequest pendingToolPermissionRequest = (PendingToolPermissionRequest) obj;
        if (FlowUtils.equal(this.toolName, pendingToolPermissionRequest.toolName)) {
            return FlowUtils.equal(this.onResult, pendingToolPermissionRequest.onResult);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * toolName hash + onResult hash, which matches equals because both use
        // the same two fields.
        return this.onResult.hashCode() + (this.toolName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PendingToolPermissionRequest(toolName=" + this.toolName + ", onResult=" + this.onResult + ")";
    }
}
