/*
 * Converts UnknownResourceContents to and from a three-element structure, using a descriptor built
 * once in the static block. serialize always writes uri at index 0, and writes mimeType and _meta
 * only when they are non-null or when the format asks for defaults. deserialize reads elements in
 * whatever order decodeElementIndex reports, records each one in the seen bitmask, and hands the
 * values and the mask to the UnknownResourceContents constructor. childSerializers lists the
 * element serializers in the same index order as the descriptor.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
/**
 * Handles the UnknownResourceContents wire name; only uri is required, while mimeType and _meta
 * are optional.
 */
public final class StickerMetadataSerializer implements GeneratedSerializer {
    public static final StickerMetadataSerializer INSTANCE = new StickerMetadataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 3 matches the three addElement calls and the indices 0 to 2 handled by
        // serialize and deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.UnknownResourceContents", INSTANCE, 3);
        // The second argument marks optionality, and uri is the only element passed false.
        pluginGeneratedSerialDescriptor.addElement("uri", false);
        pluginGeneratedSerialDescriptor.addElement("mimeType", true);
        pluginGeneratedSerialDescriptor.addElement("_meta", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        UnknownResourceContents contents = (UnknownResourceContents) obj;
        // This dereference throws NullPointerException for a null obj before any structure is
        // begun.
        contents.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        String uri = contents.uri;
        JsonObject resourceMeta = contents.meta;
        String mimeType = contents.mimeType;
        composite.encodeStringElement(descriptor2, 0, uri);
        // Nulls are left out unless the format is set to encode defaults.
        if (composite.shouldEncodeElementDefault(descriptor2, 1) || mimeType != null) {
            composite.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, mimeType);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 2) || resourceMeta != null) {
            composite.encodeNullableSerializableElement(descriptor2, 2, JsonObjectSerializer.INSTANCE, resourceMeta);
        }
        // Closes the structure opened above, after all element writes.
        composite.endStructure(descriptor2);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // Each local starts as null or 0, so an element missing from the input leaves its value at
        // that default and its bit clear.
        String uri = null;
        String mimeType = null;
        JsonObject resourceMeta = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // decodeElementIndex decides the order, so the loop accepts elements in any order and
            // a repeated index overwrites the earlier value.
            int index = composite.decodeElementIndex(descriptor2);
            // An index of -1 means the end of the structure.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // An unknown index is reported here; the return is reached only if
                            // that call does not throw.
                            ComposeFallback.unknownField(index);
                            return null;
                        }
                        // The current value is passed as the previous value, which is still null
                        // unless index 2 already appeared.
                        resourceMeta = (JsonObject) composite.decodeNullableSerializableElement(descriptor2, 2, JsonObjectSerializer.INSTANCE, resourceMeta);
                        seen |= 4;
                    } else {
                        mimeType = (String) composite.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, mimeType);
                        seen |= 2;
                    }
                } else {
                    // Bit 1 marks uri as seen; the constructor checks this required bit.
                    uri = composite.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        // endStructure runs only after index -1 ends the loop, never on the unknown-index path.
        composite.endStructure(descriptor2);
        // seen tells the constructor which fields were present, for example 5 means uri and _meta
        // without mimeType.
        return new UnknownResourceContents(seen, uri, mimeType, resourceMeta);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index order matches the descriptor: uri uses the plain string serializer, while mimeType
        // and _meta are wrapped as nullable.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, FlowUtils.nullable(stringSerializer), FlowUtils.nullable(JsonObjectSerializer.INSTANCE)};
    }
}
