/*
 * An immutable pairing of a user message with an optional assistant reply, plus a flag that marks
 * the turn as current. Equality, hashing and printing all cover the three fields.
 */
package unnamed;

public final class ConversationTurn {
    public final MessageV2 userMessage;
    public final MessageV2 assistantMessage;
    public final boolean isCurrentTurn;

    /**
     * assistantMessage may be null, and hashCode counts a null reply as 0. userMessage is hashed
     * directly, so it must be non-null for hashCode to work.
     */
    public ConversationTurn(MessageV2 userMessage, MessageV2 messageV2, boolean z) {
        this.userMessage = userMessage;
        this.assistantMessage = messageV2;
        this.isCurrentTurn = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationTurn)) {
            return false;
        }
        ConversationTurn conversationTurn = (ConversationTurn) obj;
        return Objects2.areEqual(this.userMessage, conversationTurn.userMessage) && Objects2.areEqual(this.assistantMessage, conversationTurn.assistantMessage) && this.isCurrentTurn == conversationTurn.isCurrentTurn;
    }

    public final int hashCode() {
        // The hash is (userMessage*31 + reply-or-0)*31 + the hash of isCurrentTurn.
        int iHashCode = this.userMessage.hashCode() * 31;
        MessageV2 messageV2 = this.assistantMessage;
        return Boolean.hashCode(this.isCurrentTurn) + ((iHashCode + (messageV2 == null ? 0 : messageV2.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ConversationTurn(userMessage=");
        sb.append(this.userMessage);
        sb.append(", assistantMessage=");
        sb.append(this.assistantMessage);
        sb.append(", isCurrentTurn=");
        return GeneralUtil.appendBoolAndString(")", sb, this.isCurrentTurn);
    }
}
