/*
 * Immutable snapshot of one chat's memory-processing progress: two user message ids, three
 * nullable Long values for pending-since, last activity and idle-due times, and an update time.
 * Two mask-driven routes build instances besides the primary constructor: the secondary
 * constructor fills defaults for some optional values, and copy$default derives a modified copy
 * from an existing checkpoint. equals, hashCode and toString all cover the same seven fields.
 */
package unnamed;

public final class MemoryChatCheckpoint {
    public final int chatId;

    public final int lastProcessedUserMessageId;
    public final int lastObservedUserMessageId;
    /**
     * The three Long fields may be null; equals and hashCode handle null explicitly instead of
     * calling methods on them.
     */
    public final Long pendingSince;
    public final Long lastUserActivityAt;
    public final Long idleDueAt;
    public final long updatedAt;

    // lastProcessedUserMessageId always starts at 0; bits of mask pick defaults for the optional values.
    public MemoryChatCheckpoint(int chatId, int lastObservedUserMessageId, Long pendingSince, Long lastUserActivityAt, Long idleDueAt, long updatedAt, int mask) {
        // Example: mask 44 (4 + 8 + 32) gives lastObservedUserMessageId 0, pendingSince null and
        // idleDueAt null, while lastUserActivityAt and updatedAt are always passed through
        // unchanged.
        this(chatId, 0, (mask & 4) != 0 ? 0 : lastObservedUserMessageId, (mask & 8) != 0 ? null : pendingSince, lastUserActivityAt, (mask & 32) != 0 ? null : idleDueAt, updatedAt);
    }

    // chatId is always taken from the source; bits 32 and 64 keep the source's idleDueAt and updatedAt.
    public static MemoryChatCheckpoint copy$default(MemoryChatCheckpoint memoryChatCheckpoint, int lastProcessedUserMessageId, int lastObservedUserMessageId, Long pendingSince, Long lastUserActivityAt, Long idleDueAt, long updatedAt, int mask) {
        // Each set bit keeps the source's field and each clear bit takes the argument: mask 126
        // (bits 2 through 64) reproduces the source exactly, while mask 62 keeps everything but
        // updatedAt, which then comes from the argument.
        return new MemoryChatCheckpoint(memoryChatCheckpoint.chatId, (mask & 2) != 0 ? memoryChatCheckpoint.lastProcessedUserMessageId : lastProcessedUserMessageId, (mask & 4) != 0 ? memoryChatCheckpoint.lastObservedUserMessageId : lastObservedUserMessageId, (mask & 8) != 0 ? memoryChatCheckpoint.pendingSince : pendingSince, (mask & 16) != 0 ? memoryChatCheckpoint.lastUserActivityAt : lastUserActivityAt, (mask & 32) != 0 ? memoryChatCheckpoint.idleDueAt : idleDueAt, (mask & 64) != 0 ? memoryChatCheckpoint.updatedAt : updatedAt);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryChatCheckpoint)) {
            return false;
        }
        MemoryChatCheckpoint memoryChatCheckpoint = (MemoryChatCheckpoint) obj;
        // All seven fields must match; the nullable Longs go through Objects2.equalsNullable,
        // because calling equals directly on a null field would throw.
        return this.chatId == memoryChatCheckpoint.chatId && this.lastProcessedUserMessageId == memoryChatCheckpoint.lastProcessedUserMessageId && this.lastObservedUserMessageId == memoryChatCheckpoint.lastObservedUserMessageId && Objects2.equalsNullable(this.pendingSince, memoryChatCheckpoint.pendingSince) && Objects2.equalsNullable(this.lastUserActivityAt, memoryChatCheckpoint.lastUserActivityAt) && Objects2.equalsNullable(this.idleDueAt, memoryChatCheckpoint.idleDueAt) && this.updatedAt == memoryChatCheckpoint.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Folds the same seven fields equals compares, in declaration order, multiplying by 31
        // after each step; a null Long contributes 0.
        int hashCode = HashRotate.mixInt(this.lastObservedUserMessageId, HashRotate.mixInt(this.lastProcessedUserMessageId, Integer.hashCode(this.chatId) * 31, 31), 31);
        Long pending = this.pendingSince;
        int hashCode2 = (hashCode + (pending == null ? 0 : pending.hashCode())) * 31;
        Long lastActivity = this.lastUserActivityAt;
        int hashCode3 = (hashCode2 + (lastActivity == null ? 0 : lastActivity.hashCode())) * 31;
        Long idleDue = this.idleDueAt;
        return ((hashCode3 + (idleDue != null ? idleDue.hashCode() : 0)) * 31) + Long.hashCode(this.updatedAt);
    }

    @Override
    public final String toString() {
        // Produces text of the form MemoryChatCheckpoint(chatId=...,
        // lastProcessedUserMessageId=..., ..., updatedAt=...), with null Longs appended as null.
        StringBuilder builder = ToStringHelper.startWithTwoInts(this.chatId, this.lastProcessedUserMessageId, "MemoryChatCheckpoint(chatId=", ", lastProcessedUserMessageId=",
                ", lastObservedUserMessageId=").append(this.lastObservedUserMessageId).append(", pendingSince=").append(this.pendingSince)
                .append(", lastUserActivityAt=").append(this.lastUserActivityAt).append(", idleDueAt=").append(this.idleDueAt).append(", updatedAt=");
        return ToStringHelper.appendLongAndClose(this.updatedAt, ")", builder);
    }

    /**
     * Primary constructor; it stores every value as given, with no range or null checks.
     */
    public MemoryChatCheckpoint(int chatId, int lastProcessedUserMessageId, int lastObservedUserMessageId, Long pendingSince, Long lastUserActivityAt, Long idleDueAt, long updatedAt) {
        this.chatId = chatId;
        this.lastProcessedUserMessageId = lastProcessedUserMessageId;
        this.lastObservedUserMessageId = lastObservedUserMessageId;
        this.pendingSince = pendingSince;
        this.lastUserActivityAt = lastUserActivityAt;
        this.idleDueAt = idleDueAt;
        this.updatedAt = updatedAt;
    }
}
