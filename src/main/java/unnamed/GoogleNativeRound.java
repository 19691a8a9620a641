/*
 * Immutable holder for one round's response list, an error message that may be null, and the token
 * usage as an Attachment. Equality and hashing cover all three fields: only errorMessage goes
 * through Objects2.equal and hashes as 0 when null, while responses and usage are dereferenced
 * directly and so must be non-null.
 */
package unnamed;

import java.util.List;

public final class GoogleNativeRound {
    public final List responses;
    public final String errorMessage;
    public final Attachment usage;

    public GoogleNativeRound(List responses, String errorMessage, Attachment usage) {
        this.responses = responses;
        this.errorMessage = errorMessage;
        this.usage = usage;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GoogleNativeRound)) return false;
        GoogleNativeRound other = (GoogleNativeRound) o;
        return responses.equals(other.responses)
            && Objects2.equal(errorMessage, other.errorMessage)
            && usage.equals(other.usage);
    }

    public int hashCode() {
        int result = responses.hashCode();
        result = 31 * result + (errorMessage == null ? 0 : errorMessage.hashCode());
        result = 31 * result + usage.hashCode();
        return result;
    }

    public String toString() {
        return "GoogleNativeRound(responses=" + responses + ", errorMessage=" + errorMessage + ", usage=" + usage + ")";
    }
}
