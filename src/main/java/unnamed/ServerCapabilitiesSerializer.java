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
 * Serializer of {@link ServerCapabilities} (ServerCapabilities): no element required; the optional elements are left out when null.
 */
public final class ServerCapabilitiesSerializer implements GeneratedSerializer {
    public static final ServerCapabilitiesSerializer INSTANCE = new ServerCapabilitiesSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginSerialDescriptor desc = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ServerCapabilities", INSTANCE, 6);
        desc.addElement("tools", true);
        desc.addElement("resources", true);
        desc.addElement("prompts", true);
        desc.addElement("logging", true);
        desc.addElement("completions", true);
        desc.addElement("experimental", true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int seen = 0;
        ToolsCapability tools = null;
        ResourcesCapability resources = null;
        PromptsCapability prompts = null;
        JsonObject logging = null;
        JsonObject completions = null;
        JsonObject experimental = null;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0: {
                    tools = (ToolsCapability) composite.decodeNullableSerializableElement(desc, 0, ToolsCapabilitySerializer.INSTANCE, tools);
                    seen |= 1;
                    break;
                }
                case 1: {
                    resources = (ResourcesCapability) composite.decodeNullableSerializableElement(desc, 1, ResourcesCapabilitySerializer.INSTANCE, resources);
                    seen |= 2;
                    break;
                }
                case 2: {
                    prompts = (PromptsCapability) composite.decodeNullableSerializableElement(desc, 2, PromptsCapabilitySerializer.INSTANCE, prompts);
                    seen |= 4;
                    break;
                }
                case 3: {
                    logging = (JsonObject) composite.decodeNullableSerializableElement(desc, 3, JsonObjectSerializer.INSTANCE, logging);
                    seen |= 8;
                    break;
                }
                case 4: {
                    completions = (JsonObject) composite.decodeNullableSerializableElement(desc, 4, JsonObjectSerializer.INSTANCE, completions);
                    seen |= 16;
                    break;
                }
                case 5: {
                    experimental = (JsonObject) composite.decodeNullableSerializableElement(desc, 5, JsonObjectSerializer.INSTANCE, experimental);
                    seen |= 32;
                    break;
                }
                default:
                    Assertions.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(desc);
        return new ServerCapabilities(seen, tools, resources, prompts, logging, completions, experimental);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{Objects2.nullable(ToolsCapabilitySerializer.INSTANCE), Objects2.nullable(ResourcesCapabilitySerializer.INSTANCE), Objects2.nullable(PromptsCapabilitySerializer.INSTANCE), Objects2.nullable(JsonObjectSerializer.INSTANCE), Objects2.nullable(JsonObjectSerializer.INSTANCE), Objects2.nullable(JsonObjectSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ServerCapabilities item = (ServerCapabilities) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        if (composite.shouldEncodeElementDefault(desc, 0) || item.tools != null) {
            composite.encodeNullableSerializableElement(desc, 0, ToolsCapabilitySerializer.INSTANCE, item.tools);
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || item.resources != null) {
            composite.encodeNullableSerializableElement(desc, 1, ResourcesCapabilitySerializer.INSTANCE, item.resources);
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || item.prompts != null) {
            composite.encodeNullableSerializableElement(desc, 2, PromptsCapabilitySerializer.INSTANCE, item.prompts);
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || item.logging != null) {
            composite.encodeNullableSerializableElement(desc, 3, JsonObjectSerializer.INSTANCE, item.logging);
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || item.completions != null) {
            composite.encodeNullableSerializableElement(desc, 4, JsonObjectSerializer.INSTANCE, item.completions);
        }
        if (composite.shouldEncodeElementDefault(desc, 5) || item.experimental != null) {
            composite.encodeNullableSerializableElement(desc, 5, JsonObjectSerializer.INSTANCE, item.experimental);
        }
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
