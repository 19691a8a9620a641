/*
 * kotlinx.serialization serializer for GroqMetadata, a structure with one optional, nullable
 * element named usage, which is encoded by ProviderUsageSerializer. One descriptor, built once in
 * the static initializer, is shared by deserialize, serialize and getDescriptor, so element index
 * 0 means usage in each of them.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class GroqMetadataSerializer implements GeneratedSerializer {
    public static final GroqMetadataSerializer INSTANCE = new GroqMetadataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is created with one element, and addElement with true marks usage as
        // optional, so input may leave it out.
        final PluginSerialDescriptor pluginDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.dto.groq.response.GroqMetadata", INSTANCE, 1);
        pluginDescriptor.addElement("usage", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = GroqMetadataSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        // reading controls the loop, and seen records which elements were decoded. Bit 0 is set
        // once usage is read, and seen is handed with usage to the GroqMetadata constructor.
        int reading = 1;
        int seen = 0;
        ProviderUsage usage = null;
        while (reading != 0) {
            final int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    // The current usage is passed as the previous value of the element.
                    usage = (ProviderUsage) composite.decodeNullableSerializableElement(descriptor, 0, ProviderUsageSerializer.INSTANCE, usage);
                    seen = 1;
                } else {
                    // An index other than 0 or -1 (end of structure) goes to
                    // Assertions.failUnknownIndex.
                    Assertions.failUnknownIndex(index);
                    return null;
                }
            } else {
                reading = 0;
            }
        }
        composite.endStructure(descriptor);
        return new GroqMetadata(seen, usage);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { Objects2.nullable(ProviderUsageSerializer.INSTANCE) };
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final GroqMetadata groqMetadata = (GroqMetadata) o;
        groqMetadata.getClass();
        final SerialDescriptor descriptor = GroqMetadataSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        // usage is written only when the format asks for default values or usage is non-null, so a
        // null usage is normally left out of the output.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || groqMetadata.usage != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, ProviderUsageSerializer.INSTANCE, groqMetadata.usage);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return GroqMetadataSerializer.descriptor;
    }
}
