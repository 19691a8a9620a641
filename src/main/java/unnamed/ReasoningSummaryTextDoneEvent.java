package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The Responses stream's "response.reasoning_summary_text.done" event: the full text of the
 * reasoning-summary part summary_index of the item item_id at output_index, closing the
 * "response.reasoning_summary_text.delta" events (ReasoningSummaryTextDelta) before it.
 * SerializerFactory case 12 lists it among the ResponsesStreamEvent subclasses.
 */
public final class ReasoningSummaryTextDoneEvent extends StreamEvent {
    public final String itemId;
    public final int outputIndex;
    public final int summaryIndex;
    public final String text;

    /** Decoder constructor: bits 0 to 3 of seen mark item_id, output_index, summary_index and text, all required. */
    public ReasoningSummaryTextDoneEvent(int seen, String itemId, int outputIndex, int summaryIndex, String text) {
        super();
        // A missing required field throws and names the fields absent from seen. For example, seen
        // 11 lacks summary_index.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, ReasoningSummaryTextDoneSerializer.INSTANCE.getDescriptor());
        }
        this.itemId = itemId;
        this.outputIndex = outputIndex;
        this.summaryIndex = summaryIndex;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReasoningSummaryTextDoneEvent)) return false;
        ReasoningSummaryTextDoneEvent that = (ReasoningSummaryTextDoneEvent) other;
        // itemId and text are compared with null allowed, the indices by value.
        return java.util.Objects.equals(this.itemId, that.itemId) && this.outputIndex == that.outputIndex
                && this.summaryIndex == that.summaryIndex && java.util.Objects.equals(this.text, that.text);
    }

    @Override
    public final int hashCode() {
        // itemId and text must be non-null when the event is hashed.
        int result = itemId.hashCode() * 31 + outputIndex;
        result = result * 31 + summaryIndex;
        return result * 31 + text.hashCode();
    }

    @Override
    public final String toString() {
        return "ReasoningSummaryTextDoneEvent(itemId=" + itemId + ", outputIndex=" + outputIndex + ", summaryIndex=" + summaryIndex + ", text=" + text + ")";
    }
}
