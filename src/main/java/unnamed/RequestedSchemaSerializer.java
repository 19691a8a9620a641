package unnamed;

import java.util.List;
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
 * Serializes {@link RequestedSchema}: properties (required), required (left out when null) and
 * type, which is always written ("object").
 */
public final class RequestedSchemaSerializer implements GeneratedSerializer {
    public static final RequestedSchemaSerializer INSTANCE = new RequestedSchemaSerializer();
    private static final SerialDescriptor descriptor;
    private static final KSerializer requiredSerializer = BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);

    static {
        PluginSerialDescriptor desc = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ElicitRequestParams.RequestedSchema", INSTANCE, 3);
        desc.addElement("properties", false);
        desc.addElement("required", true);
        desc.addElement("type", true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int seen = 0;
        JsonObject properties = null;
        List required = null;
        String type = null;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                properties = (JsonObject) composite.decodeSerializableElement(desc, 0, JsonObjectSerializer.INSTANCE, properties);
                seen |= 1;
            } else if (index == 1) {
                required = (List) composite.decodeNullableSerializableElement(desc, 1, requiredSerializer, required);
                seen |= 2;
            } else if (index == 2) {
                type = composite.decodeStringElement(desc, 2);
                seen |= 4;
            } else {
                Assertions.throwUnknownField(index);
                return null;
            }
        }
        composite.endStructure(desc);
        return new RequestedSchema(seen, properties, required, type);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{JsonObjectSerializer.INSTANCE, Objects2.nullable(requiredSerializer), StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RequestedSchema schema = (RequestedSchema) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeSerializableElement(desc, 0, JsonObjectSerializer.INSTANCE, schema.properties);
        if (composite.shouldEncodeElementDefault(desc, 1) || schema.required != null) {
            composite.encodeNullableSerializableElement(desc, 1, requiredSerializer, schema.required);
        }
        // type is encoded even though it has a default.
        composite.encodeStringElement(desc, 2, schema.type);
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
