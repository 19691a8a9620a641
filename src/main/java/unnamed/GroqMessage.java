/*
 * Holds one serializable chat message with an optional role, content and reasoning text, and gives
 * it value equality, hashing and a readable string form. The constructor takes a bitmask that says
 * which fields were present. Each absent field is stored as null, so equals, hashCode and toString
 * treat a missing field and an explicit null the same way.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class GroqMessage {
    public static final GroqMessageCompanion Companion = new GroqMessageCompanion();
    public final String role;
    public final String content;
    public final String reasoning;

    /**
     * Bit 1 of seen keeps role, bit 2 keeps content and bit 4 keeps reasoning, and any other
     * argument is dropped; for example, seen = 5 keeps role and reasoning, and content is null
     * even if a string was passed.
     */
    public GroqMessage(int seen, String role, String content, String reasoning) {
        if ((seen & 1) == 0) {
            this.role = null;
        } else {
            this.role = role;
        }
        if ((seen & 2) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((seen & 4) == 0) {
            this.reasoning = null;
        } else {
            this.reasoning = reasoning;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroqMessage)) {
            return false;
        }
        GroqMessage that = (GroqMessage) other;
        // Equality.areEqual is used for each field because all three may be null.
        return Equality.areEqual(this.role, that.role)
                && Equality.areEqual(this.content, that.content)
                && Equality.areEqual(this.reasoning, that.reasoning);
    }

    @Override
    public final int hashCode() {
        String roleHash = this.role;
        // The hash folds the fields in order as (h(role) * 31 + h(content)) * 31 + h(reasoning),
        // where a null field contributes 0.
        int hash = (roleHash == null ? 0 : roleHash.hashCode()) * 31;
        String contentHash = this.content;
        hash = (hash + (contentHash == null ? 0 : contentHash.hashCode())) * 31;
        String reasoningHash = this.reasoning;
        return hash + (reasoningHash != null ? reasoningHash.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return HashBuilder.end(
                HashBuilder.begin("GroqMessage(role=", this.role, ", content=", this.content, ", reasoning="), this.reasoning, ")");
    }
}
