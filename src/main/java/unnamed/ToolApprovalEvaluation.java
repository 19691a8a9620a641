/*
 * An immutable value that pairs an approval status with an optional binding and compares them
 * field by field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ToolApprovalEvaluation {
    public final ToolApprovalStatus status;
    public final ToolApprovalBinding binding;

    public ToolApprovalEvaluation(ToolApprovalStatus status, ToolApprovalBinding binding) {
        this.status = status;
        this.binding = binding;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ToolApprovalEvaluation) {
                ToolApprovalEvaluation evaluation = (ToolApprovalEvaluation) other;
                // status is compared by reference, and binding is compared null-safely through
                // equals, so two null bindings match.
                if (status == evaluation.status && Intrinsics.areEqual(binding, evaluation.binding)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // status must be non-null here; it is multiplied by 31, and a null binding adds 0.
        int result = status.hashCode() * 31;
        ToolApprovalBinding binding = this.binding;
        return result + (binding == null ? 0 : binding.hashCode());
    }

    @Override
    public final String toString() {
        return "ToolApprovalEvaluation(status=" + status + ", binding=" + binding + ")";
    }
}
