/*
 * Immutable pair of a MessageRole and a content list. It can be built two ways. The serializer
 * constructor takes a bitmask of the fields that were decoded and rejects input unless both are
 * present. The direct constructor instead rejects null arguments. equals and hashCode both use
 * role and content.
 */
package unnamed;

import java.util.List;

@ClassReference
public final class InputMessage {
    public static final InputMessageCompanion Companion = new InputMessageCompanion();
    /**
     * Lazily built child serializers, published once and shared, with one slot per field in
     * declaration order: role first, then content.
     */
    public static final LazyValue[] $childSerializers = {Lazies.lazy(LazyMode.PUBLICATION, new InputMessageFieldSupplier(3)), Lazies.lazy(LazyMode.PUBLICATION, new InputMessageFieldSupplier(4))};
    /** The same lazies under the name the generated serializer reads. */
    public static final LazyValue[] childSerializers = $childSerializers;

    public final MessageRole role;
    public final List content;

    public InputMessage(int seen, MessageRole role, List content) {
        // both fields must have been read
        if (3 != (seen & 3)) {
            // Bit 0 marks role and bit 1 marks content. For example, seen=1 (only role decoded)
            // gives 1 & 3 = 1, which is not 3, so the call goes to throwMissingFields.
            CoroutineUtils.throwMissingFields(seen, 3, InputMessageSerializer.INSTANCE.getDescriptor());
            // Ends this path even if the helper returns; throw null then raises a
            // NullPointerException.
            throw null;
        }
        this.role = role;
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InputMessage)) return false;
        InputMessage o = (InputMessage)other;
        // Roles are compared by reference, so two messages match only when they hold the same
        // MessageRole instance.
        if (this.role != o.role) return false;
        if (!Objects2.equal(this.content, o.content)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * role hash + content hash. For example, a role hash of 2 and a content hash
        // of 5 give 67.
        return this.content.hashCode() + this.role.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "InputMessage(role=" + this.role + ", content=" + this.content + ")";
    }

    public InputMessage(MessageRole role, List content) {
        // getClass() throws NullPointerException on a null argument, so both arguments are checked
        // before either field is assigned.
        role.getClass();
        content.getClass();
        this.role = role;
        this.content = content;
    }
}
