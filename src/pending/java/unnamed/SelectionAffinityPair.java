/*
 * Immutable pair of start and end SelectionAffinity values with value equality, hashing and a
 * string form.
 */
package unnamed;

public final class SelectionAffinityPair {
    public final SelectionAffinity endAffinity;
    public final SelectionAffinity startAffinity;

    public SelectionAffinityPair(SelectionAffinity startAffinity, SelectionAffinity endAffinity) {
        this.startAffinity = startAffinity;
        this.endAffinity = endAffinity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionAffinityPair)) {
            return false;
        }
        SelectionAffinityPair selectionAffinityPair = (SelectionAffinityPair) obj;
        // Each affinity is compared by reference with ==, not through equals.
        return this.startAffinity == selectionAffinityPair.startAffinity && this.endAffinity == selectionAffinityPair.endAffinity;
    }

    @Override
    public final int hashCode() {
        // The start hash times 31 plus the end hash, so swapping start and end normally changes
        // the result. Both values must be non-null.
        return this.endAffinity.hashCode() + (this.startAffinity.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The output begins with SelectionWedgeAffinity, not the class name.
        return "SelectionWedgeAffinity(startAffinity=" + this.startAffinity + ", endAffinity=" + this.endAffinity + ")";
    }
}
