/*
 * Maps method values to and from plain strings. Decoding looks the string up in a lazily built map
 * and returns the known method found there, or wraps the string in an UnknownMethod, so
 * unrecognized names decode instead of failing; encoding writes the string from getValue.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import java.util.Map;

public final class MethodSerializer implements KSerializer {
    public static final MethodSerializer INSTANCE;
    public static final SerialDescriptor descriptor;
    public static final LazyValue2 methodsByValue;

    static {
        INSTANCE = new MethodSerializer();
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.Method", PrimitiveKind.STRING.INSTANCE);
        // The lookup map is built on first use rather than during class initialization.
        methodsByValue = new LazyValue2(new SerializerProvider8(1));
    }

    @Override
    public final Object deserialize(Decoder structuredDecoder) {
        String value = structuredDecoder.decodeString();
        Map map = (Map) methodsByValue.getValue();
        KnownMethod knownMethod = (KnownMethod) map.get(value);
        if (knownMethod != null) {
            return knownMethod;
        }
        return new UnknownMethod(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        ValueWrapper2 frameInfo2 = (ValueWrapper2) o;
        encoder.encodeString(frameInfo2.getValue());
    }
}
