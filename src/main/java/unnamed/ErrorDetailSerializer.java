/*
 * Reads and writes an error detail record with kotlinx.serialization: a required string message,
 * followed by nullable type and code strings. The static block builds one shared descriptor with
 * these three elements in that order, and deserialize and serialize both address them by index 0,
 * 1 and 2. deserialize loops over element indices until the decoder signals the end. It collects
 * each value and sets one bit per element seen, then passes the bit mask and the values to
 * ErrorInfo's constructor.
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

public final class ErrorDetailSerializer implements GeneratedSerializer {
    public static final ErrorDetailSerializer INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ErrorDetailSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Stays 1 until decodeElementIndex returns -1, the library's end-of-structure marker.
        int more = 1;
        // Bit mask of the elements present: 1 for message, 2 for type and 4 for code. For example,
        // input with only message and code yields 5.
        int seen = 0;
        String message = null;
        String type = null;
        String code = null;
        while (more != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            code = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, code);
                            seen |= 4;
                        } else {
                            // Indices outside 0 to 2 are not in the descriptor, so they go to
                            // Assertions.throwUnknownIndex instead of being skipped.
                            Assertions.throwUnknownIndex(index);
                            return null;
                        }
                    } else {
                        type = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, type);
                        seen |= 2;
                    }
                } else {
                    message = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                }
            } else {
                more = 0;
            }
        }
        composite.endStructure(descriptor);
        return new ErrorInfo(seen, message, type, code);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the descriptor: a plain string serializer for message, and nullable
        // ones for type and code.
        return new KSerializer[]{stringSerializer, Objects2.nullable(stringSerializer), Objects2.nullable(stringSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ErrorInfo errorInfo = (ErrorInfo) value;
        // Dereferences the value so that a null argument fails here, before the structure is
        // opened.
        errorInfo.getClass();
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        String message = errorInfo.message;
        String code = errorInfo.code;
        String type = errorInfo.type;
        // message is always written. type and code are written only when they are non-null or when
        // the format asks for defaults to be encoded, so a null field is otherwise left out.
        composite.encodeStringElement(descriptor, 0, message);
        if (composite.shouldEncodeElementDefault(descriptor, 1) || type != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, type);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || code != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, code);
        }
        composite.endStructure(descriptor);
    }

    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ErrorDetailSerializer();
        // The order of addElement calls fixes the indices used above; the true flag marks type and
        // code as optional, so input may omit them and they stay null.
        PluginSerialDescriptor pluginDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.dto.openai.response.ErrorDetail", INSTANCE, 3);
        pluginDescriptor.addElement("message", false);
        pluginDescriptor.addElement("type", true);
        pluginDescriptor.addElement("code", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
