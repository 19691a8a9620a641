/*
 * Converts an InlineData to and from an object with two required string elements, mimeType and
 * data, both read and written as plain strings. deserialize accepts them in any order, marks each
 * one read in a bit mask and hands the mask to the constructor; serialize always writes both in
 * descriptor order.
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
 * Serializer of a Gemini inlineData value, {"mimeType":...,"data":<base64>}; both are required.
 */
public final class InlineDataSerializer implements GeneratedSerializer {
    public static final InlineDataSerializer INSTANCE = new InlineDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.dto.google.common.InlineData", INSTANCE, 2);
        // false on both elements marks neither one as optional.
        pluginSerialDescriptor.addElement("mimeType", false);
        pluginSerialDescriptor.addElement("data", false);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String mimeType = null;
        String data = null;
        int seen = 0;
        while (true) {
            // -1 ends the object; indices 0 and 1 are mimeType and data, and any other index goes
            // to Failures.unknownField, after which null is returned.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            } else if (index == 0) {
                mimeType = composite.decodeStringElement(desc, 0);
                // mimeType sets bit 1 and data sets bit 2, so reading both gives 3 and reading
                // data alone gives 2.
                seen |= 1;
            } else if (index == 1) {
                data = composite.decodeStringElement(desc, 1);
                seen |= 2;
            } else {
                Failures.unknownField(index);
                return null;
            }
        }
        composite.endStructure(desc);
        return new InlineData(mimeType, seen, data);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There is one plain string serializer per element, in index order, since neither element
        // is nullable.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        InlineData inlineData = (InlineData) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, inlineData.mimeType);
        // data is written without a default check, just like mimeType.
        composite.encodeStringElement(desc, 1, inlineData.data);
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
