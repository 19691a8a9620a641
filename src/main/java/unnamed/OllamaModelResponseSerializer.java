/*
 * kotlinx.serialization serializer for OllamaModelResponse with two elements: a required string
 * name at index 0 and a nullable, optional details object at index 1 handled by
 * OllamaModelDetailsSerializer. serialize writes name and writes details when it is non-null or
 * the encoder asks for defaults. deserialize loops over element indices, records each one read in
 * a bit mask, and passes the mask with the values to the OllamaModelResponse constructor. The
 * descriptor is built once in the static block.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class OllamaModelResponseSerializer implements GeneratedSerializer {
    public static final OllamaModelResponseSerializer INSTANCE = new OllamaModelResponseSerializer();
    /**
     * Assigned in the static block after INSTANCE exists, because the descriptor constructor takes
     * INSTANCE.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OllamaModelResponse value = (OllamaModelResponse) obj;
        value.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(desc);
        String name = value.name;
        OllamaModelDetails details = value.details;
        encoder2.encodeStringElement(desc, 0, name);
        // A null details is skipped unless the format requests defaults, matching its optional
        // flag in the descriptor.
        if (encoder2.shouldEncodeElementDefault(desc, 1) || details != null) {
            encoder2.encodeNullableSerializableElement(desc, 1, OllamaModelDetailsSerializer.INSTANCE, details);
        }

        encoder2.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(desc);
        boolean running = true;

        // Bit mask of the elements that were read
        int index = 0;
        String name = null;
        OllamaModelDetails details = null;
        while (running) {
            // decodeElementIndex returns -1 once the structure has no more elements.
            int element = decoder2.decodeElementIndex(desc);
            switch (element) {
                case -1:
                    running = false;
                    break;
                case 0:
                    name = decoder2.decodeStringElement(desc, 0);
                    index |= 1;
                    break;
                case 1:
                    // The previous details value is passed as the old value, so a repeated element
                    // can be merged by formats that do so.
                    details = (OllamaModelDetails) decoder2.decodeNullableSerializableElement(desc, 1, OllamaModelDetailsSerializer.INSTANCE, details);
                    index |= 2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 goes to unknownIndex, and null is returned
                    // if that call returns.
                    ComposeFallback.unknownIndex(element);
                    return null;
            }
        }

        decoder2.endStructure(desc);
        return new OllamaModelResponse(index, name, details);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor's element indices: a String serializer for name, then a
        // nullable details serializer.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                FlowUtils.nullable(OllamaModelDetailsSerializer.INSTANCE)
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The serial name and element count 2 fix the schema. The second addElement argument marks
        // details as optional and name as required.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "cn.bellaza.chatwithchat.data.repository.OllamaModelResponse", INSTANCE, 2);
        desc.addElement("name", false);
        desc.addElement("details", true);
        descriptor = desc;
    }
}
