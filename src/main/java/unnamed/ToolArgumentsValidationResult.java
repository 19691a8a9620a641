/*
 * Holds the violations found when checking tool arguments; equality, hash and text all come from
 * that list.
 */
package unnamed;

import java.util.List;

public final class ToolArgumentsValidationResult {
    public final List violations;
    public ToolArgumentsValidationResult(List violations) {
        this.violations = violations;
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ToolArgumentsValidationResult)) {
            return false;
        }
        ToolArgumentsValidationResult other = (ToolArgumentsValidationResult) object;
        // violations is dereferenced without a null check, so equals and hashCode need a non-null
        // list. Order and duplicates matter, because List.equals compares element by element.
        if (!this.violations.equals(other.violations)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        return this.violations.hashCode();
    }
    @Override
    public final String toString() {
        String text = "ToolArgumentsValidationResult(violations=" + this.violations + ")";
        return text;
    }
}
