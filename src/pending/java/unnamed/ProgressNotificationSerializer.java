/*
 * Reads and writes ProgressNotification with kotlinx.serialization as a structure of two elements:
 * params at index 0 through lb5.a and method at index 1 through MethodSerializer. deserialize
 * reads elements in whatever order the decoder reports them and records each one in a bitmask. It
 * hands the mask, params and method to the ProgressNotification constructor. serialize always
 * writes both elements in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
public final class ProgressNotificationSerializer implements GeneratedSerializer {
    public static final ProgressNotificationSerializer INSTANCE = new ProgressNotificationSerializer();

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indices declared in the static block: params first,
        // then method.
        return new KSerializer[]{lb5.a, MethodSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        int readMore = 1;
        // Bit 1 is set once params is read and bit 2 once method is read. An input with only
        // params gives mask 1 and a null method.
        int bitMask0 = 0;
        ProgressNotificationParams params = null;
        ValueWrapper2 method = null;
        while (readMore != 0) {
            // decodeElementIndex returns -1 when the structure has no more elements. That ends the
            // loop before endStructure.
            int index = composite.decodeElementIndex(descriptor2);
            switch (index) {
                case 0:
                    // The previous params value is passed as the old value, so a repeated element
                    // is decoded over it.
                    params = (ProgressNotificationParams) composite.decodeSerializableElement(descriptor2, 0, lb5.a, params);
                    bitMask0 |= 1;
                    break;
                case 1:
                    method = (ValueWrapper2) composite.decodeSerializableElement(descriptor2, 1, MethodSerializer.INSTANCE, method);
                    bitMask0 |= 2;
                    break;
                case -1:
                    readMore = 0;
                    break;
                default:
                    // Any index other than 0, 1 or -1 goes to unknownField.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        composite.endStructure(descriptor2);
        return new ProgressNotification(bitMask0, params, method);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ProgressNotification progressNotification = (ProgressNotification) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(serialDescriptor);
        encoder2.encodeSerializableElement(serialDescriptor, 0, lb5.a, progressNotification.params);
        // method is written even though the descriptor marks it optional.
        encoder2.encodeSerializableElement(serialDescriptor, 1, MethodSerializer.INSTANCE, progressNotification.method);
        encoder2.endStructure(serialDescriptor);
    }

    static {
        // Declares the serial name and a count of 2 elements, which must agree with
        // childSerializers and the indices used above.
        PluginSerialDescriptor pluginGeneratedSerialDescriptor = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ProgressNotification", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("params", false);
        // The true flag marks method as optional, while params is required.
        pluginGeneratedSerialDescriptor.addElement("method", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
