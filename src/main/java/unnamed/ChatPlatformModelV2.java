/*
 * Immutable record of which model and reasoning mode a chat uses on a platform, identified by
 * chatId and platformUid, with a timestamp in seconds. Equality and hashing cover all five fields,
 * so two records that differ only in updatedAt are not equal.
 */
package unnamed;

public final class ChatPlatformModelV2 {

    public final int chatId;

    public final String platformUid;

    public final String model;

    public final String reasoningMode;

    public final long updatedAt;

    public ChatPlatformModelV2(int chatId, String platformUid, String model, String reasoningMode, long updatedAt) {
        // All three string fields go through HashBuilder.requireNonNulls before any field is
        // assigned.
        HashBuilder.requireNonNulls(platformUid, model, reasoningMode);
        this.chatId = chatId;
        this.platformUid = platformUid;
        this.model = model;
        this.reasoningMode = reasoningMode;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatPlatformModelV2)) {
            return false;
        }
        ChatPlatformModelV2 chatPlatformModelV2 = (ChatPlatformModelV2) obj;
        if (this.chatId != chatPlatformModelV2.chatId) {
            return false;
        }
        if (!Objects2.equal(this.platformUid, chatPlatformModelV2.platformUid)) {
            return false;
        }
        if (!Objects2.equal(this.model, chatPlatformModelV2.model)) {
            return false;
        }
        if (!Objects2.equal(this.reasoningMode, chatPlatformModelV2.reasoningMode)) {
            return false;
        }
        return this.updatedAt == chatPlatformModelV2.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Chains chatId, platformUid, model and reasoningMode through HashBuilder.combineHash with
        // multiplier 31, then adds the updatedAt hash last, so the hash covers the same fields
        // that equals compares.
        int combined = HashBuilder.combineHash(HashBuilder.combineHash(HashBuilder.combineHash(Integer.hashCode(this.chatId) * 31, 31, this.platformUid), 31, this.model), 31, this.reasoningMode);
        return Long.hashCode(this.updatedAt) + combined;
    }

    @Override
    public final String toString() {
        String s = "ChatPlatformModelV2(chatId=" + this.chatId + ", platformUid=" + this.platformUid + ", model=" + this.model + ", reasoningMode=" + this.reasoningMode + ", updatedAt=" + this.updatedAt + ")";
        return s;
    }

    public ChatPlatformModelV2(int chatId, String platformUid, String model, String reasoningMode) {
        // Stamps the record with the current time in whole seconds; integer division truncates, so
        // 12,345 ms becomes 12.
        this(chatId, platformUid, model, reasoningMode, System.currentTimeMillis() / 1000);
    }
}
