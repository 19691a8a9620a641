/*
 * Immutable request carrying a batch id, a numeric chat id, a chat title, a trigger reason, and
 * two lists: turns and existingMemories. The serializer constructor demands all six fields through
 * a bitmask. The direct constructor rejects null for every reference field. Equality covers all
 * six fields, hashing folds them in declaration order, and toString prints them in the same order.
 */
package unnamed;

import java.util.List;

@ClassReference
public final class MemoryBatchConsolidationRequest {
    public static final MemoryBatchConsolidationRequestCompanion Companion = new MemoryBatchConsolidationRequestCompanion();
    /**
     * Only the two list fields, at positions 4 and 5, get lazily built child serializers. The four
     * scalar fields have null slots.
     */
    public static final LazyValue[] $childSerializers = {null, null, null, null, Lazies.lazy(LazyMode.PUBLICATION, new LazyValueSupplier(21)), Lazies.lazy(LazyMode.PUBLICATION, new LazyValueSupplier(22))};

    public final String batchId;
    public final int chatId;
    public final String chatTitle;
    public final String triggerReason;
    public final List turns;
    public final List existingMemories;

    public MemoryBatchConsolidationRequest(int seen, String batchId, int chatId, String chatTitle, String triggerReason, List turns, List existingMemories) {
        // all six fields must have been read
        if (63 != (seen & 63)) {
            // 63 sets bits 0 to 5, one bit per field in declaration order. For example, seen=31
            // means existingMemories is missing; 31 & 63 = 31, which is not 63, so the request is
            // rejected.
            CoroutineUtils.throwMissingFields(seen, 63, MemoryBatchConsolidationRequestSerializer.INSTANCE.getDescriptor());
            // Ends this path even if the helper returns; throw null then raises a
            // NullPointerException.
            throw null;
        }
        this.batchId = batchId;
        this.chatId = chatId;
        this.chatTitle = chatTitle;
        this.triggerReason = triggerReason;
        this.turns = turns;
        this.existingMemories = existingMemories;
    }

    public final int getChatId() {
        return this.chatId;
    }

    public final List getExistingMemories() {
        return this.existingMemories;
    }

    public final List getTurns() {
        return this.turns;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MemoryBatchConsolidationRequest)) return false;
        MemoryBatchConsolidationRequest o = (MemoryBatchConsolidationRequest)other;
        if (!Objects2.equal(this.batchId, o.batchId)) return false;
        // chatId is a primitive int, so it is compared with != instead of Objects2.equal.
        if (this.chatId != o.chatId) return false;
        if (!Objects2.equal(this.chatTitle, o.chatTitle)) return false;
        if (!Objects2.equal(this.triggerReason, o.triggerReason)) return false;
        if (!Objects2.equal(this.turns, o.turns)) return false;
        if (!Objects2.equal(this.existingMemories, o.existingMemories)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains batchId, chatId, chatTitle, triggerReason and turns through the mixing helpers
        // with factor 0x1F (31), then adds the hash of existingMemories last without multiplying
        // it.
        return this.existingMemories.hashCode()
                + HashBuilder.mixObject(HashBuilder.mixString(HashBuilder.mixString(HashRotate.mixInt(this.chatId, this.batchId.hashCode() * 0x1F, 31), 0x1F, this.chatTitle), 0x1F, this.triggerReason), 0x1F, this.turns);
    }

    @Override
    public final String toString() {
        // The helpers receive label strings interleaved with values, so the output keeps field
        // order. The start covers batchId and chatId, appendFields adds chatTitle and
        // triggerReason, and the rest is appended directly.
        StringBuilder sb = HashRotate.describe(this.chatId, "MemoryBatchConsolidationRequest(batchId=", this.batchId, ", chatId=", ", chatTitle=");
        HashBuilder.appendFields(sb, this.chatTitle, ", triggerReason=", this.triggerReason, ", turns=");
        return sb.append(this.turns).append(", existingMemories=").append(this.existingMemories).append(")").toString();
    }

    public MemoryBatchConsolidationRequest(String batchId, int chatId, String chatTitle, String triggerReason, List turns, List existingMemories) {
        // Five reference arguments are null-checked here; chatId is a primitive and needs no
        // check.
        batchId.getClass();
        chatTitle.getClass();
        triggerReason.getClass();
        turns.getClass();
        existingMemories.getClass();
        this.batchId = batchId;
        this.chatId = chatId;
        this.chatTitle = chatTitle;
        this.triggerReason = triggerReason;
        this.turns = turns;
        this.existingMemories = existingMemories;
    }
}
