/*
 * Immutable serializable pair of role and content strings, compared, hashed and printed by both
 * strings. The two-argument constructor is for direct use. The mask constructor is the one the
 * generated serializer calls after decoding, and it refuses input that lacks either field.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class MemoryConversationMessage {
    public static final MemoryConversationMessageCompanion Companion;
    public final String content;
    public final String role;

    static {
        final MemoryConversationMessageCompanion memoryConversationMessageCompanion = new MemoryConversationMessageCompanion();
        Companion = memoryConversationMessageCompanion;
    }

    public MemoryConversationMessage(final String role, final String content) {
        super();
        // Calling getClass rejects a null content with NullPointerException; role gets no such
        // check.
        content.getClass();
        this.role = role;
        this.content = content;
    }

    public MemoryConversationMessage(final String role, final int seenMask, final String content) {
        super();
        // Bit 0 marks role and bit 1 marks content as decoded, and both are required, so a mask of
        // 1 gives 1 & 3 = 1 and reports the missing field.
        if ((seenMask & 0x3) != 0x3) {
            CoroutineUtils.throwMissingFieldException(seenMask, 3, MemoryConversationMessageSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.role = role;
        this.content = content;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MemoryConversationMessage)) {
            return false;
        }
        final MemoryConversationMessage memoryConversationMessage = (MemoryConversationMessage)o;
        return Objects2.areEqual(this.role, memoryConversationMessage.role) && Objects2.areEqual(this.content, memoryConversationMessage.content);
    }

    @Override
    public int hashCode() {
        // Computes role.hashCode() * 31 + content.hashCode(), using the same two fields that
        // equals compares.
        final int n = this.role.hashCode() * 31;
        final String content = this.content;
        final int n2 = n + content.hashCode();
        return n2;
    }

    @Override
    public String toString() {
        return StringFormatter.concatFive("MemoryConversationMessage(role=", this.role, ", content=", this.content, ")");
    }
}
