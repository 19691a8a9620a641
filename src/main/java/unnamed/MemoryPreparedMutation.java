/*
 * Immutable value pairing an InputState group with a list of receipts, with equality, hashing and
 * text built from both fields.
 */
package unnamed;

import java.util.List;

public final class MemoryPreparedMutation {
    public final InputState group;
    public final List receipts;

    public MemoryPreparedMutation(InputState group, List list) {
        // getClass throws NullPointerException on a null argument, so neither field is ever null,
        // which hashCode relies on.
        group.getClass();
        list.getClass();
        this.group = group;
        this.receipts = list;
    }

    public final InputState getGroup() {
        return this.group;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MemoryPreparedMutation)) return false;
        MemoryPreparedMutation memoryPreparedMutation = (MemoryPreparedMutation) other;
        if (!FlowUtils.areEqual(this.group, memoryPreparedMutation.group)) return false;
        if (!FlowUtils.areEqual(this.receipts, memoryPreparedMutation.receipts)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as group hash times 31 plus receipts hash; for example, hashes 2 and 5 give
        // 2*31+5 = 67.
        return this.receipts.hashCode() + (this.group.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MemoryPreparedMutation(group=" + this.group + ", receipts=" + this.receipts + ")";
    }
}
