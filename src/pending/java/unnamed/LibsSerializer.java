/*
 * kotlinx.serialization serializer for Libs with two required elements, "libraries" and
 * "licenses". Element serializers come from Libs.$childSerializers, index 0 for libraries and
 * index 1 for licenses, and deserialize, serialize and childSerializers all read them at those
 * indices. Decoding records the elements received in a bit mask that is passed to the Libs
 * constructor.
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

public final class LibsSerializer implements GeneratedSerializer {
    public static final LibsSerializer INSTANCE;

    static {
        LibsSerializer serializer = new LibsSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.mikepenz.aboutlibraries.Libs", serializer, 2);
        // Both elements are registered as non-optional, so neither may be left out of the input.
        serialDescriptor.addElement("libraries", false);
        serialDescriptor.addElement("licenses", false);
        descriptor = serialDescriptor;
    }

    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // The entries are LazyValue, resolved through getValue() at each use; an entry's position
        // must match its element index.
        LazyValue[] serializers = Libs.$childSerializers;
        int running = 1;
        // Bit 0 records libraries and bit 1 records licenses. For example, both present gives 3,
        // and only licenses gives 2.
        int seenMask = 0;
        LibraryList libraries = null;
        LicenseList licenses = null;
        while (running != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = 0;
            } else if (index == 0) {
                // The previously decoded list is passed as the old value, so a repeated key is
                // decoded with it available.
                libraries = (LibraryList) composite.decodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), libraries);
                seenMask |= 1;
            } else if (index == 1) {
                licenses = (LicenseList) composite.decodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), licenses);
                seenMask |= 2;
            } else {
                // An unknown index goes to Assertions.unknownIndex, and the method returns null
                // without calling endStructure.
                Assertions.unknownIndex(index);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        return new Libs(seenMask, libraries, licenses);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Libs libs = (Libs) obj;
        libs.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        LazyValue[] serializers = Libs.$childSerializers;
        // Both elements are written every time, with no shouldEncodeElementDefault check, so null
        // lists go straight to the element serializers.
        composite.encodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), libs.libraries);
        composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), libs.licenses);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] serializers = Libs.$childSerializers;
        return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue()};
    }
}
