package unnamed;

/**
 * The start of a chat's context for one platform (the context-range sheet's choice): the id of
 * the first user message that is still sent, null when the whole history counts.
 */
public final class CompactionAnchor {
    public final int chatId;
    /**
     * Null means the whole history counts. Otherwise this is a user message id where the range
     * starts.
     */
    public final Integer messageId;
    /**
     * The platform uid (PlatformConfig.conversationKey). equals is not overridden, so two anchors
     * with the same fields are still unequal.
     */
    public final String conversationKey;

    public CompactionAnchor(int chatId, Integer messageId, String conversationKey) {
        this.chatId = chatId;
        this.messageId = messageId;
        this.conversationKey = conversationKey;
    }

    @Override
    public String toString() {
        return "CompactionAnchor(chatId=" + this.chatId + ", messageId=" + this.messageId + ", conversationKey=" + this.conversationKey + ")";
    }
}
