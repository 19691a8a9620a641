/*
 * Reads and writes ContentBlockStop values with kotlinx.serialization as a structure named
 * "content_block_stop" that holds one required int element, "index". The static initializer builds
 * one descriptor, and deserialize, serialize and getDescriptor all share it. Decoding loops over
 * element indices until the decoder reports the end. It then passes the ContentBlockStop
 * constructor a flag set to 1 once index has been read, followed by the decoded index.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ContentBlockStopSerializer implements GeneratedSerializer {
    public static final ContentBlockStopSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ContentBlockStopSerializer serializer = new ContentBlockStopSerializer();
        INSTANCE = serializer;
        // The element count 1 matches the single addElement call below, and false marks "index" as
        // not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("content_block_stop", serializer, 1);
        pluginGeneratedSerialDescriptor.addElement("index", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder structuredDecoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = structuredDecoder.beginStructure(serialDescriptor);
        int i = 1;
        int i2 = 0;
        int i3 = 0;
        while (i != 0) {
            // decodeElementIndex returns -1 when no elements remain, which ends the loop. For
            // example, input holding only index 3 yields element 0 once and then -1, giving
            // ContentBlockStop(1, 3).
            int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (elementIndex == -1) {
                i = 0;
            } else {
                // Any index other than 0 is not in the descriptor, so unknownField is called and
                // null is returned without ending the structure.
                if (elementIndex != 0) {
                    Assertions.unknownField(elementIndex);
                    return null;
                }
                i3 = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                // This flag records that index was seen; if the input has no index, the
                // constructor receives 0 for both arguments.
                i2 = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new ContentBlockStop(i2, i3);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Exactly one child serializer, in the same element order as the descriptor.
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ContentBlockStop value = (ContentBlockStop) obj;
        // getClass fails with a NullPointerException on a null value before any structure is
        // begun.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeIntElement(serialDescriptor, 0, value.index);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
