/*
 * Value type for a search term that wraps a set of variants. Equality and the hash code come from
 * that set alone, and toString prints it.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.builders.SetBuilder;

public final class SearchTerm {
    public final Set variants;

    /**
     * getClass is a null check, so a null builder throws NullPointerException before the field is
     * set. The builder itself is stored as the Set.
     */
    public SearchTerm(SetBuilder set) {
        set.getClass();
        this.variants = set;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchTerm)) {
            return false;
        } else {
            SearchTerm term = (SearchTerm) other;
            if (!FlowUtils.areEqual(this.variants, term.variants)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.variants.hashCode();
    }

    @Override
    public final String toString() {
        return "SearchTerm(variants=" + this.variants + ")";
    }
}
