/*
 * Converts ResponseErrorEvent to and from its encoded form under the serial name "error". Its
 * elements sit at fixed indices: 0 code, 1 message, 2 param. The descriptor, childSerializers,
 * deserialize and serialize all address elements by these numbers, so they must change together.
 * Decoding takes elements in any order and hands a bitmask of the ones seen to the event's
 * constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of the "error" stream event (ResponseErrorEvent), a subclass of the polymorphic StreamEvent.
 */
public final class ResponseErrorEventSerializer implements GeneratedSerializer {
    public static final ResponseErrorEventSerializer INSTANCE = new ResponseErrorEventSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor holds INSTANCE, which its field initializer has already set by the time
        // this block runs.
        PluginSerialDescriptor serialDescriptor = new PluginSerialDescriptor("error", INSTANCE, 3);
        // true makes code, and param below, optional on input; message, marked false, is required.
        serialDescriptor.addElement("code", true);
        serialDescriptor.addElement("message", false);
        serialDescriptor.addElement("param", true);
        serialDescriptor.pushClassAnnotation(new ClassAnnotation());
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Positions match the descriptor indices: nullable code, plain message, nullable param.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Bit 1 records code, 2 message and 4 param; input holding only message and param ends
        // with seen = 2 | 4 = 6.
        int seen = 0;
        String code = null;
        String message = null;
        String param = null;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, returned once no elements remain.
            if (index == -1) {
                break;
            }
            if (index == 0) {
                // The current code is passed as the previous value, in case the key repeats.
                code = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, code);
                seen |= 1;
                continue;
            }
            if (index == 1) {
                message = composite.decodeStringElement(desc, 1);
                seen |= 2;
                continue;
            }
            if (index == 2) {
                param = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, param);
                seen |= 4;
                continue;
            }
            // An unknown index fails the decoding.
            ComposeFallback.throwUnknownIndex(index);
            return null;
        }
        composite.endStructure(desc);
        // No missing-field check runs here; absent elements reach the constructor as null with
        // their bits clear.
        return new ResponseErrorEvent(seen, code, message, param);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ResponseErrorEvent event = (ResponseErrorEvent) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // An absent code is left out unless the format asks for defaults.
        if (composite.shouldEncodeElementDefault(desc, 0) || event.code != null) {
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, event.code);
        }
        // message has no default, so it is written every time.
        composite.encodeStringElement(desc, 1, event.message);
        // An absent param is left out unless the format asks for defaults.
        if (composite.shouldEncodeElementDefault(desc, 2) || event.param != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, event.param);
        }
        composite.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
