/*
 * Holds two lists, allowed and rejected, and bases equality, hash code and string form on both of
 * them.
 */
package unnamed;

import java.util.ArrayList;

public final class BudgetedToolCalls {
    public final ArrayList allowed;
    public final ArrayList rejected;

    public BudgetedToolCalls(ArrayList arrayList, ArrayList arrayList2) {
        this.allowed = arrayList;
        this.rejected = arrayList2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BudgetedToolCalls)) {
            return false;
        }
        BudgetedToolCalls budgetedToolCalls = (BudgetedToolCalls) obj;
        return this.allowed.equals(budgetedToolCalls.allowed) && this.rejected.equals(budgetedToolCalls.rejected);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the allowed list's hash plus the rejected list's hash; for example
        // hashes 2 and 5 give 2 * 31 + 5 = 67, while swapped they give 5 * 31 + 2 = 157.
        return this.rejected.hashCode() + (this.allowed.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BudgetedToolCalls(allowed=" + this.allowed + ", rejected=" + this.rejected + ")";
    }
}
