/*
 * Holds one content block of a message: a required type plus optional text, thinking, id, name,
 * JSON input and partial JSON, filled by a constructor that reads a presence bitmask. The static
 * childSerializers array supplies a lazily created serializer for the type slot only. equals,
 * hashCode and toString cover all seven fields, so two blocks with the same values compare equal
 * and hash alike.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

@ClassReference
public final class ContentBlock {
    public static final ContentBlockCompanion Companion = new ContentBlockCompanion();
    /**
     * One entry per field in declaration order. Only index 0, the type, has a serializer; it is
     * created on first use with LazyMode.PUBLICATION, and the other six slots are null.
     */
    public static final LazyValue[] childSerializers;
    public final ContentBlockType type;
    public final String text;
    public final String thinking;
    public final String id;
    public final String name;
    public final JsonObject input;
    public final String partialJson;

    static {
        AnthropicLazySerializers provider = new AnthropicLazySerializers(11);
        LazyValue lazy = Lazies.lazy(LazyMode.PUBLICATION, provider);
        childSerializers = new LazyValue[]{lazy, null, null, null, null, null, null};
    }

    /**
     * Bit 1 of i marks type as present and must be set. Bits 2, 4, 8, 16, 32 and 64 mark text,
     * thinking, id, name, input and partialJson, and a field whose bit is clear is null whatever
     * argument was passed. For i = 5 only type and thinking are kept.
     */
    public ContentBlock(int i, ContentBlockType contentType, String str, String str2, String str3, String str4, JsonObject resourceMeta, String str5) {
        // Without the type bit, the absence is reported against ContentBlockSerializer's
        // descriptor and no field is stored.
        if (1 != (i & 1)) {
            CoroutineUtils.reportMissing(i, 1, ContentBlockSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.type = contentType;
        if ((i & 2) == 0) {
            this.text = null;
        } else {
            this.text = str;
        }
        if ((i & 4) == 0) {
            this.thinking = null;
        } else {
            this.thinking = str2;
        }
        if ((i & 8) == 0) {
            this.id = null;
        } else {
            this.id = str3;
        }
        if ((i & 16) == 0) {
            this.name = null;
        } else {
            this.name = str4;
        }
        if ((i & 32) == 0) {
            this.input = null;
        } else {
            this.input = resourceMeta;
        }
        if ((i & 64) == 0) {
            this.partialJson = null;
        } else {
            this.partialJson = str5;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentBlock)) {
            return false;
        }
        ContentBlock contentBlock = (ContentBlock) obj;
        return this.type == contentBlock.type && Objects2.areEqual(this.text, contentBlock.text) && Objects2.areEqual(this.thinking, contentBlock.thinking) && Objects2.areEqual(this.id, contentBlock.id) && Objects2.areEqual(this.name, contentBlock.name) && Objects2.areEqual(this.input, contentBlock.input) && Objects2.areEqual(this.partialJson, contentBlock.partialJson);
    }

    @Override
    public final int hashCode() {
        // Standard fold with multiplier 31 in field order; type is hashed directly, and each
        // nullable field adds 0 when null.
        int hashCode = this.type.hashCode() * 31;
        String str = this.text;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.thinking;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.id;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.name;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        JsonObject resourceMeta = this.input;
        int hashCode6 = (hashCode5 + (resourceMeta == null ? 0 : resourceMeta.hashCode())) * 31;
        String str5 = this.partialJson;
        return hashCode6 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContentBlock(type=");
        sb.append(this.type);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", thinking=");
        HashBuilder.appendPairs(sb, this.thinking, ", id=", this.id, ", name=");
        sb.append(this.name);
        sb.append(", input=");
        sb.append(this.input);
        sb.append(", partialJson=");
        return HashBuilder.appendLast(sb, this.partialJson, ")");
    }
}
