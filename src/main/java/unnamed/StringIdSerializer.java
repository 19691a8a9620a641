/*
 * A StringId is encoded as a primitive string. serialize writes its value field, and deserialize
 * reads one string and wraps it in a new StringId. All callers share the single INSTANCE and its
 * one descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer of {@link StringId}: a request id that is a JSON string travels as the bare string.
 */
public final class StringIdSerializer implements KSerializer {
    public static final StringIdSerializer INSTANCE = new StringIdSerializer();
    /**
     * The STRING kind makes formats write a bare string rather than an object with a value field.
     */
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.RequestId.StringId", PrimitiveKind.STRING.INSTANCE);

    private StringIdSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return new StringId(decoder.decodeString());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for any value that is not a StringId.
        encoder.encodeString(((StringId) value).value);
    }
}
