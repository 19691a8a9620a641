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
 * Serializer of {@link ResourceTemplate} (ResourceTemplate): uriTemplate, name required; the optional elements are left out when null.
 */
public final class ResourceTemplateSerializer implements GeneratedSerializer {
    public static final ResourceTemplateSerializer INSTANCE = new ResourceTemplateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginSerialDescriptor desc = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ResourceTemplate", INSTANCE, 8);
        desc.addElement("uriTemplate", false);
        desc.addElement("name", false);
        desc.addElement("description", true);
        desc.addElement("mimeType", true);
        desc.addElement("title", true);
        desc.addElement("annotations", true);
        desc.addElement("icons", true);
        desc.addElement("_meta", true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int seen = 0;
        String uriTemplate = null;
        String name = null;
        String description = null;
        String mimeType = null;
        String title = null;
        Annotations annotations = null;
        java.util.List icons = null;
        JsonObject meta = null;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0: {
                    uriTemplate = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    name = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    description = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, description);
                    seen |= 4;
                    break;
                }
                case 3: {
                    mimeType = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, mimeType);
                    seen |= 8;
                    break;
                }
                case 4: {
                    title = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, title);
                    seen |= 16;
                    break;
                }
                case 5: {
                    annotations = (Annotations) composite.decodeNullableSerializableElement(desc, 5, AnnotationsSerializer.INSTANCE, annotations);
                    seen |= 32;
                    break;
                }
                case 6: {
                    icons = (java.util.List) composite.decodeNullableSerializableElement(desc, 6, ((KSerializer) ResourceTemplate.childSerializers[6].getValue()), icons);
                    seen |= 64;
                    break;
                }
                case 7: {
                    meta = (JsonObject) composite.decodeNullableSerializableElement(desc, 7, JsonObjectSerializer.INSTANCE, meta);
                    seen |= 128;
                    break;
                }
                default:
                    Assertions.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(desc);
        return new ResourceTemplate(seen, uriTemplate, name, description, mimeType, title, annotations, icons, meta);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, Objects2.nullable(StringSerializer.INSTANCE), Objects2.nullable(StringSerializer.INSTANCE), Objects2.nullable(StringSerializer.INSTANCE), Objects2.nullable(AnnotationsSerializer.INSTANCE), Objects2.nullable(((KSerializer) ResourceTemplate.childSerializers[6].getValue())), Objects2.nullable(JsonObjectSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ResourceTemplate item = (ResourceTemplate) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, item.uriTemplate);
        composite.encodeStringElement(desc, 1, item.name);
        if (composite.shouldEncodeElementDefault(desc, 2) || item.description != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, item.description);
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || item.mimeType != null) {
            composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, item.mimeType);
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || item.title != null) {
            composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, item.title);
        }
        if (composite.shouldEncodeElementDefault(desc, 5) || item.annotations != null) {
            composite.encodeNullableSerializableElement(desc, 5, AnnotationsSerializer.INSTANCE, item.annotations);
        }
        if (composite.shouldEncodeElementDefault(desc, 6) || item.icons != null) {
            composite.encodeNullableSerializableElement(desc, 6, ((KSerializer) ResourceTemplate.childSerializers[6].getValue()), item.icons);
        }
        if (composite.shouldEncodeElementDefault(desc, 7) || item.meta != null) {
            composite.encodeNullableSerializableElement(desc, 7, JsonObjectSerializer.INSTANCE, item.meta);
        }
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
