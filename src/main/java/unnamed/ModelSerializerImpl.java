/*
 * Reads and writes a ThinkingMode as a structure with a single string element, "type", under a
 * fixed serial name. deserialize loops over element indices until the decoder reports the end. It
 * records in a bit mask whether "type" arrived and hands the mask and value to the ThinkingMode
 * constructor. serialize always writes the one element. The descriptor is built once in the static
 * block and is shared by both directions.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of ThinkingMode: an object with the one required field "type".
 */
public final class ModelSerializerImpl implements GeneratedSerializer {
    public static final ModelSerializerImpl INSTANCE = new ModelSerializerImpl();
    private static final SerialDescriptor descriptor;

    static {
        // The 1 is the element count. INSTANCE is already assigned here because its declaration
        // precedes this block.
        PluginSerialDescriptor serialDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.dto.openai.request.ThinkingConfig", INSTANCE, 1);
        // false marks "type" as a required element, not an optional one.
        serialDescriptor.addElement("type", false);
        descriptor = serialDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String type = null;
        // Bit 0 is set once "type" is decoded. An object without it leaves seen at 0 and type
        // null, and both are passed to ThinkingMode as they are.
        int seen = 0;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE: no elements remain.
            if (index == -1) {
                break;
            }
            // Only index 0 exists. Any other index is handed to ComposeFallback.throwUnknownIndex.
            if (index != 0) {
                ComposeFallback.throwUnknownIndex(index);
                return null;
            }
            type = composite.decodeStringElement(desc, 0);
            seen |= 1;
        }
        composite.endStructure(desc);
        return new ThinkingMode(seen, type);
    }

    @Override
    public KSerializer[] childSerializers() {
        // A single String serializer, matching element 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ThinkingMode mode = (ThinkingMode) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Writes mode.value as element 0, which in JSON gives {"type": value}.
        composite.encodeStringElement(desc, 0, mode.value);
        composite.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
