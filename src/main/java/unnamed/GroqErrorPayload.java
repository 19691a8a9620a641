/*
 * Holds an error payload with a required message and optional type and code. The generated
 * deserializer builds it through a bitmask of which fields were present. Equality and hashing use
 * all three fields, toString prints them in declaration order, and serializer() returns the shared
 * GroqErrorPayloadSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@ClassReference
public final class GroqErrorPayload {
    public static final GroqErrorPayloadCompanion Companion = new GroqErrorPayloadCompanion();
    public final String code;
    public final String message;
    public final String type;

    /**
     * In seenMask, bit 1 marks message, bit 2 type and bit 4 code. A mask without bit 1 goes to
     * throwMissingFields with the serializer's descriptor, and the constructor does not complete.
     */
    public GroqErrorPayload(int seenMask, String message, String type, String code) {
        if (1 != (seenMask & 1)) {
            CoroutineUtils.throwMissingFields(seenMask, 1, GroqErrorPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.message = message;
        // A cleared bit sets the field to null even if an argument was passed. For example, mask 3
        // keeps type and drops code.
        if ((seenMask & 2) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seenMask & 4) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroqErrorPayload)) {
            return false;
        }
        GroqErrorPayload other = (GroqErrorPayload) obj;
        return Objects2.areEqual(this.message, other.message) && Objects2.areEqual(this.type, other.type) && Objects2.areEqual(this.code, other.code);
    }

    @Override
    public final int hashCode() {
        // Computes 31*(31*hash(message)+hash(type))+hash(code), where a null type or code adds 0.
        // message is required, so it is dereferenced without a null check.
        int hash = this.message.hashCode() * 31;
        String type = this.type;
        int hashWithType = (hash + (type == null ? 0 : type.hashCode())) * 31;
        String code = this.code;
        return hashWithType + (code != null ? code.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashBuilder.startBuilder("GroqErrorPayload(message=", this.message, ", type=", this.type, ", code=");
        return HashBuilder.finish(builder, this.code, ")");
    }

    public final KSerializer serializer() {
        return GroqErrorPayloadSerializer.INSTANCE;
    }
}
