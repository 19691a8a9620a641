/*
 * Serializable stream event saying an output item was added at an index, equal by both fields; its
 * constructor refuses a partial deserialization.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class OutputItemAddedEvent extends StreamEvent {
    public final int outputIndex;
    public final OutputItem item;
    public static final OutputItemAddedEventCompanion Companion = new OutputItemAddedEventCompanion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OutputItemAddedEvent)) return false;
        OutputItemAddedEvent that = (OutputItemAddedEvent) other;
        if (this.outputIndex != that.outputIndex) return false;
        return Equality.areEqual(this.item, that.item);
    }

    @Override
    public final int hashCode() {
        // item must be non-null here, since its hashCode is called directly.
        return (Integer.hashCode(this.outputIndex) * 31) + this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "OutputItemAddedEvent(outputIndex=" + this.outputIndex + ", item=" + this.item + ')';
    }

    public OutputItemAddedEvent(int seenFields, int outputIndex, OutputItem item) {
        super();
        // Both fields are required; the mask tells which ones were deserialized.
        if (3 != (seenFields & 3)) {
            // Mask 1, with only bit 0 set, gives 1 & 3 = 1, not 3, so the missing-field error is
            // raised.
            CoroutineUtils.throwMissingFieldException(seenFields, 3, OutputItemAddedEventSerializer.INSTANCE.getDescriptor());
            // throw null ends the branch if the helper ever returns, so no instance is built from
            // a partial read.
            throw null;
        }
        this.outputIndex = outputIndex;
        this.item = item;
    }
}
