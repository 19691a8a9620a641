/*
 * Serializes and deserializes ToolResultPayload as a six-element structure. name, ok and content
 * are required; metadata, structured_content and sources are optional. One descriptor, built in
 * the static block, is shared by childSerializers, deserialize and serialize, so indices 0 to 5
 * must keep the same order in all of them. Map and list serializers come from
 * ToolResultPayload.lazyChildSerializers at slots 3 and 5, and structured content uses a nullable
 * wrapper around StructuredContentSerializer.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;
import java.util.Map;

public final class ToolResultPayloadSerializer implements GeneratedSerializer {
    public static final ToolResultPayloadSerializer INSTANCE = new ToolResultPayloadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialdescriptorpluginhelperinterfaces = new PluginGeneratedSerialDescriptor(
                "cn.bellaza.chatwithchat.data.tool.provider.OpenAIToolResultPayload", INSTANCE, 6);

        serialdescriptorpluginhelperinterfaces.addElement("name", false);
        serialdescriptorpluginhelperinterfaces.addElement("ok", false);
        serialdescriptorpluginhelperinterfaces.addElement("content", false);
        // The true flag marks the last three elements optional. Input may leave them out, and
        // output may skip them.
        serialdescriptorpluginhelperinterfaces.addElement("metadata", true);
        serialdescriptorpluginhelperinterfaces.addElement("structured_content", true);
        serialdescriptorpluginhelperinterfaces.addElement("sources", true);

        descriptor = serialdescriptorpluginhelperinterfaces;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slots 3 and 5 of the lazy array are read here.
        Lazy[] lazySerializers = ToolResultPayload.lazyChildSerializers;
        StringSerializer stringserializer = StringSerializer.INSTANCE;

        return new KSerializer[]{stringserializer, BooleanSerializer.INSTANCE, stringserializer, (KSerializer) lazySerializers[3].getValue(),
                Objects2.nullable(StructuredContentSerializer.INSTANCE), (KSerializer) lazySerializers[5].getValue()};
    }

    @Override
    public final Object deserialize(Decoder structureddecoder) {
        SerialDescriptor serialdescriptor = descriptor;
        CompositeDecoder compositedecoder = structureddecoder.beginStructure(serialdescriptor);
        Lazy[] lazySerializers = ToolResultPayload.lazyChildSerializers;
        boolean z = true;
        // i collects one bit per element read, from 1 for name up to 32 for sources. A missing
        // element leaves its bit clear and its local at null or false. ToolResultPayload's
        // constructor receives that mask with the values.
        int i = 0;
        boolean z2 = false;
        String str = null;
        String str2 = null;
        Map map = null;
        StructuredContent structuredContent = null;
        List list = null;

        while (z) {
            int j = compositedecoder.decodeElementIndex(serialdescriptor);

            switch (j) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str = compositedecoder.decodeStringElement(serialdescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    z2 = compositedecoder.decodeBooleanElement(serialdescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    str2 = compositedecoder.decodeStringElement(serialdescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    // The value decoded so far is passed back in, so a repeated key is handed the
                    // earlier result.
                    map = (Map) compositedecoder.decodeSerializableElement(serialdescriptor, 3, (KSerializer) lazySerializers[3].getValue(), map);
                    i |= 8;
                    break;
                case 4:
                    structuredContent = (StructuredContent) compositedecoder.decodeNullableSerializableElement(serialdescriptor, 4, StructuredContentSerializer.INSTANCE, structuredContent);
                    i |= 16;
                    break;
                case 5:
                    list = (List) compositedecoder.decodeSerializableElement(serialdescriptor, 5, (KSerializer) lazySerializers[5].getValue(), list);
                    i |= 32;
                    break;
                // Any index outside -1 to 5 goes to Assertions.unknownField, and the method
                // returns null without ending the structure.
                default:
                    Assertions.unknownField(j);
                    return null;
            }
        }

        compositedecoder.endStructure(serialdescriptor);
        return new ToolResultPayload(i, str, z2, str2, map, structuredContent, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ToolResultPayload openaitoolresultpayload = (ToolResultPayload) obj;

        SerialDescriptor serialdescriptor = descriptor;
        CompositeEncoder compositeencoder = encoder.beginStructure(serialdescriptor);
        Lazy[] lazySerializers = ToolResultPayload.lazyChildSerializers;
        String str = openaitoolresultpayload.name;
        List list = openaitoolresultpayload.sources;
        StructuredContent structuredContent = openaitoolresultpayload.structuredContent;
        Map map = openaitoolresultpayload.metadata;

        // The three required elements are always written first, in index order.
        compositeencoder.encodeStringElement(serialdescriptor, 0, str);
        compositeencoder.encodeBooleanElement(serialdescriptor, 1, openaitoolresultpayload.ok);
        compositeencoder.encodeStringElement(serialdescriptor, 2, openaitoolresultpayload.content);

        // Metadata equal to EmptyMap.INSTANCE is skipped unless the encoder asks for defaults. The
        // same rule applies with null for structured_content and EmptyList.INSTANCE for sources.
        // Example: metadata equal to EmptyMap.INSTANCE, null structured content and a non-empty
        // sources list, with defaults not requested, writes only name, ok, content and sources.
        if (compositeencoder.shouldEncodeElementDefault(serialdescriptor, 3) || !Objects2.areEqual(map, EmptyMap.INSTANCE)) {
            compositeencoder.encodeSerializableElement(serialdescriptor, 3, (KSerializer) lazySerializers[3].getValue(), map);
        }

        if (compositeencoder.shouldEncodeElementDefault(serialdescriptor, 4) || structuredContent != null) {
            compositeencoder.encodeNullableSerializableElement(serialdescriptor, 4, StructuredContentSerializer.INSTANCE, structuredContent);
        }

        if (compositeencoder.shouldEncodeElementDefault(serialdescriptor, 5) || !Objects2.areEqual(list, EmptyList.INSTANCE)) {
            compositeencoder.encodeSerializableElement(serialdescriptor, 5, (KSerializer) lazySerializers[5].getValue(), list);
        }

        compositeencoder.endStructure(serialdescriptor);
    }
}
