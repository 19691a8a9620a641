/*
 * Converts GoogleFunctionCallingConfig to and from kotlinx.serialization's structured form as two
 * indexed elements: mode, a string, and allowedFunctionNames, a nullable list. The static block
 * builds one descriptor that every method shares, and the element order it declares is the index
 * order that deserialize, serialize and childSerializers rely on. The list's serializer is fetched
 * lazily from GoogleFunctionCallingConfig.childSerializers[1].
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.List;

public final class GoogleFunctionCallingConfigSerializer implements GeneratedSerializer {
    public static final GoogleFunctionCallingConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public GoogleFunctionCallingConfigSerializer() {
    }

    static {
        GoogleFunctionCallingConfigSerializer googleFunctionCallingConfigSerializer = new GoogleFunctionCallingConfigSerializer();
        INSTANCE = googleFunctionCallingConfigSerializer;
        // The boolean given to addElement is false for mode and true for allowedFunctionNames,
        // which matches serialize: mode is always written and the list may be skipped.
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.dto.google.request.GoogleFunctionCallingConfig", googleFunctionCallingConfigSerializer, 2);
        pluginSerialDescriptor.addElement("mode", false);
        pluginSerialDescriptor.addElement("allowedFunctionNames", true);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder structuredDecoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = structuredDecoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = GoogleFunctionCallingConfig.childSerializers;
        // i keeps the loop running. i2 collects one bit per element seen (bit 0 for mode, bit 1
        // for the list) and is passed to the constructor.
        int i = 1;
        int i2 = 0;
        String str = null;
        List list = null;
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 means there are no more elements. Example: input carrying only mode ends with i2
            // = 1, so the constructor sees the list as absent.
            if (decodeElementIndex == -1) {
                i = 0;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                // The current list is passed in as the previous value, so if the key repeats, the
                // decoder has the earlier result available.
                list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) lazyValueArr[1].getValue(), list);
                i2 |= 2;
            } else {
                // An index outside 0..1 goes to Assertions.unknownIndex; null is returned only if
                // that call returns.
                Assertions.unknownIndex(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new GoogleFunctionCallingConfig(i2, str, list);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor indices, and the list serializer is wrapped as
        // nullable.
        return new KSerializer[]{StringSerializer.INSTANCE, Objects2.nullable((KSerializer) GoogleFunctionCallingConfig.childSerializers[1].getValue())};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GoogleFunctionCallingConfig googleFunctionCallingConfig = (GoogleFunctionCallingConfig) obj;
        googleFunctionCallingConfig.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = GoogleFunctionCallingConfig.childSerializers;
        beginStructure.encodeStringElement(serialDescriptor, 0, googleFunctionCallingConfig.mode);
        List list = googleFunctionCallingConfig.allowedFunctionNames;
        // A null list is left out entirely instead of being written as null.
        if (list != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) lazyValueArr[1].getValue(), list);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
