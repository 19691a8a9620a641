/*
 * Serializable tool-call result holding a tool name, a success flag, text content, a metadata map,
 * optional structured content and a list of sources. The decoding constructor requires the first
 * three fields. It fills an absent optional field with an empty map, null or an empty list. The
 * plain constructor stores every value as given. The child-serializer table supplies lazily
 * created serializers only for the map and list positions and leaves the other entries null.
 * Equality, hashing and toString cover all six fields.
 */
package unnamed;

import java.util.List;
import java.util.Map;

@Serializable2
public final class AnthropicToolResultPayload {
    public final String name;
    public final boolean ok;
    public final String content;
    public final Map metadata;

    public final StructuredContent structuredContent;
    public final List sources;

    public static final AnthropicToolResultPayloadCompanion Companion = new AnthropicToolResultPayloadCompanion();
    /**
     * Positions follow field order, so entry 3 serves metadata and entry 5 serves sources; each is
     * created on first use rather than at class load.
     */
    public static final LazyValue[] $childSerializers = new LazyValue[]{null, null, null, Lazies.lazy(LazyMode.PUBLICATION, new LazySerializerFactory(7)), null, Lazies.lazy(LazyMode.PUBLICATION, new LazySerializerFactory(8))};

    /**
     * Bits 0 to 2 must all be set. With seenMask 39 (binary 100111), 39 & 7 = 7 passes. Bit 3 is
     * clear, so metadata becomes the empty map, and bit 4 is clear, so structuredContent is null.
     * Bit 5 is set, so sources is taken from the argument.
     */
    public AnthropicToolResultPayload(int seenMask, String name, boolean ok, String content, Map metadata, StructuredContent structuredContent, List sources) {
        // The first three fields are required; the rest fall back to defaults when absent
        if (7 != (seenMask & 7)) {
            SerialErrors.throwMissingField(seenMask, 7, AnthropicToolResultPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.ok = ok;
        this.content = content;
        if ((seenMask & 8) == 0) {
            this.metadata = EmptyMapValue.INSTANCE;
        } else {
            this.metadata = metadata;
        }
        if ((seenMask & 0x10) == 0) {
            this.structuredContent = null;
        } else {
            this.structuredContent = structuredContent;
        }
        if ((seenMask & 0x20) == 0) {
            this.sources = EmptyListValue.INSTANCE;
            // Returning here ends the constructor with the default in place, skipping the
            // assignment below.
            return;
        }
        this.sources = sources;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AnthropicToolResultPayload)) {
            return false;
        } else {
            AnthropicToolResultPayload anthropicToolResultPayload = (AnthropicToolResultPayload)other;

            if (!Objects2.equal(this.name, anthropicToolResultPayload.name)) {
                return false;
            } else if (this.ok != anthropicToolResultPayload.ok) {
                return false;
            } else if (!Objects2.equal(this.content, anthropicToolResultPayload.content)) {
                return false;
            } else if (!Objects2.equal(this.metadata, anthropicToolResultPayload.metadata)) {
                return false;
            } else if (!Objects2.equal(this.structuredContent, anthropicToolResultPayload.structuredContent)) {
                return false;
            } else if (!Objects2.equal(this.sources, anthropicToolResultPayload.sources)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31. A null structuredContent adds
        // 0, while name and sources are dereferenced directly.
        int result = this.name.hashCode() * 31;

        result = HashBuilder.combineBoolean(result, 31, this.ok);
        result = HashBuilder.combine(result, 31, this.content);
        result = HashBuilder.combineMap(this.metadata, result, 31);

        StructuredContent content = this.structuredContent;

        result = (result + (content == null ? 0 : content.hashCode())) * 31;
        result = this.sources.hashCode() + result;

        return result;
    }

    public String toString() {
        return "AnthropicToolResultPayload(name=" + this.name + ", ok=" + this.ok + ", content=" + this.content + ", metadata=" + this.metadata + ", structuredContent=" + this.structuredContent + ", sources=" + this.sources + ")";
    }

    /**
     * Direct constructor with no presence checks or defaults; each argument, null included, is
     * stored as given.
     */
    public AnthropicToolResultPayload(String name, boolean ok, String content, Map metadata, StructuredContent structuredContent, List sources) {

        this.name = name;
        this.ok = ok;
        this.content = content;
        this.metadata = metadata;
        this.structuredContent = structuredContent;
        this.sources = sources;

    }


}
