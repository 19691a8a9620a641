package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The Responses stream's "response.content_part.added" event: a new content part (at content_index)
 * of the output item item_id at output_index. Read and written by ContentPartAddedEventSerializer;
 * SerializerFactory case 12 lists it among the ResponsesStreamEvent subclasses.
 */
public final class ContentPartAddedEvent extends StreamEvent {
    public final String itemId;
    public final int outputIndex;
    public final int contentIndex;
    public final ResponseContentPart part;

    /** Decoder constructor: bits 0 to 3 of seen mark item_id, output_index, content_index and part, all required. */
    public ContentPartAddedEvent(int seen, String itemId, int outputIndex, int contentIndex, ResponseContentPart part) {
        super();
        // 15 covers bits 0 to 3, so all four elements must have been read. Example: seen 7 lacks
        // part (bit 3) and fails.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, ContentPartAddedEventSerializer.INSTANCE.getDescriptor());
        }
        this.itemId = itemId;
        this.outputIndex = outputIndex;
        this.contentIndex = contentIndex;
        this.part = part;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentPartAddedEvent)) return false;
        ContentPartAddedEvent that = (ContentPartAddedEvent) other;
        // itemId and part use Objects.equals, and the two ints use plain comparison.
        return java.util.Objects.equals(this.itemId, that.itemId) && this.outputIndex == that.outputIndex
                && this.contentIndex == that.contentIndex && java.util.Objects.equals(this.part, that.part);
    }

    @Override
    public final int hashCode() {
        // Fields fold in declaration order with factor 31. Example: itemId hash h, outputIndex 1
        // and contentIndex 0 give ((h*31+1)*31+0)*31 + part's hash. itemId and part must be
        // non-null here.
        int result = itemId.hashCode() * 31 + outputIndex;
        result = result * 31 + contentIndex;
        return result * 31 + part.hashCode();
    }

    @Override
    public final String toString() {
        return "ContentPartAddedEvent(itemId=" + itemId + ", outputIndex=" + outputIndex + ", contentIndex=" + contentIndex + ", part=" + part + ")";
    }
}
