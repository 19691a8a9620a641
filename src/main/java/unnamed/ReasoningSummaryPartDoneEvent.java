/*
 * A stream event reporting that one part of a reasoning summary is done. It is identified by item
 * id, output index and summary index, and it carries the part itself. The constructor takes a
 * seen-field bitmask and requires all four fields. Equality compares all four fields, and the hash
 * mixes them in declaration order.
 */
package unnamed;

@ClassReference
public final class ReasoningSummaryPartDoneEvent extends StreamEvent {
    public static final PartDoneEventCompanion Companion = new PartDoneEventCompanion();

    public final String itemId;

    public final int outputIndex;

    public final int summaryIndex;

    public final SummaryPart part;

    public ReasoningSummaryPartDoneEvent(int seen1, String itemId, int outputIndex, int summaryIndex, SummaryPart part) {
        super();
        // 15 sets the low four bits, one per field, so every field must be present. For example,
        // seen1 = 7 lacks part and raises the missing-field exception.
        if (15 != (seen1 & 15)) {
            CoroutineUtils.throwMissingFieldException(seen1, 15, PartDoneEventSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.itemId = itemId;
        this.outputIndex = outputIndex;
        this.summaryIndex = summaryIndex;
        this.part = part;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReasoningSummaryPartDoneEvent)) {
            return false;
        }
        ReasoningSummaryPartDoneEvent o = (ReasoningSummaryPartDoneEvent) other;
        if (!Objects2.areEqual(this.itemId, o.itemId)) {
            return false;
        }
        if (this.outputIndex != o.outputIndex) {
            return false;
        }
        if (this.summaryIndex != o.summaryIndex) {
            return false;
        }
        if (!Objects2.areEqual(this.part, o.part)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from itemId times 31, folds in outputIndex and then summaryIndex with
        // HashRotate.combine, and adds part's hash. itemId and part must be non-null.
        return this.part.hashCode() + HashRotate.combine(this.summaryIndex, HashRotate.combine(this.outputIndex, this.itemId.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReasoningSummaryPartDoneEvent(itemId=").append(this.itemId).append(", outputIndex=").append(this.outputIndex).append(", summaryIndex=");
        sb.append(this.summaryIndex).append(", part=").append(this.part).append(")");
        return sb.toString();
    }
}
