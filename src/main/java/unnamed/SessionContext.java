/*
 * Holds a chat session's compiled skill context as an immutable value, and serializer() hands out
 * the shared SessionContextSerializer instance for kotlinx.serialization. equals, hashCode and
 * toString all read the same four fields, so two contexts built from equal parts compare equal and
 * fall in the same hash bucket.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;

/**
 * The compiled text-skill context of a chat session: the invoked skills, the prompt text built from
 * them, the hash of that text and its estimated token count.
 */
public final class SessionContext {
    /**
     * The list is stored as given, not copied. equals and hashCode call methods on entries,
     * promptText and promptHash, so all three are expected to be non-null.
     */
    public final List entries;
    public final String promptText;
    public final String promptHash;
    public final int estimatedTokens;

    public SessionContext(List entries, String promptText, String promptHash, int estimatedTokens) {
        this.entries = entries;
        this.promptText = promptText;
        this.promptHash = promptHash;
        this.estimatedTokens = estimatedTokens;
    }

    public static KSerializer<SessionContext> serializer() {
        return SessionContextSerializer.INSTANCE;
    }

    public final List getEntries() {
        return this.entries;
    }

    public final String getPromptText() {
        return this.promptText;
    }

    public final String getPromptHash() {
        return this.promptHash;
    }

    public final int getEstimatedTokens() {
        return this.estimatedTokens;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionContext)) {
            return false;
        }
        SessionContext that = (SessionContext) other;
        return this.entries.equals(that.entries) && this.promptText.equals(that.promptText)
                && this.promptHash.equals(that.promptHash) && this.estimatedTokens == that.estimatedTokens;
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes with multiplier 31, and int overflow wraps. For example, if
        // all three object hashes are 0 and estimatedTokens is 7, the result is
        // ((0*31+0)*31+0)*31+7 = 7.
        return ((this.entries.hashCode() * 31 + this.promptText.hashCode()) * 31 + this.promptHash.hashCode()) * 31
                + Integer.hashCode(this.estimatedTokens);
    }

    @Override
    public String toString() {
        return "SessionContext(entries=" + this.entries + ", promptText=" + this.promptText + ", promptHash="
                + this.promptHash + ", estimatedTokens=" + this.estimatedTokens + ")";
    }
}
