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
 * Serializer of {@link ElicitResult} (ElicitResult): action required; the optional elements are left out when null.
 */
public final class ElicitResultSerializer implements GeneratedSerializer {
    public static final ElicitResultSerializer INSTANCE = new ElicitResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginSerialDescriptor desc = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ElicitResult", INSTANCE, 3);
        desc.addElement("action", false);
        desc.addElement("content", true);
        desc.addElement("_meta", true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int seen = 0;
        ConsentAction action = null;
        JsonObject content = null;
        JsonObject meta = null;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0: {
                    action = (ConsentAction) composite.decodeSerializableElement(desc, 0, ConsentAction.Companion.serializer(), action);
                    seen |= 1;
                    break;
                }
                case 1: {
                    content = (JsonObject) composite.decodeNullableSerializableElement(desc, 1, JsonObjectSerializer.INSTANCE, content);
                    seen |= 2;
                    break;
                }
                case 2: {
                    meta = (JsonObject) composite.decodeNullableSerializableElement(desc, 2, JsonObjectSerializer.INSTANCE, meta);
                    seen |= 4;
                    break;
                }
                default:
                    Assertions.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(desc);
        return new ElicitResult(seen, action, content, meta);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ConsentAction.Companion.serializer(), Objects2.nullable(JsonObjectSerializer.INSTANCE), Objects2.nullable(JsonObjectSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ElicitResult item = (ElicitResult) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeSerializableElement(desc, 0, ConsentAction.Companion.serializer(), item.action);
        if (composite.shouldEncodeElementDefault(desc, 1) || item.content != null) {
            composite.encodeNullableSerializableElement(desc, 1, JsonObjectSerializer.INSTANCE, item.content);
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || item.meta != null) {
            composite.encodeNullableSerializableElement(desc, 2, JsonObjectSerializer.INSTANCE, item.meta);
        }
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
