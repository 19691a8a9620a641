/*
 * Serializable settings object with a type string and an optional compaction threshold. The
 * bitmask constructor used by deserialization fills in "compaction" and null for fields absent
 * from input. The one-argument constructor always uses "compaction".
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class ResponseContextManagement {
    public static final ValueSerializerHolder Companion = new ValueSerializerHolder();
    public final String type;
    public final Integer compactThreshold;

    /**
     * Bit 1 of seenFields marks type as decoded and bit 2 marks compactThreshold. Example:
     * seenFields 2 gives type "compaction" with the given threshold, and seenFields 0 gives
     * "compaction" and null.
     */
    public ResponseContextManagement(int seenFields, Integer compactThreshold, String type) {
        super();
        String resolvedType;
        if ((seenFields & 1) == 0) {
            resolvedType = "compaction";
        } else {
            resolvedType = type;
        }

        this.type = resolvedType;
        if ((seenFields & 2) == 0) {
            this.compactThreshold = null;
        } else {
            this.compactThreshold = compactThreshold;
        }
    }

    public ResponseContextManagement(Integer compactThreshold) {
        this.type = "compaction";
        this.compactThreshold = compactThreshold;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResponseContextManagement)) {
            return false;
        } else if (!FlowUtils.areEqual(this.type, ((ResponseContextManagement) other).type)) {
            return false;
        } else {
            return FlowUtils.areEqual(this.compactThreshold, ((ResponseContextManagement) other).compactThreshold);
        }
    }

    public final int hashCode() {
        // type is always set, so it is hashed directly. A null threshold adds 0.
        int result = this.type.hashCode() * 0x1F;
        Integer threshold = this.compactThreshold;
        return result + (threshold == null ? 0 : threshold.hashCode());
    }

    public final String toString() {
        return "ResponseContextManagement(type=" + this.type + ", compactThreshold=" + this.compactThreshold + ")";
    }
}
