/*
 * Immutable job payload holding a chat id, a platform uid, an omitted turn count, a message list
 * and a creation time. Instances come from the serialization constructor, which refuses input
 * missing any of the five fields. equals, hashCode and toString all read every field.
 */
package unnamed;

import java.util.List;

@ClassReference
public final class MemoryCompactionFlushJobPayload {
    public static final MemoryCompactionFlushJobPayloadCompanion Companion = new MemoryCompactionFlushJobPayloadCompanion();
    /**
     * One slot per property in declaration order; only the messages slot (index 3) has a
     * serializer, created lazily in publication mode on first use.
     */
    public static final LazyValue[] childSerializers;
    public final int chatId;
    public final String platformUid;
    public final int omittedTurnCount;
    public final List messages;
    public final long createdAt;

    static {
        LazyValueSupplier jobPayload = new LazyValueSupplier(25);
        childSerializers = new LazyValue[]{
                null,
                null,
                null,
                Lazies.lazy(LazyMode.PUBLICATION, jobPayload),
                null
        };
    }

    /**
     * value is the bit mask of fields the decoder saw; 31 sets bits 0 to 4, one per field. A mask
     * of 23 lacks bit 3 (messages) and is rejected.
     */
    public MemoryCompactionFlushJobPayload(int value, int chatId, String platformUid, int omittedTurnCount, List messages, long createdAt) {
        if (31 != (value & 31)) {
            CoroutineUtils.throwMissingFields(value, 31, MemoryCompactionFlushJobPayloadSerializer.INSTANCE.getDescriptor());
            // throwMissingFields reports the missing fields; the throw null stops construction in
            // any case.
            throw null;
        }
        this.chatId = chatId;
        this.platformUid = platformUid;
        this.omittedTurnCount = omittedTurnCount;
        this.messages = messages;
        this.createdAt = createdAt;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MemoryCompactionFlushJobPayload)) {
            return false;
        } else {
            MemoryCompactionFlushJobPayload payload = (MemoryCompactionFlushJobPayload)other;
            // Fields are compared in declaration order, the ints and the long with == and the
            // string and list through Objects2.areEqual.
            if (this.chatId != payload.chatId) {
                return false;
            } else if (!Objects2.areEqual(this.platformUid, payload.platformUid)) {
                return false;
            } else if (this.omittedTurnCount != payload.omittedTurnCount) {
                return false;
            } else if (!Objects2.areEqual(this.messages, payload.messages)) {
                return false;
            } else {
                return this.createdAt == payload.createdAt;
            }
        }
    }

    public int hashCode() {
        // Chains each field with a multiplier of 31 and adds the hash of createdAt last, drawing
        // on the same five fields equals compares.
        return HashBuilder.hashWithObject(HashRotate.hashWithInt(this.omittedTurnCount, HashBuilder.hashWithString(Integer.hashCode(this.chatId) * 31, 31, this.platformUid), 31), 31, this.messages) + Long.hashCode(this.createdAt);
    }

    public String toString() {
        // Produces MemoryCompactionFlushJobPayload(chatId=…, platformUid=…, omittedTurnCount=…,
        // messages=…, createdAt=…), with createdAt and the closing parenthesis appended last.
        return Strings.finish(this.createdAt, ")", HashBuilder.startToString(this.chatId, "MemoryCompactionFlushJobPayload(chatId=", ", platformUid=", this.platformUid, ", omittedTurnCount=").append(this.omittedTurnCount).append(", messages=").append(this.messages).append(", createdAt="));
    }

}
