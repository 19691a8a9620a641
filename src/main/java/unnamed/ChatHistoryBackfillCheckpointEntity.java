/*
 * Immutable record of how far a chat-history backfill has progressed. It holds a checkpoint id,
 * the last chat id and last user-message id reached (both may be null), a projection version, a
 * status string and an update timestamp. Equality and hashing cover all six fields. copy$default
 * derives a changed copy whose kept fields are chosen by a bitmask.
 */
package unnamed;

public final class ChatHistoryBackfillCheckpointEntity {
    public final String checkpointId;
    public final Integer lastChatId;
    public final Integer lastUserMessageId;
    public final int projectionVersion;
    public final String status;
    public final long updatedAt;

    public ChatHistoryBackfillCheckpointEntity(String checkpointId, Integer lastChatId, Integer lastUserMessageId, int projectionVersion, String status, long updatedAt) {
        // The getClass calls throw NullPointerException for a null checkpointId or status before
        // any field is assigned. The two Integer ids are left nullable.
        checkpointId.getClass();
        status.getClass();
        this.checkpointId = checkpointId;
        this.lastChatId = lastChatId;
        this.lastUserMessageId = lastUserMessageId;
        this.projectionVersion = projectionVersion;
        this.status = status;
        this.updatedAt = updatedAt;
    }

    /**
     * Bit 2 of mask keeps the entity's lastChatId in place of the argument. Bit 4 keeps
     * lastUserMessageId, otherwise it becomes null. Bit 8 keeps projectionVersion, otherwise it
     * becomes 1. checkpointId always comes from the entity, while status and updatedAt always come
     * from the arguments. Example: mask 14 keeps both ids and the version and changes only status
     * and timestamp. Mask 0 uses the passed chat id, a null message id and version 1.
     */
    public static ChatHistoryBackfillCheckpointEntity copy$default(ChatHistoryBackfillCheckpointEntity entity, Integer lastChatId, String status, long updatedAt, int mask) {
        String checkpointId = entity.checkpointId;
        if ((mask & 2) != 0) {
            lastChatId = entity.lastChatId;
        }
        Integer chatId = lastChatId;
        Integer userMessageId = (mask & 4) != 0 ? entity.lastUserMessageId : null;
        int version = (mask & 8) != 0 ? entity.projectionVersion : 1;
        entity.getClass();
        checkpointId.getClass();
        return new ChatHistoryBackfillCheckpointEntity(checkpointId, chatId, userMessageId, version, status, updatedAt);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatHistoryBackfillCheckpointEntity)) {
            return false;
        }
        ChatHistoryBackfillCheckpointEntity other = (ChatHistoryBackfillCheckpointEntity) obj;
        // Equality requires all six fields to match: primitives are compared with ==, and the rest
        // through Objects2.areEqual.
        return Objects2.areEqual(this.checkpointId, other.checkpointId) && Objects2.areEqual(this.lastChatId, other.lastChatId) && Objects2.areEqual(this.lastUserMessageId, other.lastUserMessageId) && this.projectionVersion == other.projectionVersion && Objects2.areEqual(this.status, other.status) && this.updatedAt == other.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, a null id contributes 0, and
        // Long.hashCode(updatedAt) is added last.
        int hash = this.checkpointId.hashCode() * 31;
        Integer chatId = this.lastChatId;
        int hashWithChat = (hash + (chatId == null ? 0 : chatId.hashCode())) * 31;
        Integer messageId = this.lastUserMessageId;
        return Long.hashCode(this.updatedAt) + HashBuilder.addHash(HashRotate.addIntHash(this.projectionVersion, (hashWithChat + (messageId != null ? messageId.hashCode() : 0)) * 31, 31), 31, this.status);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ChatHistoryBackfillCheckpointEntity(checkpointId=");
        builder.append(this.checkpointId);
        builder.append(", lastChatId=");
        builder.append(this.lastChatId);
        builder.append(", lastUserMessageId=");
        builder.append(this.lastUserMessageId);
        builder.append(", projectionVersion=");
        builder.append(this.projectionVersion);
        builder.append(", status=");
        // status, the ", updatedAt=" label and the timestamp are all handed to
        // HashRotate.appendPair with the builder, so the closing parenthesis is appended only
        // after that call.
        HashRotate.appendPair(this.updatedAt, this.status, ", updatedAt=", builder);
        return builder.append(")").toString();
    }
}
