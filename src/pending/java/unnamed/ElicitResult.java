/*
 * Serializable result of an elicitation: an action, optional JSON content and optional JSON
 * metadata. The mask constructor, used after decoding, requires the action, sets missing content
 * and meta to null, and rejects content paired with any action other than Accept. equals, hashCode
 * and toString cover all three fields.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.Serializable;
@Serializable
public final class ElicitResult implements ToolResult {
    public static final ElicitResultCompanion Companion;
    /**
     * Three slots, of which only slot 0 is filled, with a serializer created lazily in PUBLICATION
     * mode.
     */
    public static final LazyValue[] childSerializers;
    public final ConsentAction action;
    public final JsonObject content;
    public final JsonObject meta;

    static {
        final ElicitResultCompanion elicitResultCompanion = new ElicitResultCompanion();
        Companion = elicitResultCompanion;
        final LazySerializerFactory serializerFactory = new LazySerializerFactory(28);
        final LazyValue[] array2 = new LazyValue[3];
        array2[0] = Lazies.lazy(LazyMode.PUBLICATION, serializerFactory);
        childSerializers = array2;
    }

    public ElicitResult(final int seenMask, final ConsentAction action, final JsonObject content2, final JsonObject meta2) {
        super();
        // Bit 0 marks the action as decoded, so a mask without it, such as 6, reports a missing
        // field.
        if ((seenMask & 0x1) == 0x0) {
            CoroutineUtils.throwMissingFieldException(seenMask, 1, ElicitResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.action = action;
        // Bits 1 and 2 select content and meta; when a bit is clear, the passed value is ignored
        // and the field stays null.
        if ((seenMask & 0x2) == 0x0) {
            this.content = null;
        }
        else {
            this.content = content2;
        }
        if ((seenMask & 0x4) == 0x0) {
            this.meta = null;
        }
        else {
            this.meta = meta2;
        }
        // This runs after the fields are set: content present with any action other than Accept
        // fails, while null content passes for every action.
        if (this.action != ConsentAction.Accept && this.content != null) {
            Assertions.throwFormatted(this.action, "Content can only be provided when action is 'accept', got action=", " with content");
            throw null;
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ElicitResult)) {
            return false;
        }
        final ElicitResult elicitResult = (ElicitResult)o;
        return this.action == elicitResult.action && Objects2.areEqual(this.content, elicitResult.content) && Objects2.areEqual(this.meta, elicitResult.meta);
    }
    @Override
    public int hashCode() {
        final int n = this.action.hashCode() * 31;
        final JsonObject content = this.content;
        int n2;
        if (content == null) {
            n2 = 0;
        } else {
            n2 = content.hashCode();
        }
        final int n3 = (n + n2) * 31;
        final JsonObject meta = this.meta;
        // Example: with null content and null meta the result is action.hashCode() * 31 * 31.
        final int n4 = n3 + ((meta == null) ? 0 : meta.hashCode());
        return n4;
    }

    @Override
    public String toString() {
        final StringBuilder append = new StringBuilder().append("ElicitResult(action=").append(this.action).append(", content=").append(this.content).append(", meta=");
        final JsonObject o = this.meta;
        final StringBuilder sb = append;
        return HashBuilder.appendAndFinish(sb, o, ")");
    }
}
