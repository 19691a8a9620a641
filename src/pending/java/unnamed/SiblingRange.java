/*
 * A read-only view over the children of one group in a SlotStore, tied to the table's version when
 * the view was made. iterator() fails with a concurrent-modification error if the table's version
 * has changed since then. Otherwise it walks from the entry after start to an end found by adding
 * field 3 of the group's five-int record to start.
 */
package unnamed;

import java.util.Iterator;

public final class SiblingRange implements GroupSource, Iterable, ReadOnlyMarker {
    public final SlotStore table;
    public final int start;
    public final int version;

    public SiblingRange(SlotStore table, int start, int version) {
        this.table = table;
        this.start = start;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SiblingRange)) {
            return false;
        }
        SiblingRange siblingRange = (SiblingRange) obj;
        // Tables compare by identity; hashCode leaves out version, which still keeps equal ranges
        // at equal hashes.
        return siblingRange.start == this.start && siblingRange.version == this.version && siblingRange.table == this.table;
    }

    @Override
    public final int hashCode() {
        return (this.table.hashCode() * 31) + this.start;
    }

    @Override
    public final Iterator iterator() {
        SlotStore table = this.table;
        // The table was modified since this range was taken
        if (table.version != this.version) {
            SortedNodeUtil.throwConcurrentModification();
        }
        int index = this.start;
        table.verifyIndex(index);
        // Each group takes five ints in groups; e.g. start 2 reads groups[13], and if that holds 4
        // the iterator is built with bounds 3 and 6.
        return new GroupIterator(table, index + 1, table.groups[(index * 5) + 3] + index);
    }
}
