/*
 * Stream event carrying one text delta of a reasoning summary, identified by an item id, an output
 * index and a summary index. Instances come from a decoding constructor that requires all four
 * fields. Equality compares each field in turn. Hashing folds the fields in declaration order with
 * multiplier 31, and toString builds a labelled string through HashRotate.describe and then
 * appends the summary index and the delta.
 */
package unnamed;

@Serializable2
public final class ReasoningSummaryTextDelta extends StreamEvent {
    public static final ReasoningSummaryTextDeltaCompanion Companion = new ReasoningSummaryTextDeltaCompanion();
    public final String itemId;
    public final int outputIndex;
    public final int summaryIndex;
    public final String delta;

    /**
     * Mask bits 0 to 3 mark the four fields as seen. A mask of 7 has bit 3 clear, so 7 ≠ 15, the
     * missing-field error is raised, and no field is assigned. The parameter order differs from
     * the field order.
     */
    public ReasoningSummaryTextDelta(int seenMask, int outputIndex, int summaryIndex, String itemId, String delta) {
        // All four fields are required in decoded input
        if (15 != (seenMask & 0xf)) {
            SerialErrors.throwMissingField(seenMask, 15, ReasoningSummaryTextDeltaSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.itemId = itemId;
        this.outputIndex = outputIndex;
        this.summaryIndex = summaryIndex;
        this.delta = delta;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReasoningSummaryTextDelta)) {
            return false;
        } else {
            ReasoningSummaryTextDelta reasoningSummaryTextDelta = (ReasoningSummaryTextDelta)other;

            if (!Objects2.equal(this.itemId, reasoningSummaryTextDelta.itemId)) {
                return false;
            } else if (this.outputIndex != reasoningSummaryTextDelta.outputIndex) {
                return false;
            } else if (this.summaryIndex != reasoningSummaryTextDelta.summaryIndex) {
                return false;
            } else if (!Objects2.equal(this.delta, reasoningSummaryTextDelta.delta)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Hash starts as itemId's hash times 31. The two indexes are folded in through
        // HashRotate.combine with multiplier 31, and delta's hash is added last with no further
        // multiply.
        int result = this.itemId.hashCode() * 31;

        result = HashRotate.combine(this.outputIndex, result, 31);
        result = HashRotate.combine(this.summaryIndex, result, 31);
        result = this.delta.hashCode() + result;

        return result;
    }

    public String toString() {
        return HashRotate.describe(this.outputIndex, "ReasoningSummaryTextDeltaEvent(itemId=", this.itemId, ", outputIndex=", ", summaryIndex=").append(this.summaryIndex).append(", delta=").append(this.delta).append(")").toString();
    }

}
