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
 * Serializer of {@link ResourceTemplateReference} (ResourceTemplateReference): uri required; the optional elements are left out when null.
 */
public final class ResourceTemplateReferenceSerializer implements GeneratedSerializer {
    public static final ResourceTemplateReferenceSerializer INSTANCE = new ResourceTemplateReferenceSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginSerialDescriptor desc = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ResourceTemplateReference", INSTANCE, 2);
        desc.addElement("uri", false);
        desc.addElement("type", true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int seen = 0;
        String uri = null;
        ArgumentKind kind = null;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0: {
                    uri = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    kind = (ArgumentKind) composite.decodeSerializableElement(desc, 1, ((KSerializer) ResourceTemplateReference.childSerializers[1].getValue()), kind);
                    seen |= 2;
                    break;
                }
                default:
                    Assertions.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(desc);
        return new ResourceTemplateReference(seen, uri, kind);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, ((KSerializer) ResourceTemplateReference.childSerializers[1].getValue())};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ResourceTemplateReference item = (ResourceTemplateReference) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, item.uri);
        composite.encodeSerializableElement(desc, 1, ((KSerializer) ResourceTemplateReference.childSerializers[1].getValue()), item.kind);
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
