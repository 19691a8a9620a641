package unnamed;

import java.util.List;

/**
 * A group of long-term consolidation candidates: its id, the memory ids it is anchored on and its
 * candidate entries (all three required). The two list serializers are built on first use by
 * ListHolder cases 3 (strings) and 4 (candidates).
 */
public final class MemoryLongTermCandidateGroup {
    /**
     * Slot order follows field order: slot 0 is null because groupId needs no list serializer,
     * slot 1 serves anchorMemoryIds and slot 2 serves entries.
     */
    public static final LazyValue[] lazySerializers = {null,
            Lazies.lazy(LazyMode.PUBLICATION, new ListHolder(3)),
            Lazies.lazy(LazyMode.PUBLICATION, new ListHolder(4))};

    public final String groupId;
    public final List anchorMemoryIds;
    public final List entries;

    public MemoryLongTermCandidateGroup(String groupId, List anchorMemoryIds, List entries) {
        this.groupId = groupId;
        this.anchorMemoryIds = anchorMemoryIds;
        this.entries = entries;
    }

    /** Deserializing constructor: bits 0..2 of seen mark the fields read; all three are required. */
    public MemoryLongTermCandidateGroup(int seen, String groupId, List anchorMemoryIds, List entries) {
        // Mask 7 covers bits 0, 1 and 2 for groupId, anchorMemoryIds and entries. For example,
        // seen 5 (binary 101) lacks anchorMemoryIds and throws.
        if ((seen & 7) != 7) {
            CoroutineUtils.throwMissingFields(seen, 7, MemoryLongTermCandidateGroupSerializer.INSTANCE.getDescriptor());
        }
        this.groupId = groupId;
        this.anchorMemoryIds = anchorMemoryIds;
        this.entries = entries;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryLongTermCandidateGroup)) {
            return false;
        }
        MemoryLongTermCandidateGroup that = (MemoryLongTermCandidateGroup) other;
        return groupId.equals(that.groupId) && anchorMemoryIds.equals(that.anchorMemoryIds) && entries.equals(that.entries);
    }

    @Override
    public int hashCode() {
        // Fields are combined in the order equals compares them, so equal groups always hash
        // alike.
        return (groupId.hashCode() * 31 + anchorMemoryIds.hashCode()) * 31 + entries.hashCode();
    }

    @Override
    public String toString() {
        return "MemoryLongTermCandidateGroup(groupId=" + groupId + ", anchorMemoryIds=" + anchorMemoryIds + ", entries=" + entries + ")";
    }
}
