/*
 * Encodes a NumberId as an inline long and decodes it back, using one descriptor built in the
 * static initializer before any method can run. Both directions go through encodeInline and
 * decodeInline with that descriptor, so the serialized form is the bare long rather than an object
 * with a value field.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
public final class NumberIdSerializer implements GeneratedSerializer {
    public static final NumberIdSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NumberIdSerializer numberIdSerializer = new NumberIdSerializer();
        INSTANCE = numberIdSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.InlineClassDescriptor("io.modelcontextprotocol.kotlin.sdk.types.RequestId.NumberId", numberIdSerializer);
        serialDescriptor.addElement("value", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return new NumberId(decoder.decodeInline(descriptor).decodeLong());
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The single child is the long serializer, matching the one value element.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        long value = ((NumberId) obj).value;
        Encoder encodeInline = encoder.encodeInline(descriptor);
        // If no inline encoder is returned, nothing is written for this value.
        if (encodeInline == null) {
            return;
        }
        encodeInline.encodeLong(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
