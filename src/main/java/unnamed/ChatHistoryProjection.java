/*
 * Immutable value record for one chat turn's history projection: a user message and assistant
 * reply keyed by turnKey, with a title, both contents, search terms, a content hash and
 * timestamps. Every instance is built eligible and carries a fixed projection version of 1, which
 * is not a field and appears only in hashCode and toString. equals, hashCode and toString walk the
 * same fields in declaration order, so a new field must be added to all three to keep equal
 * objects hashing alike.
 */
package unnamed;

public final class ChatHistoryProjection {
    public final String turnKey;
    public final int chatId;
    public final int userMessageId;
    public final int assistantMessageId;
    public final String assistantPlatformUid;
    public final String title;
    public final String userContent;
    public final String assistantContent;
    public final String searchTerms;
    public final String contentHash;
    /**
     * Not a constructor argument; every instance gets the same value, so two projections never
     * differ here.
     */
    public final String eligibilityState;
    public final long createdAt;
    public final long updatedAt;

    public ChatHistoryProjection(String turnKey, int chatId, int userMessageId, int assistantMessageId, String assistantPlatformUid, String title, String userContent, String assistantContent, String searchTerms, String contentHash, long createdAt, long updatedAt) {
        this.turnKey = turnKey;
        this.chatId = chatId;
        this.userMessageId = userMessageId;
        this.assistantMessageId = assistantMessageId;
        this.assistantPlatformUid = assistantPlatformUid;
        this.title = title;
        this.userContent = userContent;
        this.assistantContent = assistantContent;
        this.searchTerms = searchTerms;
        this.contentHash = contentHash;
        this.eligibilityState = "eligible";
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof ChatHistoryProjection)) {
            return false;
        }
        // Calls equals on this instance's String fields, so each of them must be non-null on the
        // receiver; the ints and longs compare by value.
        return this.turnKey.equals(((ChatHistoryProjection)obj).turnKey) && this.chatId == ((ChatHistoryProjection)obj).chatId && this.userMessageId == ((ChatHistoryProjection)obj).userMessageId && this.assistantMessageId == ((ChatHistoryProjection)obj).assistantMessageId && this.assistantPlatformUid.equals(((ChatHistoryProjection)obj).assistantPlatformUid) && this.title.equals(((ChatHistoryProjection)obj).title) && this.userContent.equals(((ChatHistoryProjection)obj).userContent) && this.assistantContent.equals(((ChatHistoryProjection)obj).assistantContent) && this.searchTerms.equals(((ChatHistoryProjection)obj).searchTerms) && this.contentHash.equals(((ChatHistoryProjection)obj).contentHash) && this.eligibilityState.equals(((ChatHistoryProjection)obj).eligibilityState) && this.createdAt == ((ChatHistoryProjection)obj).createdAt && this.updatedAt == ((ChatHistoryProjection)obj).updatedAt;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash from turnKey times 31 (0x1F), then each helper folds in the next field
        // with the same multiplier, in the field order used by equals.
        int hash = this.turnKey.hashCode() * 0x1F;
        int withChatId = HashRotate.hashInt(this.chatId, hash, 0x1F);
        int withUserMessageId = HashRotate.hashInt(this.userMessageId, withChatId, 0x1F);
        // the projection version is always 1
        int withState = HashBuilder.hashString(HashRotate.hashInt(1, HashBuilder.hashString(HashBuilder.hashString(HashBuilder.hashString(HashBuilder.hashString(HashBuilder.hashString(HashBuilder.hashString(HashRotate.hashInt(this.assistantMessageId, withUserMessageId, 0x1F), 0x1F, this.assistantPlatformUid), 0x1F, this.title), 0x1F, this.userContent), 0x1F, this.assistantContent), 0x1F, this.searchTerms), 0x1F, this.contentHash), 0x1F), 0x1F, this.eligibilityState);
        int withCreatedAt = HashBuilder.hashLong(this.createdAt, withState, 0x1F);
        // updatedAt is added last without a further multiply, so its Long hash simply offsets the
        // accumulated value.
        return Long.hashCode(this.updatedAt) + withCreatedAt;
    }

    @Override
    public final String toString() {
        // The version is written as a literal because it is not stored.
        return "ChatHistoryProjection(turnKey=" + this.turnKey + ", chatId=" + this.chatId + ", userMessageId=" + this.userMessageId + ", assistantMessageId=" + this.assistantMessageId + ", assistantPlatformUid=" + this.assistantPlatformUid + ", title=" + this.title + ", userContent=" + this.userContent + ", assistantContent=" + this.assistantContent + ", searchTerms=" + this.searchTerms + ", contentHash=" + this.contentHash + ", projectionVersion=1, eligibilityState=" + this.eligibilityState + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }
}
