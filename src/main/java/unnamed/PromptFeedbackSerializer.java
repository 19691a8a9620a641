/*
 * Encodes and decodes prompt feedback, a structure whose single element, blockReason, is a
 * nullable optional string. deserialize loops over the elements the decoder reports, keeps the
 * last decoded value and a one-bit presence mask, and passes both to the PromptFeedback
 * constructor. serialize leaves the element out when it is null, unless the format encodes
 * defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class PromptFeedbackSerializer implements GeneratedSerializer {
    public static final PromptFeedbackSerializer INSTANCE = new PromptFeedbackSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginSerialDescriptor pluginDescriptor = new PluginSerialDescriptor(
                "cn.bellaza.chatwithchat.data.dto.google.response.PromptFeedback",
                (GeneratedSerializer) INSTANCE,
                1
        );
        pluginDescriptor.addElement("blockReason", true);
        descriptor = (SerialDescriptor) pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = this.getDescriptor();
        CompositeDecoder structure = decoder.beginStructure(serialDesc);
        String additionalProp1 = null;
        boolean done = false;
        // Bit 0 records whether blockReason appeared at all. A null value alone can't show this,
        // because an explicit null in the input is also decoded as null.
        int bitMask = 0;
        while (!done) {
            int elementIndex = structure.decodeElementIndex(serialDesc);
            switch (elementIndex) {
                case -1:
                    done = true;
                    break;
                case 0:
                    // The previous value is passed back in, so a repeated key hands the decoder
                    // the earlier result.
                    additionalProp1 = (String) structure.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, additionalProp1);
                    bitMask |= 1;
                    break;
                default:
                    // Any index other than 0 or -1 is passed to throwUnknownField.
                    SerialErrors.throwUnknownField(elementIndex);
                    return null;
            }
        }
        structure.endStructure(serialDesc);
        return new PromptFeedback(bitMask, additionalProp1);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapped as nullable so the element accepts an explicit null.
        return new KSerializer[] { Objects2.nullable(StringSerializer.INSTANCE) };
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PromptFeedback obj = (PromptFeedback) value;
        String additionalProp1 = obj.blockReason;
        SerialDescriptor serialDesc = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // A non-null blockReason is always written; a null one is written only when
        // shouldEncodeElementDefault asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || additionalProp1 != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, additionalProp1);
        }
        output.endStructure(serialDesc);
    }
}
