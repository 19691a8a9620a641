/*
 * Reads and writes a summary part with kotlinx.serialization: a required string type and a
 * nullable string text. The static block defines both elements in one shared descriptor, and
 * deserialize and serialize refer to them by index 0 and 1. deserialize reads elements until the
 * decoder signals the end and records a presence bit for each one. It then builds a SummaryPart
 * from the values and that mask.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class SummaryPartSerializer implements GeneratedSerializer {
    public static final SummaryPartSerializer INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SummaryPartSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int more = 1;
        // Presence mask: 1 for type and 2 for text. Input holding only type gives 1, and text
        // stays null.
        int seen = 0;
        String type = null;
        String text = null;
        while (more != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        text = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, text);
                        seen |= 2;
                    } else {
                        // Any index other than 0 or 1 goes to Assertions.throwUnknownIndex rather
                        // than being ignored.
                        Assertions.throwUnknownIndex(index);
                        return null;
                    }
                } else {
                    type = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                }
            } else {
                more = 0;
            }
        }
        composite.endStructure(descriptor);
        // SummaryPart's constructor takes the mask second, between type and text.
        return new SummaryPart(type, seen, text);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, Objects2.nullable(stringSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SummaryPart summaryPart = (SummaryPart) value;
        // Fails on a null value before any output is started.
        summaryPart.getClass();
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        String type = summaryPart.type;
        String text = summaryPart.text;
        // type is always written; text is written only when it is non-null or when the format
        // encodes defaults.
        composite.encodeStringElement(descriptor, 0, type);
        if (composite.shouldEncodeElementDefault(descriptor, 1) || text != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, text);
        }
        composite.endStructure(descriptor);
    }

    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new SummaryPartSerializer();
        PluginSerialDescriptor pluginDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.dto.openai.response.SummaryPart", INSTANCE, 2);
        // Marking type as required and text as optional defines the indices and the optionality
        // that the methods above rely on.
        pluginDescriptor.addElement("type", false);
        pluginDescriptor.addElement("text", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** The same singleton under the lower-case name ReasoningSummaryPartAddedSerializer reads. */
    public static final SummaryPartSerializer instance = INSTANCE;
}
