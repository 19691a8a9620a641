/*
 * Reads and writes resource-updated notification parameters as a structure with a required string
 * uri at index 0 and an optional JSON object _meta at index 1. deserialize loops over element
 * indices, records each field it reads in a bit mask, and passes the values plus the mask to the
 * params constructor. serialize always writes uri and writes _meta only when it is non-null or the
 * encoder asks for defaults. Both directions share the descriptor, which is built once in the
 * static block and returned by getDescriptor.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
public final class ResourceUpdatedNotificationParamsSerializer implements GeneratedSerializer {
    public static final ResourceUpdatedNotificationParamsSerializer INSTANCE = new ResourceUpdatedNotificationParamsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The second argument of addElement marks an element as optional, so uri is required and
        // _meta may be absent from the input.
        PluginSerialDescriptor generated = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ResourceUpdatedNotificationParams", INSTANCE, 2);
        generated.addElement("uri", false);
        generated.addElement("_meta", true);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ResourceUpdatedNotificationParamsSerializer.descriptor;
        CompositeDecoder structDecoder = decoder.beginStructure(descriptor);
        int reading = 1;
        // Bit 0: uri was read, bit 1: _meta was read
        int seenMask = 0;
        String uri = null;
        JsonObject meta = null;
        while (reading != 0) {
            // decodeElementIndex returns -1 once the structure has no more elements, which ends
            // the loop; elements can arrive in any order.
            int index = structDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        meta = (JsonObject) structDecoder.decodeNullableSerializableElement(descriptor, 1, JsonObjectSerializer.INSTANCE, meta);
                        seenMask |= 2;
                        continue;
                    }
                    // Any index other than 0 or 1 goes to the unknown-field handler, and decoding
                    // stops with a null result.
                    SerializationErrors.unknownField(index);
                    return null;
                }
                uri = structDecoder.decodeStringElement(descriptor, 0);
                seenMask |= 1;
                continue;
            }
            reading = 0;
        }
        structDecoder.endStructure(descriptor);
        // For example, input with only uri gives seenMask 1 and a null meta, and input with both
        // fields gives seenMask 3.
        return new ResourceUpdatedNotificationParams(seenMask, uri, meta);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The _meta serializer is wrapped as nullable so the child list matches the element's
        // nullable type.
        KSerializer metaSerializer = Objects2.nullable(JsonObjectSerializer.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, metaSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ResourceUpdatedNotificationParams params = (ResourceUpdatedNotificationParams) value;
        SerialDescriptor descriptor = ResourceUpdatedNotificationParamsSerializer.descriptor;
        CompositeEncoder structEncoder = encoder.beginStructure(descriptor);
        String uri = params.uri;
        JsonObject meta = params.meta;
        structEncoder.encodeStringElement(descriptor, 0, uri);
        // _meta is optional and only written when set or when defaults are encoded
        if (structEncoder.shouldEncodeElementDefault(descriptor, 1) || meta != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 1, JsonObjectSerializer.INSTANCE, meta);
        }
        structEncoder.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
