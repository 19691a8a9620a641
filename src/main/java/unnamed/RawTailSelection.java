/*
 * Immutable pair of lists, the selected items and the overflow, with equality and hashing over
 * both.
 */
package unnamed;

import java.util.List;

public final class RawTailSelection {
    public final List selected;
    public final List overflow;

    public RawTailSelection(List selected, List overflow) {
        // Both lists must be non-null because getClass() throws NullPointerException on null, so
        // hashCode and toString use them without checks.
        selected.getClass();
        overflow.getClass();
        this.selected = selected;
        this.overflow = overflow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawTailSelection)) {
            return false;
        }
        RawTailSelection selection = (RawTailSelection) obj;
        if (!FlowUtils.q(this.selected, selection.selected)) {
            return false;
        }
        return FlowUtils.q(this.overflow, selection.overflow);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the usual 31 multiplier: selected's hash times 31, plus
        // overflow's hash.
        return this.overflow.hashCode() + (this.selected.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RawTailSelection(selected=" + this.selected + ", overflow=" + this.overflow + ")";
    }
}
