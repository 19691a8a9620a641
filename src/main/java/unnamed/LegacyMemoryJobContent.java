/*
 * Immutable record of one memory job for a chat: its id, title, platform uid, message list,
 * creation time and trigger reason. Equality and hashing cover all six fields, and the message
 * list is compared through its own equals.
 */
package unnamed;

import java.util.List;

public final class LegacyMemoryJobContent {
    public final int chatId;
    public final String chatTitle;
    public final String platformUid;
    public final List messages;
    public final long createdAt;
    public final String triggerReason;

    public LegacyMemoryJobContent(int chatId, String chatTitle, String platformUid, List messages, long createdAt, String triggerReason) {
        // Calling getClass on a null reference throws NullPointerException, so these three calls
        // reject a null title, uid or message list before anything is stored.
        chatTitle.getClass();
        platformUid.getClass();
        messages.getClass();
        this.chatId = chatId;
        this.chatTitle = chatTitle;
        this.platformUid = platformUid;
        this.messages = messages;
        this.createdAt = createdAt;
        this.triggerReason = triggerReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LegacyMemoryJobContent)) return false;
        LegacyMemoryJobContent that = (LegacyMemoryJobContent) obj;
        if (this.chatId != that.chatId) return false;
        if (!Objects2.areEqual(this.chatTitle, that.chatTitle)) return false;
        if (!Objects2.areEqual(this.platformUid, that.platformUid)) return false;
        if (!Objects2.areEqual(this.messages, that.messages)) return false;
        if (this.createdAt != that.createdAt) return false;
        // triggerReason is compared last, by calling its own equals rather than going through
        // Objects2.areEqual.
        return this.triggerReason.equals(that.triggerReason);
    }

    @Override
    public final int hashCode() {
        // As in equals, chatId times 31 seeds the hash, and title, uid, messages and createdAt are
        // folded in with multiplier 31; triggerReason's hash is added at the end.
        return this.triggerReason.hashCode() + DataClassHelpers.hashLong(this.createdAt, DataClassHelpers.hashObject(DataClassHelpers.hashString(DataClassHelpers.hashString(Integer.hashCode(this.chatId) * 31, 31, this.chatTitle), 31, this.platformUid), 31, this.messages), 31);
    }

    @Override
    public final String toString() {
        return "LegacyMemoryJobContent(chatId=" + this.chatId + ", chatTitle=" + this.chatTitle + ", platformUid=" + this.platformUid + ", messages=" + this.messages + ", createdAt=" + this.createdAt + ", triggerReason=" + this.triggerReason + ")";
    }
}
