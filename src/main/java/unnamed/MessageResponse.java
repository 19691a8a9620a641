/*
 * Holds a deserialized message response: id, type, role, content list, model, optional stop reason
 * and stop sequence, and usage. The constructor takes a presence mask from
 * MessageResponseSerializer, rejects input that lacks a required field, and fills in defaults for
 * the optional ones. equals, hashCode and toString cover all eight fields.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.Serializable;

@Serializable
public final class MessageResponse {
    public static final MessageResponseCompanion Companion = new MessageResponseCompanion();
    /**
     * Per-element serializers in element order. Only role, content and stopReason (indices 2, 3
     * and 5) have lazily created entries; the rest are null.
     */
    public static final LazyValue[] $childSerializers;
    public final String id;
    public final String type;
    public final MessageRole role;
    public final List content;
    public final String model;
    public final StopReason stopReason;
    public final String stopSequence;
    public final Usage usage;

    static {
        ListHolder roleSerializer = new ListHolder(21);
        LazyMode mode = LazyMode.PUBLICATION;
        $childSerializers = new LazyValue[]{null, null, Lazies.lazy(mode, roleSerializer), Lazies.lazy(mode, new ListHolder(22)), null, Lazies.lazy(mode, new ListHolder(23)), null, null};
    }

    public MessageResponse(int i, String str, String str2, MessageRole messageRole, List list, String str3, StopReason stopReason, String str4, Usage usage) {
        // Mask 153 is bits 1, 8, 16 and 128, so id, content, model and usage are required. A mask
        // of 155 also carries type and passes.
        if (153 != (i & 153)) {
            CoroutineUtils.throwMissingFieldException(i, 153, MessageResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        // An absent type becomes "message" and an absent role becomes MessageRole.ASSISTANT; an
        // absent stopReason or stopSequence becomes null.
        if ((i & 2) == 0) {
            this.type = "message";
        } else {
            this.type = str2;
        }
        if ((i & 4) == 0) {
            this.role = MessageRole.ASSISTANT;
        } else {
            this.role = messageRole;
        }
        this.content = list;
        this.model = str3;
        if ((i & 32) == 0) {
            this.stopReason = null;
        } else {
            this.stopReason = stopReason;
        }
        if ((i & 64) == 0) {
            this.stopSequence = null;
        } else {
            this.stopSequence = str4;
        }
        this.usage = usage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageResponse)) {
            return false;
        }
        MessageResponse messageResponse = (MessageResponse) obj;
        // role and stopReason are compared by reference; the other fields use Objects2.areEqual.
        return Objects2.areEqual(this.id, messageResponse.id) && Objects2.areEqual(this.type, messageResponse.type) && this.role == messageResponse.role && Objects2.areEqual(this.content, messageResponse.content) && Objects2.areEqual(this.model, messageResponse.model) && this.stopReason == messageResponse.stopReason && Objects2.areEqual(this.stopSequence, messageResponse.stopSequence) && Objects2.areEqual(this.usage, messageResponse.usage);
    }

    @Override
    public final int hashCode() {
        // Only stopReason and stopSequence are null-checked, matching the two fields that default
        // to null.
        int iHashCode = ((((((((((this.id.hashCode() * 31) + this.type.hashCode()) * 31) + this.role.hashCode()) * 31) + this.content.hashCode()) * 31) + this.model.hashCode()) * 31) + (this.stopReason == null ? 0 : this.stopReason.hashCode())) * 31;
        String str = this.stopSequence;
        return ((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + this.usage.hashCode();
    }

    @Override
    public final String toString() {
        return "MessageResponse(id=" + this.id + ", type=" + this.type + ", role=" + this.role + ", content=" + this.content + ", model=" + this.model + ", stopReason=" + this.stopReason + ", stopSequence=" + this.stopSequence + ", usage=" + this.usage + ")";
    }

    /** The same table under the name its serializer reads. */
    public static final LazyValue[] childSerializers = $childSerializers;
}
