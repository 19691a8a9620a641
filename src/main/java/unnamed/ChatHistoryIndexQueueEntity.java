/*
 * Immutable queue record for indexing one chat turn, made of a turn key, chat and user message
 * ids, an operation hint, a request time and an attempt count. equals, hashCode and toString cover
 * all six fields, so two entries with the same field values match in hash-based collections.
 */
package unnamed;

public final class ChatHistoryIndexQueueEntity {
    public final int attemptCount;
    public final int chatId;
    public final String operationHint;
    public final long requestedAt;
    public final String turnKey;
    public final int userMessageId;

    public ChatHistoryIndexQueueEntity(String turnKey, int chatId, int userMessageId, String operationHint, long requestedAt, int attemptCount) {
        // Calling getClass on turnKey and operationHint throws NullPointerException for null, so
        // neither string field is ever null, which hashCode relies on when it calls
        // turnKey.hashCode directly.
        turnKey.getClass();
        operationHint.getClass();
        this.turnKey = turnKey;
        this.chatId = chatId;
        this.userMessageId = userMessageId;
        this.operationHint = operationHint;
        this.requestedAt = requestedAt;
        this.attemptCount = attemptCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatHistoryIndexQueueEntity)) {
            return false;
        }
        ChatHistoryIndexQueueEntity chatHistoryIndexQueueEntity = (ChatHistoryIndexQueueEntity) obj;
        // Entries are equal only when all six fields match: strings through Objects2.equal,
        // numbers by value.
        if (!Objects2.equal(this.turnKey, chatHistoryIndexQueueEntity.turnKey) || this.chatId != chatHistoryIndexQueueEntity.chatId || this.userMessageId != chatHistoryIndexQueueEntity.userMessageId || !Objects2.equal(this.operationHint, chatHistoryIndexQueueEntity.operationHint) || this.requestedAt != chatHistoryIndexQueueEntity.requestedAt || this.attemptCount != chatHistoryIndexQueueEntity.attemptCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds with multiplier 31: turnKey's hash times 31 is combined with chatId, then
        // userMessageId, then operationHint. requestedAt is combined next, and attemptCount's hash
        // is added last.
        int combined = HashBuilder.combineString(HashRotate.combine(this.userMessageId, HashRotate.combine(this.chatId, this.turnKey.hashCode() * 31, 31), 31), 31, this.operationHint);
        return Integer.hashCode(this.attemptCount) + HashBuilder.combineLong(this.requestedAt, combined, 31);
    }

    @Override
    public final String toString() {
        return HashRotate.beginWithInt(this.chatId, "ChatHistoryIndexQueueEntity(turnKey=", this.turnKey, ", chatId=", ", userMessageId=")
                .append(this.userMessageId).append(", operationHint=").append(this.operationHint).append(", requestedAt=")
                .append(this.requestedAt).append(", attemptCount=").append(this.attemptCount).append(")").toString();
    }
}
