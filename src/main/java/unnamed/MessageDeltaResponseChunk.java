/*
 * Holds the two parts of a message-delta chunk, a StopReasonDelta and a UsageDelta. Its
 * constructor takes a bitmask recording which fields were seen and rejects incomplete input. A
 * shared ChunkCompanion is exposed statically.
 */
package unnamed;

@ClassReference
public final class MessageDeltaResponseChunk extends ObjectBase {
    public static final ChunkCompanion Companion = new ChunkCompanion();
    public final StopReasonDelta delta;
    public final UsageDelta usage;

    public MessageDeltaResponseChunk(int seen, StopReasonDelta delta, UsageDelta usage) {
        super();
        // Both properties are required
        if (3 != (seen & 3)) {
            CoroutineUtils.throwMissingFields(seen, 3, MessageDeltaResponseChunkSerializer.INSTANCE.d());
            // If the helper returns, throw null raises a NullPointerException, so the constructor
            // never finishes with missing fields.
            throw null;
        }
        this.delta = delta;
        this.usage = usage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageDeltaResponseChunk)) return false;
        MessageDeltaResponseChunk otherChunk = (MessageDeltaResponseChunk) other;
        if (!Objects2.areEqual(delta, otherChunk.delta)) return false;
        return Objects2.areEqual(usage, otherChunk.usage);
    }

    @Override
    public final int hashCode() {
        // Computes h * 31 + usage.outputTokens; e.g. h = 2 and outputTokens = 5 give 67.
        int h = delta.hashCode();
        int base = h * 31;
        return Integer.hashCode(usage.outputTokens) + base;
    }

    @Override
    public final String toString() {
        return "MessageDeltaResponseChunk(delta=" + delta + ", usage=" + usage + ")";
    }
}
