package unnamed;

/**
 * Key of a request's memory context in the prompt trace log: the chat, the message count and the
 * user message (null before it is stored).
 */
public final class LogKey {
    public final int chatId;
    public final int turnNumber;
    public final Integer userMessageId;

    public LogKey(int chatId, int turnNumber, Integer userMessageId) {
        this.chatId = chatId;
        this.turnNumber = turnNumber;
        this.userMessageId = userMessageId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogKey)) {
            return false;
        }
        LogKey key = (LogKey) other;
        // userMessageId compares by value, null only equal to null, so a key made before the
        // message is stored differs from one made after.
        return this.chatId == key.chatId && this.turnNumber == key.turnNumber && Objects2.areEqual(this.userMessageId, key.userMessageId);
    }

    @Override
    public int hashCode() {
        // Same fields as equals, with null hashing to 0; for example chat 1, turn 2, no message
        // gives (1*31+2)*31 = 1023.
        return (this.chatId * 31 + this.turnNumber) * 31 + (this.userMessageId == null ? 0 : this.userMessageId.hashCode());
    }

    @Override
    public String toString() {
        return "LogKey(chatId=" + this.chatId + ", turnNumber=" + this.turnNumber + ", userMessageId=" + this.userMessageId + ")";
    }
}
