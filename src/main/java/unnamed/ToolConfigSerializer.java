/*
 * Reads and writes a Gemini toolConfig as a one-field structure through kotlinx composite
 * encoding. deserialize collects the functionCallingConfig element and a presence mask, then
 * builds ToolConfig from both. serialize always writes that single element.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Serializer of a Gemini toolConfig, {"functionCallingConfig":{...}} (required).
 */
public final class ToolConfigSerializer implements GeneratedSerializer {
    public static final ToolConfigSerializer INSTANCE = new ToolConfigSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.dto.google.request.GoogleToolConfig", INSTANCE, 1);
        // Element 0 is marked not optional, so the descriptor reports the field as required.
        pluginSerialDescriptor.addElement("functionCallingConfig", false);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        GoogleFunctionCallingConfig config = null;
        int seen = 0;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            // -1 is the decoder's signal that no elements remain.
            if (index == -1) {
                break;
            }
            // Only index 0 exists, so any other index goes to Failures.unknownField.
            if (index != 0) {
                Failures.unknownField(index);
                return null;
            }
            // The earlier value is passed back in, so a repeated key decodes against the config
            // already read. Bit 1 of seen records that the field came.
            config = (GoogleFunctionCallingConfig) composite.decodeSerializableElement(desc, 0, GoogleFunctionCallingConfigSerializer.INSTANCE, config);
            seen |= 1;
        }
        composite.endStructure(desc);
        // ToolConfig gets the mask together with the value, which is null when the field never
        // appeared.
        return new ToolConfig(seen, config);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{GoogleFunctionCallingConfigSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ToolConfig toolConfig = (ToolConfig) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // The element is written as it stands, without checking whether it is set.
        composite.encodeSerializableElement(desc, 0, GoogleFunctionCallingConfigSerializer.INSTANCE, toolConfig.functionCallingConfig);
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
