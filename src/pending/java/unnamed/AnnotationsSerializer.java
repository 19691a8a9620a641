/*
 * Reads and writes an Annotations value as a structure of three optional fields: an audience list,
 * a numeric priority and a lastModified string. The shared descriptor fixes their element indices
 * as 0, 1 and 2, and deserialize and serialize both key on those indices. The audience serializer
 * is fetched from Annotations.lazySerializers on each use rather than stored here.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

public final class AnnotationsSerializer implements GeneratedSerializer {

    public static final AnnotationsSerializer INSTANCE = new AnnotationsSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Element order here defines the indices used below. Each element is added as optional, so
        // any of them may be absent from the input.
        PluginSerialDescriptor builder = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.Annotations", AnnotationsSerializer.INSTANCE, 3);
        builder.addElement("audience", true);
        builder.addElement("priority", true);
        builder.addElement("lastModified", true);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AnnotationsSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        LazyValue[] lazySerializers = Annotations.lazySerializers;
        boolean reading = true;
        // Bit set of the fields actually read: bit 1 is audience, bit 2 is priority and bit 4 is
        // lastModified. Input with only audience and lastModified yields 5, which is passed to the
        // Annotations constructor along with the values.
        int seenMask = 0;
        List audience = null;
        Double priority = null;
        String lastModified = null;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure signal and ends the loop.
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    // The value read so far is passed in as the previous value, so a repeated key
                    // is decoded with the earlier result available.
                    audience = (List) composite.decodeNullableSerializableElement(descriptor, 0, (KSerializer) lazySerializers[0].getValue(), audience);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    priority = (Double) composite.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, priority);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    lastModified = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, lastModified);
                    seenMask |= 4;
                    break;
                }
                default: {
                    // An index outside 0..2 is handed to Assertions.throwUnknownIndex, and
                    // decoding returns null.
                    Assertions.throwUnknownIndex(index);
                    return null;
                }
            }
        }
        composite.endStructure(descriptor);
        return new Annotations(seenMask, audience, priority, lastModified);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // All three child serializers are wrapped as nullable, matching the nullable decode and
        // encode calls.
        return new KSerializer[]{Objects2.getNullable((KSerializer) Annotations.lazySerializers[0].getValue()), Objects2.getNullable(DoubleSerializer.INSTANCE), Objects2.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        Annotations value = (Annotations) object;
        String lastModified = value.lastModified;
        Double priority = value.priority;
        List audience = value.audience;
        SerialDescriptor descriptor = AnnotationsSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        LazyValue[] lazySerializers = Annotations.lazySerializers;
        // A null field is omitted unless the encoder asks for defaults to be written, while a
        // non-null field is always written. With defaults declined, a value with only priority set
        // emits just element 1.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || audience != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, (KSerializer) lazySerializers[0].getValue(), audience);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || priority != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, priority);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || lastModified != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, lastModified);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AnnotationsSerializer.descriptor;
    }
}
