package unnamed;

import kotlinx.serialization.KSerializer;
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
 * Serializer of {@link JsonRpcNotification} (JSONRPCNotification): method required; the optional elements are left out when null.
 */
public final class NotificationSerializer implements GeneratedSerializer {
    public static final NotificationSerializer INSTANCE = new NotificationSerializer();
    /** The same instance under the name the companion holder reads. */
    public static final NotificationSerializer instance = INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PluginSerialDescriptor desc = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.JSONRPCNotification", INSTANCE, 3);
        desc.addElement("method", false);
        desc.addElement("params", true);
        desc.addElement("jsonrpc", true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int seen = 0;
        String method = null;
        kotlinx.serialization.json.JsonElement params = null;
        String jsonrpc = null;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0: {
                    method = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    params = (kotlinx.serialization.json.JsonElement) composite.decodeNullableSerializableElement(desc, 1, kotlinx.serialization.json.JsonElementSerializer.INSTANCE, params);
                    seen |= 2;
                    break;
                }
                case 2: {
                    jsonrpc = composite.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                }
                default:
                    Assertions.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(desc);
        return new JsonRpcNotification(seen, method, params, jsonrpc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, Objects2.nullable(kotlinx.serialization.json.JsonElementSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JsonRpcNotification item = (JsonRpcNotification) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, item.method);
        if (composite.shouldEncodeElementDefault(desc, 1) || item.params != null) {
            composite.encodeNullableSerializableElement(desc, 1, kotlinx.serialization.json.JsonElementSerializer.INSTANCE, item.params);
        }
        composite.encodeStringElement(desc, 2, item.jsonrpc);
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
