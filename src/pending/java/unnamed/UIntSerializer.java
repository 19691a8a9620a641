/*
 * Encodes an UnsignedInt as an inline int under the kotlin.UInt descriptor and decodes it back.
 * Both directions go through encodeInline and decodeInline, so the output is the bare int.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.encoding.Decoder;

public final class UIntSerializer implements KSerializer {
    public static final UIntSerializer INSTANCE;
    public static final ElicitRequestUrlParamsDescriptor descriptor;

    static {
        UIntSerializer uIntSerializer = new UIntSerializer();
        INSTANCE = uIntSerializer;
        // The descriptor wraps the int serializer and is built once when the class loads.
        descriptor = CoroutineUtils.inlineDescriptor(IntSerializer.INSTANCE, "kotlin.UInt");
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return new UnsignedInt(decoder.decodeInline(descriptor).decodeInt());
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        encoder.encodeInline(descriptor).encodeInt(((UnsignedInt) obj).value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
