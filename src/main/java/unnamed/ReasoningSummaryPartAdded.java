package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The Responses stream's "response.reasoning_summary_part.added" event: a new reasoning-summary part
 * (at summary_index) of the item item_id at output_index. Read and written by
 * ReasoningSummaryPartAddedSerializer; SerializerFactory case 12 lists it among the subclasses.
 */
public final class ReasoningSummaryPartAdded extends StreamEvent {
    public static final ReasoningSummaryPartAddedCompanion Companion = new ReasoningSummaryPartAddedCompanion();
    public final String itemId;
    public final int outputIndex;
    public final int summaryIndex;
    public final SummaryPart part;

    /** Decoder constructor: bits 0 to 3 of mask mark item_id, output_index, summary_index and part, all required. */
    public ReasoningSummaryPartAdded(int mask, String itemId, int outputIndex, int summaryIndex, SummaryPart part) {
        super();
        // A mask of 15 means all four fields were read. For example, mask 7 lacks part and throws
        // a missing-field error naming it.
        if (15 != (mask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 15, ReasoningSummaryPartAddedSerializer.instance.getDescriptor());
        }
        this.itemId = itemId;
        this.outputIndex = outputIndex;
        this.summaryIndex = summaryIndex;
        this.part = part;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReasoningSummaryPartAdded)) return false;
        ReasoningSummaryPartAdded that = (ReasoningSummaryPartAdded) other;
        return java.util.Objects.equals(this.itemId, that.itemId) && this.outputIndex == that.outputIndex
                && this.summaryIndex == that.summaryIndex && java.util.Objects.equals(this.part, that.part);
    }

    @Override
    public final int hashCode() {
        // itemId must be non-null here, while a null part hashes as 0.
        int result = itemId.hashCode() * 31 + outputIndex;
        result = result * 31 + summaryIndex;
        return result * 31 + (part == null ? 0 : part.hashCode());
    }

    @Override
    public final String toString() {
        return "ReasoningSummaryPartAdded(itemId=" + itemId + ", outputIndex=" + outputIndex + ", summaryIndex=" + summaryIndex + ", part=" + part + ")";
    }
}
