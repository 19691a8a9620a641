/*
 * Converts a cancellation notification to and from kotlinx.serialization's structured form with
 * two elements, params and method. Decoding reads both in any order and tracks which ones arrived
 * in a bit mask. It then hands the values and the mask to CancelledNotification's constructor.
 * Encoding always writes both elements. Both paths share the descriptor built once at class load.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
public final class CancelledNotificationSerializer implements GeneratedSerializer {
    public static final CancelledNotificationSerializer INSTANCE = new CancelledNotificationSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The array order matches the element indices: 0 for params and 1 for method.
        return new KSerializer[]{CancelledNotificationParamsSerializer.INSTANCE, MethodSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CancelledNotificationSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean looping = true;
        // Bit 1 is set when params is read and bit 2 when method is read, so input holding only
        // params ends with seen equal to 1.
        int seen = 0;
        CancelledNotificationParams params = null;
        ValueWrapper2 method = null;

        while (looping) {
            // -1 means the decoder has no more elements to report.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        method = (ValueWrapper2) composite.decodeSerializableElement(descriptor, 1, MethodSerializer.INSTANCE, method);
                        seen |= 2;
                        continue;
                    }
                    // Any index other than -1, 0 or 1 goes to Assertions.unknownIndex, and null is
                    // returned if that call comes back.
                    Assertions.unknownIndex(index);
                    return null;
                }
                params = (CancelledNotificationParams) composite.decodeSerializableElement(descriptor, 0, CancelledNotificationParamsSerializer.INSTANCE, params);
                seen |= 1;
                continue;
            }
            looping = false;
        }

        composite.endStructure(descriptor);
        // The mask tells the constructor which elements arrived, so an absent method can be told
        // apart from a decoded one.
        return new CancelledNotification(seen, params, method);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CancelledNotificationSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CancelledNotification notification = (CancelledNotification) value;
        notification.getClass();
        SerialDescriptor descriptor = CancelledNotificationSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Both elements are written, although the descriptor marks method as optional.
        composite.encodeSerializableElement(descriptor, 0, CancelledNotificationParamsSerializer.INSTANCE, notification.params);
        composite.encodeSerializableElement(descriptor, 1, MethodSerializer.INSTANCE, notification.method);
        composite.endStructure(descriptor);
    }

    static {
        // The flag passed to addElement marks optionality: params must appear in the input, while
        // method may be left out.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.CancelledNotification", CancelledNotificationSerializer.INSTANCE, 2);
        builder.addElement("params", false);
        builder.addElement("method", true);
        descriptor = builder;
    }
}
