/*
 * Immutable value holding a long-term consolidation job's three string fields. It has a plain
 * constructor for code and a mask-checked one for the deserializer, plus value equality and a
 * readable toString.
 */
package unnamed;

import java.util.Objects;

/**
 * The payload of a long-term memory consolidation job: the checkpoint it continues, the hash of the
 * memory file it starts from and the hash of the ordered snapshot it consolidates.
 */
public final class MemoryLongTermConsolidationJobPayload {
    /**
     * Code reaches the serializer through Companion.serializer(), as the scheduler does when it
     * encodes this payload.
     */
    public static final MemoryLongTermConsolidationJobPayloadCompanion Companion = new MemoryLongTermConsolidationJobPayloadCompanion();
    public final String checkpointId;
    public final String baseSourceHash;
    public final String orderedSnapshotHash;

    public MemoryLongTermConsolidationJobPayload(String checkpointId, String baseSourceHash, String orderedSnapshotHash) {
        // Each getClass() call throws NullPointerException for a null argument, so the plain
        // constructor never stores null.
        checkpointId.getClass();
        baseSourceHash.getClass();
        orderedSnapshotHash.getClass();
        this.checkpointId = checkpointId;
        this.baseSourceHash = baseSourceHash;
        this.orderedSnapshotHash = orderedSnapshotHash;
    }

    /** Deserialization constructor: all three fields are required (mask 7). */
    public MemoryLongTermConsolidationJobPayload(int seen, String checkpointId, String baseSourceHash, String orderedSnapshotHash) {
        // Example: a payload with checkpointId and orderedSnapshotHash but no baseSourceHash gives
        // seen = 5. Since 5 & 7 = 5, the missing-field exception is thrown before any field is
        // set.
        if ((seen & 7) != 7) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 7,
                    MemoryLongTermConsolidationJobPayloadSerializer.INSTANCE.getDescriptor());
        }
        this.checkpointId = checkpointId;
        this.baseSourceHash = baseSourceHash;
        this.orderedSnapshotHash = orderedSnapshotHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryLongTermConsolidationJobPayload)) {
            return false;
        }
        MemoryLongTermConsolidationJobPayload o = (MemoryLongTermConsolidationJobPayload) obj;
        return Objects.equals(this.checkpointId, o.checkpointId) && Objects.equals(this.baseSourceHash, o.baseSourceHash)
                && Objects.equals(this.orderedSnapshotHash, o.orderedSnapshotHash);
    }

    @Override
    public final int hashCode() {
        // Matches equals, so equal payloads get equal hashes. The direct hashCode calls rely on
        // the fields being non-null.
        return (this.checkpointId.hashCode() * 31 + this.baseSourceHash.hashCode()) * 31 + this.orderedSnapshotHash.hashCode();
    }

    @Override
    public final String toString() {
        return "MemoryLongTermConsolidationJobPayload(checkpointId=" + this.checkpointId + ", baseSourceHash=" + this.baseSourceHash
                + ", orderedSnapshotHash=" + this.orderedSnapshotHash + ")";
    }
}
