/*
 * Immutable serializable stream event saying that one content part is done, keyed by an item id
 * plus output and content indexes. Its constructor takes a bitmask from decoding and builds an
 * instance only when the mask's four low bits are all set. Equality, hashing and the text form
 * cover all four fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class ContentPartDoneEvent extends StreamEvent {
    public static final ContentPartDoneEventCompanion Companion = new ContentPartDoneEventCompanion();
    public final String itemId;
    public final int outputIndex;
    public final int contentIndex;
    public final ResponseContentPart part;

    public ContentPartDoneEvent(int seen, String itemId, int outputIndex, int contentIndex, ResponseContentPart part) {
        super();
        // 15 is binary 1111. seen 7 (binary 0111) gives 7 & 15 = 7, not 15, so Parser.U and the
        // throw below run and no object is built.
        if (15 != (seen & 15)) {
            Parser.U(seen, 15, ContentPartDoneSerializer.INSTANCE.d());
            throw null;
        }
        this.itemId = itemId;
        this.outputIndex = outputIndex;
        this.contentIndex = contentIndex;
        this.part = part;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentPartDoneEvent)) return false;
        ContentPartDoneEvent that = (ContentPartDoneEvent) other;
        if (!FlowUtils.q(this.itemId, that.itemId)) return false;
        if (this.outputIndex != that.outputIndex) return false;
        if (this.contentIndex != that.contentIndex) return false;
        if (!FlowUtils.q(this.part, that.part)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = itemId.hashCode() * 31;
        result = HashRotate.c(outputIndex, result, 31);
        result = HashRotate.c(contentIndex, result, 31);
        return part.hashCode() + result;
    }

    @Override
    public final String toString() {
        return HashRotate.describe(this.outputIndex, "ContentPartDoneEvent(itemId=", this.itemId, ", outputIndex=", ", contentIndex=").append(this.contentIndex).append(", part=").append(this.part).append(")").toString();
    }
}
