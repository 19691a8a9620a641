/*
 * Maps an Anthropic content block to a seven-element structure. type goes through
 * ContentBlockType's serializer, input is a nullable JsonObject, and the other five are nullable
 * strings. deserialize keeps the strings in an array indexed by element number, so text, thinking,
 * id, name and partial_json land at 1, 2, 3, 4 and 6. It then builds the ContentBlock with a seen
 * bitmask. serialize writes type, then each optional element only when it is non-null, so absent
 * fields are omitted rather than written as null.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializer of an Anthropic content block or delta: {"type":...} with the text, thinking, id,
 * name, input or partial_json its type carries; only type is required, null elements are left out.
 */
public final class ContentBlockSerializer implements GeneratedSerializer {
    public static final ContentBlockSerializer INSTANCE = new ContentBlockSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Only element 0, type, is added as required; the six others are optional.
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.dto.anthropic.response.ContentBlock", INSTANCE, 7);
        pluginSerialDescriptor.addElement("type", false);
        pluginSerialDescriptor.addElement("text", true);
        pluginSerialDescriptor.addElement("thinking", true);
        pluginSerialDescriptor.addElement("id", true);
        pluginSerialDescriptor.addElement("name", true);
        pluginSerialDescriptor.addElement("input", true);
        pluginSerialDescriptor.addElement("partial_json", true);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        ContentBlockType type = null;
        // Seven slots so element indexes can be used directly; slots 0 and 5 stay null because
        // type and input have their own variables.
        String[] strings = new String[7];
        JsonObject input = null;
        int seen = 0;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            } else if (index == 0) {
                type = (ContentBlockType) composite.decodeSerializableElement(desc, 0, ContentBlockType.serializer(), type);
            } else if (index == 5) {
                input = (JsonObject) composite.decodeNullableSerializableElement(desc, 5, JsonObjectSerializer.INSTANCE, input);
            } else if (index >= 1 && index <= 6) {
                strings[index] = (String) composite.decodeNullableSerializableElement(desc, index, StringSerializer.INSTANCE, strings[index]);
            } else {
                Failures.unknownField(index);
                return null;
            }
            // Each decoded element sets its bit. For example, type plus text gives seen 0b11 = 3,
            // and bit 0 records whether the required type arrived.
            seen |= 1 << index;
        }
        composite.endStructure(desc);
        return new ContentBlock(seen, type, strings[1], strings[2], strings[3], strings[4], input, strings[6]);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable string serializer is reused for all five string elements.
        KSerializer string = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{ContentBlockType.serializer(), string, string, string, string,
                BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE), string};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ContentBlock block = (ContentBlock) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeSerializableElement(desc, 0, ContentBlockType.serializer(), block.type);
        // Built in element order with null in slots 0 and 5, so the loop index is also the
        // descriptor element index.
        String[] strings = {null, block.text, block.thinking, block.id, block.name, null, block.partialJson};
        for (int index = 1; index <= 6; index++) {
            if (index == 5) {
                // input has its own branch because it uses the JsonObject serializer; a null input
                // is skipped like a null string.
                if (block.input != null) {
                    composite.encodeNullableSerializableElement(desc, 5, JsonObjectSerializer.INSTANCE, block.input);
                }
            } else if (strings[index] != null) {
                // Null strings are skipped, so a text block with only type and text encodes as two
                // keys.
                composite.encodeNullableSerializableElement(desc, index, StringSerializer.INSTANCE, strings[index]);
            }
        }
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** The descriptor, under the name the content block class calls. */
    public final SerialDescriptor descriptor() {
        return descriptor;
    }
}
