/*
 * Carries a finished output item together with its index in the response output, as a StreamEvent
 * with value equality. The mask constructor serves deserialization and requires both fields. The
 * two-argument constructor is for direct construction and rejects a null item.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The "response.output_item.done" stream event: the finished output item at output_index.
 */
public final class ItemEvent extends StreamEvent {
    public static final Companion Companion = new Companion();
    public final int outputIndex;
    public final OutputItem item;

    // Bits 0 and 1 of seen mark output_index and item as read; both are required.
    public ItemEvent(int seen, int outputIndex, OutputItem item) {
        // For example, seen 1 means only output_index was read: 1 & 3 is 1, not 3, so the check
        // fails.
        if (3 != (seen & 3)) {
            CoroutineUtils.throwMissingFields(seen, 3, OutputItemDoneSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.outputIndex = outputIndex;
        this.item = item;
    }

    public ItemEvent(int outputIndex, OutputItem item) {
        // getClass throws NullPointerException on a null item.
        item.getClass();
        this.outputIndex = outputIndex;
        this.item = item;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemEvent)) {
            return false;
        }
        ItemEvent that = (ItemEvent) other;
        return this.outputIndex == that.outputIndex && this.item.equals(that.item);
    }

    @Override
    public int hashCode() {
        // Combines the index's hash, times 31, with the item's hash, which matches the two fields
        // equals compares.
        return Integer.hashCode(this.outputIndex) * 31 + this.item.hashCode();
    }

    @Override
    public String toString() {
        // The printed type name is OutputItemDone, not ItemEvent.
        return "OutputItemDone(outputIndex=" + this.outputIndex + ", item=" + this.item + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return OutputItemDoneSerializer.INSTANCE;
        }
    }
}
