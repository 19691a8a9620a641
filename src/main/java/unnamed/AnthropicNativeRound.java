/*
 * Immutable value for one round: a chunk list, an optional error message and a usage attachment.
 * Equality, hashing and the text form all cover all three fields, so two rounds with the same
 * content compare equal.
 */
package unnamed;

import java.util.List;

public final class AnthropicNativeRound {
    public final String errorMessage;
    public final Attachment usage;
    public final List chunks;

    public AnthropicNativeRound(List chunks, String errorMessage, Attachment usage) {

        this.chunks = chunks;
        this.errorMessage = errorMessage;
        this.usage = usage;
    }

    /**
     * Equal only to another AnthropicNativeRound whose chunks and usage are equal by equals and
     * whose error messages match. The error message may be null on either side. Chunks and usage
     * are dereferenced directly, so a null in either throws NullPointerException here.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AnthropicNativeRound)) {
            return false;
        } else if (!chunks.equals(((AnthropicNativeRound) other).chunks)) {
            return false;
        } else if (!Objects2.areEqual(errorMessage, ((AnthropicNativeRound) other).errorMessage)) {
            return false;
        } else {
            if (usage.equals(((AnthropicNativeRound) other).usage)) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Computes (chunks hash * 31 + error hash) * 31 + usage hash. A null error message counts as
     * 0, which keeps the hash consistent with the null-tolerant comparison in equals.
     */
    public final int hashCode() {
        int chunksHash = chunks.hashCode() * 31;
        String errorMessage = this.errorMessage;
        int errorHash;
        if (errorMessage == null) {
            errorHash = 0;
        } else {
            errorHash = errorMessage.hashCode();
        }

        return (chunksHash + errorHash) * 31 + usage.hashCode();
    }

    public final String toString() {
        return "AnthropicNativeRound(chunks=" + chunks + ", errorMessage=" + errorMessage + ", usage=" + usage + ")";
    }
}
