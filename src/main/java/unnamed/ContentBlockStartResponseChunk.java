/*
 * Holds one content_block_start event, the block index and its content block, as an immutable
 * value with equality, hashing and a text form over both fields. ContentBlockStartSerializer
 * builds it through the seen-mask constructor and reads its public fields when writing.
 */
package unnamed;

/**
 * The Anthropic "content_block_start" stream event: the content block at index begins (text, thinking or tool_use with its id and name).
 */
public final class ContentBlockStartResponseChunk extends ObjectBase {
    public final int index;
    public final ContentBlock contentBlock;

    public ContentBlockStartResponseChunk(int index, ContentBlock contentBlock) {
        // getClass() is a null check here: a null block throws NullPointerException before any
        // field is set.
        contentBlock.getClass();
        this.index = index;
        this.contentBlock = contentBlock;
    }

    /** Deserialization constructor: bits 0 and 1 mark the required index and content_block. */
    public ContentBlockStartResponseChunk(int seen, int index, ContentBlock contentBlock) {
        // Both bits must be set. For example, seen = 1 (index only) gives 1 & 3 = 1, so the
        // missing-field error is raised against the serializer's descriptor.
        if (3 != (seen & 3)) {
            CoroutineUtils.throwMissingFieldException(seen, 3, ContentBlockStartSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.index = index;
        this.contentBlock = contentBlock;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentBlockStartResponseChunk)) {
            return false;
        }
        ContentBlockStartResponseChunk that = (ContentBlockStartResponseChunk) other;
        return this.index == that.index && Objects2.areEqual(this.contentBlock, that.contentBlock);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index) * 31 + this.contentBlock.hashCode();
    }

    @Override
    public final String toString() {
        return "ContentBlockStartResponseChunk(index=" + this.index + ", contentBlock=" + this.contentBlock + ")";
    }
}
