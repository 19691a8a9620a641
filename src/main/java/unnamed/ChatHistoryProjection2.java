/*
 * Immutable value holding one chat_history_projection row: the chat and the user and assistant
 * message ids a turn links to, the texts and search terms indexed for history search, a content
 * hash, a version, an eligibility state and two timestamps. equals, hashCode and toString all walk
 * the same fifteen fields in declaration order. Two rows therefore compare equal only when every
 * column, projectionId included, matches.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * One row of chat_history_projection: a user turn and its answer, flattened for history search.
 */
public final class ChatHistoryProjection2 {
    /**
     * Row key: ProjectionDao.upsertProjection builds new projections with 0, and on update it
     * matches the stored row by turnKey and keeps that row's id.
     */
    public final long projectionId;
    /**
     * Lookup key the DAO uses to find an existing row before it chooses between insert and update.
     */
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
     * Set to 1 when upsertProjection builds this from a ChatHistoryProjection.
     */
    public final int projectionVersion;
    public final String eligibilityState;
    public final long createdAt;
    public final long updatedAt;

    public ChatHistoryProjection2(long projectionId, String turnKey, int chatId, int userMessageId, int assistantMessageId, String assistantPlatformUid, String title, String userContent, String assistantContent, String searchTerms, String contentHash, int projectionVersion, String eligibilityState, long createdAt, long updatedAt) {
        this.projectionId = projectionId;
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
        this.projectionVersion = projectionVersion;
        this.eligibilityState = eligibilityState;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null or any other type fails here; the class is final, so no subclass can break
        // symmetry.
        if (!(other instanceof ChatHistoryProjection2)) {
            return false;
        }
        ChatHistoryProjection2 o = (ChatHistoryProjection2) other;
        // Objects.equals treats two null strings as equal and does not throw on a null field.
        return this.projectionId == o.projectionId
            && Objects.equals(this.turnKey, o.turnKey)
            && this.chatId == o.chatId
            && this.userMessageId == o.userMessageId
            && this.assistantMessageId == o.assistantMessageId
            && Objects.equals(this.assistantPlatformUid, o.assistantPlatformUid)
            && Objects.equals(this.title, o.title)
            && Objects.equals(this.userContent, o.userContent)
            && Objects.equals(this.assistantContent, o.assistantContent)
            && Objects.equals(this.searchTerms, o.searchTerms)
            && Objects.equals(this.contentHash, o.contentHash)
            && this.projectionVersion == o.projectionVersion
            && Objects.equals(this.eligibilityState, o.eligibilityState)
            && this.createdAt == o.createdAt
            && this.updatedAt == o.updatedAt;
    }

    @Override
    public int hashCode() {
        // Starts at 0 and folds in each field as result * 31 + hash, with overflow wrapping
        // silently. Long fields go through Long.hashCode, so projectionId 5 gives 5 after the
        // first step, then 5 * 31 plus the turnKey hash. Covering the same fields as equals keeps
        // equal rows on equal hashes.
        int result = 0;
        result = result * 31 + Objects.hashCode(projectionId);
        result = result * 31 + Objects.hashCode(turnKey);
        result = result * 31 + Objects.hashCode(chatId);
        result = result * 31 + Objects.hashCode(userMessageId);
        result = result * 31 + Objects.hashCode(assistantMessageId);
        result = result * 31 + Objects.hashCode(assistantPlatformUid);
        result = result * 31 + Objects.hashCode(title);
        result = result * 31 + Objects.hashCode(userContent);
        result = result * 31 + Objects.hashCode(assistantContent);
        result = result * 31 + Objects.hashCode(searchTerms);
        result = result * 31 + Objects.hashCode(contentHash);
        result = result * 31 + Objects.hashCode(projectionVersion);
        result = result * 31 + Objects.hashCode(eligibilityState);
        result = result * 31 + Objects.hashCode(createdAt);
        result = result * 31 + Objects.hashCode(updatedAt);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, including the full user and assistant texts; a null string prints as
        // null.
        return "ChatHistoryProjection2(" + "projectionId=" + projectionId + ", " + "turnKey=" + turnKey + ", " + "chatId=" + chatId + ", " + "userMessageId=" + userMessageId + ", " + "assistantMessageId=" + assistantMessageId + ", " + "assistantPlatformUid=" + assistantPlatformUid + ", " + "title=" + title + ", " + "userContent=" + userContent + ", " + "assistantContent=" + assistantContent + ", " + "searchTerms=" + searchTerms + ", " + "contentHash=" + contentHash + ", " + "projectionVersion=" + projectionVersion + ", " + "eligibilityState=" + eligibilityState + ", " + "createdAt=" + createdAt + ", " + "updatedAt=" + updatedAt + ")";
    }
}
