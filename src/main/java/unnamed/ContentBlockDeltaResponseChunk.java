/*
 * One decoded content_block_delta event: the index of the block the piece belongs to and the delta
 * block itself. The two-argument constructor builds an event in code. The three-argument one
 * serves ContentBlockDeltaSerializer and first checks that both fields arrived.
 */
package unnamed;

/**
 * The Anthropic "content_block_delta" stream event: a piece of the content block at index (text_delta, thinking_delta, input_json_delta or signature_delta).
 */
public final class ContentBlockDeltaResponseChunk extends ObjectBase {
    public final int index;
    public final ContentBlock delta;

    public ContentBlockDeltaResponseChunk(int index, ContentBlock delta) {
        // Calling getClass makes a null delta fail here with NullPointerException.
        delta.getClass();
        this.index = index;
        this.delta = delta;
    }

    /** Deserialization constructor: bits 0 and 1 mark the required index and delta. */
    public ContentBlockDeltaResponseChunk(int seen, int index, ContentBlock delta) {
        // seen & 3 must equal 3. For example, seen 1 (index only) or 2 (delta only) goes to
        // throwMissingFieldException, which works from the descriptor's field names.
        if (3 != (seen & 3)) {
            CoroutineUtils.throwMissingFieldException(seen, 3, ContentBlockDeltaSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.index = index;
        this.delta = delta;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentBlockDeltaResponseChunk)) {
            return false;
        }
        ContentBlockDeltaResponseChunk that = (ContentBlockDeltaResponseChunk) other;
        return this.index == that.index && Objects2.areEqual(this.delta, that.delta);
    }

    @Override
    public final int hashCode() {
        // Folds index times 31 with the delta's own hash, matching the two fields equals compares.
        return Integer.hashCode(this.index) * 31 + this.delta.hashCode();
    }

    @Override
    public final String toString() {
        return "ContentBlockDeltaResponseChunk(index=" + this.index + ", delta=" + this.delta + ")";
    }
}
