/*
 * Immutable value for one chat completion round: a list of chunks, an optional error message,
 * reasoning text and a usage attachment. It provides value equality, hashing and a string form.
 */
package unnamed;

import java.util.List;

public final class NativeChatRound {
    public final List chunks;
    public final String errorMessage;
    public final String reasoningContent;
    public final Attachment usage;

    public NativeChatRound(List chunks, String errorMessage, String reasoningContent, Attachment usage) {
        this.chunks = chunks;
        this.errorMessage = errorMessage;
        this.reasoningContent = reasoningContent;
        this.usage = usage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NativeChatRound) {
                NativeChatRound gs = (NativeChatRound) o;
                // Only errorMessage is compared through the null-tolerant Objects2.equal. chunks,
                // reasoningContent and usage are called directly, so a null in any of those fields
                // on this instance makes equals throw.
                return chunks.equals(gs.chunks) && Objects2.equal(this.errorMessage, gs.errorMessage) && reasoningContent.equals(gs.reasoningContent) && usage.equals(gs.usage);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = chunks.hashCode() * 31;
        String errorMessage = this.errorMessage;
        // A null errorMessage contributes 0 to the hash, which keeps hashing consistent with the
        // null-tolerant comparison in equals.
        int b1 = HashBuilder.combineString((i + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31, 31, reasoningContent);
        return usage.hashCode() + b1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OpenAIChatCompletionsNativeRound(chunks=");
        sb.append(chunks);
        sb.append(", errorMessage=");
        sb.append(errorMessage);
        sb.append(", reasoningContent=");
        sb.append(reasoningContent);
        sb.append(", usage=");
        sb.append(usage);
        sb.append(")");
        return sb.toString();
    }
}
